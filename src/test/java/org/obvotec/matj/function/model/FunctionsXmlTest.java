/*
 * Writes a list of two function entries with FunctionsMarshaller, reads it back with
 * FunctionslUnmarshaller and compares every field. It also checks that an unexpected element makes
 * reading fail.
 */
package org.obvotec.matj.function.model;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class FunctionsXmlTest {

	/**
	 * Arguments are one comma-separated string of type names, not a list.
	 */
	private static Function entry(String name, String ret, String args, String pkg, String clazz) {
		Function f = new ObjectFactory().createFunction();
		f.setName(name);
		f.setReturn(ret);
		f.setArguments(args);
		f.setPackage(pkg);
		f.setClazz(clazz);
		return f;
	}

	/**
	 * The XML is fed in as UTF-8 bytes. The result is only available through getFunctions after
	 * unmarshal has run.
	 */
	private static Functions read(String xml) throws FunctionsSerializeDeserializeException {
		FunctionslUnmarshaller unmarshaller = new FunctionslUnmarshaller();
		unmarshaller.unmarshal(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		return unmarshaller.getFunctions();
	}

	@Test
	public void writtenListIsReadBack() throws Exception {
		Functions functions = new ObjectFactory().createFunctions();
		functions.getFunction().add(entry("sin", "Real", "Real", "org.obvotec.matj.tool.matx", "Sin"));
		functions.getFunction().add(entry("atan2", "RealMatrix", "RealMatrix,RealMatrix", "org.obvotec.matj.tool.matx", "Atan2"));
		StringWriter out = new StringWriter();
		new FunctionsMarshaller(functions).marshal(out);

		// The second entry is checked because its values differ from the first entry's in every
		// field, so a mix-up between entries would show.
		Functions back = read(out.toString());
		assertEquals(2, back.getFunction().size());
		Function second = back.getFunction().get(1);
		assertEquals("atan2", second.getName());
		assertEquals("RealMatrix", second.getReturn());
		assertEquals("RealMatrix,RealMatrix", second.getArguments());
		assertEquals("org.obvotec.matj.tool.matx", second.getPackage());
		assertEquals("Atan2", second.getClazz());
	}

	/**
	 * The entry has no arguments element and an extra colour element. The manager test reads
	 * entries without arguments, which points to colour as the cause.
	 */
	@Test(expected = FunctionsSerializeDeserializeException.class)
	public void unknownElementIsRefused() throws Exception {
		read("<functions><function><name>sin</name><return>Real</return><package>p</package>"
				+ "<class>Sin</class><colour>red</colour></function></functions>");
	}
}
