package com.googlecode.valnovik.compiler.pl2am;

import java.util.ArrayList;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * With pl2am_flag(ed) asserted, eliminates disjunctions: each (A ; B) in a body becomes a call of
 * a new predicate '$disj_N', whose two clauses are added at the end of the list.
 */
final class PRED_preprocess_2_1 extends Operation {
	final static SymbolTerm nilAtom = SymbolTerm.intern("[]");
	final static SymbolTerm dotFunctor = SymbolTerm.intern(".", 2);
	final static SymbolTerm neckFunctor = SymbolTerm.intern(":-", 2);
	final static SymbolTerm commaFunctor = SymbolTerm.intern(",", 2);
	final static SymbolTerm semicolonFunctor = SymbolTerm.intern(";", 2);
	final static SymbolTerm arrowFunctor = SymbolTerm.intern("->", 2);
	final static SymbolTerm cutAtom = SymbolTerm.intern("!");
	public Operation exec(Prolog engine) {
		// Without the flag this clause fails, and clause 2 passes the clauses on unchanged.
		if (!engine.asserted(PRED_preprocess_2.colonTerm)) {
			return engine.fail();
		}
		engine.neckCut();
		ArrayList<Term> clauses = new ArrayList<Term>();
		Term list = engine.r1.dereference();
		while (list instanceof StructureTerm && dotFunctor.equals(((StructureTerm) list).functor())) {
			clauses.add(((StructureTerm) list).args()[0]);
			list = ((StructureTerm) list).args()[1].dereference();
		}
		if (!nilAtom.equals(list)) {
			return engine.fail();
		}
		// The loop reaches the clauses that a disjunction adds too, so a disjunction inside a
		// branch becomes a further predicate.
		int inputs = clauses.size();
		for (int i = 0; i < clauses.size(); i++) {
			Term clause = clauses.get(i).dereference();
			if (clause instanceof StructureTerm && neckFunctor.equals(((StructureTerm) clause).functor())) {
				Term[] args = ((StructureTerm) clause).args();
				clauses.set(i, new StructureTerm(neckFunctor, args[0], body(args[1], clauses, inputs)));
			}
		}
		Term result = nilAtom;
		for (int i = clauses.size() - 1; i >= 0; i--) {
			result = new StructureTerm(dotFunctor, clauses.get(i), result);
		}
		if (!engine.r2.unify(result, engine.trail)) {
			return engine.fail();
		}
		return engine.cont;
	}
	/** The body with each disjunction, found through conjunctions, replaced by its call. */
	static Term body(Term goal, ArrayList<Term> clauses, int inputs) {
		goal = goal.dereference();
		if (!(goal instanceof StructureTerm)) {
			return goal;
		}
		Term[] args = ((StructureTerm) goal).args();
		if (commaFunctor.equals(((StructureTerm) goal).functor())) {
			return new StructureTerm(commaFunctor, body(args[0], clauses, inputs), body(args[1], clauses, inputs));
		}
		if (!semicolonFunctor.equals(((StructureTerm) goal).functor())) {
			return goal;
		}
		ArrayList<Term> vars = new ArrayList<Term>();
		variables(goal, vars);
		// Each disjunction adds two clauses, so N counts them from 1.
		String name = "$disj_" + ((clauses.size() - inputs) / 2 + 1);
		Term head = vars.isEmpty() ? SymbolTerm.intern(name)
				: new StructureTerm(SymbolTerm.intern(name, vars.size()), vars.toArray(new Term[0]));
		Term first = args[0].dereference();
		if (first instanceof StructureTerm && arrowFunctor.equals(((StructureTerm) first).functor())) {
			// (C -> T ; E): the first clause commits to T once C succeeds.
			Term[] ifThen = ((StructureTerm) first).args();
			first = new StructureTerm(commaFunctor, ifThen[0], new StructureTerm(commaFunctor, cutAtom, ifThen[1]));
		}
		clauses.add(new StructureTerm(neckFunctor, head, first));
		clauses.add(new StructureTerm(neckFunctor, head, args[1]));
		return head;
	}
	/** Adds the distinct unbound variables of t, in order of first appearance. */
	static void variables(Term t, ArrayList<Term> vars) {
		t = t.dereference();
		if (t instanceof VariableTerm && !vars.contains(t)) {
			vars.add(t);
		} else if (t instanceof StructureTerm) {
			for (Term arg : ((StructureTerm) t).args()) {
				variables(arg, vars);
			}
		}
	}
}
