package org.obvotec.matj.tool.graph;

import java.util.ArrayList;
import java.util.List;

import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * Static facade over the mgplot Gplot class. Each method forwards its arguments with only three
 * changes: MatxList arguments become List<String>, int flags become booleans (nonzero means true),
 * and boolean results become 1 or 0. Because this class has the same simple name, every call
 * spells out the fully qualified target.
 */
public class Gplot {
	/**
	 * Copies a 1-based MatxList into a new 0-based List<String>, keeping the order, so a
	 * three-string list comes back with indices 0 to 2. An empty MatxList gives an empty list. A
	 * null one throws NullPointerException at size(), so every wrapper taking a MatxList fails
	 * before anything reaches the plotter.
	 */
	private static List<String> createStringList(MatxList list) {
		List<String> ans = new ArrayList<String>();
		// MatxList indices start at 1
		for (int i=1; i<=list.size(); i++) {
			ans.add(list.getString(i));
		}
		
		// The caller always gets a new ArrayList rather than a view of the MatxList, so later
		// changes to the MatxList do not alter this list.
		return ans;
	}
	/**
	 * @param x
	 */
	public static void gplot(MatxRealArray x) {
		org.obvotec.tool.graph.mgplot.Gplot.plot(x);
	}


	/**
	 * @param x
	 * @param y
	 */
	public static void gplot(MatxRealArray x, MatxRealArray y) {
		org.obvotec.tool.graph.mgplot.Gplot.plot(x, y);
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 */
	public static void gplot(MatxRealArray x, MatxRealArray y, MatxList titles) {
		// Only titles is converted; x and y are passed through as they are.
		org.obvotec.tool.graph.mgplot.Gplot.plot(x, y, createStringList(titles));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 */
	public static void gplot(MatxRealArray x, MatxRealArray y, MatxList titles,
			MatxList commands1) {
		// Java evaluates arguments left to right, so titles is converted before commands1. If
		// titles is null, commands1 is never read and no plot call is made.
		org.obvotec.tool.graph.mgplot.Gplot.plot(x, y, createStringList(titles), createStringList(commands1));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 * @param commands2
	 */
	public static void gplot(MatxRealArray x, MatxRealArray y, MatxList titles,
			MatxList commands1, MatxList commands2) {
		// Same conversion order as above: titles, then commands1, then commands2. A null in any of
		// them stops the call before plotting.
		org.obvotec.tool.graph.mgplot.Gplot.plot(x, y, createStringList(titles), createStringList(commands1), createStringList(commands2));
	}


	/**
	 * @param x
	 */
	public static void gprelot(MatxRealArray x) {
		// Replot counterpart of gplot(x); it takes a single array, like gplot(MatxRealArray).
		org.obvotec.tool.graph.mgplot.Gplot.replot(x);
	}


	/**
	 * @param x
	 * @param y
	 */
	public static void greplot(MatxRealArray x, MatxRealArray y) {
		org.obvotec.tool.graph.mgplot.Gplot.replot(x, y);
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 */
	public static void greplot(MatxRealArray x, MatxRealArray y, MatxList titles) {
		org.obvotec.tool.graph.mgplot.Gplot.replot(x, y, createStringList(titles));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 */
	public static void greplot(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1) {
		org.obvotec.tool.graph.mgplot.Gplot.replot(x, y, createStringList(titles), createStringList(commands1));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 * @param commands2
	 */
	public static void greplot(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1, MatxList commands2) {
		org.obvotec.tool.graph.mgplot.Gplot.replot(x, y, createStringList(titles), createStringList(commands1), createStringList(commands2));
	}


	/**
	 * @param command
	 */
	public static void gplot_cmd(String command) {
		org.obvotec.tool.graph.mgplot.Gplot.command(command);
	}


	/**
	 * @return Current status of 'hold'.
	 */
	public static int gplot_hold() {
		// Gives 1 when hold is on and 0 when it is off, the same int convention the setter
		// accepts.
		return org.obvotec.tool.graph.mgplot.Gplot.hold()?1:0;
	}


	/**
	 * @param on 
	 * @return Current status of 'hold'.
	 */
	public static int gplot_hold(int on) {
		// Any nonzero value turns hold on, including negative ones, and only 0 turns it off. For
		// example, gplot_hold(-1) passes true and returns 1 if hold ends up on. The answer is
		// mapped back to an int so callers that work with numbers only can test it.
		return org.obvotec.tool.graph.mgplot.Gplot.hold(on!=0)?1:0;
	}


	/**
	 * @param string
	 */
	public static void gplot_out(String string) {
		org.obvotec.tool.graph.mgplot.Gplot.out(string);
	}


	public static void gplot_clear() {
		org.obvotec.tool.graph.mgplot.Gplot.clear();
	}


	public static void gplot_reset() {
		org.obvotec.tool.graph.mgplot.Gplot.reset();
	}


	public static void gplot_grid() {
		org.obvotec.tool.graph.mgplot.Gplot.grid();
	}


	/**
	 * @param on
	 */
	public static void gplot_grid(int on) {
		// 0 turns the grid off and any other value turns it on, as with the other int flags in
		// this class.
		org.obvotec.tool.graph.mgplot.Gplot.grid(on!=0);
	}


	public static void gplot_key() {
		org.obvotec.tool.graph.mgplot.Gplot.key();
	}


	/**
	 * @param on
	 */
	public static void gplot_key(int on) {
		// Same rule as gplot_grid(int): nonzero means on.
		org.obvotec.tool.graph.mgplot.Gplot.key(on!=0);
	}


	public static void gplot_update() {
		org.obvotec.tool.graph.mgplot.Gplot.update();
	}


	public static void gplot_parametric() {
		org.obvotec.tool.graph.mgplot.Gplot.parametric();
	}


	/**
	 * @param on
	 */
	public static void gplot_parametric(int on) {
		// Same rule as gplot_grid(int): nonzero means on.
		org.obvotec.tool.graph.mgplot.Gplot.parametric(on!=0);
	}


	public static void gplot_hidden3d() {
		org.obvotec.tool.graph.mgplot.Gplot.hidden3d();
	}


	/**
	 * @param on
	 */
	public static void gplot_hidden3d(int on) {
		// Same rule as gplot_grid(int): nonzero means on.
		org.obvotec.tool.graph.mgplot.Gplot.hidden3d(on!=0);
	}


	/**
	 * @param x
	 * @param y
	 */
	public static void gplot_loglog(MatxRealArray x, MatxRealArray y) {
		org.obvotec.tool.graph.mgplot.Gplot.loglog(x, y);
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 */
	public static void gplot_loglog(MatxRealArray x, MatxRealArray y,
			MatxList titles) {
		org.obvotec.tool.graph.mgplot.Gplot.loglog(x, y, createStringList(titles));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 */
	public static void gplot_loglog(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1) {
		org.obvotec.tool.graph.mgplot.Gplot.loglog(x, y, createStringList(titles), createStringList(commands1));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 * @param commands2
	 */
	public static void gplot_loglog(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1, MatxList commands2) {
		org.obvotec.tool.graph.mgplot.Gplot.loglog(x, y, createStringList(titles), createStringList(commands1), createStringList(commands2));
	}


	/**
	 * @param x
	 * @param y
	 */
	public static void greplot_loglog(MatxRealArray x, MatxRealArray y) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_loglog(x, y);
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 */
	public static void greplot_loglog(MatxRealArray x, MatxRealArray y,
			MatxList titles) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_loglog(x, y, createStringList(titles));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 */
	public static void greplot_loglog(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_loglog(x, y, createStringList(titles), createStringList(commands1));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 * @param commands2
	 */
	public static void greplot_loglog(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1, MatxList commands2) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_loglog(x, y, createStringList(titles), createStringList(commands1), createStringList(commands2));
	}


	/**
	 * @param fileName 
	 * @param mode 
	 */
	public static void gplot_export(String fileName, String mode) {
		org.obvotec.tool.graph.mgplot.Gplot.export(fileName, mode);
	}


	/**
	 * @param fileName 
	 * @param mode 
	 * @param command 
	 */
	public static void gplot_export(String fileName, String mode, String command) {
		org.obvotec.tool.graph.mgplot.Gplot.export(fileName, mode, command);
	}


	/**
	 * @param window
	 * @param filename
	 */
	public static void gplot_ps(int window, String filename) {
		// Unlike the other export helpers, this one goes through Mgplot rather than Gplot and
		// takes a window number. The mode is fixed to "ps".
		org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "ps");
	}


	/**
	 * @param filename 
	 * @param command 
	 */
	public static void gplot_ps(String filename, String command) {
		// Equivalent to gplot_export(filename, "ps", command).
		org.obvotec.tool.graph.mgplot.Gplot.export(filename, "ps", command);
	}


	/**
	 * @param filename
	 */
	public static void gplot_psplus(String filename) {
		// Equivalent to gplot_export(filename, "psplus").
		org.obvotec.tool.graph.mgplot.Gplot.export(filename, "psplus");
	}


	/**
	 * @param filename 
	 * @param command 
	 */
	public static void gplot_psplus(String filename, String command) {
		// Equivalent to gplot_export(filename, "psplus", command).
		org.obvotec.tool.graph.mgplot.Gplot.export(filename, "psplus", command);
	}


	/**
	 * @param filename
	 */
	public static void gplot_eps(String filename) {
		// Equivalent to gplot_export(filename, "eps").
		org.obvotec.tool.graph.mgplot.Gplot.export(filename, "eps");
	}


	/**
	 * @param filename 
	 * @param command 
	 */
	public static void gplot_eps(String filename, String command) {
		// Equivalent to gplot_export(filename, "eps", command).
		org.obvotec.tool.graph.mgplot.Gplot.export(filename, "eps", command);
	}


	/**
	 * @param filename
	 */
	public static void gplot_epsplus(String filename) {
		// Equivalent to gplot_export(filename, "epsplus").
		org.obvotec.tool.graph.mgplot.Gplot.export(filename, "epsplus");
	}


	/**
	 * @param filename 
	 * @param command 
	 */
	public static void gplot_epsplus(String filename, String command) {
		// Equivalent to gplot_export(filename, "epsplus", command).
		org.obvotec.tool.graph.mgplot.Gplot.export(filename, "epsplus", command);
	}


	/**
	 * @param filename
	 */
	public static void gplot_fig(String filename) {
		// Equivalent to gplot_export(filename, "fig").
		org.obvotec.tool.graph.mgplot.Gplot.export(filename, "fig");
	}


	/**
	 * @param filename 
	 * @param command 
	 */
	public static void gplot_fig(String filename, String command) {
		// Equivalent to gplot_export(filename, "fig", command).
		org.obvotec.tool.graph.mgplot.Gplot.export(filename, "fig", command);
	}


	/**
	 * @param x
	 * @param y
	 */
	public static void gplot_semilogx(MatxRealArray x, MatxRealArray y) {
		org.obvotec.tool.graph.mgplot.Gplot.semilogx(x, y);
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 */
	public static void gplot_semilogx(MatxRealArray x, MatxRealArray y,
			MatxList titles) {
		org.obvotec.tool.graph.mgplot.Gplot.semilogx(x, y, createStringList(titles));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 */
	public static void gplot_semilogx(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1) {
		org.obvotec.tool.graph.mgplot.Gplot.semilogx(x, y, createStringList(titles), createStringList(commands1));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 * @param commands2
	 */
	public static void gplot_semilogx(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1, MatxList commands2) {
		org.obvotec.tool.graph.mgplot.Gplot.semilogx(x, y, createStringList(titles), createStringList(commands1), createStringList(commands2));
	}


	/**
	 * @param x
	 * @param y
	 */
	public static void greplot_semilogx(MatxRealArray x, MatxRealArray y) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_semilogx(x, y);
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 */
	public static void greplot_semilogx(MatxRealArray x, MatxRealArray y,
			MatxList titles) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_semilogx(x, y, createStringList(titles));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 */
	public static void greplot_semilogx(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_semilogx(x, y, createStringList(titles), createStringList(commands1));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 * @param commands2
	 */
	public static void greplot_semilogx(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1, MatxList commands2) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_semilogx(x, y, createStringList(titles), createStringList(commands1), createStringList(commands2));
	}


	/**
	 * @param x
	 * @param y
	 */
	public static void gplot_semilogy(MatxRealArray x, MatxRealArray y) {
		org.obvotec.tool.graph.mgplot.Gplot.semilogy(x, y);
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 */
	public static void gplot_semilogy(MatxRealArray x, MatxRealArray y,
			MatxList titles) {
		org.obvotec.tool.graph.mgplot.Gplot.semilogy(x, y, createStringList(titles));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 */
	public static void gplot_semilogy(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1) {
		org.obvotec.tool.graph.mgplot.Gplot.semilogy(x, y, createStringList(titles), createStringList(commands1));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 * @param commands2
	 */
	public static void gplot_semilogy(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1, MatxList commands2) {
		org.obvotec.tool.graph.mgplot.Gplot.semilogy(x, y, createStringList(titles), createStringList(commands1), createStringList(commands2));
	}


	/**
	 * @param x
	 * @param y
	 */
	public static void greplot_semilogy(MatxRealArray x, MatxRealArray y) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_semilogy(x, y);
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 */
	public static void greplot_semilogy(MatxRealArray x, MatxRealArray y,
			MatxList titles) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_semilogy(x, y, createStringList(titles));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 */
	public static void greplot_semilogy(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_semilogy(x, y, createStringList(titles), createStringList(commands1));
	}


	/**
	 * @param x
	 * @param y
	 * @param titles
	 * @param commands1
	 * @param commands2
	 */
	public static void greplot_semilogy(MatxRealArray x, MatxRealArray y,
			MatxList titles, MatxList commands1, MatxList commands2) {
		org.obvotec.tool.graph.mgplot.Gplot.replot_semilogy(x, y, createStringList(titles), createStringList(commands1), createStringList(commands2));
	}


	/**
	 * @param text 
	 * @param x 
	 * @param y 
	 */
	public static void gplot_text(String text, double x, double y) {
		org.obvotec.tool.graph.mgplot.Gplot.text(text, x, y);
	}


	/**
	 * @param text 
	 * @param x 
	 * @param y 
	 * @param commands 
	 */
	public static void gplot_text(String text, double x, double y, String commands) {
		// Here commands is a single String rather than a MatxList, so it is passed without
		// conversion.
		org.obvotec.tool.graph.mgplot.Gplot.text(text, x, y, commands);
	}


	/**
	 * @param title 
	 */
	public static void gplot_title(String title) {
		org.obvotec.tool.graph.mgplot.Gplot.title(title);
	}


	/**
	 * @param xLabel 
	 */
	public static void gplot_xlabel(String xLabel) {
		org.obvotec.tool.graph.mgplot.Gplot.xlabel(xLabel);
	}


	/**
	 * @param xLabel 
	 * @param xOffset 
	 */
	public static void gplot_xlabel(String xLabel, int xOffset) {
		// The offsets are ints passed through unchanged; the label forms with one and two offsets
		// map one-to-one onto the forwarded overloads.
		org.obvotec.tool.graph.mgplot.Gplot.xlabel(xLabel, xOffset);
	}


	/**
	 * @param xLabel 
	 * @param xOffset 
	 * @param yOffset 
	 */
	public static void gplot_xlabel(String xLabel, int xOffset, int yOffset) {
		org.obvotec.tool.graph.mgplot.Gplot.xlabel(xLabel, xOffset, yOffset);
	}


	/**
	 * @param x2Label 
	 */
	public static void gplot_x2label(String x2Label) {
		org.obvotec.tool.graph.mgplot.Gplot.x2label(x2Label);
	}


	/**
	 * @param x2Label 
	 * @param xOffset 
	 */
	public static void gplot_x2label(String x2Label, int xOffset) {
		org.obvotec.tool.graph.mgplot.Gplot.x2label(x2Label, xOffset);
	}


	/**
	 * @param x2Label 
	 * @param xOffset 
	 * @param yOffset 
	 */
	public static void gplot_x2label(String x2Label, int xOffset, int yOffset) {
		org.obvotec.tool.graph.mgplot.Gplot.x2label(x2Label, xOffset, yOffset);
	}


	/**
	 * @param yLabel 
	 */
	public static void gplot_ylabel(String yLabel) {
		org.obvotec.tool.graph.mgplot.Gplot.ylabel(yLabel);
	}


	/**
	 * @param yLabel 
	 * @param xOffset 
	 */
	public static void gplot_ylabel(String yLabel, int xOffset) {
		org.obvotec.tool.graph.mgplot.Gplot.ylabel(yLabel, xOffset);
	}


	/**
	 * @param yLabel 
	 * @param xOffset 
	 * @param yOffset 
	 */
	public static void gplot_ylabel(String yLabel, int xOffset, int yOffset) {
		org.obvotec.tool.graph.mgplot.Gplot.ylabel(yLabel, xOffset, yOffset);
	}


	/**
	 * @param y2Label 
	 */
	public static void gplot_y2label(String y2Label) {
		org.obvotec.tool.graph.mgplot.Gplot.y2label(y2Label);
	}


	/**
	 * @param y2Label 
	 * @param xOffset 
	 */
	public static void gplot_y2label(String y2Label, int xOffset) {
		org.obvotec.tool.graph.mgplot.Gplot.y2label(y2Label, xOffset);
	}


	/**
	 * @param y2Label 
	 * @param xOffset 
	 * @param yOffset 
	 */
	public static void gplot_y2label(String y2Label, int xOffset, int yOffset) {
		org.obvotec.tool.graph.mgplot.Gplot.y2label(y2Label, xOffset, yOffset);
	}


	/**
	 * @param zLabel 
	 */
	public static void gplot_zlabel(String zLabel) {
		org.obvotec.tool.graph.mgplot.Gplot.zlabel(zLabel);
	}


	/**
	 * @param zLabel 
	 * @param xOffset 
	 */
	public static void gplot_zlabel(String zLabel, int xOffset) {
		org.obvotec.tool.graph.mgplot.Gplot.zlabel(zLabel, xOffset);
	}


	/**
	 * @param zLabel 
	 * @param xOffset 
	 * @param yOffset 
	 */
	public static void gplot_zlabel(String zLabel, int xOffset, int yOffset) {
		org.obvotec.tool.graph.mgplot.Gplot.zlabel(zLabel, xOffset, yOffset);
	}


	/**
	 * @param xRotate 
	 */
	public static void gplot_view(double xRotate) {
		org.obvotec.tool.graph.mgplot.Gplot.view(xRotate);
	}


	/**
	 * @param xMinimum 
	 * @param xMaximum 
	 */
	public static void gplot_range(double xMinimum, double xMaximum) {
		// Bounds arrive as minimum, maximum pairs per axis and are forwarded as given; this layer
		// does not compare them.
		org.obvotec.tool.graph.mgplot.Gplot.range(xMinimum, xMaximum);
	}


	/**
	 * @param xMinimum 
	 * @param xMaximum 
	 * @param yMinimum 
	 * @param yMaximum 
	 */
	public static void gplot_range(double xMinimum, double xMaximum,
			double yMinimum, double yMaximum) {
		// Argument order is x pair, then y pair, which must match the order of the forwarded range
		// call.
		org.obvotec.tool.graph.mgplot.Gplot.range(xMinimum, xMaximum, yMinimum, yMaximum);
	}


	/**
	 * @param xMinimum 
	 * @param xMaximum 
	 * @param yMinimum 
	 * @param yMaximum 
	 * @param zMinimum 
	 * @param zMaximum 
	 */
	public static void gplot_range(double xMinimum, double xMaximum,
			double yMinimum, double yMaximum, double zMinimum, double zMaximum) {
		// Argument order is x pair, y pair, then z pair.
		org.obvotec.tool.graph.mgplot.Gplot.range(xMinimum, xMaximum, yMinimum, yMaximum, zMinimum, zMaximum);
	}


	/**
	 * @param xMinimum 
	 * @param xMaximum 
	 */
	public static void gplot_xrange(double xMinimum, double xMaximum) {
		org.obvotec.tool.graph.mgplot.Gplot.xrange(xMinimum, xMaximum);
	}


	/**
	 * @param yMinimum 
	 * @param yMaximum 
	 */
	public static void gplot_yrange(double yMinimum, double yMaximum) {
		org.obvotec.tool.graph.mgplot.Gplot.yrange(yMinimum, yMaximum);
	}


	/**
	 * @param zMinimum 
	 * @param zMaximum 
	 */
	public static void gplot_zrange(double zMinimum, double zMaximum) {
		org.obvotec.tool.graph.mgplot.Gplot.zrange(zMinimum, zMaximum);
	}


	/**
	 * @param xRotate 
	 * @param zRotate 
	 */
	public static void gplot_view(double xRotate, double zRotate) {
		org.obvotec.tool.graph.mgplot.Gplot.view(xRotate, zRotate);
	}


	/**
	 * @param xRotate 
	 * @param zRotate 
	 * @param scale 
	 */
	public static void gplot_view(double xRotate, double zRotate, double scale) {
		org.obvotec.tool.graph.mgplot.Gplot.view(xRotate, zRotate, scale);
	}


	/**
	 * @param xRotate 
	 * @param zRotate 
	 * @param scale 
	 * @param zScale 
	 */
	public static void gplot_view(double xRotate, double zRotate, double scale, double zScale) {
		// The four view forms add parameters in the fixed order xRotate, zRotate, scale, zScale,
		// and each maps directly onto the same-arity view call.
		org.obvotec.tool.graph.mgplot.Gplot.view(xRotate, zRotate, scale, zScale);
	}


	/**
	 * @param options 
	 */
	public static void gplot_options(String options) {
		org.obvotec.tool.graph.mgplot.Gplot.options(options);
	}


	/**
	 * @param rowSize 
	 * @param columnSize 
	 */
	public static void gplot_subplot(int rowSize, int columnSize) {
		org.obvotec.tool.graph.mgplot.Gplot.subplot(rowSize, columnSize);
	}


	/**
	 * @param rowSize 
	 * @param columSize 
	 * @param frame 
	 */
	public static void gplot_subplot(int rowSize, int columSize, int frame) {
		// rowSize, columSize and frame are forwarded unchecked; any range rule on frame is left to
		// the forwarded subplot.
		org.obvotec.tool.graph.mgplot.Gplot.subplot(rowSize, columSize, frame);
	}


	public static void gplot_quit(){
		org.obvotec.tool.graph.mgplot.Gplot.quit();
	}
}
