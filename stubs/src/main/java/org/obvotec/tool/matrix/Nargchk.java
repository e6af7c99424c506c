/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

public class Nargchk {

	public static String nargchk(int nmin, int nmax, int nargs) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static String nargchk(int nmin, int nmax, int nargs, String functionname) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
