/*
 * Stand-in for the missing library org.obvotec.nfc.ode, written from its callers in this project.
 */
package org.obvotec.nfc.ode;

/**
 * State shared by the equation solvers of this package.
 */
public class EquationSolver {

	private static boolean trial;

	/**
	 * @return whether the running solver is evaluating the equations at a trial point (an
	 *         intermediate stage of a step) rather than at an accepted point of the solution
	 */
	public static boolean isTrial() {
		return trial;
	}

	static void setTrial(boolean value) {
		trial = value;
	}
}
