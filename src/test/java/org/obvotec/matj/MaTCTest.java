package org.obvotec.matj;

import static org.junit.Assert.assertTrue;

import java.io.File;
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
			List<MMFile> files = new MaTC().parseFiles(Arrays.asList(mm.getPath()));
			StringWriter c = new StringWriter();
			new MaTC().generateCFile(files, c);
			String text = c.toString();
			assertTrue(text, text.contains("static int sum(n)"));
			assertTrue(text, text.contains("for ((i = (signed int)1); i <= n; i++) {"));
			assertTrue(text, text.contains("(d = (double)((signed int)7 % ((signed int)4)) + MatGetValue(A, (signed int)2, (signed int)1));"));
			assertTrue(text, text.contains("return ((d + (double)sum((signed int)4)));"));
		} finally {
			// MaTC sets these for the whole JVM
			System.clearProperty("java.MODEL_FACTORY");
			System.clearProperty("java.MATJ_SETTINGS");
		}
	}
}
