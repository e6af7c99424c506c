package org.obvotec.jmatx;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.obvotec.jmatx.util.PathManager;

public class JMaTXSessionTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test(timeout = 20000)
	public void endOfInputAfterAFailedLineEndsTheSession() throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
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
		assertEquals("undefined symbol Q at line 1, column 12\n", errors.toString("UTF-8"));
	}

	@Test
	public void printWritesARelativeFileInTheWorkingDirectory() throws Exception {
		new JMaTX();
		String directory = PathManager.getInstance().getWorkingDirectoryPath();
		PathManager.getInstance().setWorkingDirectory(folder.getRoot());
		try {
			JMaTX.prompt("A = [1 2; 3 4];", false);
			JMaTX.prompt("print A >> \"a.mat\"", false);
		} finally {
			PathManager.getInstance().setWorkingDirectory(directory);
		}
		assertEquals("1 2\n3 4\n", new String(Files.readAllBytes(new File(folder.getRoot(), "a.mat").toPath()), "UTF-8"));
	}
}
