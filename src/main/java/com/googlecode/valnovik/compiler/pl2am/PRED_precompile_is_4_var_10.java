package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_precompile_is_4_var_10 extends Operation {
	public Operation exec(Prolog engine) {
		// Retries clause 11, keeping var_11 as the next alternative on backtracking.
		return engine.retry(PRED_precompile_is_4.precompile_is_4_11, PRED_precompile_is_4.precompile_is_4_var_11);
	}
}
