/*
 * Stand-in for the missing library org.obvotec.tool.graph.gnuplot, written from its callers in this project.
 */
package org.obvotec.tool.graph.gnuplot;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A running gnuplot program that reads commands (and inline data) on its standard input. The
 * program is the system property <code>gnuplot.path</code>, by default <code>gnuplot</code> from
 * the PATH. Without a display the terminal is <code>unknown</code>, so that commands still run;
 * exports set a terminal of their own.
 */
public class Gnuplot {

	/** What gnuplot prints (on standard error) when it has carried out the commands sent before. */
	private static final String SYNC = "#gnuplot-sync#";

	/** Put in the output queue when gnuplot's output ends. */
	private static final String END = new String("#end#");

	/** An error message of gnuplot ("line 0: invalid command"). */
	private static final Pattern ERROR = Pattern.compile("line \\d+: (.*)");

	private final String path;
	private final Process process;
	private final Writer input;
	private final LinkedBlockingQueue<String> output = new LinkedBlockingQueue<String>();
	private boolean ended;

	/**
	 * Starts gnuplot.
	 */
	public Gnuplot() {
		this("");
	}

	/**
	 * Starts gnuplot with the command line arguments <code>options</code> (separated by spaces).
	 */
	public Gnuplot(String options) {
		String property = System.getProperty("gnuplot.path", "");
		path = property.isEmpty() ? "gnuplot" : property;
		List<String> commandLine = new ArrayList<String>();
		commandLine.add(path);
		for (String option : options.trim().split("\\s+")) {
			if (!option.isEmpty()) {
				commandLine.add(option);
			}
		}
		try {
			process = new ProcessBuilder(commandLine).redirectErrorStream(true).start();
		} catch (IOException e) {
			throw new UncheckedIOException("cannot start gnuplot (" + path + "): " + e.getMessage(), e);
		}
		input = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
		Thread reader = new Thread(this::readOutput, "gnuplot output");
		reader.setDaemon(true);
		reader.start();
		try {
			command(headless() ? "set terminal unknown" : "");
		} catch (RuntimeException e) {
			close();
			throw e;
		}
	}

	/**
	 * Sends <code>commands</code> (one or more lines, inline data included) to gnuplot and waits
	 * until gnuplot has carried them out. What gnuplot printed is shown on System.out (warnings on
	 * System.err); an error that gnuplot reported is thrown as an IllegalArgumentException.
	 */
	public synchronized void command(String commands) {
		if (ended) {
			throw new IllegalStateException("gnuplot (" + path + ") has stopped");
		}
		try {
			input.write(commands + "\nprinterr \"" + SYNC + "\"\n");
			input.flush();
		} catch (IOException e) {
			// gnuplot has stopped; its last output below tells why.
		}
		List<String> lines = new ArrayList<String>();
		for (String line = take(); !line.equals(SYNC); line = take()) {
			if (line == END) {
				ended = true;
				throw new IllegalStateException("gnuplot (" + path + ") has stopped" + (lines.isEmpty() ? "" : ": " + String.join("\n", lines)));
			}
			lines.add(line);
		}
		for (String line : lines) {
			Matcher matcher = ERROR.matcher(line);
			if (matcher.find() && !matcher.group(1).toLowerCase().startsWith("warning")) {
				throw new IllegalArgumentException("gnuplot: " + matcher.group(1));
			}
		}
		for (String line : lines) {
			if (line.startsWith("WARNING: Plotting with an 'unknown' terminal") || line.startsWith("No output will be generated")) {
				continue;
			}
			(line.toLowerCase().contains("warning") ? System.err : System.out).println(line);
		}
	}

	/**
	 * Ends gnuplot (and closes its window).
	 */
	public synchronized void close() {
		try {
			input.write("quit\n");
			input.close();
		} catch (IOException e) {
			// already stopped
		}
		try {
			if (!process.waitFor(2, TimeUnit.SECONDS)) {
				process.destroy();
				process.waitFor(2, TimeUnit.SECONDS);
			}
		} catch (InterruptedException e) {
			process.destroy();
			Thread.currentThread().interrupt();
		}
	}

	private void readOutput() {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				output.add(line);
			}
		} catch (IOException e) {
			// the output ends here
		}
		output.add(END);
	}

	private String take() {
		try {
			return output.take();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException("interrupted while waiting for gnuplot", e);
		}
	}

	private static boolean headless() {
		String os = System.getProperty("os.name", "");
		if (os.startsWith("Windows") || os.startsWith("Mac")) {
			return false;
		}
		return isEmpty(System.getenv("DISPLAY")) && isEmpty(System.getenv("WAYLAND_DISPLAY"));
	}

	private static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}
}
