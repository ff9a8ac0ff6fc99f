package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Runs each of the four predicates as the compiler would: the predicate built with its arguments
 * and a null continuation, execute, then redo for more answers. Prints the goal as each answer
 * leaves it.
 */
final class Example {
	final static SymbolTerm nilAtom = SymbolTerm.intern("[]");
	public static void main(String[] args) {
		Prolog engine = new Prolog();
		Term spec = s("/", SymbolTerm.intern("foo"), new IntegerTerm(2));
		run(engine, new PRED_predspec_expr_1(spec, null), s("predspec_expr", spec));
		spec = s("foo", SymbolTerm.intern("a"), SymbolTerm.intern("b"));
		run(engine, new PRED_predspec_expr_1(spec, null), s("predspec_expr", spec));

		Term x = new VariableTerm(engine);
		run(engine, new PRED_builtin_inline_predicates_1(x, null), s("builtin_inline_predicates", x));

		Term a = new VariableTerm(engine), b = new VariableTerm(engine);
		Term expr = s("+", a, s("*", b, new IntegerTerm(2)));
		Term r = new VariableTerm(engine), g = new VariableTerm(engine);
		run(engine, new PRED_precompile_is_4(expr, r, g, nilAtom, null), s("precompile_is", expr, r, g, nilAtom));

		// p(X) :- (q(X) ; r(X)), without and then with the flag.
		x = new VariableTerm(engine);
		Term clauses = s(".", s(":-", s("p", x), s(";", s("q", x), s("r", x))), nilAtom);
		Term c = new VariableTerm(engine);
		run(engine, new PRED_preprocess_2(clauses, c, null), s("preprocess", clauses, c));
		engine.assertz(PRED_preprocess_2.colonTerm);
		c = new VariableTerm(engine);
		run(engine, new PRED_preprocess_2(clauses, c, null), s("preprocess", clauses, c));
	}
	static Term s(String functor, Term... args) {
		return new StructureTerm(SymbolTerm.intern(functor, args.length), args);
	}
	static void run(Prolog engine, Operation goal, Term shown) {
		System.out.println("?- " + shown + ".");
		for (boolean answered = engine.execute(goal); answered; answered = engine.redo()) {
			System.out.println("   yes: " + shown);
		}
		System.out.println("   no (more)");
	}
}
