/*
 * Stand-in for the missing library org.obvotec.tool.control.system.continuous, written from its callers in this project.
 */
package org.obvotec.tool.control.system.continuous;

import org.obvotec.nfc.matrix.DoubleMatrix;

public abstract class DoubleBaseContinuousExplicitDynamicSystem {

	public DoubleBaseContinuousExplicitDynamicSystem(int a0, int a1, int a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public abstract DoubleMatrix inputOutputEquation(double t, DoubleMatrix x);

	public void setInitialState(DoubleMatrix initial) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public abstract DoubleMatrix stateEquation(double t, DoubleMatrix x, DoubleMatrix u);
}
