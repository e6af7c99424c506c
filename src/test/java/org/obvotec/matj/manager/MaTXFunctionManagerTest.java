/*
 * Checks the function tables that the MaTXFunctionManager singleton builds from its bundled XML
 * resources, chosen through the java.MATJ_SETTINGS property, plus an extra user list named in
 * preferences. The singleton caches what it reads, so setUp and tearDown clear its private maps by
 * reflection and clear or restore the property. The manager's logger is routed to an in-memory
 * handler so that warnings can be counted. Each table is checked for chosen signatures and,
 * through assertWholeListLoaded, against its resource file and the tool classes on the class path.
 */
package org.obvotec.matj.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.obvotec.matj.parser.BuiltinFunction;
import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.Functions;
import org.obvotec.matj.parser.Signature;
import org.obvotec.matj.parser.statement.symbol.Type;

public class MaTXFunctionManagerTest {
	/**
	 * System property choosing which list the manager loads; "matc" selects the C list.
	 */
	private static final String SETTINGS = "java.MATJ_SETTINGS";
	private static final String MATX = "org.obvotec.matj.tool.matx";
	/**
	 * This has the same name as the manager's logger, so getLogger returns that same instance.
	 */
	private static final Logger LOGGER = Logger.getLogger(MaTXFunctionManager.class.getName());
	private String oldSettings;
	/**
	 * Every record the manager logs during a test, whatever its level.
	 */
	private final List<LogRecord> warnings = new ArrayList<LogRecord>();
	private final Handler handler = new Handler() {
		@Override public void publish(LogRecord r) { MaTXFunctionManagerTest.this.warnings.add(r); }
		@Override public void flush() {}
		@Override public void close() {}
	};

	@Before
	public void setUp() throws Exception {
		// Saved so that tearDown can put back a value set outside the test.
		this.oldSettings = System.getProperty(SETTINGS);
		System.clearProperty(SETTINGS);
		forgetCachedLists();
		LOGGER.addHandler(this.handler);
		// This keeps the records off the parent's console handlers while the test runs.
		LOGGER.setUseParentHandlers(false);
	}

	@After
	public void tearDown() throws Exception {
		LOGGER.removeHandler(this.handler);
		LOGGER.setUseParentHandlers(true);
		if (this.oldSettings == null) System.clearProperty(SETTINGS);
		else System.setProperty(SETTINGS, this.oldSettings);
		forgetCachedLists();
	}

	/** The manager keeps each list and the user file path once read; drop them for a fresh read. */
	private static void forgetCachedLists() throws Exception {
		// The fields are looked up by name, so renaming them in the manager makes this throw
		// NoSuchFieldException.
		for (String name : new String[] { "functions", "userSetting" }) {
			Field field = MaTXFunctionManager.class.getDeclaredField(name);
			field.setAccessible(true);
			((Map<?, ?>) field.get(MaTXFunctionManager.getInstance())).clear();
		}
	}

	/**
	 * Exact lookup by name and argument type names. It returns null when the signature is absent,
	 * which the C list test relies on.
	 */
	private static Function get(Functions functions, String name, String... types) {
		return functions.get(new Signature(name, Arrays.asList(types)));
	}

	private static void assertBuiltin(Function f, String pkg, String clazz, Type ret) {
		assertTrue(f instanceof BuiltinFunction);
		assertEquals(pkg, f.getPackageName());
		assertEquals(clazz, f.getClassName());
		assertEquals(ret, f.getReturnType().getType());
	}

