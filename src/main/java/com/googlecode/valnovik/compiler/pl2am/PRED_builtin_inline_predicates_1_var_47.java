package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_builtin_inline_predicates_1_var_47 extends Operation {
	public Operation exec(Prolog engine) {
		// Retries clause 48, keeping var_48 as the next alternative on backtracking.
		return engine.retry(PRED_builtin_inline_predicates_1.builtin_inline_predicates_1_48, PRED_builtin_inline_predicates_1.builtin_inline_predicates_1_var_48);
	}
}
