/*
 * Checks that its one argument is a Name/Arity term whose name dereferences to a symbol and whose
 * arity dereferences to an integer, then continues with the stored continuation. A structure with
 * another functor, or any other non-variable term such as an atom or integer, fails at once. An
 * unbound argument is first bound, on the engine's trail, to a new '/'/2 structure.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_predspec_expr_1 extends Predicate.P1 {
	/**
	 * The interned '/'/2 symbol is used both to test an incoming structure's functor and to build
	 * the structure bound to an unbound argument.
	 */
	final static SymbolTerm slashFunctor = SymbolTerm.intern("/", 2);
	public PRED_predspec_expr_1(Term spec, Operation next) {
		arg1 = spec;
		cont = next;
	}
	public Operation exec(Prolog engine) {
		engine.setB0();
		// Dereference first, so a variable already bound to a '/'/2 structure is handled as that
		// structure and not as a variable.
		Term spec = arg1.dereference();
		Term name, arity;
		if (spec instanceof StructureTerm) {
			// Only a '/'/2 functor passes, so args below has exactly two entries; foo(a, 1) fails
			// here.
			if (!slashFunctor.equals(((StructureTerm) spec).functor())) {
				return engine.fail();
			}
			Term args[] = ((StructureTerm) spec).args();
			name = args[0];
			arity = args[1];
		} else if (spec instanceof VariableTerm) {
			// Unbound: bind it to a fresh Name/Arity structure
			name = new VariableTerm(engine);
			arity = new VariableTerm(engine);
			Term newArgs[] = new Term[2];
			newArgs[0] = name;
			newArgs[1] = arity;
			((VariableTerm) spec).bind(new StructureTerm(slashFunctor, newArgs),
						engine.trail);
		} else {
			return engine.fail();
		}
		// Name and arity come from the structure without dereferencing, so they are dereferenced
		// here; append/3 passes both checks, while 3/append fails at this one.
		if (!(name.dereference() instanceof SymbolTerm)) {
			return engine.fail();
		}
		if (!(arity.dereference() instanceof IntegerTerm)) {
			return engine.fail();
		}
		// On success the stored continuation is returned directly.
		return cont;
	}
}
