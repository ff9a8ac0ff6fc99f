/*
 * Second and last clause of preprocess/2: it unifies r1 with r2, so the clause list passes through
 * unchanged.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/** Clauses = Clauses0. */
final class PRED_preprocess_2_2 extends Operation {
	public Operation exec(Prolog engine) {
		if (!engine.r1.unify(engine.r2, engine.trail)) {
			return engine.fail();
		}
		return engine.cont;
	}
}
