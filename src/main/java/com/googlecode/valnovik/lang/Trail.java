package com.googlecode.valnovik.lang;

import java.util.ArrayList;

/** Every variable bound, in order, so that backtracking can unbind those bound since a mark. */
public class Trail {
	final ArrayList<VariableTerm> bound = new ArrayList<VariableTerm>();
	public void push(VariableTerm v) {
		bound.add(v);
	}
	public int top() {
		return bound.size();
	}
	public void unwind(int mark) {
		while (bound.size() > mark) {
			bound.remove(bound.size() - 1).ref = null;
		}
	}
}
