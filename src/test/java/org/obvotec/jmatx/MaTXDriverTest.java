/*
 * Reaches the interpreter through the javax.script API by the engine name "matx". It checks eval,
 * put/get of a DoubleMatrix, Invocable calls to functions defined in a script, declared types that
 * last between eval calls, Compilable scripts, and that a syntax error becomes a ScriptException.
 */
package org.obvotec.jmatx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.script.Compilable;
import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.Test;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class MaTXDriverTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own engine with no
	 * variables from other tests.
	 */
	private final ScriptEngine engine = new ScriptEngineManager().getEngineByName("matx");

	@Test
	public void evaluatesAnExpression() throws Exception {
		// Integer literals give an Integer result, so the expected value is the int 3.
		assertEquals(3, engine.eval("1+2"));
	}

	@Test
	public void matrixPutAndGetRoundTrip() throws Exception {
		engine.put("M", new DoubleMatrix(new double[][] { { 1, 2 }, { 3, 4 } }));
		engine.eval("N = M * M;");
		assertTrue(engine.get("N") instanceof DoubleMatrix);
		// M * M = [7 10; 15 22], so N(2, 1) is 15.0.
		assertEquals(15.0, engine.eval("N(2, 1)"));
	}

	@Test
	public void definedFunctionIsInvoked() throws Exception {
		engine.eval("Func Real twice(Real x) { return 2 * x; }");
		// The argument is passed as a DoubleNumber; 2 * 2.5 comes back as the double 5.0.
		assertEquals(5.0, ((Invocable) engine).invokeFunction("twice", new DoubleNumber(2.5)));
	}

	@Test
	public void declaredTypeLastsBeyondTheFirstAssignment() throws Exception {
		engine.eval("Real x;");
		engine.eval("x = 1;");
		engine.eval("x = 2;");
		// Because x stays Real after it is given the integer 2, x/4 is 0.5 instead of integer
		// division.
		assertEquals(0.5, engine.eval("x/4"));
	}

	@Test
	public void compiledScriptRuns() throws Exception {
		// The compiled script's result is its last expression: a * 21 = 2 * 21 = 42.
		assertEquals(42, ((Compilable) engine).compile("a = 2;\nb = [a, 1];\na * 21\n").eval());
	}

	@Test(expected = ScriptException.class)
	public void typingErrorIsAScriptException() throws Exception {
		engine.eval("x = 1 +* 2");
	}
}
