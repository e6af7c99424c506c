/*
 * Runs the MaTJ main class in a separate JVM on a one-function source file in a temporary folder,
 * then checks the merged console output exactly and the log file more loosely.
 */
package org.obvotec.matj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MaTJLogTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** -v prints each message once, as MatjFormatter writes it; -f also writes matj.log in the working directory. */
	@Test
	public void detailLogGoesOnceToTheConsoleAndToMatjLog() throws Exception {
		File dir = folder.getRoot();
		Files.write(new File(dir, "Log.mm").toPath(), "Func void main()\n{\n}\n".getBytes());
		File err = new File(dir, "err.txt");
		// A child JVM with the current java.home and class path is used so that the process's own
		// stdout and stderr can be merged into err.txt, with the temporary folder as its working
		// directory.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				MaTJ.class.getName(), "-v", "-f", "-mm", "Log.mm").directory(dir).redirectErrorStream(true).redirectOutput(err).start();
		// waitFor also makes sure the process has finished writing err.txt and matj.log before
		// they are read.
		assertEquals(0, p.waitFor());

		// This is an exact match, so a message that is printed twice or out of order fails the
		// test.
		assertEquals("INFO: -v option detected\nINFO: -f option detected\nINFO: -mm option detected\nINFO: parsing Log.mm\n"
				+ "INFO: generating file : Log.java\nINFO: finished\n", new String(Files.readAllBytes(err.toPath())));
		String log = new String(Files.readAllBytes(new File(dir, "matj.log").toPath()));
		// Only one option line and the final line are checked, so matj.log may hold more than the
		// console shows.
		assertTrue(log, log.contains("INFO: -f option detected") && log.endsWith("INFO: finished\n"));
	}
}
