package com.googlecode.valnovik.lang;

/** One step of a run: it does its work on the engine and returns the next step. */
public abstract class Operation {
	public abstract Operation exec(Prolog engine);
}
