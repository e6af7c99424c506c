/*
 * Runs small .mm programs through MaTJ.main with -exec and compares everything they print to
 * System.out. Each program is written to a temporary prog.mm, with an optional lib.mm before it.
 * The cases cover both forms of main, recursion, default arguments, indexing, element-wise
 * operators, built-ins, file I/O, function parameters, extern functions, escapes, lists, the
 * preprocessor, and mixed matrix types.
 */
package org.obvotec.matj;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Programs run as by {@code MaTJ -exec prog.mm}, compared with their printed output. */
public class MaTJExecTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Runs the program with no library file.
	 */
	private String exec(String program) throws Exception {
		return exec(program, null);
	}

	/** Runs prog.mm, with lib.mm beside it when library is not null. */
	private String exec(String program, String library) throws Exception {
		// newFile fails if the name already exists, so each test can call exec only once.
		File file = folder.newFile("prog.mm");
		Files.write(file.toPath(), program.getBytes("UTF-8"));
		String[] args = {"-exec", file.getPath()};
		if (library != null) {
			File lib = folder.newFile("lib.mm");
			Files.write(lib.toPath(), library.getBytes("UTF-8"));
			// The library path is given before the program, so its functions are known when
			// prog.mm is run.
			args = new String[] {"-exec", lib.getPath(), file.getPath()};
		}
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Output is captured as UTF-8 and decoded the same way below.
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			MaTJ.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	@Test
	public void bothMainsRunAndMainWithArgumentsGetsNone() throws Exception {
		// Both mains run, void main first. The Integer main receives argc = 0 and an empty argv
		// list.
		assertEquals("void main\nargc = 0\nargv = {}\n", exec("Func void main()\n{\n  print \"void main\\n\";\n}\n"
				+ "Func Integer main(Integer argc, List argv)\n{\n  print argc, argv;\n  return 0;\n}\n"));
	}

	@Test
	public void recursiveCallsKeepTheirOwnArguments() throws Exception {
		// 5! = 120; fib(10) = 55
		assertEquals("ans = 120\nans = 55\n", exec("Func Integer factr(Integer n)\n{\n  if (n <= 1) {\n    return 1;\n  }\n"
				+ "  return n * factr(n - 1);\n}\nFunc Integer fib(Integer n)\n{\n  Integer a;\n  if (n <= 2) {\n    return 1;\n  }\n"
				+ "  a = fib(n - 1);\n  return a + fib(n - 2);\n}\nFunc void main()\n{\n  print factr(5), fib(10);\n}\n"));
	}

	@Test(timeout = 20000)
	public void missingVariableLengthArgumentsOfAnyTypeAreFilled() throws Exception {
		// Only a is given to f(7). The rest get defaults: nargs is 1, r is the rational 0/1, and x
		// is an empty array. The function returns 7.
		assertEquals("nargs = 1\nr = (0)/(1)\nx = []\nans = 7\n", exec("Func Integer f(Integer a, Rational r, Array x, Index k,"
				+ " Func Real h(Real y), ...)\n{\n  print nargs, r, x;\n  return a;\n}\nFunc void main()\n{\n  print f(7);\n}\n"));
	}

	@Test
	public void indicesMayBeVariables() throws Exception {
		// s = 1 + 2 + 3 = 6, x = A(1, 2) = 2, and v(2) = 9 gives [1 9 3].
		assertEquals("s = 6\nx = 2\nv = \n  1  9  3\n", exec("Func void main()\n{\n  Matrix v, A;\n  Integer i, n;\n  Real s, x;\n"
				+ "  v = [1, 2, 3];\n  A = [1, 2; 3, 4];\n  s = 0.0;\n  for (i = 1; i <= 3; i++) {\n    s = s + v(i);\n  }\n"
				+ "  n = 2;\n  x = A(1, n);\n  print s, x;\n  v(n) = 9;\n  print v;\n}\n"));
	}

	@Test
	public void elementWiseOperatorsAndComparisons() throws Exception {
		// A .* B = [5 12; 21 32], A ./ [2 4; 6 8] is 0.5 everywhere, and A .^ 2 = [1 4; 9 16]. A
		// .> 2 and 2 .< A both give [0 0; 1 1], and A < B is true in all four places.
		assertEquals("ans = \n   5  12\n  21  32\nans = \n  0.5  0.5\n  0.5  0.5\nans = \n   1   4\n   9  16\n"
				+ "ans = \n  0  0\n  1  1\nans = \n  0  0\n  1  1\nans = \n  1  1\n  1  1\n"
				// (A + 1) stays a matrix: [2 3; 4 5]^2
				+ "ans = \n  16  21\n  28  37\n", exec("Func void main()\n{\n  Matrix A, B, C;\n  A = [1, 2; 3, 4];\n"
						+ "  B = [5, 6; 7, 8];\n  print A .* B, A ./ [2, 4; 6, 8], A .^ 2, A .> 2, 2 .< A, A < B;\n"
						+ "  C = A + 1;\n  print C * C;\n}\n"));
	}

	@Test
	public void builtInsDeclaredWithSupertypesAreFound() throws Exception {
		// d/ds (s^2 + 3s + 2) = 2s + 3; p(1) = 6; the 2-norm of diag(3, 4) is 4
		assertEquals("ans = 2*s + 3\nans = 6\nans = 4\nl = {  1, s^2 + 3*s + 2}\n", exec("Func void main()\n{\n"
				+ "  Polynomial s, p;\n  List l;\n  s = Polynomial(\"s\");\n  p = s^2 + 3*s + 2;\n"
				+ "  print derivative(p), eval(p, 1), norm([3, 0; 0, 4]);\n"
				+ "  l = ss2tf([0, 1; -2, -3], [0; 1], [1, 0], [0]);\n  print l;\n}\n"));
	}

	@Test
	public void valuesComeBackFromMxAndMatFiles() throws Exception {
		// The trailing slash lets the file names be joined straight onto the folder path.
		String dir = folder.getRoot().getPath() + "/";
		// one MX file holds the three values
		assertEquals("B = \n    1  2.5\n   -3    4\nm = 5\nu = hi\nC = \n    1  2.5\n   -3    4\n", exec("Func void main()\n{\n"
				+ "  Matrix A, B, C;\n  Integer n, m;\n  String t, u;\n  A = [1, 2.5; -3, 4];\n  n = 5;\n  t = \"hi\";\n"
				+ "  print A, n, t -> \"" + dir + "a.mx\";\n  read B, m, u <- \"" + dir + "a.mx\";\n"
				+ "  print A >> \"" + dir + "a.mat\";\n  read C << \"" + dir + "a.mat\";\n  print B, m, u, C;\n}\n"));
	}

	@Test
	public void functionsDefinedLaterAreCalledAndPassed() throws Exception {
		// 1 + 4 + 9 = 14; apply(twice, 3) = 6
		assertEquals("s = 14\nans = 6\n", exec("Func void main()\n{\n  Real s;\n  Integer i;\n  s = 0;\n"
				+ "  for (i = 1; i <= 3; i++) {\n    s = s + square(i);\n  }\n  print s, apply(twice, 3.0);\n}\n"
				+ "Func Real square(Real x)\n{\n  return x * x;\n}\nFunc Real apply(Func Real f(Real x), Real v)\n{\n  return f(v);\n}\n"
				+ "Func Real twice(Real x)\n{\n  return 2 * x;\n}\n"));
	}

	@Test
	public void functionParametersCallTheFunctionPassed() throws Exception {
		// sq(3) = 9; pass hands sq on to apply: sq(2) = 4
		assertEquals("ans = 9\nans = 4\n", exec("Func Real sq(Real x)\n{\n  return x * x;\n}\n"
				+ "Func Real apply(Func Real h(Real y), Real a)\n{\n  return h(a);\n}\n"
				+ "Func Real pass(Func Real g(Real y))\n{\n  return apply(g, 2.0);\n}\n"
				+ "Func void main()\n{\n  print apply(sq, 3), pass(sq);\n}\n"));
	}

	@Test
	public void externFunctionsOfAnotherFileAreCalled() throws Exception {
		// an Integer argument reaches the Real parameter too
		assertEquals("ans = 6\nans = 8\n", exec("require \"lib\";\nextern Func Real twice(Real x);\n"
				+ "Func void main()\n{\n  print twice(3.0), twice(4);\n}\n", "Func Real twice(Real x)\n{\n  return 2 * x;\n}\n"));
	}

	@Test
	public void printedStringsHaveTheirEscapesWorkedOut() throws Exception {
		// as the translated program: no line break of its own
		assertEquals("x\ty\n\"q\\\"s = a\tb\n", exec("Func void main()\n{\n  String s;\n  s = \"a\\tb\";\n"
				+ "  print \"x\\ty\\n\";\n  print \"\\\"q\\\\\\\"\";\n  print s;\n}\n"));
	}

	@Test
	public void listsShowTheirMatrices() throws Exception {
		// Inside a list, a matrix is printed in bracket form with rows separated by ";".
		assertEquals("ans = {[1, 2; 3, 4], 2.5}\n", exec("Func void main()\n{\n  print {[1, 2; 3, 4], 2.5};\n}\n"));
	}

	@Test
	public void rangesOfVectorsAreAssigned() throws Exception {
		// v(2:3) = [5, 6] gives [1 5 6 4], and w(2:3) = [7; 8] replaces rows 2 and 3 of the
		// column.
		assertEquals("v = \n  1  5  6  4\nw = \n  1\n  7\n  8\n", exec("Func void main()\n{\n  Matrix v, w;\n  v = [1, 2, 3, 4];\n"
				+ "  w = [1; 2; 3];\n  v(2:3) = [5, 6];\n  w(2:3) = [7; 8];\n  print v, w;\n}\n"));
	}

	@Test
	public void numbersJoinVectors() throws Exception {
		// A number placed before a row vector makes a longer row: [0, v] = [0 1 2] and [x, v] =
		// [2.5 1 2].
		assertEquals("ans = \n  0  1  2\nans = \n  2.5    1    2\n", exec("Func void main()\n{\n  Matrix v;\n  Real x;\n"
				+ "  v = [1, 2];\n  x = 2.5;\n  print [0, v], [x, v];\n}\n"));
	}

	@Test
	public void aNumberBeforeAMatrixWorksOnEachElement() throws Exception {
		// 1 + A = [2 3; 4 5] and 0.5 - A = [-0.5 -1.5; -2.5 -3.5].
		assertEquals("ans = \n  2  3\n  4  5\nans = \n  -0.5  -1.5\n  -2.5  -3.5\n", exec("Func void main()\n{\n  Matrix A;\n"
				+ "  A = [1, 2; 3, 4];\n  print 1 + A, 0.5 - A;\n}\n"));
	}

	@Test
	public void declaredTypesContinueInSwitchAndLiteralsAsTheJavaDoes() throws Exception {
		// 7 / 2 in Reals; case 2 skips s + i: 1 + 100 + 3; A and G are one matrix
		assertEquals("ans = 3.5\nans = 3.5\nans = 1.5\ns = 104\nans = \n    1    2  3.5\nans = \n   2\n  -1\n"
				+ "ans = \n  1  1\n  2  2\nans = \n  1  2  3  4\nA = \n  100    2\n    3    4\n", exec("Func Real half(Real a)\n{\n"
				+ "  return a / 2;\n}\nFunc Real three()\n{\n  return 3;\n}\nFunc void main()\n{\n  Real x;\n  Integer i, s;\n"
				+ "  Matrix A, E, G;\n  x = 7;\n  s = 0;\n  for (i = 1; i <= 3; i++) {\n    switch (i) {\n      case 2:\n"
				+ "        continue;\n      case 3:\n        s = s + 100;\n        break;\n    }\n    s = s + i;\n  }\n"
				+ "  print x / 2, half(7), three() / 2, s;\n  E = [1.0; 2.0];\n  A = [1 2; 3 4];\n  G = A;\n  G(1, 1) = 100;\n"
				+ "  print [1, 2, 3.5], [E(2); -E(1)], [[1; 2], E], [[1 2], [3 4]], A;\n}\n"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void rowsOfDifferentLengthsAreRefused() throws Exception {
		// The first row has two elements and the second has one.
		exec("Func void main()\n{\n  Matrix A;\n  A = [1, 2; 3];\n}\n");
	}

	@Test
	public void indexingToTheLastRowAndPastTheEnd() throws Exception {
		// a row range ending in 0 runs to the last row; element 8 of a 2x3 matrix, row-major, is
		// row 3, column 2, and the matrix keeps its columns
		assertEquals("ans = \n  2\n  5\nA = \n  1  2  3\n  4  5  6\n  0  9  0\n", exec("Func void main()\n{\n  Matrix A;\n"
				+ "  A = [1, 2, 3; 4, 5, 6];\n  print A(1:0, 2);\n  A(8) = 9;\n  print A;\n}\n"));
	}

	@Test
	public void complexNumbersJoinAndAddToPolynomialMatrices() throws Exception {
		// [1+1i, 2] + [s+1i, 2]
		assertEquals("P = \n         s  (1 + 2i)\nans = \n  s + (1 + 2i)             4\n", exec("Func void main()\n{\n"
				+ "  Polynomial s;\n  Matrix C, P;\n  s = Polynomial(\"s\");\n  P = [s, 1+2i];\n  print P;\n  C = [1+1i, 2];\n"
				+ "  P = [s+1i, 2];\n  print C + P;\n}\n"));
	}

	@Test
	public void aListReturnedByAFunctionKeepsItsMatrices() throws Exception {
		// List({A, 3}) puts the list inside another list, so the print shows two pairs of braces.
		assertEquals("M = {{[1, 2], 3}}\n", exec("Func void main()\n{\n  List M;\n  Matrix A;\n  A = [1, 2];\n"
				+ "  M = List({A, 3});\n  print M;\n}\n"));
	}

	@Test
	public void aFirstLineMentioningIncludeKeepsTheProgram() throws Exception {
		// "#include" appears only in a comment on the first line, and the program still runs and
		// prints 7.
		assertEquals("ans = 7\n", exec("// no #include here\nFunc void main()\n{\n  print 7;\n}\n"));
	}

	@Test(timeout = 20000)
	public void includesNestAndGuardsSkipASecondCopy() throws Exception {
		// g.h is wrapped in an include guard.
		File g = folder.newFile("g.h");
		Files.write(g.toPath(), "#ifndef G_H\n#define G_H\nInteger g;\n#endif\n".getBytes("UTF-8"));
		File h = folder.newFile("h.h");
		Files.write(h.toPath(), ("Integer h;\n#include \"" + g.getPath() + "\"\n").getBytes("UTF-8"));
		// g.h is reached directly and again through h.h. The guard keeps the second copy out, so g
		// is declared once, and g + h = 4 + 5 = 9.
		assertEquals("ans = 9\n", exec("#include \"" + g.getPath() + "\"\n#include \"" + h.getPath() + "\"\n"
				+ "Func void main()\n{\n  g = 4;\n  h = 5;\n  print g + h;\n}\n"));
	}

	@Test
	public void macrosReplaceWholeNamesOutsideStrings() throws Exception {
		// N is replaced by 3, but N1 and the N inside the string are left alone, so N + N1 = 3 +
		// 30 = 33.
		assertEquals("ans = 33\nN1 N\n", exec("#define DEBUG\n#define N 3\nFunc void main()\n{\n  Integer N1;\n  N1 = 30;\n"
				+ "  print N + N1;\n  print \"N1 N\\n\";\n}\n"));
	}

	@Test
	public void imaginaryPartOfARealMatrixIsZeroAndOfAnArrayAnArray() throws Exception {
		// Im of the real matrix A is a 2x2 matrix of zeros. Im of the array X is an array, so sqrt
		// works on each element and gives [0 0].
		assertEquals("ans = \n  0  0\n  0  0\nans = \n  0  0\n", exec("Func void main()\n{\n  Matrix A;\n  Array X;\n"
				+ "  A = [1, 2; 3, 4];\n  X = [1.5, -2];\n  print Im(A), sqrt(Im(X));\n}\n"));
	}
}
