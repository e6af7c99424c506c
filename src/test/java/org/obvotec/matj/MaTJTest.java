/*
 * Parses MaTJ source text into an MMFile and, for the passing cases, writes it as Java, compiles
 * that in memory and calls the compiled method by reflection. The successful path is parse, then
 * write(writer, false), then runJavaCompiler, then getCompiledClass, all under the same class
 * name. The error cases expect parse to throw ParserError and check its message; fail() catches a
 * parse that wrongly succeeds.
 */
package org.obvotec.matj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.obvotec.matj.parser.MMFile;
import org.obvotec.matj.parser.ParserError;

public class MaTJTest {

	/** Functions, declarations of several types, control flow, a matrix literal, indexing, a built-in call. */
	static final String PROGRAM = "Func Integer sum(Integer n)\n{\n  // 1..n without 2\n  Integer i, s;\n  s = 0;\n"
			+ "  for (i = 1; i <= n; i++) {\n    if (i == 2) {\n      continue;\n    }\n    s = s + i;\n  }\n  return s;\n}\n\n"
			+ "Func Real combine()\n{\n  Matrix A;\n  Real d;\n  A = [1 2; 3 4];\n  d = rem(7, 4) + A(2, 1);\n"
			+ "  while (d < 20.0) {\n    d = d * 2.0;\n  }\n  return d + sum(4);\n}\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void translatedProgramCompilesAndRuns() throws Exception {
		MMFile mmFile = new MaTJ().parse("Translated", new StringReader(PROGRAM));
		StringWriter java = new StringWriter();
		// false selects the static form of the generated class, which the reflective invoke(null)
		// below needs. The source comment must be carried into the Java, indented four spaces.
		mmFile.write(java, false);
		assertTrue(java.toString(), java.toString().contains("    // 1..n without 2"));

		// The class name here must match the one given to parse, since getCompiledClass looks the
		// class up under it.
		new MaTJ().runJavaCompiler("Translated", java.toString());
		// d = 3 + 3, doubled to 24; sum(4) = 1 + 3 + 4
		assertEquals(32.0, (Double) MaTJ.getCompiledClass("Translated").getMethod("combine").invoke(null), 0.0);
	}

	@Test
	public void syntaxErrorNamesLineAndColumn() {
		try {
			new MaTJ().parse("Bad", new StringReader("Func void main()\n{\n  Real x;\n  x = 1 +;\n}\n"));
			fail();
		} catch (ParserError e) {
			// Column 10 is the semicolon that follows the dangling +, counting the two leading
			// spaces: "  x = 1 +;".
			assertTrue(e.getMessage(), e.getMessage().contains("at line 4, column 10"));
		}
	}

	@Test
	public void typeMismatchIsRefused() {
		try {
			new MaTJ().parse("Bad", new StringReader("Func void main()\n{\n  Real x;\n  x = \"text\";\n}\n"));
			fail();
		} catch (ParserError e) {
			// The message shows the declared type on the left and the type of the assigned value
			// on the right.
			assertTrue(e.getMessage(), e.getMessage().contains("type mismatch: Real = String at line 4"));
		}
	}

	@Test
	public void stringInAMatrixIsRefused() {
		try {
			// Only the third element is a String, so the numbers before it are accepted and the
			// message quotes the offending literal.
			new MaTJ().parse("Bad", new StringReader("Func void main()\n{\n  Matrix A;\n  A = [1.0, 2.0, \"a\"];\n}\n"));
			fail();
		} catch (ParserError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("cannot concatenate \"a\" in a matrix at line 4"));
		}
	}

	@Test
	public void callWhoseArgumentsFitNoOverloadIsRefused() {
		try {
			// abs takes Integer, Real, Complex or Array
			new MaTJ().parse("Bad", new StringReader("Func void main()\n{\n  Matrix A;\n  A = [1, -2];\n  print abs(A);\n}\n"));
			fail();
		} catch (ParserError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("no function abs(Matrix) (the arguments do not fit) at line 5"));
		}
	}

	@Test
	public void optimizedProgramReadsVariablesWhenItRuns() throws Exception {
		// parse(String, Reader) optimizes: only the constants 2 * 3 may be folded
		MMFile mmFile = new MaTJ().parse("Folded", new StringReader("Func Real folded()\n{\n  Matrix A, B, v;\n  Array X;\n  Real d, a, b;\n"
				+ "  A = [1 2; 3 4];\n  d = 1 + A(2, 1);\n  v = [0, 0, 0];\n  v(2:3) = [5, 6];\n  B = [1 2; 3 4] * 2;\n"
				+ "  X = [1, 2];\n  X(2) = 7;\n  {a, b} = {10, 20};\n  return d + v(3) + B(2, 2) + X(2) + a + b + 2 * 3;\n}\n"));
		StringWriter java = new StringWriter();
		mmFile.write(java, false);
		new MaTJ().runJavaCompiler("Folded", java.toString());
		// 4 + 6 + 8 + 7 + 10 + 20 + 6
		assertEquals(61.0, (Double) MaTJ.getCompiledClass("Folded").getMethod("folded").invoke(null), 0.0);
	}

	@Test
	public void callOfUnknownFunctionIsUnresolved() {
		try {
			new MaTJ().parse("Calls", new StringReader("Func void main()\n{\n  g(1);\n}\n"));
			fail();
		} catch (ParserError e) {
			// The message lists the argument types inferred at the call, here Integer for the
			// literal 1.
			assertTrue(e.getMessage(), e.getMessage().contains("unresolved function g(Integer)"));
		}
	}

	@Test
	public void externFunctionIsCalledThroughTheClassOfItsFile() throws Exception {
		File lib = folder.newFile("Lib.mm");
		Files.write(lib.toPath(), "Func Real twice(Real x)\n{\n  return 2.0 * x;\n}\n".getBytes());
		File app = folder.newFile("App.mm");
		Files.write(app.toPath(), "extern Func Real twice(Real x);\nFunc Real four()\n{\n  return twice(2.0);\n}\n".getBytes());

		// Both files are parsed together so that App's extern declaration can find twice in Lib.
		// The call is then written as qualified by the class named after Lib.mm.
		List<MMFile> files = new MaTJ().parseFiles(Arrays.asList(lib.getPath(), app.getPath()));
		StringWriter java = new StringWriter();
		// Index 1 is App.mm, following the order of the path list.
		files.get(1).write(java, false);
		assertTrue(java.toString(), java.toString().contains("return Lib.twice(2.0);"));
	}
}
