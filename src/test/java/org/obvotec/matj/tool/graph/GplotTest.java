/*
 * Plots through the gnuplot program and inspects the files it writes. A table export is parsed
 * back into x y pairs, and an EPS export is searched for its PostScript header and for the key and
 * title strings. Gplot is driven without a window number, while Mgplot takes the numbers returned
 * by mgplot_newWindow. The @After hook quits both after every test, so no gnuplot process outlives
 * a test.
 */
package org.obvotec.matj.tool.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxRealArray;

/** Drives the real gnuplot; every test ends all gnuplot processes it started. */
public class GplotTest {

	/**
	 * Each test gets a fresh directory that JUnit deletes afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void quit() {
		Gplot.gplot_quit();
		Mgplot.mgplot_quit();
	}

	private static MatxRealArray row(double... v) {
		return new MatxRealArray(new double[][] {v});
	}

	/** The "x y" pairs of a table export (gnuplot's "set table" text). */
	private static List<String> points(File file) throws IOException {
		List<String> points = new ArrayList<String>();
		for (String line : Files.readAllLines(file.toPath())) {
			// Fields are split on runs of whitespace after trimming. Lines starting with # and
			// lines with fewer than two fields, such as blank ones, are skipped. Each pair is
			// printed again through Double, so 1 becomes 1.0.
			String[] fields = line.trim().split("\\s+");
			if (!line.startsWith("#") && fields.length >= 2) {
				points.add(Double.parseDouble(fields[0]) + " " + Double.parseDouble(fields[1]));
			}
		}
		return points;
	}

	@Test
	public void exportedFilesHoldThePlot() throws IOException {
		File table = folder.newFile("squares.dat");
		File eps = folder.newFile("squares.eps");
		Gplot.gplot(row(1, 2, 3), row(1, 4, 9), new MatxList("squares"));
		// Title and grid are set before the exports, and the EPS check below looks for the title
		// text.
		Gplot.gplot_title("Squares");
		Gplot.gplot_grid();
		Gplot.gplot_export(table.getPath(), "table");
		Gplot.gplot_eps(eps.getPath());
		assertEquals(List.of("1.0 1.0", "2.0 4.0", "3.0 9.0"), points(table));
		String postscript = new String(Files.readAllBytes(eps.toPath()), "ISO-8859-1");
		assertTrue(postscript.startsWith("%!PS-Adobe") && postscript.contains("EPSF"));
		assertTrue(postscript.contains("(squares)") && postscript.contains("(Squares)"));
	}

	@Test
	public void windowsKeepTheirOwnData() throws IOException {
		File first = folder.newFile("first.dat");
		File second = folder.newFile("second.dat");
		int w1 = Mgplot.mgplot_newWindow();
		int w2 = Mgplot.mgplot_newWindow();
		Mgplot.mgplot(w1, row(1, 2), row(5, 6));
		Mgplot.mgplot_semilogy(w2, row(1, 2, 3), row(10, 100, 1000));
		Mgplot.mgplot_export(w1, first.getPath(), "");
		Mgplot.mgplot_export(w2, second.getPath(), "");
		// Each window exports only its own data, and the log scale of the second window leaves the
		// written y values unchanged.
		assertEquals(List.of("1.0 5.0", "2.0 6.0"), points(first));
		assertEquals(List.of("1.0 10.0", "2.0 100.0", "3.0 1000.0"), points(second));
	}

	@Test
	public void missingGnuplotCannotStart() {
		// Quitting first means the next plot has to start a new process, this time from the path
		// set below.
		Gplot.gplot_quit();
		String old = System.getProperty("gnuplot.path");
		System.setProperty("gnuplot.path", "/nonexistent/gnuplot");
		try {
			Gplot.gplot(row(1, 2), row(3, 4));
			fail("plotted without gnuplot");
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("cannot start gnuplot (/nonexistent/gnuplot): "));
		} finally {
			// The earlier value is restored, or the property is cleared if it was unset, so later
			// tests find gnuplot again.
			if (old == null) {
				System.clearProperty("gnuplot.path");
			} else {
				System.setProperty("gnuplot.path", old);
			}
		}
	}
}
