/*
 * Checks how real numbers and matrices print to standard output, and how they round trip through
 * text .mat files and MX files. printed captures System.out for one action. The output format is
 * global state set by MaTXFunction.setFormat and reset to "%g" in a finally. The TemporaryFolder
 * rule gives each test fresh files.
 */
package org.obvotec.matj.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.MxRead;
import org.obvotec.matj.parser.statement.Read;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.RealMatrixVariable;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Printing of real values and matrices, and the .mat and MX files.
 */
public class MaTXStatementTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Mixed signs and a fraction make the printed columns align on different widths.
	 */
	private static final DoubleMatrix A = new DoubleMatrix(new double[][] {{1, 2.5}, {-3, 4}});

	/** What the action prints on System.out, with \n line breaks. */
	private static String printed(Runnable action) {
		// The original stream is restored in the finally, so an action that fails does not leave
		// System.out redirected for later tests.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		// Platform line separators are turned into \n, so the expected strings match on any
		// system.
		return new String(buffer.toByteArray(), StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
	}

	@Test
	public void printsNumbersAndMatrices() {
		// With the default format, 1/3 shows six significant digits, tiny values go to exponent
		// form, and infinity prints as -Inf.
		assertEquals("A = \n    1  2.5\n   -3    4\n", printed(() -> MaTXStatement.print(A, "A")));
		assertEquals("E = []\n", printed(() -> MaTXStatement.print(new DoubleMatrix(0, 0), "E")));
		assertEquals("x = 0.333333\n", printed(() -> MaTXStatement.print(1 / 3.0, "x")));
		assertEquals("y = 1e-10\n", printed(() -> MaTXStatement.print((Scalar<?, ?>) new DoubleNumber(1e-10), "y")));
		assertEquals("z = -Inf\n", printed(() -> MaTXStatement.print(Double.NEGATIVE_INFINITY, "z")));
		// The format is shared by every later print, so the finally must restore "%g" even when an
		// assertion fails.
		MaTXFunction.setFormat("%.2f");
		try {
			assertEquals("x = 0.33\n", printed(() -> MaTXStatement.print(1 / 3.0, "x")));
			assertEquals("A = \n   1.00   2.50\n  -3.00   4.00\n", printed(() -> MaTXStatement.print(A, "A")));
		} finally {
			MaTXFunction.setFormat("%g");
		}
	}

	@Test
	public void writesAndReadsMatFile() throws Exception {
		File file = folder.newFile("a.mat");
		DoubleMatrix b = new DoubleMatrix(new double[][] {{0.1, -2}, {1e-20, Double.POSITIVE_INFINITY}});
		MaTXStatement.print(b, "B", file.getPath());
		// Rows are written without the variable name, with Java double text (1.0E-20) and Inf for
		// infinity.
		assertEquals("0.1 -2\n1.0E-20 Inf\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		Variables variables = new Variables();
		// Read writes only into a variable already added to Variables and named by the Expression;
		// the file name is given inside double quotes.
		RealMatrixVariable target = new RealMatrixVariable("B");
		variables.add(target);
		Expression name = new Expression();
		name.push(target);
		Read read = new Read(name);
		read.setFileName("\"" + file.getPath() + "\"");
		read.exec(variables);
		// The read must give back b exactly, including 1e-20 and infinity.
		assertEquals(b, variables.getConstant("B").getConstant());
	}

	@Test
	public void writesAndReadsMxFile() throws Exception {
		File file = folder.newFile("a.mx");
		Variables variables = new Variables();
		variables.add(new RealMatrixVariable("A", new MatrixConstantForInterpreter(A)));
		MaTXStatement.printMxFile(variables.get("A"), file.getPath());
		Variables read = new Variables();
		MxRead mxRead = new MxRead(null);
		mxRead.setFileName(file.getPath());
		// The target Variables start empty, so the name A can only come from the file.
		mxRead.exec(read, false);
		assertEquals(A, read.getConstant("A").getConstant());
	}
}
