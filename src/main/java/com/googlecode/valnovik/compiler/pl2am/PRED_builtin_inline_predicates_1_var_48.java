package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_builtin_inline_predicates_1_var_48 extends Operation {
	public Operation exec(Prolog engine) {
		// Retries clause 49, keeping var_49 as the next alternative on backtracking.
		return engine.retry(PRED_builtin_inline_predicates_1.builtin_inline_predicates_1_49, PRED_builtin_inline_predicates_1.builtin_inline_predicates_1_var_49);
	}
}
