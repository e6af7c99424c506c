/*
 * Stand-in for the missing library org.obvotec.nfc.nleq, written from its callers in this project.
 */
package org.obvotec.nfc.nleq;

public class NonLinearEquationSolver {

	/**
	 * @return whether a nonlinear equation solver is evaluating a trial point; the project runs no
	 *         such solver, so this is always false
	 */
	public static boolean isTrial() {
		return false;
	}
}
