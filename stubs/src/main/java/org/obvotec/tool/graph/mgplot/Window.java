/*
 * Stand-in for the missing library org.obvotec.tool.graph.mgplot, written from its callers in this project.
 */
package org.obvotec.tool.graph.mgplot;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.tool.graph.gnuplot.Gnuplot;

/**
 * One plot window of Gplot (window 0) and Mgplot (windows 1, 2, ...): a gnuplot process and what
 * has been plotted in it. The data is kept here and sent inline ('-' ... e) whenever the window is
 * drawn, so that updates and exports draw the same curves. A window may be divided into frames
 * (subplot). Settings (title, labels, ranges, grid, ...) belong to the current frame, which is the
 * frame last plotted into or chosen with subplot; a frame used for the first time starts with the
 * settings of the frame used before it.
 */
class Window {

	static final String LINEAR = "unset logscale";
	static final String LOGLOG = "unset logscale\nset logscale xy";
	static final String SEMILOGX = "unset logscale\nset logscale x";
	static final String SEMILOGY = "unset logscale\nset logscale y";

	/** The open windows by number. */
	private static final Map<Integer, Window> WINDOWS = new TreeMap<Integer, Window>();
	private static int current = 1;

	private static class Frame {
		final List<String[]> curves = new ArrayList<String[]>(); // {plot element, data lines}
		Map<String, String> settings; // null until the frame is used
	}

	private Gnuplot gnuplot;
	private String options = "";
	private boolean hold;
	private int rows = 1;
	private int columns = 1;
	private Frame[] frames;
	private int frame;
	private boolean chosen; // the current frame was chosen by subplot or clear and is not plotted into yet
	private int labels;

	private Window() {
		newLayout(1, 1, new LinkedHashMap<String, String>());
	}

	/** The window <code>number</code>, opened if it is not open. */
	static synchronized Window get(int number) {
		if (number < 0) {
			throw new IllegalArgumentException("no plot window " + number);
		}
		return WINDOWS.computeIfAbsent(number, n -> new Window());
	}

	/** The window <code>number</code>, which becomes the current window. */
	static synchronized Window select(int number) {
		Window window = get(number);
		current = number;
		return window;
	}

	static synchronized int current() {
		return current;
	}

	/** Opens a window with the smallest unused number from 1 on and makes it current. */
	static synchronized int create() {
		int number = 1;
		while (WINDOWS.containsKey(number)) {
			number++;
		}
		select(number);
		return number;
	}

	/** Ends the window's gnuplot and forgets the window (nothing happens if it is not open). */
	static synchronized void quit(int number) {
		Window window = WINDOWS.remove(number);
		if (window != null && window.gnuplot != null) {
			window.gnuplot.close();
		}
	}

	static synchronized void quitAll() {
		for (Integer number : new ArrayList<Integer>(WINDOWS.keySet())) {
			quit(number);
		}
	}

	synchronized boolean hold() {
		return hold;
	}

	synchronized boolean hold(boolean on) {
		hold = on;
		return hold;
	}

	/**
	 * Plots the curves of y against x (x null: against 1, 2, 3, ...), in place of the curves of the
	 * frame or, with <code>add</code> or hold on, in addition to them. <code>scale</code> sets the
	 * log axes. Curve i gets the title titles[i] and the plot options styles[i] and options[i]
	 * (e.g. "with points"; "with lines" when none is given).
	 */
	synchronized void plot(boolean add, String scale, MatxRealArray x, MatxRealArray y, List<String> titles, List<String> styles, List<String> options) {
		List<String[]> curves = curves(x, y, titles, styles, options);
		StringBuilder commands = new StringBuilder();
		add = add || hold;
		if (frames.length > 1 && !add && !chosen) {
			commands.append(choose((frame + 1) % frames.length));
		}
		chosen = false;
		Frame target = frames[frame];
		if (!add) {
			target.curves.clear();
		}
		target.curves.addAll(curves);
		put("logscale", scale);
		commands.append(scale).append('\n').append(drawing());
		gnuplot().command(commands.toString());
	}

	/**
	 * Sends a gnuplot command as it is; set/unset commands are kept as settings of the frame. A
	 * command that reads inline data ('-') must carry its data and the closing "e" line with it.
	 */
	synchronized void command(String command) {
		for (String line : command.split("\n")) {
			if (line.trim().equals("reset")) {
				settings().clear();
			} else if (line.matches("\\s*(set|unset)\\s+(?!te|o|mu|ta|pr).*")) {
				put("command " + line.trim(), line);
			}
		}
		gnuplot().command(command);
	}

