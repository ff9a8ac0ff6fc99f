package com.googlecode.valnovik.compiler.pl2am;

/**
 * Matches r1 against signFunctor. A structure must carry that functor, an unbound variable gets
 * bound to a new one, and any other term fails.
 */
final class PRED_builtin_inline_predicates_1_51 extends com.googlecode.valnovik.lang.Operation
{
	PRED_builtin_inline_predicates_1_51(	)
	{
	}
	public com.googlecode.valnovik.lang.Operation exec(com.googlecode.valnovik.lang.Prolog engine)
	{
		com.googlecode.valnovik.lang.Term a1 = engine.r1;
		com.googlecode.valnovik.lang.Operation cont = engine.cont;
		com.googlecode.valnovik.lang.Term a2, a3;
		a1 = a1.dereference();
		if (a1 instanceof com.googlecode.valnovik.lang.StructureTerm) {
			if (!PRED_builtin_inline_predicates_1.signFunctor.equals(((com.googlecode.valnovik.lang.StructureTerm) a1).functor())) {
				return engine.fail();
			}
		} else if (a1 instanceof com.googlecode.valnovik.lang.VariableTerm) {
			// The two fresh arguments stay unbound. Binding through the trail lets backtracking
			// undo it.
			a2 = new com.googlecode.valnovik.lang.VariableTerm(engine);
			a3 = new com.googlecode.valnovik.lang.VariableTerm(engine);
			com.googlecode.valnovik.lang.Term c1 = new com.googlecode.valnovik.lang.StructureTerm(PRED_builtin_inline_predicates_1.signFunctor,a2,a3);
			((com.googlecode.valnovik.lang.VariableTerm) a1).bind(c1, engine.trail);
		} else {
			return engine.fail();
		}
		return cont;
	}
}
