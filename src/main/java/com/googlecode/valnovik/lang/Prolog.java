package com.googlecode.valnovik.lang;

import java.util.ArrayList;

/**
 * The engine: argument registers, the continuation, the trail, the choice point stack and a
 * database of asserted facts.
 */
public class Prolog {
	public Term r1, r2, r3, r4;
	public Operation cont;
	public final Trail trail = new Trail();
	/** The last number given to a VariableTerm. */
	int variables;
	/** How many choice points there were when the running predicate started; a cut goes back to it. */
	int B0;
	final ArrayList<ChoicePoint> stack = new ArrayList<ChoicePoint>();
	final ArrayList<Term> database = new ArrayList<Term>();
	/** Set when fail() finds no choice point left. */
	boolean failed;

	/** What a predicate needs to start its next clause after the one before it fails. */
	final static class ChoicePoint {
		Term r1, r2, r3, r4;
		Operation cont, alternative;
		int B0, trailTop;
	}

	public void setB0() {
		B0 = stack.size();
	}
	public Operation jtry1(Operation clause, Operation alternative) {
		return jtry4(clause, alternative);
	}
	public Operation jtry2(Operation clause, Operation alternative) {
		return jtry4(clause, alternative);
	}
	public Operation jtry4(Operation clause, Operation alternative) {
		ChoicePoint cp = new ChoicePoint();
		cp.r1 = r1;
		cp.r2 = r2;
		cp.r3 = r3;
		cp.r4 = r4;
		cp.cont = cont;
		cp.B0 = B0;
		cp.trailTop = trail.top();
		cp.alternative = alternative;
		stack.add(cp);
		return clause;
	}
	public Operation retry(Operation clause, Operation alternative) {
		restore().alternative = alternative;
		return clause;
	}
	public Operation trust(Operation clause) {
		restore();
		stack.remove(stack.size() - 1);
		return clause;
	}
	/** Puts back the registers that the top choice point saved and undoes the bindings since. */
	ChoicePoint restore() {
		ChoicePoint cp = stack.get(stack.size() - 1);
		r1 = cp.r1;
		r2 = cp.r2;
		r3 = cp.r3;
		r4 = cp.r4;
		cont = cp.cont;
		B0 = cp.B0;
		trail.unwind(cp.trailTop);
		return cp;
	}
	public Operation fail() {
		if (stack.isEmpty()) {
			failed = true;
			return null;
		}
		return stack.get(stack.size() - 1).alternative;
	}
	public void neckCut() {
		while (stack.size() > B0) {
			stack.remove(stack.size() - 1);
		}
	}
	/** Runs a new goal to its first answer; choice points of an earlier goal are dropped. */
	public boolean execute(Operation goal) {
		stack.clear();
		failed = false;
		return run(goal);
	}
	/** Backtracks into the last answer for the next one. */
	public boolean redo() {
		failed = false;
		return run(fail());
	}
	boolean run(Operation op) {
		while (op != null) {
			op = op.exec(this);
		}
		return !failed;
	}
	public void assertz(Term fact) {
		database.add(fact);
	}
	public boolean asserted(Term fact) {
		return database.contains(fact);
	}
}
