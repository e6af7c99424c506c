/*
 * Returns 1 when EquationSolver or NonLinearEquationSolver reports trial mode, otherwise 0.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.nleq.NonLinearEquationSolver;
import org.obvotec.nfc.ode.EquationSolver;

/**
 * isSolverTrial function
 * 
 */
public class IsSolverTrial {

	/**
	 * @return the result
	 */
	public static int isSolverTrial() {
		// Short-circuit: NonLinearEquationSolver.isTrial runs only if EquationSolver.isTrial is
		// false.
		return (EquationSolver.isTrial() || NonLinearEquationSolver.isTrial()) ? 1 : 0;
	}
}
