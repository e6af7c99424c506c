/*
 * Stand-in for the missing library org.obvotec.tool.control.system, written from its callers in this project.
 */
package org.obvotec.tool.control.system;

import org.obvotec.nfc.ode.DoubleEquationSolver;
import org.obvotec.nfc.ode.SolverStopException;
import org.obvotec.tool.control.system.continuous.DoubleBaseContinuousExplicitDynamicSystem;

public class DoubleSystemSolver {

	public DoubleSystemSolver(DoubleEquationSolver solver) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void solve(DoubleBaseContinuousExplicitDynamicSystem system, double start, double end) throws SolverStopException {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
