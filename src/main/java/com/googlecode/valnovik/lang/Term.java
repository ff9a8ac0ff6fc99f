package com.googlecode.valnovik.lang;

/**
 * A Prolog term. Atoms and integers unify with an equal term, or with an unbound variable that
 * gets bound to them.
 */
public abstract class Term {
	public Term dereference() {
		return this;
	}
	public boolean unify(Term t, Trail trail) {
		t = t.dereference();
		if (t instanceof VariableTerm) {
			return t.unify(this, trail);
		}
		return equals(t);
	}
}