	/**
	 * Every entry of the resource is in the table without a warning, and names a public static
	 * method that exists.
	 */
	private void assertWholeListLoaded(Functions functions, String resource, int listParameters) throws Exception {
		String xml;
		try (InputStream in = MaTXFunctionManager.class.getResourceAsStream(resource)) {
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// The limit -1 keeps trailing pieces, so the number of pieces minus one is the number of
		// <function> tags. The table must hold that many entries, none dropped or merged.
		assertEquals(xml.split("<function>", -1).length - 1, functions.size());
		assertTrue(this.warnings.isEmpty());
		for (Function f : functions.toList()) {
			boolean found = false;
			// Loads the named class without initialising it and searches its public methods for a
			// static one with the function's name.
			for (Method m : Class.forName(f.getPackageName() + "." + f.getClassName(), false, MaTXFunctionManagerTest.class.getClassLoader()).getMethods()) {
				// listParameters adds one more parameter, but only when the method has any. For
				// example, rtStart() still matches a zero-parameter method, while rem with two
				// arguments needs three in the C list.
				int n = f.getArguments().size() + (m.getParameterCount() == 0 ? 0 : listParameters);
				found |= m.getName().equals(f.getName()) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == n;
			}
			assertTrue(f.toString(), found);
		}
	}

	@Test
	public void matjListResolvesToolFunctions() throws Exception {
		Functions functions = MaTXFunctionManager.getInstance().getFunctions();
		assertBuiltin(get(functions, "sin", "Real"), MATX, "Sin", Type.REAL);
		assertBuiltin(get(functions, "inv", "RealMatrix"), MATX, "Inv", Type.REAL_MATRIX);
		assertBuiltin(get(functions, "eig", "Matrix"), MATX, "Eig", Type.LIST);
		assertBuiltin(get(functions, "bode", "Rational", "RealMatrix"), "org.obvotec.matj.tool.control", "Bode", Type.LIST);
		assertBuiltin(get(functions, "version"), "org.obvotec.matj.util", "MaTXFunction", Type.INTEGER);
		// who and rtStart belong to the other two lists, not this one.
		assertFalse(functions.contains("who"));
		assertFalse(functions.contains("rtStart"));
		assertWholeListLoaded(functions, "/settings/InternalFunctionList.xml", 0);
	}

	@Test
	public void jmatxListAddsInterpreterCommands() throws Exception {
		Functions functions = MaTXFunctionManager.getInstance().getFunctions4JMaTX();
		assertBuiltin(get(functions, "who"), "org.obvotec.jmatx.util", "JMaTXUtility", Type.NONE);
		assertBuiltin(get(functions, "sin", "Real"), MATX, "Sin", Type.REAL);
		assertWholeListLoaded(functions, "/settings/InternalFunctionListForJMaTX.xml", 0);
	}

	@Test
	public void cListHoldsOnlyCGenerators() throws Exception {
		// Set before the first getFunctions; the cache was already cleared in setUp.
		System.setProperty(SETTINGS, "matc");
		Functions functions = MaTXFunctionManager.getInstance().getFunctions();
		assertBuiltin(get(functions, "rem", "Integer", "Integer"), "org.obvotec.matj.tool.c.matx", "Rem", Type.INTEGER);
		assertBuiltin(get(functions, "rtStart"), "org.obvotec.matj.tool.c.rt", "RtStart", Type.NONE);
		assertNull(get(functions, "sin", "Real"));
		assertWholeListLoaded(functions, "/settings/InternalFunctionListForC.xml", 1);
	}

	@Test
	public void userListIsAddedAndUnknownTypeSkipped() throws Exception {
		// mysin is a valid entry. myodd returns a type the manager does not know and has no
		// arguments.
		File file = File.createTempFile("userFunctions", ".xml");
		Files.write(file.toPath(), ("<functions>"
				+ "<function><name>mysin</name><return>Real</return><arguments>Real</arguments><package>" + MATX + "</package><class>Sin</class></function>"
				+ "<function><name>myodd</name><return>Quaternion</return><package>" + MATX + "</package><class>Sin</class></function>"
				+ "</functions>").getBytes(StandardCharsets.UTF_8));
		// The manager takes the user file path from this key. The old value is put back in finally
		// so that the real preferences survive the test.
		Preferences node = Preferences.userRoot().node("/org/obvotec/matj");
		String oldPath = node.get("InternalFunctionList.xml", null);
		try {
			node.put("InternalFunctionList.xml", file.getPath());
			Functions functions = MaTXFunctionManager.getInstance().getFunctions();
			assertBuiltin(get(functions, "mysin", "Real"), MATX, "Sin", Type.REAL);
			// The bundled entries stay alongside the user's.
			assertTrue(get(functions, "sin", "Real") instanceof BuiltinFunction);
			assertFalse(functions.contains("myodd"));
			// Exactly one warning is logged, for the skipped entry, and it names the unknown type.
			assertEquals(1, this.warnings.size());
			assertTrue(this.warnings.get(0).getMessage().contains("Quaternion"));
		} finally {
			if (oldPath == null) node.remove("InternalFunctionList.xml");
			else node.put("InternalFunctionList.xml", oldPath);
			file.delete();
		}
	}
}
