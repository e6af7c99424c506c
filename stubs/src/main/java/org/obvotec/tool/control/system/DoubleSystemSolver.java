/*
 * Stand-in for the missing library org.obvotec.tool.control.system, written from its callers in this project.
 */
package org.obvotec.tool.control.system;

import org.obvotec.nfc.ode.DoubleDifferentialEquationSolver;
import org.obvotec.nfc.ode.DoubleEquationSolver;
import org.obvotec.nfc.ode.SolverStopException;
import org.obvotec.tool.control.system.continuous.DoubleBaseContinuousExplicitDynamicSystem;

/**
 * Drives a differential equation solver over a continuous system: x' = f(t, x, u) with
 * u = g(t, x); the solver records t, x and u.
 */
public class DoubleSystemSolver {

	private final DoubleEquationSolver solver;

	/**
	 * @param solver the solver (a DoubleDifferentialEquationSolver)
	 */
	public DoubleSystemSolver(DoubleEquationSolver solver) {
		this.solver = solver;
	}

	/**
	 * Solves the system from its initial state at start until end.
	 * 
	 * @param system the system
	 * @param start the start time
	 * @param end the end time
	 * @throws SolverStopException when an equation of the system stops the solve
	 */
	public void solve(DoubleBaseContinuousExplicitDynamicSystem system, double start, double end) throws SolverStopException {
		((DoubleDifferentialEquationSolver) solver).solve((t, x) -> system.stateEquation(t, x, system.inputOutputEquation(t, x)), system::inputOutputEquation, system.getInitialState(), start, end);
	}
}
