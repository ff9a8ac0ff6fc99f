/*
 * Final link of the precompile_is/4 chain: trusts clause precompile_is_4_44 and passes no further
 * alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_precompile_is_4_var_43 extends Operation {
	public Operation exec(Prolog engine) {
		return engine.trust(PRED_precompile_is_4.precompile_is_4_44);
	}
}