	/** Sets (or removes with on false) a setting such as grid or key; on null switches it over. */
	synchronized void flag(String name, Boolean on, boolean byDefault) {
		String value = settings().get(name);
		boolean now = value == null ? byDefault : value.startsWith("set");
		boolean next = on == null ? !now : on;
		set(name, (next ? "set " : "unset ") + name);
	}

	/** Sets the label of an axis ("xlabel", "y2label", ...), moved by the offsets in characters. */
	synchronized void label(String name, String text, int xOffset, int yOffset) {
		set(name, "set " + name + " " + quote(text) + (xOffset != 0 || yOffset != 0 ? " offset " + xOffset + "," + yOffset : ""));
	}

	synchronized void title(String text) {
		set("title", "set title " + quote(text));
	}

	/** Sets the ranges of the axes named in <code>axes</code> ("x", "xy", "xyz"), a pair each. */
	synchronized void range(String axes, double... bounds) {
		StringBuilder commands = new StringBuilder();
		for (int i = 0; i < axes.length(); i++) {
			String range = "set " + axes.charAt(i) + "range [" + bound(bounds[2 * i]) + ":" + bound(bounds[2 * i + 1]) + "]";
			put(axes.charAt(i) + "range", range);
			commands.append(range).append('\n');
		}
		gnuplot().command(commands + (plotted() ? drawing() : ""));
	}

	/** Sets the 3-D view: rotation about x, about z, scale, z scale (as many as given). */
	synchronized void view(double... values) {
		StringBuilder view = new StringBuilder("set view ");
		for (int i = 0; i < values.length; i++) {
			view.append(i > 0 ? "," : "").append(values[i]);
		}
		set("view", view.toString());
	}

	/** Writes <code>text</code> at (x, y) in graph coordinates, with further label options. */
	synchronized void text(String text, double x, double y, String options) {
		labels++;
		set("label " + labels, "set label " + labels + " " + quote(text) + " at " + x + "," + y + (options == null ? "" : " " + options));
	}

	/** Prints the value of a gnuplot expression. */
	synchronized void out(String expression) {
		gnuplot().command("print " + expression);
	}

	/** Removes every curve; the settings stay. */
	synchronized void clear() {
		for (Frame f : frames) {
			f.curves.clear();
		}
		chosen = true;
		gnuplot().command("clear");
	}

	/** Brings back gnuplot's default settings in every frame; the curves stay. */
	synchronized void reset() {
		for (Frame f : frames) {
			if (f.settings != null) {
				f.settings.clear();
			}
		}
		labels = 0;
		gnuplot().command("reset\n" + (plotted() ? drawing() : ""));
	}

	/** Draws the window again. */
	synchronized void update() {
		if (plotted()) {
			gnuplot().command(drawing());
		}
	}

	/**
	 * Divides the window into rows x columns frames and makes frame <code>number</code> (counted
	 * along the rows from 1) the one the next plot goes to; number 0 starts a new division with
	 * frame 1. The next plots without hold go to the following frames in turn.
	 */
	synchronized void subplot(int rows, int columns, int number) {
		if (rows < 1 || columns < 1 || number < 0 || number > rows * columns) {
			throw new IllegalArgumentException("subplot(" + rows + ", " + columns + (number > 0 ? ", " + number : "") + "): no such frame");
		}
		if (number == 0 || rows != this.rows || columns != this.columns) {
			newLayout(rows, columns, settings());
		}
		chosen = true;
		if (number > 0) {
			gnuplot().command(choose(number - 1));
		}
	}

	/**
	 * Writes the plot to <code>file</code>. The mode names the format: ps, psplus, eps, epsplus
	 * (PostScript, landscape page or encapsulated; "plus" in colour), fig, png, svg, pdf, table (the
	 * data points as text), or a gnuplot terminal ("jpeg size 800,600"); an empty mode takes the
	 * format from the file's extension. <code>command</code> (may be null) is a gnuplot command
	 * carried out for this file only, after the terminal is set.
	 */
	synchronized void export(String file, String mode, String command) {
		if (!plotted()) {
			throw new IllegalStateException("nothing has been plotted to export to " + file);
		}
		String path = new File(file).getAbsolutePath();
		String terminal = terminal(mode, path);
		StringBuilder commands = new StringBuilder();
		if (terminal == null) {
			commands.append("set table ").append(fileName(path)).append('\n');
		} else {
			commands.append("set terminal push\n").append(terminal).append("\nset output ").append(fileName(path)).append('\n');
		}
		if (command != null) {
			commands.append(command).append('\n');
		}
		commands.append(drawing());
		commands.append(terminal == null ? "unset table\n" : "unset output\nset terminal pop\n");
		if (command != null) {
			commands.append("reset\n").append(text(settings()));
		}
		gnuplot().command(commands.toString());
	}

