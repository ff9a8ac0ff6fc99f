/*
 * Compiles an arithmetic expression into a difference list of inline goals. Goals0 to Goals
 * receives goals that leave the value of Expr in Result, with inner operations placed before outer
 * ones. Clause 1 binds Result to an unbound Expr and cuts, and clause 2 binds it to an integer
 * Expr. Clauses 3 to 44 each match one evaluable functor and schedule a fresh precompile_is/4 call
 * for each argument ahead of the caller's continuation, threading the list through those calls.
 * The clause and retry operations are shared statics, so all per-call state lives in the engine
 * registers and in the terms being built.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * Worked example: for a+b*2 into R with Goals0 = G and Goals = [], clause 3 matches +. a then
 * takes clause 1, and b*2 takes clause 5, whose b and 2 take clauses 1 and 2. This leaves G =
 * ['$multiply'(b,2,V), '$plus'(a,V,R)].
 */
final class PRED_precompile_is_4 extends Predicate.P4 {
	/**
	 * var_1, var_10 and var_11 each retry the clause after their own number and keep the next var
	 * step as the following alternative. They hold no state, so one instance serves every call.
	 */
	final static Operation precompile_is_4_var_1 = new PRED_precompile_is_4_var_1();
	final static Operation precompile_is_4_var_2 = new PRED_precompile_is_4_var_2();
	final static Operation precompile_is_4_var_3 = new PRED_precompile_is_4_var_3();
	final static Operation precompile_is_4_var_4 = new PRED_precompile_is_4_var_4();
	final static Operation precompile_is_4_var_5 = new PRED_precompile_is_4_var_5();
	final static Operation precompile_is_4_var_6 = new PRED_precompile_is_4_var_6();
	final static Operation precompile_is_4_var_7 = new PRED_precompile_is_4_var_7();
	final static Operation precompile_is_4_var_8 = new PRED_precompile_is_4_var_8();
	final static Operation precompile_is_4_var_9 = new PRED_precompile_is_4_var_9();
	final static Operation precompile_is_4_var_10 = new PRED_precompile_is_4_var_10();
	final static Operation precompile_is_4_var_11 = new PRED_precompile_is_4_var_11();
	final static Operation precompile_is_4_var_12 = new PRED_precompile_is_4_var_12();
	final static Operation precompile_is_4_var_13 = new PRED_precompile_is_4_var_13();
	final static Operation precompile_is_4_var_14 = new PRED_precompile_is_4_var_14();
	final static Operation precompile_is_4_var_15 = new PRED_precompile_is_4_var_15();
	final static Operation precompile_is_4_var_16 = new PRED_precompile_is_4_var_16();
	final static Operation precompile_is_4_var_17 = new PRED_precompile_is_4_var_17();
	final static Operation precompile_is_4_var_18 = new PRED_precompile_is_4_var_18();
	final static Operation precompile_is_4_var_19 = new PRED_precompile_is_4_var_19();
	final static Operation precompile_is_4_var_20 = new PRED_precompile_is_4_var_20();
	final static Operation precompile_is_4_var_21 = new PRED_precompile_is_4_var_21();
	final static Operation precompile_is_4_var_22 = new PRED_precompile_is_4_var_22();
	final static Operation precompile_is_4_var_23 = new PRED_precompile_is_4_var_23();
	final static Operation precompile_is_4_var_24 = new PRED_precompile_is_4_var_24();
	final static Operation precompile_is_4_var_25 = new PRED_precompile_is_4_var_25();
	final static Operation precompile_is_4_var_26 = new PRED_precompile_is_4_var_26();
	final static Operation precompile_is_4_var_27 = new PRED_precompile_is_4_var_27();
	final static Operation precompile_is_4_var_28 = new PRED_precompile_is_4_var_28();
	final static Operation precompile_is_4_var_29 = new PRED_precompile_is_4_var_29();
	final static Operation precompile_is_4_var_30 = new PRED_precompile_is_4_var_30();
	final static Operation precompile_is_4_var_31 = new PRED_precompile_is_4_var_31();
	final static Operation precompile_is_4_var_32 = new PRED_precompile_is_4_var_32();
	final static Operation precompile_is_4_var_33 = new PRED_precompile_is_4_var_33();
	final static Operation precompile_is_4_var_34 = new PRED_precompile_is_4_var_34();
	final static Operation precompile_is_4_var_35 = new PRED_precompile_is_4_var_35();
	final static Operation precompile_is_4_var_36 = new PRED_precompile_is_4_var_36();
	final static Operation precompile_is_4_var_37 = new PRED_precompile_is_4_var_37();
	final static Operation precompile_is_4_var_38 = new PRED_precompile_is_4_var_38();
	final static Operation precompile_is_4_var_39 = new PRED_precompile_is_4_var_39();
	final static Operation precompile_is_4_var_40 = new PRED_precompile_is_4_var_40();
	final static Operation precompile_is_4_var_41 = new PRED_precompile_is_4_var_41();
	final static Operation precompile_is_4_var_42 = new PRED_precompile_is_4_var_42();
	final static Operation precompile_is_4_var_43 = new PRED_precompile_is_4_var_43();
	/**
	 * Clause 1 uses a neck cut and clause 2 does not. On backtracking an integer Expr therefore
	 * still reaches the op clauses, and each of them fails it because an integer is not a
	 * StructureTerm.
	 */
	final static Operation precompile_is_4_1 = new PRED_precompile_is_4_1();
	final static Operation precompile_is_4_2 = new PRED_precompile_is_4_2();
	// Clauses 3 to 44 differ only in the evaluable functor and the inline goal that computes it.
	final static Operation precompile_is_4_3 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("+", 2), SymbolTerm.intern("$plus", 3));
	/**
	 * Functors carry their arity, so X-Y matches this clause while -X matches clause 22. The
	 * inline goal has one more argument than the functor, and that extra last slot is Result.
	 */
	final static Operation precompile_is_4_4 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("-", 2), SymbolTerm.intern("$minus", 3));
	final static Operation precompile_is_4_5 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("*", 2), SymbolTerm.intern("$multiply", 3));
	final static Operation precompile_is_4_6 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("/", 2), SymbolTerm.intern("$divide", 3));
	final static Operation precompile_is_4_7 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("//", 2), SymbolTerm.intern("$int_divide", 3));
	final static Operation precompile_is_4_8 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("mod", 2), SymbolTerm.intern("$mod", 3));
	final static Operation precompile_is_4_9 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("rem", 2), SymbolTerm.intern("$rem", 3));
	final static Operation precompile_is_4_10 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("div", 2), SymbolTerm.intern("$floor_divide", 3));
	final static Operation precompile_is_4_11 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("min", 2), SymbolTerm.intern("$min", 3));
	final static Operation precompile_is_4_12 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("max", 2), SymbolTerm.intern("$max", 3));
	final static Operation precompile_is_4_13 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("**", 2), SymbolTerm.intern("$power", 3));
	final static Operation precompile_is_4_14 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("^", 2), SymbolTerm.intern("$int_power", 3));
	final static Operation precompile_is_4_15 = new PRED_precompile_is_4_op(
			SymbolTerm.intern(">>", 2), SymbolTerm.intern("$shift_right", 3));
	final static Operation precompile_is_4_16 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("<<", 2), SymbolTerm.intern("$shift_left", 3));
	final static Operation precompile_is_4_17 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("/\\", 2), SymbolTerm.intern("$bit_and", 3));
	final static Operation precompile_is_4_18 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("\\/", 2), SymbolTerm.intern("$bit_or", 3));
	final static Operation precompile_is_4_19 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("xor", 2), SymbolTerm.intern("$bit_xor", 3));
	final static Operation precompile_is_4_20 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("atan2", 2), SymbolTerm.intern("$atan2", 3));
	final static Operation precompile_is_4_21 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("gcd", 2), SymbolTerm.intern("$gcd", 3));
	/**
	 * Unary evaluables begin here. The goal has arity 2, so one fresh operand variable is created
	 * and Result comes second.
	 */
	final static Operation precompile_is_4_22 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("-", 1), SymbolTerm.intern("$negate", 2));
	final static Operation precompile_is_4_23 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("+", 1), SymbolTerm.intern("$positive", 2));
	final static Operation precompile_is_4_24 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("abs", 1), SymbolTerm.intern("$abs", 2));
	final static Operation precompile_is_4_25 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("sign", 1), SymbolTerm.intern("$sign", 2));
	final static Operation precompile_is_4_26 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("\\", 1), SymbolTerm.intern("$bit_not", 2));
	final static Operation precompile_is_4_27 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("sqrt", 1), SymbolTerm.intern("$sqrt", 2));
	final static Operation precompile_is_4_28 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("sin", 1), SymbolTerm.intern("$sin", 2));
	final static Operation precompile_is_4_29 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("cos", 1), SymbolTerm.intern("$cos", 2));
	final static Operation precompile_is_4_30 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("tan", 1), SymbolTerm.intern("$tan", 2));
	final static Operation precompile_is_4_31 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("asin", 1), SymbolTerm.intern("$asin", 2));
	final static Operation precompile_is_4_32 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("acos", 1), SymbolTerm.intern("$acos", 2));
	final static Operation precompile_is_4_33 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("atan", 1), SymbolTerm.intern("$atan", 2));
	final static Operation precompile_is_4_34 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("exp", 1), SymbolTerm.intern("$exp", 2));
	final static Operation precompile_is_4_35 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("log", 1), SymbolTerm.intern("$log", 2));
	final static Operation precompile_is_4_36 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("float", 1), SymbolTerm.intern("$float", 2));
	final static Operation precompile_is_4_37 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("integer", 1), SymbolTerm.intern("$integer", 2));
	final static Operation precompile_is_4_38 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("float_integer_part", 1), SymbolTerm.intern("$float_integer_part", 2));
	final static Operation precompile_is_4_39 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("float_fractional_part", 1), SymbolTerm.intern("$float_fractional_part", 2));
	final static Operation precompile_is_4_40 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("truncate", 1), SymbolTerm.intern("$truncate", 2));
	final static Operation precompile_is_4_41 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("round", 1), SymbolTerm.intern("$round", 2));
	final static Operation precompile_is_4_42 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("ceiling", 1), SymbolTerm.intern("$ceiling", 2));
	final static Operation precompile_is_4_43 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("floor", 1), SymbolTerm.intern("$floor", 2));
	/**
	 * At most one op clause can match a given expression, because no two of them share both name
	 * and arity. Their order therefore affects only how many clauses fail before the match.
	 */
	final static Operation precompile_is_4_44 = new PRED_precompile_is_4_op(
			SymbolTerm.intern("msb", 1), SymbolTerm.intern("$msb", 2));
	/**
	 * The op clauses build calls here with a fresh variable as Result and a fresh variable joining
	 * one call's Goals to the next call's Goals0.
	 */
	public PRED_precompile_is_4(Term expr, Term result, Term goals0, Term goals, Operation next) {
		arg1 = expr;
		arg2 = result;
		arg3 = goals0;
		arg4 = goals;
		// next is what runs after success. An op clause passes a chain of argument calls ending in
		// its own continuation, so the arguments are compiled first, from left to right.
		cont = next;
	}
	/**
	 * The shown clauses read r1 to r4 and engine.cont, not this object's fields. The registers
	 * must therefore be loaded before any clause runs.
	 */
	public Operation exec(Prolog engine) {
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.r3 = arg3;
		engine.r4 = arg4;
		engine.cont = cont;
		// Each nested call from an op clause goes through its own exec and so gets its own
		// barrier. The neck cut in clause 1 then removes only that call's remaining clauses and
		// never the caller's.
		engine.setB0();
		// Clause 1 runs first, and var_1 is left as the alternative on backtracking.
		return engine.jtry4(precompile_is_4_1, precompile_is_4_var_1);
	}
}
