package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_precompile_is_4_var_12 extends Operation {
	public Operation exec(Prolog engine) {
		// Retries clause 13, keeping var_13 as the next alternative on backtracking.
		return engine.retry(PRED_precompile_is_4.precompile_is_4_13, PRED_precompile_is_4.precompile_is_4_var_13);
	}
}
