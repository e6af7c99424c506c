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

	private String exec(String program) throws Exception {
		File file = folder.newFile("prog.mm");
		Files.write(file.toPath(), program.getBytes("UTF-8"));
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			MaTJ.main(new String[] {"-exec", file.getPath()});
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	@Test
	public void bothMainsRunAndMainWithArgumentsGetsNone() throws Exception {
		assertEquals("void main\nargc = 0\nargv = {}\n", exec("Func void main()\n{\n  print \"void main\";\n}\n"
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
		assertEquals("nargs = 1\nr = (0)/(1)\nx = []\nans = 7\n", exec("Func Integer f(Integer a, Rational r, Array x, Index k,"
				+ " Func Real h(Real y), ...)\n{\n  print nargs, r, x;\n  return a;\n}\nFunc void main()\n{\n  print f(7);\n}\n"));
	}

	@Test
	public void indicesMayBeVariables() throws Exception {
		assertEquals("s = 6\nx = 2\nv = \n  1  9  3\n", exec("Func void main()\n{\n  Matrix v, A;\n  Integer i, n;\n  Real s, x;\n"
				+ "  v = [1, 2, 3];\n  A = [1, 2; 3, 4];\n  s = 0.0;\n  for (i = 1; i <= 3; i++) {\n    s = s + v(i);\n  }\n"
				+ "  n = 2;\n  x = A(1, n);\n  print s, x;\n  v(n) = 9;\n  print v;\n}\n"));
	}

	@Test
	public void elementWiseOperatorsAndComparisons() throws Exception {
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
		assertEquals("ans = 2*s + 3\nans = 6\nans = 4\nl = {MATRIX, s^2 + 3*s + 2}\n", exec("Func void main()\n{\n"
				+ "  Polynomial s, p;\n  List l;\n  s = Polynomial(\"s\");\n  p = s^2 + 3*s + 2;\n"
				+ "  print derivative(p), eval(p, 1), norm([3, 0; 0, 4]);\n"
				+ "  l = ss2tf([0, 1; -2, -3], [0; 1], [1, 0], [0]);\n  print l;\n}\n"));
	}

	@Test
	public void valuesComeBackFromMxAndMatFiles() throws Exception {
		String dir = folder.getRoot().getPath() + "/";
		assertEquals("B = \n    1  2.5\n   -3    4\nm = 5\nu = hi\nC = \n    1  2.5\n   -3    4\n", exec("Func void main()\n{\n"
				+ "  Matrix A, B, C;\n  Integer n, m;\n  String t, u;\n  A = [1, 2.5; -3, 4];\n  n = 5;\n  t = \"hi\";\n"
				+ "  print A -> \"" + dir + "a.mx\";\n  read B <- \"" + dir + "a.mx\";\n  print n -> \"" + dir + "n.mx\";\n"
				+ "  read m <- \"" + dir + "n.mx\";\n  print t -> \"" + dir + "t.mx\";\n  read u <- \"" + dir + "t.mx\";\n"
				+ "  print A >> \"" + dir + "a.mat\";\n  read C << \"" + dir + "a.mat\";\n  print B, m, u, C;\n}\n"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void rowsOfDifferentLengthsAreRefused() throws Exception {
		exec("Func void main()\n{\n  Matrix A;\n  A = [1, 2; 3];\n}\n");
	}
}
