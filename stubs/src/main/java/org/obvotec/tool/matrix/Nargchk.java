/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

public class Nargchk {

	/**
	 * Checks an argument count.
	 *
	 * @return "" if nmin &lt;= nargs &lt;= nmax, otherwise the error message
	 */
	public static String nargchk(int nmin, int nmax, int nargs) {
		if (nargs < nmin) {
			return "Not enough input arguments.";
		}
		if (nargs > nmax) {
			return "Too many input arguments.";
		}
		return "";
	}

	/** As {@link #nargchk(int, int, int)}, with the function name before a message. */
	public static String nargchk(int nmin, int nmax, int nargs, String functionname) {
		String message = nargchk(nmin, nmax, nargs);
		return message.isEmpty() ? message : functionname + ": " + message;
	}
}
