/*
 * Stand-in for the missing library org.obvotec.nfc.ode, written from its callers in this project.
 */
package org.obvotec.nfc.ode;

import org.obvotec.nfc.matrix.DoubleMatrix;

public interface DoubleDifferentialEquationSolver extends DoubleEquationSolver {

	DoubleMatrix getContinuousStateSeries();

	DoubleMatrix getInputOutputSeries();

	DoubleMatrix getTimeSeries();

	void setTimeStep(double a0);
}
