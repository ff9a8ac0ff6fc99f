/*
 * Entry operation for preprocess/2. It copies its two arguments and its continuation into the
 * engine registers r1, r2 and cont, then hands control to jtry2 with preprocess_2_1 and
 * preprocess_2_sub_1. At class load it also builds one constant term,
 * com.googlecode.valnovik.compiler.pl2am:pl2am_flag(ed), as a package-visible static, so no call
 * allocates it again.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final class PRED_preprocess_2 extends Predicate.P2 {
	final static SymbolTerm colonFunctor = SymbolTerm.intern(":", 2);
	final static SymbolTerm pl2amPackage =
			SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");
	final static SymbolTerm pl2amFlagFunctor =
			SymbolTerm.intern("pl2am_flag", 1);
	final static SymbolTerm edAtom = SymbolTerm.intern("ed");
	final static Term[] edArgs = { edAtom };
	/**
	 * Built once as the term com.googlecode.valnovik.compiler.pl2am:pl2am_flag(ed) and shared
	 * by every call.
	 */
	final static StructureTerm pl2amFlagTerm =
			new StructureTerm(pl2amFlagFunctor, edArgs);
	/**
	 * The argument array pairs the package atom with the flag term, so colonTerm has the shape
	 * Package:Goal.
	 */
	final static Term[] colonArgs = { pl2amPackage, pl2amFlagTerm };
	final static StructureTerm colonTerm =
			new StructureTerm(colonFunctor, colonArgs);
	/**
	 * Each operation is created once and shared across all calls. preprocess_2_1 is the first
	 * operation given to jtry2, and preprocess_2_sub_1 is the second.
	 */
	final static Operation preprocess_2_sub_1 = new PRED_preprocess_2_sub_1();
	final static Operation preprocess_2_1 = new PRED_preprocess_2_1();
	final static Operation preprocess_2_2 = new PRED_preprocess_2_2();
	public PRED_preprocess_2(Term first, Term second, Operation next) {
		arg1 = first;
		arg2 = second;
		cont = next;
	}
	public Operation exec(Prolog engine) {
		// The arguments and continuation are loaded into the engine before jtry2 runs, so
		// whichever operation is dispatched reads them from the engine rather than from this
		// object.
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.cont = cont;
		engine.setB0();
		// jtry2 is given preprocess_2_1 and then preprocess_2_sub_1.
		return engine.jtry2(preprocess_2_1, preprocess_2_sub_1);
	}
}
