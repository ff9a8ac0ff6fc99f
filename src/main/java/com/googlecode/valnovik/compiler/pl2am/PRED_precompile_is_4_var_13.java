package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_precompile_is_4_var_13 extends Operation {
	public Operation exec(Prolog engine) {
		// Retries clause 14, keeping var_14 as the next alternative on backtracking.
		return engine.retry(PRED_precompile_is_4.precompile_is_4_14, PRED_precompile_is_4.precompile_is_4_var_14);
	}
}
