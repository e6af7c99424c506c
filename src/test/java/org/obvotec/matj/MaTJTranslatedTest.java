/*
 * Builds each MaTJ program as a string, turns it into Java through the same file-based path the
 * command line uses, compiles it in memory and compares what its main prints with text worked out
 * by hand. translate writes the source to a temporary .mm file and parses it with parseFiles. run
 * adds runJavaCompiler and a reflective call of the static main(String[]). exec runs the same file
 * through MaTJ.main with -exec, so several tests check that both paths print the same. printed
 * swaps System.out for the length of one job and puts it back even when the job throws.
 */
package org.obvotec.matj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.obvotec.matj.parser.ParserError;

/**
 * Programs translated to Java, compiled in memory and run through their main(String[]); the
 * printed text is compared with values worked out by hand.
 */
public class MaTJTranslatedTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The Java that MaTJ writes for the program, read from the file ClassName.mm (no -o). */
	private String translate(String className, String program, boolean instance) throws Exception {
		// The file name fixes the generated class name, so className must be a valid Java
		// identifier.
		File file = new File(folder.getRoot(), className + ".mm");
		Files.write(file.toPath(), program.getBytes());
		StringWriter java = new StringWriter();
		// Only one file is parsed, so the first MMFile is the program. instance is passed on to
		// write, where true gives instance methods instead of static ones.
		new MaTJ().parseFiles(Arrays.asList(file.getPath())).get(0).write(java, instance);
		return java.toString();
	}

	/** Translates, compiles and runs the program and returns what it prints. */
	private String run(String className, String program, String... args) throws Exception {
		// Delegates with instance false, the static form.
		return run(className, program, false, args);
	}

	private String run(String className, String program, boolean instance, String... args) throws Exception {
		new MaTJ().runJavaCompiler(className, translate(className, program, instance));
		// args is cast to Object so that invoke passes the whole array as main's single String[]
		// argument instead of spreading it as varargs.
		return printed(() -> MaTJ.getCompiledClass(className).getMethod("main", String[].class).invoke(null, (Object) args));
	}

	/** What MaTJ -exec prints for the file ClassName.mm that translate wrote. */
	private String exec(String className) throws Exception {
		// This reads the file that translate wrote, so it must come after run or translate with
		// the same className.
		return printed(() -> MaTJ.main(new String[] {"-exec", new File(folder.getRoot(), className + ".mm").getPath()}));
	}

	/**
	 * Like Runnable, but able to throw checked exceptions, so that reflective calls and MaTJ.main
	 * fit in a lambda.
	 */
	private interface Job {
		void run() throws Exception;
	}

	private static String printed(Job job) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on so that everything printed has reached the buffer by the time toString
		// reads it.
		System.setOut(new PrintStream(printed, true));
		try {
			job.run();
		} finally {
			System.setOut(out);
		}
		// The bytes are decoded with the platform's default charset.
		return printed.toString();
	}

	@Test
	public void realMatrices() throws Exception {
		// [3 -1; -2 4][1; 2] = [1; 6], and dividing by 10 gives 0.1 and 0.6. 1 - A works element
		// by element: 1 - 4 = -3. So does A - 1: 4 - 1 = 3. Row 1 of A becomes [7, 8], so A(2, 1)
		// = 2, and k = [3, 1] picks v(3) = 6 and then v(1) = 1.
		String program = "Func void main()\n{\n  Matrix A, B, v;\n  Index k;\n  Integer i;\n  A = [4, 1; 2, 3];\n  B = (A .* A) ./ A .+ 1;\n  print B;\n"
				+ "  print A \\ [1; 2], 2 \\ [4, 6];\n  print A .> 2, 2 .< A, 1 .- A, 1 - A, A - 1;\n  v = [0, 0, 0];\n  for (i = 1; i <= 3; i++) {\n    v(i) = i * i;\n  }\n"
				+ "  v(2:3) = [5, 6];\n  A(1, :) = [7, 8];\n  k = Index([3, 1]);\n  print [v, A(2, 1)], [0, v(1:2)], v(k), A;\n}\n";
		// (A.*A)./A .+ 1 = A .+ 1; A\b = inv(A) b = [3 -1; -2 4] [1; 2] / 10; A .> 2 and 2 .< A are
		// alike; v = [1 4 9], then [1 5 6]
		assertEquals("B = \n  5  2\n  3  4\nans = \n  0.1\n  0.6\nans = \n  2  3\nans = \n  1  0\n  0  1\nans = \n  1  0\n  0  1\n"
				+ "ans = \n  -3   0\n  -1  -2\nans = \n  -3   0\n  -1  -2\nans = \n  3  0\n  1  2\nans = \n  1  5  6  2\nans = \n  0  1  5\nans = \n  6  1\nA = \n  7  8\n  2  3\n", run("RealMatrices", program));
	}

	@Test
	public void literalsMixingNumbersAndMatrices() throws Exception {
		// 0.5 makes the first literal print with a wider common column. [[1; 2], E] joins two
		// columns side by side, and [[1 2], [3 4]] joins two rows into one row.
		String program = "Func void main()\n{\n  Matrix E;\n  E = [1.0; 2.0];\n  print [3, 1, 2; -4, 5, 0.5], [[1; 2], E], [[1 2], [3 4]];\n}\n";
		assertEquals("ans = \n    3    1    2\n   -4    5  0.5\nans = \n  1  1\n  2  2\nans = \n  1  2  3  4\n", run("Literals", program));
	}

	@Test
	public void nestedRowsIntegerPowersStringsAndLoopLocalsCompile() throws Exception {
		String program = "Func void main()\n{\n  Integer i, j, k, n;\n  Matrix B;\n  String t;\n  B = [2 3; 5 6];\n  n = 3;\n  j = n ^ 2;\n"
				+ "  for (i = 1; i <= n; i++) {\n    k = i;\n  }\n  t = \"abc\";\n  if (t == \"abc\") {\n    print \"match\\n\";\n  }\n"
				+ "  print [B; [7 8]], j, k;\n}\n";
		String printed = run("Compiles", program);
		assertEquals("match\nans = \n  2  3\n  5  6\n  7  8\nj = 9\nk = 3\n", printed);
		// MaTJ.main with -exec on the same file must print exactly the same text.
		assertEquals(exec("Compiles"), printed);
	}

	@Test
	public void complexNumbersAndPolynomials() throws Exception {
		// R is the identity, so R + C adds 1 to the diagonal and R * C returns C. p / (s + 3)
		// stays unreduced, and g * g squares the denominator: (s + 1)^2 = s^2 + 2*s + 1.
		String program = "Func void main()\n{\n  Complex z;\n  CoMatrix C;\n  Matrix R;\n  Polynomial s, p;\n  Rational g;\n  RaMatrix G;\n  z = 1 + 2i;\n"
				+ "  print 2 - z, z * 2.0, 1 / z, z ^ 2;\n  C = [z, 1; 0, 2i];\n  print C;\n  R = [1, 0; 0, 1];\n  print R + C, R * C;\n  s = Polynomial(\"s\");\n  p = s^2 + 3*s + 2;\n"
				+ "  g = 1 / (s + 1);\n  print p / (s + 3), g * g;\n  G = [g, 1; 0, g];\n  print G;\n}\n";
		// 1/z = (1 - 2i)/5, z^2 = 1 - 4 + 4i
		assertEquals("ans = 1 - 2i\nans = 2 + 4i\nans = 0.2 - 0.4i\nans = -3 + 4i\nC = \n  1 + 2i  1 + 0i\n  0 + 0i  0 + 2i\n"
				+ "ans = \n  2 + 2i  1 + 0i\n  0 + 0i  1 + 2i\nans = \n  1 + 2i  1 + 0i\n  0 + 0i  0 + 2i\n"
				+ "ans = (s^2 + 3*s + 2)/(s + 3)\nans = (1)/(s^2 + 2*s + 1)\nG = \n  (1)/(s + 1)      (1)/(1)\n      (0)/(1)  (1)/(s + 1)\n",
				run("ComplexAndPolynomials", program));
	}

	@Test
	public void mainGetsItsArgumentsAndReturnsTheExitStatus() throws Exception {
		String program = "Func List pair(Real a, Matrix b)\n{\n  return {a, b};\n}\n\nFunc Integer main(Integer argc, List argv)\n{\n"
				+ "  String s, t;\n  Real a;\n  Matrix b;\n  {s, t} = argv;\n  {a, b} = pair(1.5, [1, 2]);\n  print argc, s, t, a, b;\n"
				+ "  return argc - 2;\n}\n";
		// argc counts the command-line arguments, and the list assignment splits argv into the two
		// Strings.
		assertTrue(translate("MainArguments", program, false).contains("if (returnValue != 0) {\n      System.exit(returnValue);"));
		// two arguments: the return value 0 lets main return
		assertEquals("argc = 2\ns = x\nt = y\na = 1.5\nb = \n  1  2\n", run("MainArguments", program, "x", "y"));
	}

	@Test
	public void instanceMethodsAreCalledOnAnInstance() throws Exception {
		String program = "Func Real square(Real x)\n{\n  return x * x;\n}\n\nFunc void main()\n{\n  print square(3.0);\n}\n";
		// main is still invoked with a null receiver here, so it must be written as static in the
		// instance form too, with square called from inside it.
		assertEquals("ans = 9\n", run("Instance", program, true));
	}

	@Test
	public void functionHandlesAndVariableLengthArguments() throws Exception {
		String program = "Func Real sq(Real x)\n{\n  return x * x;\n}\n\nFunc Complex twice(Complex z)\n{\n  return 2 * z;\n}\n\n"
				+ "Func Real apply(Func Real f(Real x), Real x)\n{\n  return f(x);\n}\n\n"
				+ "Func Complex applyc(Func Complex f(Complex z), Complex z)\n{\n  return f(z);\n}\n\n"
				+ "Func Real total(Real a, Real b, ...)\n{\n  if (nargs == 2) {\n    return a + b;\n  }\n  return a;\n}\n\n"
				+ "Func void main()\n{\n  print apply(sq, 3.0), applyc(twice, 1i), total(1.0), total(1.0, 2.0);\n}\n";
		// total(1.0) has nargs 1 and so returns a. total(1.0, 2.0) returns 1 + 2 = 3. twice(1i) =
		// 2i prints as 0 + 2i.
		assertEquals("ans = 9\nans = 0 + 2i\nans = 1\nans = 3\n", run("FunctionHandles", program));
	}

	@Test
	public void ode45WithUserFunctionsStopsAtOdeStop() throws Exception {
		// diff, the name of a built-in too, is the program's function here
		String program = "Func Matrix diff(Real t, Matrix x, Matrix u)\n{\n  if (t > 0.5) {\n    OdeStop();\n  }\n  return -x;\n}\n\n"
				+ "Func Matrix link(Real t, Matrix x)\n{\n  return [0];\n}\n\n"
				+ "Func void main()\n{\n  Matrix T, X, U;\n  {T, X, U} = Ode45(0.0, 1.0, [1], diff, link);\n  print Cols(T), T(Cols(T)), X(Cols(T));\n}\n";
		// steps of 0.04; the step from 0.48 calls deriv past 0.5; x = exp(-t)
		assertEquals("ans = 13\nans = 0.48\nans = 0.618783\n", run("OdeStop", program));
	}

	@Test
	public void arraysWorkElementByElement() throws Exception {
		// t = [0 0.25 0.5 0.75 1] and y = 2t, so t * y gives 2t^2 element by element: 2 * 0.0625 =
		// 0.125 and 2 * 0.5625 = 1.125.
		String program = "Func void main()\n{\n  Array t, y;\n  t = linspace(0, 1, 5);\n  y = 2 * t;\n  print t * y, y - 1, y ^ 2;\n}\n";
		assertEquals("ans = \n      0  0.125    0.5  1.125      2\nans = \n    -1  -0.5     0   0.5     1\nans = \n     0  0.25     1  2.25     4\n",
				run("Arrays", program));
	}

	@Test
	public void printToFilesAndReadBack() throws Exception {
		String mat = new File(folder.getRoot(), "a.mat").getPath(), mx = new File(folder.getRoot(), "a.mx").getPath();
		// The file paths are spliced into the program as string literals. >> and << move one value
		// through a.mat, while -> and <- move several values through a.mx.
		String program = "Func void main()\n{\n  Matrix A, B, C;\n  CoMatrix Z, W;\n  Real r, q;\n  A = [1, 2.5; -3, 4];\n  Z = [1 + 2i, 3];\n"
				+ "  r = 0.25;\n  print A >> \"" + mat + "\";\n  read B << \"" + mat + "\";\n  print A, r, Z -> \"" + mx + "\";\n"
				+ "  read C, q, W <- \"" + mx + "\";\n  print B, C, q, W;\n}\n";
		// Printing to a file shows nothing on the console, so only the final print of the values
		// read back appears.
		assertEquals("B = \n    1  2.5\n   -3    4\nC = \n    1  2.5\n   -3    4\nq = 0.25\nW = \n  1 + 2i  3 + 0i\n", run("ReadBack", program));
	}

	@Test
	public void aNumberMinusAMatrixIsAMatrix() throws Exception {
		// 10 - [1 2; 3 4] subtracts each element from 10, giving [9 8; 7 6].
		String program = "Func void main()\n{\n  Matrix A, B;\n  A = [1, 2; 3, 4];\n  B = 10 - A;\n  print B;\n}\n";
		String printed = run("NumberMinusMatrix", program);
		assertEquals("B = \n  9  8\n  7  6\n", printed);
		assertEquals(exec("NumberMinusMatrix"), printed);
	}

	@Test
	public void doubleUnaryMinusNegatesTwice() throws Exception {
		// -(-n) must not become Java's --n, which would decrement n
		String program = "Func void main()\n{\n  Integer n;\n  Real x;\n  n = 3;\n  x = 2.5;\n  print -(-n), -(-x), n;\n}\n";
		String printed = run("DoubleMinus", program);
		assertEquals("ans = 3\nans = 2.5\nn = 3\n", printed);
		assertEquals(exec("DoubleMinus"), printed);
	}

	@Test
	public void integerTimesStringRepeatsTheString() throws Exception {
		// 3 * "ab" gives "ababab" with no "ans =" label, and the newline comes from the second
		// print.
		String program = "Func void main()\n{\n  Integer n;\n  String s;\n  n = 3;\n  s = \"ab\";\n  print n * s;\n  print \"\\n\";\n}\n";
		String printed = run("IntTimesString", program);
		assertEquals("ababab\n", printed);
		assertEquals(exec("IntTimesString"), printed);
	}

	@Test
	public void complexScalarOnTheRightOfComplexAndPolynomialMatrices() throws Exception {
		// 1i * 2i = -2 and 2 * 2i = 4i. In P each polynomial entry is scaled by 2i.
		String program = "Func void main()\n{\n  CoMatrix C;\n  PoMatrix P;\n  Polynomial s;\n  Complex z;\n  z = 2i;\n  C = [1i, 2];\n"
				+ "  s = Polynomial(\"s\");\n  P = [s, 1];\n  print C * z, P * z;\n}\n";
		String printed = run("TimesComplex", program);
		assertEquals("ans = \n  -2 + 0i   0 + 4i\nans = \n  (0 + 2i)*s    (0 + 2i)\n", printed);
		assertEquals(exec("TimesComplex"), printed);
	}

	@Test
	public void aNumberIsComparedWithAComplexNumberButNotWithAString() throws Exception {
		// 2.0 equals 2 + 0i. The Integer-versus-String comparison is refused while parsing, inside
		// translate, before any compiling.
		String program = "Func void main()\n{\n  Complex z;\n  Real x;\n  z = 2 + 0i;\n  x = 2.0;\n"
				+ "  if (x == z) {\n    print \"equal\\n\";\n  }\n}\n";
		assertEquals("equal\n", run("NumberEqualsComplex", program));
		try {
			translate("NumberEqualsString", "Func void main()\n{\n  Integer n;\n  n = 2;\n  if (n == \"ab\") {\n    n = 3;\n  }\n}\n", false);
			fail();
		} catch (ParserError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("type mismatch"));
		}
	}

	@Test
	public void aComplexNumberPlusAMatrixIsAComplexMatrix() throws Exception {
		// (1 + 2i + 1)(1 + 2i) = 2 + 6i - 4 = -2 + 6i, and (3 + 2i)(1 + 2i) = 3 + 8i - 4 = -1 +
		// 8i. Both operand orders give the same complex matrix.
		String program = "Func void main()\n{\n  Matrix A;\n  Complex z;\n  z = 1 + 2i;\n  A = [1, 2];\n"
				+ "  print (z + A) * z, (A + z) * z;\n}\n";
		assertEquals("ans = \n  -2 + 6i  -1 + 8i\nans = \n  -2 + 6i  -1 + 8i\n", run("ComplexPlusMatrix", program));
	}

	@Test
	public void aNumberIsComparedWithAnArrayAsAWhole() throws Exception {
		// n == X yields one truth value for the whole Array. X(2) equals 2 but X(1) does not, so
		// only the not-equal branch prints.
		String program = "Func void main()\n{\n  Array X;\n  Integer n;\n  n = 2;\n  X = [1, 2];\n"
				+ "  if (n == X) {\n    print \"equal\\n\";\n  }\n  if (n != X) {\n    print \"not equal\\n\";\n  }\n}\n";
		assertEquals("not equal\n", run("NumberEqualsArray", program));
	}
}
