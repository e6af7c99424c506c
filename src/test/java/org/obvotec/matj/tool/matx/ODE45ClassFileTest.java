/*
 * Runs an interpreted program's Ode45 call in class-file mode, where the solver calls this class's
 * static deriv and link in place of the program's functions, and checks that OdeStop inside deriv
 * ends the solve early. The first test writes the program to a temporary .mm file, parses it,
 * checks that the Java written for it declares the same signatures as here, then executes it with
 * setUsingClassFile on and System.out captured, restoring both in finally. The second test calls
 * the Ode45 and Ode45Hybrid overloads directly and checks that a span divided by a step with
 * rounding error still yields whole steps.
 */
package org.obvotec.matj.tool.matx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.MMFile;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Ode45 of an interpreted program with -c: the equations run as static methods of the program's
 * compiled class, which this class stands in for (its methods are what MaTJ writes for them).
 */
public class ODE45ClassFileTest {

	/**
	 * deriv returns -x and stops the solver once t passes 0.5; main prints the sample count and
	 * the last time.
	 */
	static final String PROGRAM = "Func Matrix deriv(Real t, Matrix x, Matrix u)\n{\n  if (t > 0.5) {\n    OdeStop();\n  }\n  return -x;\n}\n\n"
			+ "Func Matrix link(Real t, Matrix x)\n{\n  return [0];\n}\n\n"
			+ "Func void main()\n{\n  Matrix T, X, U;\n  {T, X, U} = Ode45(0.0, 1.0, [1], deriv, link);\n  print Cols(T), T(Cols(T));\n}\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	public static Matrix deriv(double t, Matrix x, Matrix u) {
		if (t > 0.5) {
			ODE.OdeStop();
		}
		return x.unaryMinus();
	}

	public static Matrix link(double t, Matrix x) {
		return new DoubleMatrix(new double[] {0});
	}

	@Test
	public void compiledEquationsAreCalledAndOdeStopEndsTheSolve() throws Exception {
		// The file is named after this class, which the class comment gives as the program's
		// compiled class.
		File file = new File(folder.getRoot(), ODE45ClassFileTest.class.getName() + ".mm");
		Files.write(file.toPath(), PROGRAM.getBytes());
		MMFile mmFile = new MaTJ().parseFiles(Arrays.asList(file.getPath())).get(0);
		StringWriter java = new StringWriter();
		mmFile.write(java, false);
		// The written methods must match the static methods here exactly for this class to stand
		// in for them.
		assertTrue(java.toString().contains("public static Matrix deriv(double t, Matrix x, Matrix u) {"));
		assertTrue(java.toString().contains("public static Matrix link(double t, Matrix x) {"));

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		// The static flag and System.out are reset in finally so neither leaks into other tests.
		MaTJ.setUsingClassFile(true);
		try {
			mmFile.execute();
		} finally {
			MaTJ.setUsingClassFile(false);
			System.setOut(out);
		}
		// the solver records every 0.04; the stop comes in the step after 0.48
		assertEquals("ans = 13\nans = 0.48\n", printed.toString());
	}

	@Test
	public void aSpanOfWholeStepsWithRoundingErrorReachesItsEnd() throws Exception {
		Method deriv = getClass().getMethod("deriv", double.class, Matrix.class, Matrix.class);
		Method link = getClass().getMethod("link", double.class, Matrix.class);
		Matrix x0 = new DoubleMatrix(new double[] {1});
		// 0.3 / 0.1 = 2.9999999999999996 is still three steps: times 0, 0.1, 0.2, 0.3
		assertEquals(4, ODE45.Ode45(0.0, 0.3, x0, deriv, 0.1).getMatrix(1).getColumnSize());
		// The Matrix and DoubleMatrix overloads, with and without the output function, must agree
		// on four samples.
		assertEquals(4, ODE45.Ode45(0.0, 0.3, x0, deriv, link, 0.1).getMatrix(1).getColumnSize());
		assertEquals(4, ODE45.Ode45(0.0, 0.3, (DoubleMatrix) x0, deriv, 0.1).getMatrix(1).getColumnSize());
		assertEquals(4, ODE45.Ode45(0.0, 0.3, (DoubleMatrix) x0, deriv, link, 0.1).getMatrix(1).getColumnSize());
		// three periods of 0.1 in steps of 0.05, the sample instants twice: 0 .05 .1 .1 .15 .2 .2 .25 .3
		DoubleMatrix t = (DoubleMatrix) ODE45Hybrid.Ode45Hybrid(0.0, 0.3, 0.1, x0, deriv, link, 0.05).getMatrix(1);
		// 0 to 0.3 in periods of 0.1 and steps of 0.05 give two steps a period plus the repeated
		// sample instants.
		assertEquals(9, t.getColumnSize());
		assertEquals(0.3, t.getDoubleElement(1, 9), 1e-12);
		// 0.14 / 0.02 = 7.000000000000001 is still seven steps a period: 8 + 1 + 7 columns, ending at 0.28
		t = (DoubleMatrix) ODE45Hybrid.Ode45Hybrid(0.0, 0.28, 0.14, x0, deriv, link, 0.02).getMatrix(1);
		assertEquals(16, t.getColumnSize());
		// The last time must land on 0.28 itself, not on a rounded neighbour.
		assertEquals(0.28, t.getDoubleElement(1, 16), 1e-12);
	}
}
