/*
 * Runs statements through JMaTX.prompt, with one session built once for the whole class, and
 * through main with replaced standard streams. The tests check that values carry from line to
 * line, that a matrix literal may go on to the next input line, and that an unfinished statement
 * raises UnexpectedReturnException.
 */
package org.obvotec.jmatx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class JMaTXTest {

	@BeforeClass
	public static void start() {
		// A single JMaTX is created for all tests here, so a function such as sq stays defined for
		// later prompts.
		new JMaTX();
	}

	@Test
	public void linesRunAsSoonAsTheyAreParsed() throws Exception {
		assertEquals(2, JMaTX.prompt("Func Real sq(Real y) {\n  return y * y;\n}", false));
		JMaTX.prompt("v = [1 2 3]; v(2) = sq(3);", false);
		JMaTX.prompt("w = v(2) + 1;", false);
		// v(2) = sq(3) = 9, so w = 9 + 1 = 10.
		assertEquals(10.0, JMaTX.getVariableTable().get("w").getValue().getValue());
	}

	@Test(timeout = 20000)
	public void matrixContinuesOnTheNextLine() throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("x = [1,\n2]\n".getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			JMaTX.main(new String[] {"-nohist"});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// The open bracket keeps prompt [1] waiting for the second line. The value is printed only
		// after "2]", and then prompt [2] appears.
		assertTrue(printed.toString("UTF-8"), printed.toString("UTF-8").contains("JMaTX [1] x = \n  1  2\nJMaTX [2] "));
	}

	@Test(expected = UnexpectedReturnException.class)
	public void unfinishedStatementAsksForMore() throws Exception {
		JMaTX.prompt("y = 1 +", false);
	}
}
