/*
 * Stand-in for the missing library org.obvotec.nfc.ode, written from its callers in this project.
 */
package org.obvotec.nfc.ode;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class DoubleRungeKuttaFehlberg implements DoubleDifferentialEquationSolver {

	@Override
	public DoubleMatrix getContinuousStateSeries() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public DoubleMatrix getInputOutputSeries() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public DoubleMatrix getTimeSeries() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public void setTimeStep(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
