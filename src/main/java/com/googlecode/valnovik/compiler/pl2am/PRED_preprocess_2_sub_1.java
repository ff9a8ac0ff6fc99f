package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_preprocess_2_sub_1 extends Operation {
	public Operation exec(Prolog engine) {
		// Last alternative: trust drops the choice point, so clause 2 runs with nothing left to
		// retry.
		return engine.trust(PRED_preprocess_2.preprocess_2_2);
	}
}
