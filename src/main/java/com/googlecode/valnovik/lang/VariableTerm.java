package com.googlecode.valnovik.lang;

public class VariableTerm extends Term {
	/** What the variable is bound to, or null while it is unbound. */
	Term ref;
	final int number;
	public VariableTerm(Prolog engine) {
		number = ++engine.variables;
	}
	public void bind(Term t, Trail trail) {
		ref = t;
		trail.push(this);
	}
	public Term dereference() {
		return ref == null ? this : ref.dereference();
	}
	public boolean unify(Term t, Trail trail) {
		Term self = dereference();
		if (self != this) {
			return self.unify(t, trail);
		}
		t = t.dereference();
		// An unbound variable takes any term; binding it to itself would make a cycle.
		if (t != this) {
			bind(t, trail);
		}
		return true;
	}
	public String toString() {
		return ref == null ? "_" + number : ref.toString();
	}
}
