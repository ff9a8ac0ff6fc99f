package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * One of clauses 3 to 44: Expr is F(A) or F(A,B). Each argument is compiled by precompile_is/4
 * into a fresh variable, left to right, and the inline goal I(RA, Result) or I(RA, RB, Result)
 * comes after their goals.
 */
final class PRED_precompile_is_4_op extends Operation {
	final static SymbolTerm dotFunctor = SymbolTerm.intern(".", 2);
	final SymbolTerm evaluable;
	final SymbolTerm inline;
	PRED_precompile_is_4_op(SymbolTerm evaluable, SymbolTerm inline) {
		this.evaluable = evaluable;
		this.inline = inline;
	}
	public Operation exec(Prolog engine) {
		Term expr = engine.r1.dereference();
		if (!(expr instanceof StructureTerm) || !evaluable.equals(((StructureTerm) expr).functor())) {
			return engine.fail();
		}
		Term[] args = ((StructureTerm) expr).args();
		Term[] inlineArgs = new Term[args.length + 1];
		for (int i = 0; i < args.length; i++) {
			inlineArgs[i] = new VariableTerm(engine);
		}
		inlineArgs[args.length] = engine.r2;
		// The goals run from the last argument back: each one's Goals is the next one's Goals0,
		// and the last one's Goals is [I(...)|Goals].
		Term goals = new StructureTerm(dotFunctor, new StructureTerm(inline, inlineArgs), engine.r4);
		Operation next = engine.cont;
		for (int i = args.length - 1; i >= 0; i--) {
			Term goals0 = i == 0 ? engine.r3 : new VariableTerm(engine);
			next = new PRED_precompile_is_4(args[i], inlineArgs[i], goals0, goals, next);
			goals = goals0;
		}
		return next;
	}
}
