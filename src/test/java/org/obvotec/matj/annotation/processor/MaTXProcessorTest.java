/*
 * Compiles a small annotated class with the system javac and the MaTX annotation processor, then
 * loads the generated companion class and checks that its getters return the values of the
 * annotation expressions.
 */
package org.obvotec.matj.annotation.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MaTXProcessorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The processor reads the annotated source again from user.dir/test/<package>/<Class>.java. */
	@Test
	public void generatedGettersGiveTheValuesOfTheExpressions() throws Exception {
		File root = folder.getRoot();
		File source = new File(root, "test/sample/Values.java");
		source.getParentFile().mkdirs();
		Files.write(source.toPath(), ("package sample;\n\nimport org.obvotec.matj.annotation.MaTX;\n\npublic class Values {\n"
				+ "  @MaTX(\"1+2*3\")\n  public int n;\n  @MaTX(value = \"2.5*4\", constant = true)\n  public double x;\n}\n").getBytes());
		File out = folder.newFolder("out");

		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		String userDir = System.getProperty("user.dir");
		// user.dir is switched to the temporary root only for the compile, and restored in finally
		// so that later tests see the real working directory.
		System.setProperty("user.dir", root.getPath());
		int rc;
		try {
			rc = javac.run(null, null, null, "-classpath", System.getProperty("java.class.path"), "-processor",
					MaTXProcessor.class.getName(), "-d", out.getPath(), source.getPath());
		} finally {
			System.setProperty("user.dir", userDir);
		}
		assertEquals(0, rc);
		// The generated source is expected under out/test/sample, the same relative path as the
		// input.
		assertTrue(Arrays.toString(out.list()), new File(out, "test/sample/GeneratedValues.java").isFile());

		// The test's own loader is the parent, so the generated class can see the project's
		// classes. try-with-resources closes the loader.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { out.toURI().toURL() }, getClass().getClassLoader())) {
			Class<?> generated = loader.loadClass("sample.GeneratedValues");
			Object values = generated.getConstructor().newInstance();
			// 1+2*3 = 7 as an int, and 2.5*4 = 10.0 as a double. Each getter is get followed by
			// the field name unchanged.
			assertEquals(7, generated.getMethod("getn").invoke(values));
			assertEquals(10.0, generated.getMethod("getx").invoke(values));
		}
	}
}
