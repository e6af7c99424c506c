package org.obvotec.matj;

import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.parser.MMFile;

/** The text the window's "MaTJ" button shows, built through the same calls (the window itself needs a display). */
public class MaTJWindowTest {

	@Test
	public void windowShowsInstanceCode() throws Exception {
		MMFile mmFile = new MaTJ().parse("Unnamed", new StringReader(
				"Func Real square(Real x)\n{\n  return x * x;\n}\n\nFunc void main()\n{\n  Real y;\n  y = square(3.0);\n}\n"));
		mmFile.setModelFactory(new MaTJModelFactory());
		StringWriter sw = new StringWriter();
		mmFile.write(sw, true);
		assertTrue(sw.toString(), sw.toString().contains("public class Unnamed {\n\n\n  public double square(double x) {\n    return x * x;\n  }\n\n"
				+ "  public void main() {\n    double y = 0.0;\n    y = square(3.0);\n  }\n"));
	}
}