	/** Sets the command line arguments of gnuplot; a running gnuplot is started again with them. */
	synchronized void options(String options) {
		this.options = options;
		if (gnuplot != null) {
			gnuplot.close();
			gnuplot = null;
			gnuplot().command(text(settings()) + (plotted() ? drawing() : ""));
		}
	}

	private Gnuplot gnuplot() {
		if (gnuplot == null) {
			gnuplot = new Gnuplot(options);
		}
		return gnuplot;
	}

	private Map<String, String> settings() {
		return frames[frame].settings;
	}

	/** Keeps a setting of the current frame (a later value of the same key goes last). */
	private void put(String key, String command) {
		settings().remove(key);
		settings().put(key, command);
	}

	/** Keeps a setting, sends it and draws the window again. */
	private void set(String key, String command) {
		put(key, command);
		gnuplot().command(command + "\n" + (plotted() ? drawing() : ""));
	}

	private void newLayout(int rows, int columns, Map<String, String> settings) {
		this.rows = rows;
		this.columns = columns;
		frames = new Frame[rows * columns];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = new Frame();
		}
		frames[0].settings = settings;
		frame = 0;
	}

	/** Makes frame <code>index</code> current; gives the commands that bring in its settings. */
	private String choose(int index) {
		if (frames[index].settings == null) {
			frames[index].settings = new LinkedHashMap<String, String>(settings());
		}
		frame = index;
		return "reset\n" + text(settings());
	}

	private boolean plotted() {
		for (Frame f : frames) {
			if (!f.curves.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	/** The commands that draw the whole window (and leave the current frame's settings in force). */
	private String drawing() {
		if (frames.length == 1) {
			return plotCommand(frames[0]);
		}
		StringBuilder commands = new StringBuilder("set multiplot layout " + rows + "," + columns + "\n");
		for (Frame f : frames) {
			if (f.curves.isEmpty()) {
				commands.append("set multiplot next\n");
			} else {
				commands.append("reset\n").append(text(f.settings)).append(plotCommand(f));
			}
		}
		return commands.append("unset multiplot\nreset\n").append(text(settings())).toString();
	}

	private static String plotCommand(Frame f) {
		if (f.curves.isEmpty()) {
			return "";
		}
		StringBuilder commands = new StringBuilder("plot ");
		for (int i = 0; i < f.curves.size(); i++) {
			commands.append(i > 0 ? ", " : "").append(f.curves.get(i)[0]);
		}
		commands.append('\n');
		for (String[] curve : f.curves) {
			commands.append(curve[1]).append("e\n");
		}
		return commands.toString();
	}

	private static String text(Map<String, String> settings) {
		StringBuilder commands = new StringBuilder();
		for (String command : settings.values()) {
			commands.append(command).append('\n');
		}
		return commands.toString();
	}

	/** The plot elements and data lines of the curves of y against x. */
	private static List<String[]> curves(MatxRealArray x, MatxRealArray y, List<String> titles, List<String> styles, List<String> options) {
		List<double[]> xs;
		List<double[]> ys;
		if (x == null) {
			ys = rows(y, isVector(y) ? length(y) : y.getColumnSize());
			xs = Collections.singletonList(indices(ys.isEmpty() ? 0 : ys.get(0).length));
		} else {
			xs = rows(x, isVector(x) ? length(x) : x.getColumnSize());
			if (xs.isEmpty()) {
				throw new IllegalArgumentException("no data to plot");
			}
			ys = rows(y, xs.get(0).length);
			if (ys == null || xs.size() != 1 && ys.size() != 1 && xs.size() != ys.size()) {
				throw new IllegalArgumentException("the sizes of x (" + x.getRowSize() + "x" + x.getColumnSize() + ") and y (" + y.getRowSize() + "x" + y.getColumnSize() + ") do not match");
			}
		}
		if (ys.isEmpty() || ys.get(0).length == 0) {
			throw new IllegalArgumentException("no data to plot");
		}
		List<String[]> curves = new ArrayList<String[]>();
		for (int i = 0; i < Math.max(xs.size(), ys.size()); i++) {
			String style = (item(styles, i) + " " + item(options, i)).trim();
			String title = item(titles, i);
			String element = "'-' " + style + (style.isEmpty() ? "" : " ") + (title.isEmpty() ? "notitle" : "title " + quote(title));
			if (!style.matches("(.*\\s)?w(i(t(h)?)?)?(\\s.*)?")) {
				element += " with lines";
			}
			double[] xi = xs.get(xs.size() == 1 ? 0 : i);
			double[] yi = ys.get(ys.size() == 1 ? 0 : i);
			StringBuilder data = new StringBuilder();
			for (int j = 0; j < yi.length; j++) {
				data.append(number(xi[j])).append(' ').append(number(yi[j])).append('\n');
			}
			curves.add(new String[] { element, data.toString() });
		}
		return curves;
	}

	/**
	 * The curves of m with n points each: m itself if it is a vector of length n, else its rows
	 * if it has n columns, else its columns if it has n rows; null if none fits.
	 */
	private static List<double[]> rows(DoubleMatrix m, int n) {
		int r = m.getRowSize();
		int c = m.getColumnSize();
		List<double[]> curves = new ArrayList<double[]>();
		if (isVector(m) && length(m) == n) {
			double[] v = new double[n];
			for (int i = 0; i < n; i++) {
				v[i] = r == 1 ? m.getDoubleElement(1, i + 1) : m.getDoubleElement(i + 1, 1);
			}
			curves.add(v);
		} else if (c == n) {
			for (int i = 1; i <= r; i++) {
				double[] v = new double[n];
				for (int j = 1; j <= n; j++) {
					v[j - 1] = m.getDoubleElement(i, j);
				}
				curves.add(v);
			}
		} else if (r == n) {
			for (int j = 1; j <= c; j++) {
				double[] v = new double[n];
				for (int i = 1; i <= n; i++) {
					v[i - 1] = m.getDoubleElement(i, j);
				}
				curves.add(v);
			}
		} else {
			return null;
		}
		return curves;
	}

	private static boolean isVector(DoubleMatrix m) {
		return m.getRowSize() == 1 || m.getColumnSize() == 1;
	}

	private static int length(DoubleMatrix m) {
		return m.getRowSize() * m.getColumnSize();
	}

	private static double[] indices(int n) {
		double[] v = new double[n];
		for (int i = 0; i < n; i++) {
			v[i] = i + 1;
		}
		return v;
	}

	private static String item(List<String> list, int i) {
		return list != null && i < list.size() && list.get(i) != null ? list.get(i) : "";
	}

	private static String number(double value) {
		return Double.isFinite(value) ? Double.toString(value) : "NaN";
	}

	private static String bound(double value) {
		return Double.isFinite(value) ? Double.toString(value) : "*";
	}

	/** A gnuplot string in double quotes (backslash escapes). */
	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
	}

	/** A file name in single quotes (no escapes). */
	private static String fileName(String path) {
		return "'" + path.replace("'", "''") + "'";
	}

	/** The command that sets the export terminal, or null for a table of the data points. */
	private static String terminal(String mode, String path) {
		String format = mode == null ? "" : mode.trim();
		if (format.isEmpty()) {
			String name = new File(path).getName();
			int dot = name.lastIndexOf('.');
			format = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
			if (!format.matches("ps|eps|fig|png|svg|pdf|dat|txt")) {
				throw new IllegalArgumentException("cannot tell the export format of " + path + " (give a mode: ps, psplus, eps, epsplus, fig, png, svg, pdf or table)");
			}
		}
		switch (format) {
		case "ps":
			return "set terminal postscript landscape enhanced monochrome";
		case "psplus":
			return "set terminal postscript landscape enhanced color";
		case "eps":
			return "set terminal postscript eps enhanced monochrome";
		case "epsplus":
			return "set terminal postscript eps enhanced color";
		case "png":
			return "if (strstrt(GPVAL_TERMINALS, \" pngcairo \") > 0) { set terminal pngcairo } else { set terminal png }";
		case "pdf":
			return "set terminal pdfcairo";
		case "table":
		case "dat":
		case "txt":
			return null;
		default:
			return "set terminal " + format;
		}
	}
}
