package com.googlecode.valnovik.lang;

import java.util.HashMap;

/**
 * An atom, or the functor of a structure. Interned, so that one object stands for each name and
 * arity and equals is identity.
 */
public class SymbolTerm extends Term {
	final static HashMap<String, SymbolTerm> symbols = new HashMap<String, SymbolTerm>();
	final String name;
	private SymbolTerm(String name) {
		this.name = name;
	}
	public static SymbolTerm intern(String name) {
		return intern(name, 0);
	}
	public static synchronized SymbolTerm intern(String name, int arity) {
		return symbols.computeIfAbsent(name + "/" + arity, key -> new SymbolTerm(name));
	}
	public String toString() {
		return name;
	}
}
