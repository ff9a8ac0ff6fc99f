/*
 * Runs compiler predicates directly on one engine and checks their answers and the terms they
 * bind. Each test calls execute for the first answer and redo to backtrack into the next one, and
 * a fresh execute drops any choice points the previous run left.
 */
package com.googlecode.valnovik.compiler.pl2am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/** Each predicate run as the compiler runs it: a null continuation, execute, then redo. */
public class PredicatesTest {
	final Prolog engine = new Prolog();
	final Term nil = SymbolTerm.intern("[]");

	/**
	 * With no arguments this gives an atom, so s("fact") is the atom fact. Otherwise the functor
	 * is interned with the argument count as its arity.
	 */
	static Term s(String functor, Term... args) {
		return args.length == 0 ? SymbolTerm.intern(functor)
				: new StructureTerm(SymbolTerm.intern(functor, args.length), args);
	}
	/**
	 * Builds from the last item backwards, so list(a, b) is .(a, .(b, [])), and no items gives [].
	 */
	Term list(Term... items) {
		Term l = nil;
		for (int i = items.length - 1; i >= 0; i--) {
			l = s(".", items[i], l);
		}
		return l;
	}
	static Term i(int value) {
		return new IntegerTerm(value);
	}

	@Test
	public void predspecExprTakesNameSlashArity() {
		assertTrue(engine.execute(new PRED_predspec_expr_1(s("/", s("foo"), i(2)), null)));
		assertFalse(engine.execute(new PRED_predspec_expr_1(s("foo", s("a"), s("b")), null)));
		assertFalse(engine.execute(new PRED_predspec_expr_1(s("/", s("foo"), s("x")), null)));
		assertFalse(engine.execute(new PRED_predspec_expr_1(s("/", i(3), i(2)), null)));
		assertFalse(engine.execute(new PRED_predspec_expr_1(new VariableTerm(engine), null)));
	}

	@Test
	public void builtinInlinePredicatesGivesEachTemplateInOrder() {
		String[] names = { "is", "$plus", "$negate", "$minus", "$multiply", "$divide", "$int_divide",
				"$mod", "$rem", "$power", "$abs", "$sign", "$bit_not", "$bit_and", "$bit_or", "$float",
				"$integer", "$truncate", "$round" };
		VariableTerm x = new VariableTerm(engine);
		boolean answered = engine.execute(new PRED_builtin_inline_predicates_1(x, null));
		for (String name : names) {
			assertTrue(name, answered);
			StructureTerm t = (StructureTerm) x.dereference();
			Term[] args = t.args();
			assertEquals(SymbolTerm.intern(name, args.length), t.functor());
			for (Term arg : args) {
				assertTrue(name, arg.dereference() instanceof VariableTerm);
			}
			// Redo resumes the top choice point, whose retry or trust unwinds the trail, unbinding
			// x before the next template binds it.
			answered = engine.redo();
		}
		assertFalse(answered);
		// A bound $plus/3 term still matches its template, while an unknown functor or an integer
		// fails.
		assertTrue(engine.execute(new PRED_builtin_inline_predicates_1(s("$plus", i(1), i(2), x), null)));
		assertFalse(engine.execute(new PRED_builtin_inline_predicates_1(s("foo", i(1)), null)));
		assertFalse(engine.execute(new PRED_builtin_inline_predicates_1(i(3), null)));
	}

	/** The goals that precompile_is(expr, R, G, []) gives in G, with R's binding in result[0]. */
	Term precompile(Term expr, Term[] result) {
		VariableTerm r = new VariableTerm(engine), g = new VariableTerm(engine);
		// The null continuation makes run stop right after the first answer; on failure the helper
		// returns null instead of the goals.
		if (!engine.execute(new PRED_precompile_is_4(expr, r, g, nil, null))) {
			return null;
		}
		result[0] = r.dereference();
		return g.dereference();
	}

	@Test
	public void precompileIsPutsInnermostGoalsFirst() {
		Term[] r = new Term[1];
		VariableTerm a = new VariableTerm(engine), b = new VariableTerm(engine);
		Term g = precompile(s("+", a, s("*", b, i(2))), r);
		// The predicate creates the temporary variable, so the test reads it back from the third
		// argument of the first goal.
		Term t = ((StructureTerm) ((StructureTerm) g).args()[0]).args()[2];
		// Inner goals come first: $multiply writes t, then $plus reads t and writes the result.
		assertEquals(list(s("$multiply", b, i(2), t), s("$plus", a, t, r[0])), g);
		assertFalse(engine.redo());
		g = precompile(s("-", s("abs", a)), r);
		t = ((StructureTerm) ((StructureTerm) g).args()[0]).args()[1];
		assertEquals(list(s("$abs", a, t), s("$negate", t, r[0])), g);
		assertEquals(nil, precompile(a, r));
		assertEquals(a, r[0]);
		assertEquals(nil, precompile(i(7), r));
		assertEquals(i(7), r[0]);
		g = precompile(s("msb", i(1)), r);
		assertEquals(list(s("$msb", i(1), r[0])), g);
		// An unknown functor such as foo/1 makes precompile_is fail.
		assertEquals(null, precompile(s("foo", i(1)), r));
	}

	@Test
	public void preprocessEliminatesDisjunctionsOnlyWithTheFlag() {
		VariableTerm x = new VariableTerm(engine), c = new VariableTerm(engine);
		Term clauses = list(s(":-", s("p", x), s(";", s("q", x), s("r", x))));
		assertTrue(engine.execute(new PRED_preprocess_2(clauses, c, null)));
		assertEquals(clauses, c.dereference());

		engine.assertz(PRED_preprocess_2.colonTerm);
		c = new VariableTerm(engine);
		assertTrue(engine.execute(new PRED_preprocess_2(clauses, c, null)));
		// The head of the new predicate carries x, the only variable in the disjunction.
		Term disj = s("$disj_1", x);
		assertEquals(list(s(":-", s("p", x), disj), s(":-", disj, s("q", x)), s(":-", disj, s("r", x))),
				c.dereference());
		// There is no second answer, because clause 1 cuts away the alternative and clause 2 does
		// not run.
		assertFalse(engine.redo());

		c = new VariableTerm(engine);
		// A bare fact is not a :- clause and stays as it is. This disjunction has no variables, so
		// its head is the atom $disj_1, and numbering starts again from 1 in each call.
		clauses = list(s("fact"), s(":-", s("h"), s(";", s("->", s("a"), s("b")), s("c"))));
		assertTrue(engine.execute(new PRED_preprocess_2(clauses, c, null)));
		assertEquals(list(s("fact"), s(":-", s("h"), s("$disj_1")),
				s(":-", s("$disj_1"), s(",", s("a"), s(",", s("!"), s("b")))), s(":-", s("$disj_1"), s("c"))),
				c.dereference());
	}
}
