/*
 * Stand-in for the missing library org.obvotec.nfc.nleq, written from its callers in this project.
 */
package org.obvotec.nfc.nleq;

public class NonLinearEquationSolver {

	public static boolean isTrial() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
