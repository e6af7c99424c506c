/*
 * Drives whole JMaTX sessions, either through main with System.in, System.out and System.err
 * replaced, or through prompt. The tests check the error text for a failed line, file output
 * written relative to the working directory, type errors, save and load of Array variables, and
 * polynomial values stored into a real matrix. The JVM-wide streams and the PathManager singleton
 * are shared with other tests, so each test that changes them restores them in a finally block.
 */
package org.obvotec.jmatx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.obvotec.jmatx.matxengine.ParseException;
import org.obvotec.jmatx.util.PathManager;

public class JMaTXSessionTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The timeout turns a session that keeps waiting after the input is used up into a failure
	 * rather than a hung build.
	 */
	@Test(timeout = 20000)
	public void endOfInputAfterAFailedLineEndsTheSession() throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		// The input holds a single line that fails because Q has no value, and then ends.
		System.setIn(new ByteArrayInputStream("M = Matrix(Q)\n".getBytes("UTF-8")));
		System.setOut(new PrintStream(new ByteArrayOutputStream()));
		System.setErr(new PrintStream(errors, true, "UTF-8"));
		try {
			JMaTX.main(new String[] {"-nohist"});
		} finally {
			System.setIn(in);
			System.setOut(out);
			System.setErr(err);
		}
		// The error is reported once. Column 12 is where Q sits in "M = Matrix(Q)": M is column 1,
		// "Matrix" starts at column 5, and its parenthesis is column 11.
		assertEquals("undefined symbol Q at line 1, column 12\n", errors.toString("UTF-8"));
	}

	@Test
	public void printAndReadUseRelativeFilesInTheWorkingDirectory() throws Exception {
		new JMaTX();
		// The previous directory is kept so that the finally block can give the shared PathManager
		// back its old working directory.
		String directory = PathManager.getInstance().getWorkingDirectoryPath();
		PathManager.getInstance().setWorkingDirectory(folder.getRoot());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// The names a.mat and a.mx have no directory, so both are resolved against the
			// temporary folder set just above.
			JMaTX.prompt("A = [1 2; 3 4];", false);
			JMaTX.prompt("print A >> \"a.mat\"", false);
			// names not used before are made for read, as for an assignment
			JMaTX.prompt("read Read1 << \"a.mat\"", false);
			JMaTX.prompt("print A -> \"a.mx\"", false);
			JMaTX.prompt("read Read2 <- \"a.mx\"", false);
			// Output is captured only from this point, so the only text checked is that of the
			// final print.
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			JMaTX.prompt("print Read1, Read2;", false);
		} finally {
			System.setOut(out);
			PathManager.getInstance().setWorkingDirectory(directory);
		}
		// The >> form writes bare rows separated by spaces, with no name and no padding.
		assertEquals("1 2\n3 4\n", new String(Files.readAllBytes(new File(folder.getRoot(), "a.mat").toPath()), "UTF-8"));
		// Both files give back the same 2x2 values, each shown under the name it was read into.
		assertEquals("Read1 = \n  1  2\n  3  4\nRead2 = \n  1  2\n  3  4\n", printed.toString("UTF-8"));
	}

	@Test
	public void notOfAMatrixIsAnError() throws Exception {
		new JMaTX();
		JMaTX.prompt("A = [1 0; 0 2];", false);
		try {
			// The logical not of a matrix must be refused; fail() runs only if prompt returns
			// normally.
			JMaTX.prompt("x = !A;", false);
			fail();
		} catch (ParseException e) {
			// The parser exception carries the text of the IllegalArgumentException, class name
			// included.
			assertTrue(e.getMessage(), e.getMessage().startsWith("java.lang.IllegalArgumentException: type mismatch: ! Matrix"));
		}
	}

	@Test
	public void savedArraysAreLoadedAsArrays() throws Exception {
		new JMaTX();
		String file = new File(folder.getRoot(), "s.mm").getPath();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// Clearing first keeps variables left by other tests out of the saved file.
			JMaTX.prompt("clear", false);
			JMaTX.prompt("Array a;", false);
			JMaTX.prompt("a = [1, 2; 3, 4];", false);
			JMaTX.prompt("save \"" + file + "\";", false);
			JMaTX.prompt("clear", false);
			JMaTX.prompt("load \"" + file + "\";", false);
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			JMaTX.prompt("print a * a;", false);
		} finally {
			System.setOut(out);
		}
		// The saved line keeps the Array type, which is what lets load give back an array. The
		// element-wise a * a is [1 4; 9 16], while the matrix product would be [7 10; 15 22].
		assertEquals("a=Array([1, 2; 3, 4]);\n", new String(Files.readAllBytes(new File(file).toPath()), "UTF-8"));
		// still an array: element by element
		assertEquals("ans = \n   1   4\n   9  16\n", printed.toString("UTF-8"));
	}

	@Test
	public void complexPolynomialsWidenAMatrixAtTwoIndices() throws Exception {
		new JMaTX();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// The function stores a polynomial into two places of a real matrix, so the whole
			// matrix has to become a polynomial matrix.
			JMaTX.prompt("Func Matrix put(Polynomial p) { Matrix A; A = [1 2; 3 4]; A(1, 2) = p; A(2, 1) = p; return A; }", false);
			JMaTX.prompt("s = Polynomial(\"s\");", false);
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			JMaTX.prompt("print put(s + 1i);", false);
		} finally {
			System.setOut(out);
		}
		// s + 1i gives a polynomial with a complex constant, (0 + 1i). The diagonal keeps 1 and 4,
		// and both stored places print it.
		assertEquals("ans = \n             1  s + (0 + 1i)\n  s + (0 + 1i)             4\n", printed.toString("UTF-8"));
	}
}
