/*
 * Backtracking link for precompile_is/4: retries clause precompile_is_4_20, leaving
 * precompile_is_4_var_20 as the next alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_precompile_is_4_var_19 extends Operation {
	public Operation exec(Prolog engine) {
		return engine.retry(PRED_precompile_is_4.precompile_is_4_20, PRED_precompile_is_4.precompile_is_4_var_20);
	}
}
