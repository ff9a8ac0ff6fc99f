package com.googlecode.valnovik.lang;

/** A predicate call: its arguments and the continuation to run once it succeeds. */
public abstract class Predicate extends Operation {
	protected Operation cont;
	public abstract static class P1 extends Predicate {
		protected Term arg1;
	}
	public abstract static class P2 extends P1 {
		protected Term arg2;
	}
	public abstract static class P4 extends P2 {
		protected Term arg3, arg4;
	}
}
