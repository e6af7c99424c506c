package org.obvotec.matj;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Programs with Array variables, run as by {@code MaTJ -exec} and translated to Java, compiled and
 * run; both must print the values worked out by hand.
 */
public class ArrayProgramTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Element-wise *, /, \ and ^ with arrays and numbers, an array given to a matrix, concatenation. */
	private static final String OPERATORS = "Func void main()\n{\n  Array a, b;\n  Matrix M;\n  a = [1, 2; 3, 4];\n  b = a * a;\n"
			+ "  M = a;\n  print b, a / a, 2 ^ a, 4 / a, a \\ 2, 2 \\ a, a \\ a, M * M, [a; 2 * a], [a, a];\n}\n";

	// a \ 2 = 2 / a; M * M is the matrix product [7 10; 15 22]
	private static final String OPERATORS_PRINTED = "b = \n   1   4\n   9  16\nans = \n  1  1\n  1  1\nans = \n   2   4\n   8  16\n"
			+ "ans = \n        4        2\n  1.33333        1\nans = \n         2         1\n  0.666667       0.5\n"
			+ "ans = \n  0.5    1\n  1.5    2\nans = \n  1  1\n  1  1\n"
			+ "ans = \n   7  10\n  15  22\nans = \n  1  2\n  3  4\n  2  4\n  6  8\nans = \n  1  2  1  2\n  3  4  3  4\n";

	/** Elements and ranges read in expressions and written to. */
	private static final String PARTS = "Func void main()\n{\n  Array a, b, c;\n  Integer i;\n  Real s;\n  a = [1, 2; 3, 4];\n  b = a;\n"
			+ "  s = 0.0;\n  for (i = 1; i <= 4; i++) {\n    s = s + a(i);\n  }\n"
			+ "  print s, a(1, 2) + 1, -a(2, 1), sqrt(a(2, 2)), a(2:3), a(:, 2);\n"
			+ "  a(1, 2) = 5;\n  a(3) = 7.5;\n  c = a(1:2, 1) * 2;\n  a(2, :) = [0, 1];\n  print a, b, c;\n}\n";

	// one index counts along the rows: a(2:3) = [2 3], a(3) is a(2, 1); b keeps the old values
	private static final String PARTS_PRINTED = "s = 10\nans = 3\nans = -3\nans = 2\nans = \n  2  3\nans = \n  2\n  4\n"
			+ "a = \n  1  5\n  0  1\nb = \n  1  2\n  3  4\nc = \n   2\n  15\n";

	/** Arrays computed in the call given to a function of the program and to built-ins. */
	private static final String FUNCTIONS = "Func Array twice(Array x)\n{\n  return x * 2;\n}\n\nFunc void main()\n{\n  Array a;\n"
			+ "  a = [1, 4, 9];\n  print twice(a * a), Rows(a), Cols(a * 2), sqrt(a + 0), length(a);\n}\n";

	private static final String FUNCTIONS_PRINTED = "ans = \n    2   32  162\nans = 1\nans = 3\nans = \n  1  2  3\nans = 3\n";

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

	/** Translates the program (as ClassName.mm), compiles and runs it and returns what it prints. */
	private String run(String className, String program) throws Exception {
		File file = new File(folder.getRoot(), className + ".mm");
		Files.write(file.toPath(), program.getBytes("UTF-8"));
		StringWriter java = new StringWriter();
		new MaTJ().parseFiles(Arrays.asList(file.getPath())).get(0).write(java, false);
		new MaTJ().runJavaCompiler(className, java.toString());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			MaTJ.getCompiledClass(className).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@Test
	public void operatorsWorkElementByElementWhenInterpreted() throws Exception {
		assertEquals(OPERATORS_PRINTED, exec(OPERATORS));
	}

	@Test
	public void operatorsWorkElementByElementWhenTranslated() throws Exception {
		assertEquals(OPERATORS_PRINTED, run("ArrayOperators", OPERATORS));
	}

	@Test
	public void partsAreReadAndWrittenWhenInterpreted() throws Exception {
		assertEquals(PARTS_PRINTED, exec(PARTS));
	}

	@Test
	public void partsAreReadAndWrittenWhenTranslated() throws Exception {
		assertEquals(PARTS_PRINTED, run("ArrayParts", PARTS));
	}

	@Test
	public void functionsTakeAndReturnArraysWhenInterpreted() throws Exception {
		assertEquals(FUNCTIONS_PRINTED, exec(FUNCTIONS));
	}

	@Test
	public void functionsTakeAndReturnArraysWhenTranslated() throws Exception {
		assertEquals(FUNCTIONS_PRINTED, run("ArrayFunctions", FUNCTIONS));
	}
}
