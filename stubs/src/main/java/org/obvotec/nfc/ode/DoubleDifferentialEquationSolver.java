/*
 * Stand-in for the missing library org.obvotec.nfc.ode, written from its callers in this project.
 */
package org.obvotec.nfc.ode;

import java.util.function.BiFunction;
import org.obvotec.nfc.matrix.DoubleMatrix;

public interface DoubleDifferentialEquationSolver extends DoubleEquationSolver {

	/**
	 * @return the states at the recorded times, one column per time
	 */
	DoubleMatrix getContinuousStateSeries();

	/**
	 * @return the outputs (inputs of the state equation) at the recorded times, one column per time
	 */
	DoubleMatrix getInputOutputSeries();

	/**
	 * @return the recorded times, as a row vector
	 */
	DoubleMatrix getTimeSeries();

	/**
	 * @param a0 the interval at which the solution is recorded (also the largest step)
	 */
	void setTimeStep(double a0);

	/**
	 * Solves x' = stateEquation(t, x) from start to end and records the series (glue for
	 * DoubleSystemSolver). An exception from the equations whose cause is a SolverStopException ends
	 * the solve with that exception; the series then hold the times recorded so far.
	 * 
	 * @param stateEquation the derivative of the state
	 * @param outputEquation the output, recorded with the state
	 * @param initial the state at start
	 * @param start the start time
	 * @param end the end time
	 * @throws SolverStopException when an equation stops the solve
	 */
	void solve(BiFunction<Double, DoubleMatrix, DoubleMatrix> stateEquation, BiFunction<Double, DoubleMatrix, DoubleMatrix> outputEquation, DoubleMatrix initial, double start, double end) throws SolverStopException;
}
