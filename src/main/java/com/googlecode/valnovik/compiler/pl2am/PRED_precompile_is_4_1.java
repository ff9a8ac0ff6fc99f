package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * An unbound variable is its own value: Result = Expr and no goal is added. The cut keeps the
 * later clauses from taking it.
 */
final class PRED_precompile_is_4_1 extends Operation {
	public Operation exec(Prolog engine) {
		Term expr = engine.r1.dereference();
		if (!(expr instanceof VariableTerm)) {
			return engine.fail();
		}
		engine.neckCut();
		if (!engine.r2.unify(expr, engine.trail) || !engine.r3.unify(engine.r4, engine.trail)) {
			return engine.fail();
		}
		return engine.cont;
	}
}
