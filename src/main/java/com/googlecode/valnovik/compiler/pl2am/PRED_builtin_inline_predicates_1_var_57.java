package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_builtin_inline_predicates_1_var_57 extends Operation {
	public Operation exec(Prolog engine) {
		// Last alternative: trust drops the choice point, so clause 58 runs with nothing left to
		// retry.
		return engine.trust(PRED_builtin_inline_predicates_1.builtin_inline_predicates_1_58);
	}
}
