/*
 * Checks the C translation made by MaTC: parse .mm files into MMFile objects, then generate C text
 * into a writer or into a file in a chosen target directory. The tests look for exact C fragments
 * for calls, casts, built-ins, forward declarations, lists and complex literals. They also check
 * that MaTC.parse does not switch the JVM-wide settings away from Java, that -exec runs a program,
 * and that -help lists the options.
 */
package org.obvotec.matj;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.obvotec.matj.parser.MMFile;

public class MaTCTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void cSourceHoldsTheFunctionsOfTheProgram() throws Exception {
		File mm = folder.newFile("Prog.mm");
		Files.write(mm.toPath(), MaTJTest.PROGRAM.getBytes());
		try {
			// Parsing through MaTC sets the system properties that are cleared in the finally
			// block below.
			List<MMFile> files = new MaTC().parseFiles(Arrays.asList(mm.getPath()));
			StringWriter c = new StringWriter();
			new MaTC().generateCFile(files, c);
			String text = c.toString();
			assertTrue(text, text.contains("static int sum(n)"));
			assertTrue(text, text.contains("for ((i = (signed int)1); i <= n; i++) {"));
			// rem on Integers becomes C %, with the Integer result cast to double before it is
			// added to a matrix element.
			assertTrue(text, text.contains("(d = (double)((signed int)7 % ((signed int)4)) + MatGetValue(A, (signed int)2, (signed int)1));"));
			assertTrue(text, text.contains("return ((d + (double)sum((signed int)4)));"));
		} finally {
			// MaTC sets these for the whole JVM
			System.clearProperty("java.MODEL_FACTORY");
			// Without this, later tests in the same JVM would keep MaTC's settings.
			System.clearProperty("java.MATJ_SETTINGS");
		}
	}

	/** Functions (one called before it is defined, one empty), control flow, matrices, a list, C built-ins. */
	static final String C_PROGRAM = "Func void task()\n{\n}\n\nFunc void main()\n{\n  Integer i, k;\n  Real d;\n  Matrix A;\n"
			+ "  List L;\n  A = [1 2; 3 4];\n  d = A(2, 1) + rem(7, 4);\n  for (i = 1; i <= 3; i++) {\n    if (rem(i, 2) == 0) {\n"
			+ "      d = half(i) ^ 2;\n    }\n  }\n  print -d + rem(d, 2.0);\n  k = rem(-k, getch()) + kbhit();\n"
			+ "  while (!rtIsTimeOut()) {\n    rtSetClock(1);\n  }\n  rtSetTask(task);\n  L = {A, d};\n  L = {};\n  print \"done\";\n}\n\n"
			+ "Func Real half(Real x)\n{\n  return x / 2.0;\n}\n";

	@Test
	public void cSourceWritesTheProgramAndItsCBuiltIns() throws Exception {
		File mm = folder.newFile("Prog.mm");
		Files.write(mm.toPath(), C_PROGRAM.getBytes());
		MaTC matc = new MaTC();
		matc.setTargetDirectory(folder.getRoot().getPath());
		matc.generateCFile(matc.parseFiles(Arrays.asList(mm.getPath())));
		String text = new String(Files.readAllBytes(new File(folder.getRoot(), "Prog.c").toPath()));
		// declared before main calls it, with the parameter type so that i is converted
		int declared = text.indexOf("static double half(double x);");
		// The prototype of half has to come before MatxMain, which calls it.
		assertTrue(text, declared >= 0 && declared < text.indexOf("static void MatxMain(void)\n{"));
		assertTrue(text, text.contains("static void task()\n{"));
		// Here A(2, 1) comes first in the source, and the C text keeps that order.
		assertTrue(text, text.contains("(d = MatGetValue(A, (signed int)2, (signed int)1) + (double)((signed int)7 % ((signed int)4)));"));
		// ^ becomes pow; the Integer i is passed to half, whose prototype declares a double.
		assertTrue(text, text.contains("(d = pow(half(i), (signed int)2));"));
		// rem of Reals is written as d - 2.0 * fix_to_zero(d / 2.0), so with d = 7.5 it gives 7.5
		// - 2.0 * 3 = 1.5.
		assertTrue(text, text.contains("RealPrint((-d + (d - (2.0)*fix_to_zero((d)/(2.0)))), (char *)0);"));
		// getch is written as one_getch, and the Integer rem stays as %.
		assertTrue(text, text.contains("(k = (-k % (one_getch())) + kbhit());"));
		// The logical not of the call becomes a comparison with 0.
		assertTrue(text, text.contains("while (rtIsTimeOut() == 0) {\n      rtSetClock((signed int)1);"));
		// A function name passed to rtSetTask is cast to a no-argument void function pointer.
		assertTrue(text, text.contains("rtSetTask((void (*)(void))task);"));
		assertTrue(text, text.contains("MXS_MATRIX, A, \n        MXS_REAL, d)"));
		// The empty list {} becomes a list of zero elements.
		assertTrue(text, text.contains("ListAssign(L, ListElementsDef(0)), \"L\")"));
		assertTrue(text, text.contains("fprintf(stdout, \"%s\", mxStringString(mxStringStringDef(\"done\")));"));
	}

	@Test
	public void parseOfAReaderGivesCAndLeavesMaTJOnJava() throws Exception {
		MMFile c = new MaTC().parse("Half", new StringReader("Func Real half(Real x)\n{\n  return x / 2.0;\n}\n"));
		StringWriter text = new StringWriter();
		c.write(text, false);
		assertTrue(text.toString(), text.toString().contains("static double half(x)\ndouble x;"));
		// The property being null shows that MaTC.parse with a reader does not leave C settings
		// behind. The MaTJ.parse call that follows therefore still produces a Java class.
		assertNull(System.getProperty("java.MATJ_SETTINGS"));

		MMFile java = new MaTJ().parse("Half", new StringReader("Func Real half(Real x)\n{\n  return x / 2.0;\n}\n"));
		text = new StringWriter();
		java.write(text, false);
		assertTrue(text.toString(), text.toString().contains("public class Half {"));
	}

	@Test
	public void realElementOfAComplexMatrixIsMadeComplex() throws Exception {
		MMFile c = new MaTC().parse("Cm", new StringReader("Func void main()\n{\n  CoMatrix Z;\n  Z = [2i, 3];\n}\n"));
		StringWriter text = new StringWriter();
		c.write(text, false);
		// The real 3 in a complex matrix is written as a complex value whose imaginary part is
		// 0.0.
		assertTrue(text.toString(), text.toString().contains("CompDef(\"\", (double)((signed int)3), 0.0)"));
	}

	@Test
	public void execRunsTheProgramWithTheBuiltInsOfMaTJ() throws Exception {
		File mm = folder.newFile("Run.mm");
		Files.write(mm.toPath(), "Func void main()\n{\n  Real s;\n  s = rem(7.5, 2.0);\n  print s;\n}\n".getBytes());
		// rem(7.5, 2.0) = 7.5 - 2 * 3 = 1.5.
		assertTrue(printed("-exec", mm.getPath()).contains("s = 1.5"));
	}

	@Test
	public void helpListsTheOptions() throws Exception {
		assertTrue(printed("-help").contains("  -d <directory>  Set output C-file location"));
	}

	/**
	 * Returns whatever MaTC.main prints and always restores System.out.
	 */
	private static String printed(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			MaTC.main(args);
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}
}
