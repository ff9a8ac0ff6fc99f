/*
 * An integer term whose equals and hashCode both use the value, so two separate IntegerTerm
 * objects holding 7 unify and compare equal.
 */
package com.googlecode.valnovik.lang;

public class IntegerTerm extends Term {
	final int value;
	public IntegerTerm(int value) {
		this.value = value;
	}
	public boolean equals(Object o) {
		return o instanceof IntegerTerm && ((IntegerTerm) o).value == value;
	}
	public int hashCode() {
		return value;
	}
	public String toString() {
		return Integer.toString(value);
	}
}
