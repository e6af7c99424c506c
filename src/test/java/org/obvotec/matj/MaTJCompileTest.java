/*
 * Compiles Java source held in a string by calling runJavaCompiler, then loads the class by name
 * and calls one of its static methods by reflection; twice(21) must return 42.
 */
package org.obvotec.matj;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaTJCompileTest {

	@Test
	public void sourceCompiledInMemoryRuns() throws Exception {
		new MaTJ().runJavaCompiler("Twice", "public class Twice { public static int twice(int x) { return 2 * x; } }");
		Class<?> compiled = MaTJ.getCompiledClass("Twice");
		assertEquals(42, compiled.getMethod("twice", int.class).invoke(null, 21));
	}
}
