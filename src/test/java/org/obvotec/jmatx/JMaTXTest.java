package org.obvotec.jmatx;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class JMaTXTest {

	@BeforeClass
	public static void start() {
		new JMaTX();
	}

	@Test
	public void linesRunAsSoonAsTheyAreParsed() throws Exception {
		assertEquals(2, JMaTX.prompt("Func Real sq(Real y) {\n  return y * y;\n}", false));
		JMaTX.prompt("v = [1 2 3]; v(2) = sq(3);", false);
		JMaTX.prompt("w = v(2) + 1;", false);
		assertEquals(10.0, JMaTX.getVariableTable().get("w").getValue().getValue());
	}

	@Test(expected = UnexpectedReturnException.class)
	public void unfinishedStatementAsksForMore() throws Exception {
		JMaTX.prompt("y = 1 +", false);
	}
}
