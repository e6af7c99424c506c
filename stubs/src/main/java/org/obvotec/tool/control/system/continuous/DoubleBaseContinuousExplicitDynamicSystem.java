/*
 * Stand-in for the missing library org.obvotec.tool.control.system.continuous, written from its callers in this project.
 */
package org.obvotec.tool.control.system.continuous;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Continuous system in explicit form: x' = stateEquation(t, x, u) with the input
 * u = inputOutputEquation(t, x).
 */
public abstract class DoubleBaseContinuousExplicitDynamicSystem {

	private DoubleMatrix initialState;

	/**
	 * @param a0 the size of the input u
	 * @param a1 the size of a further output (unused here)
	 * @param a2 the size of the state x; the initial state is zero until set
	 */
	public DoubleBaseContinuousExplicitDynamicSystem(int a0, int a1, int a2) {
		initialState = new DoubleMatrix(a2, 1);
	}

	public abstract DoubleMatrix inputOutputEquation(double t, DoubleMatrix x);

	public void setInitialState(DoubleMatrix initial) {
		initialState = initial;
	}

	/**
	 * @return the initial state (glue for DoubleSystemSolver)
	 */
	public DoubleMatrix getInitialState() {
		return initialState;
	}

	public abstract DoubleMatrix stateEquation(double t, DoubleMatrix x, DoubleMatrix u);
}
