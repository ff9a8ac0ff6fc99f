/*
 * Runs a one-argument predicate over clause 5 and then clauses 41 to 58, trying them in that order
 * on backtracking. The constructor only stores the argument and continuation. exec copies them
 * into engine.r1 and engine.cont, sets the cut barrier and lets jtry1 run clause 5 with var_5 as
 * its retry step. var_5 retries clause 41, each following var_N retries clause N+1, and var_57
 * trusts clause 58, which ends the chain. With an unbound argument, as in the example's run, each
 * clause that succeeds gives one answer.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * arg1 and cont are inherited from Predicate.P1. This class only fills them in and hands them to
 * the engine.
 */
final class PRED_builtin_inline_predicates_1 extends Predicate.P1 {
	/**
	 * The functors of the inline built-ins, one a clause. The $ names are the goals that
	 * precompile_is/4 writes.
	 */
	final static SymbolTerm isFunctor = SymbolTerm.intern("is", 2);
	/**
	 * Each functor is interned with the arity of its goal: 3 for two operands plus a result, 2 for
	 * one operand plus a result.
	 */
	final static SymbolTerm plusFunctor = SymbolTerm.intern("$plus", 3);
	final static SymbolTerm negateFunctor = SymbolTerm.intern("$negate", 2);
	final static SymbolTerm minusFunctor = SymbolTerm.intern("$minus", 3);
	final static SymbolTerm multiplyFunctor = SymbolTerm.intern("$multiply", 3);
	final static SymbolTerm divideFunctor = SymbolTerm.intern("$divide", 3);
	final static SymbolTerm intDivideFunctor = SymbolTerm.intern("$int_divide", 3);
	final static SymbolTerm modFunctor = SymbolTerm.intern("$mod", 3);
	final static SymbolTerm remFunctor = SymbolTerm.intern("$rem", 3);
	final static SymbolTerm powerFunctor = SymbolTerm.intern("$power", 3);
	final static SymbolTerm absFunctor = SymbolTerm.intern("$abs", 2);
	final static SymbolTerm signFunctor = SymbolTerm.intern("$sign", 2);
	final static SymbolTerm bitNotFunctor = SymbolTerm.intern("$bit_not", 2);
	final static SymbolTerm bitAndFunctor = SymbolTerm.intern("$bit_and", 3);
	final static SymbolTerm bitOrFunctor = SymbolTerm.intern("$bit_or", 3);
	final static SymbolTerm floatFunctor = SymbolTerm.intern("$float", 2);
	final static SymbolTerm integerFunctor = SymbolTerm.intern("$integer", 2);
	final static SymbolTerm truncateFunctor = SymbolTerm.intern("$truncate", 2);
	final static SymbolTerm roundFunctor = SymbolTerm.intern("$round", 2);
	/**
	 * The retry steps hold no fields and read only static fields and the engine, so one shared
	 * instance serves every call and every nested call.
	 */
	final static Operation builtin_inline_predicates_1_var_5 = new PRED_builtin_inline_predicates_1_var_5();
	final static Operation builtin_inline_predicates_1_var_41 = new PRED_builtin_inline_predicates_1_var_41();
	final static Operation builtin_inline_predicates_1_var_42 = new PRED_builtin_inline_predicates_1_var_42();
	final static Operation builtin_inline_predicates_1_var_43 = new PRED_builtin_inline_predicates_1_var_43();
	final static Operation builtin_inline_predicates_1_var_44 = new PRED_builtin_inline_predicates_1_var_44();
	final static Operation builtin_inline_predicates_1_var_45 = new PRED_builtin_inline_predicates_1_var_45();
	final static Operation builtin_inline_predicates_1_var_46 = new PRED_builtin_inline_predicates_1_var_46();
	final static Operation builtin_inline_predicates_1_var_47 = new PRED_builtin_inline_predicates_1_var_47();
	final static Operation builtin_inline_predicates_1_var_48 = new PRED_builtin_inline_predicates_1_var_48();
	final static Operation builtin_inline_predicates_1_var_49 = new PRED_builtin_inline_predicates_1_var_49();
	final static Operation builtin_inline_predicates_1_var_50 = new PRED_builtin_inline_predicates_1_var_50();
	final static Operation builtin_inline_predicates_1_var_51 = new PRED_builtin_inline_predicates_1_var_51();
	final static Operation builtin_inline_predicates_1_var_52 = new PRED_builtin_inline_predicates_1_var_52();
	final static Operation builtin_inline_predicates_1_var_53 = new PRED_builtin_inline_predicates_1_var_53();
	final static Operation builtin_inline_predicates_1_var_54 = new PRED_builtin_inline_predicates_1_var_54();
	final static Operation builtin_inline_predicates_1_var_55 = new PRED_builtin_inline_predicates_1_var_55();
	final static Operation builtin_inline_predicates_1_var_56 = new PRED_builtin_inline_predicates_1_var_56();
	final static Operation builtin_inline_predicates_1_var_57 = new PRED_builtin_inline_predicates_1_var_57();
	/**
	 * These are the clause operations, also created once. The var chain reaches exactly clause 5
	 * and clauses 41 to 58, in that order.
	 */
	final static Operation builtin_inline_predicates_1_5 = new PRED_builtin_inline_predicates_1_5();
	final static Operation builtin_inline_predicates_1_41 = new PRED_builtin_inline_predicates_1_41();
	final static Operation builtin_inline_predicates_1_42 = new PRED_builtin_inline_predicates_1_42();
	final static Operation builtin_inline_predicates_1_43 = new PRED_builtin_inline_predicates_1_43();
	final static Operation builtin_inline_predicates_1_44 = new PRED_builtin_inline_predicates_1_44();
	final static Operation builtin_inline_predicates_1_45 = new PRED_builtin_inline_predicates_1_45();
	final static Operation builtin_inline_predicates_1_46 = new PRED_builtin_inline_predicates_1_46();
	final static Operation builtin_inline_predicates_1_47 = new PRED_builtin_inline_predicates_1_47();
	final static Operation builtin_inline_predicates_1_48 = new PRED_builtin_inline_predicates_1_48();
	final static Operation builtin_inline_predicates_1_49 = new PRED_builtin_inline_predicates_1_49();
	final static Operation builtin_inline_predicates_1_50 = new PRED_builtin_inline_predicates_1_50();
	final static Operation builtin_inline_predicates_1_51 = new PRED_builtin_inline_predicates_1_51();
	final static Operation builtin_inline_predicates_1_52 = new PRED_builtin_inline_predicates_1_52();
	final static Operation builtin_inline_predicates_1_53 = new PRED_builtin_inline_predicates_1_53();
	final static Operation builtin_inline_predicates_1_54 = new PRED_builtin_inline_predicates_1_54();
	final static Operation builtin_inline_predicates_1_55 = new PRED_builtin_inline_predicates_1_55();
	final static Operation builtin_inline_predicates_1_56 = new PRED_builtin_inline_predicates_1_56();
	final static Operation builtin_inline_predicates_1_57 = new PRED_builtin_inline_predicates_1_57();
	final static Operation builtin_inline_predicates_1_58 = new PRED_builtin_inline_predicates_1_58();
	/**
	 * Building the object runs nothing. The term is read only when the engine calls exec, so it
	 * may still be unbound then.
	 */
	public PRED_builtin_inline_predicates_1(Term template, Operation next) {
		arg1 = template;
		cont = next;
	}
	public Operation exec(Prolog engine) {
		// The clause and retry operations are shared singletons, so per-call data has to travel in
		// the engine registers and not in their fields.
		engine.r1 = arg1;
		engine.cont = cont;
		// Records the current choice point as the cut barrier before jtry1 pushes this call's own.
		// A cut inside a clause then drops only this predicate's remaining alternatives.
		engine.setB0();
		// Clause 5 runs first; on backtracking var_5 goes on to clauses 41 to 58 in order.
		return engine.jtry1(builtin_inline_predicates_1_5, builtin_inline_predicates_1_var_5);
	}
}
