/*
 * A compound term, a functor with its arguments, that unifies, compares, hashes and prints
 * argument by argument, dereferencing as it goes. Lists are '.'/2 structures ending in the '[]'
 * atom, and toString prints them in bracket form.
 */
package com.googlecode.valnovik.lang;

public class StructureTerm extends Term {
	final static SymbolTerm dotFunctor = SymbolTerm.intern(".", 2);
	final static SymbolTerm nilAtom = SymbolTerm.intern("[]");
	final SymbolTerm functor;
	final Term[] args;
	public StructureTerm(SymbolTerm functor, Term... args) {
		this.functor = functor;
		this.args = args;
	}
	public SymbolTerm functor() {
		return functor;
	}
	public Term[] args() {
		return args;
	}
	/**
	 * Binding a variable is left to VariableTerm.unify. Two structures unify when their functors
	 * are the same interned object and each pair of arguments unifies in turn.
	 */
	public boolean unify(Term t, Trail trail) {
		t = t.dereference();
		if (t instanceof VariableTerm) {
			return t.unify(this, trail);
		}
		if (!(t instanceof StructureTerm) || functor != ((StructureTerm) t).functor) {
			return false;
		}
		for (int i = 0; i < args.length; i++) {
			// A mismatch returns false without undoing bindings already made for earlier
			// arguments; they stay on the trail until backtracking unwinds it.
			if (!args[i].unify(((StructureTerm) t).args[i], trail)) {
				return false;
			}
		}
		return true;
	}
	/** Arguments are compared by what they stand for, so a bound variable equals its value. */
	public boolean equals(Object o) {
		if (!(o instanceof StructureTerm) || functor != ((StructureTerm) o).functor) {
			return false;
		}
		for (int i = 0; i < args.length; i++) {
			if (!args[i].dereference().equals(((StructureTerm) o).args[i].dereference())) {
				return false;
			}
		}
		return true;
	}
	public int hashCode() {
		int h = functor.hashCode();
		for (Term arg : args) {
			// Hashes the dereferenced arguments to match equals, so a structure holding a variable
			// bound to 7 hashes like one holding 7 itself.
			h = 31 * h + arg.dereference().hashCode();
		}
		return h;
	}
	public String toString() {
		StringBuilder s = new StringBuilder();
		if (functor == dotFunctor) {
			// A list prints as [a,b], or as [a|T] when it does not end in [].
			Term t = this;
			String sep = "[";
			while (t instanceof StructureTerm && ((StructureTerm) t).functor == dotFunctor) {
				s.append(sep).append(((StructureTerm) t).args[0]);
				t = ((StructureTerm) t).args[1].dereference();
				sep = ",";
			}
			return s.append(t == nilAtom ? "" : "|" + t).append("]").toString();
		}
		s.append(functor).append("(");
		for (int i = 0; i < args.length; i++) {
			s.append(i == 0 ? "" : ",").append(args[i]);
		}
		return s.append(")").toString();
	}
}
