/*
 * Stand-in for the missing library org.obvotec.nfc.ode, written from its callers in this project.
 */
package org.obvotec.nfc.ode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Runge-Kutta-Fehlberg 4(5) solver with adaptive step size (the fifth-order solution is kept). The
 * solution is recorded at start, every time step after it, and at the end.
 */
public class DoubleRungeKuttaFehlberg implements DoubleDifferentialEquationSolver {

	private static final double[] C = {0, 1.0 / 4, 3.0 / 8, 12.0 / 13, 1, 1.0 / 2};
	private static final double[][] A = {{}, {1.0 / 4}, {3.0 / 32, 9.0 / 32}, {1932.0 / 2197, -7200.0 / 2197, 7296.0 / 2197},
			{439.0 / 216, -8, 3680.0 / 513, -845.0 / 4104}, {-8.0 / 27, 2, -3544.0 / 2565, 1859.0 / 4104, -11.0 / 40}};
	private static final double[] B5 = {16.0 / 135, 0, 6656.0 / 12825, 28561.0 / 56430, -9.0 / 50, 2.0 / 55};
	private static final double[] B4 = {25.0 / 216, 0, 1408.0 / 2565, 2197.0 / 4104, -1.0 / 5, 0};
	private static final double RELATIVE_TOLERANCE = 1e-6;
	private static final double ABSOLUTE_TOLERANCE = 1e-9;

	/** The default step of the project's Ode45. */
	private double timeStep = 0.04;
	private DoubleMatrix timeSeries;
	private DoubleMatrix stateSeries;
	private DoubleMatrix outputSeries;

	@Override
	public DoubleMatrix getContinuousStateSeries() {
		return stateSeries;
	}

	@Override
	public DoubleMatrix getInputOutputSeries() {
		return outputSeries;
	}

	@Override
	public DoubleMatrix getTimeSeries() {
		return timeSeries;
	}

	@Override
	public void setTimeStep(double a0) {
		timeStep = a0;
	}

	@Override
	public void solve(BiFunction<Double, DoubleMatrix, DoubleMatrix> stateEquation, BiFunction<Double, DoubleMatrix, DoubleMatrix> outputEquation, DoubleMatrix initial, double start, double end) throws SolverStopException {
		int rows = initial.getRowSize();
		int columns = initial.getColumnSize();
		List<Double> times = new ArrayList<Double>();
		List<double[]> states = new ArrayList<double[]>();
		List<double[]> outputs = new ArrayList<double[]>();
		double t = start;
		double[] x = values(initial);
		double h = timeStep;
		try {
			EquationSolver.setTrial(false);
			times.add(t);
			states.add(x);
			outputs.add(values(outputEquation.apply(t, matrix(x, rows, columns))));
			int intervals = (int) Math.ceil((end - start) / timeStep - 1e-9);
			for (int i = 1; i <= intervals; i++) {
				double next = i == intervals ? end : start + i * timeStep;
				while (t < next) {
					EquationSolver.setTrial(false);
					double[][] k = new double[6][];
					k[0] = values(stateEquation.apply(t, matrix(x, rows, columns)));
					while (true) {
						double step = Math.min(h, next - t);
						EquationSolver.setTrial(true);
						for (int s = 1; s < 6; s++) {
							double[] y = x.clone();
							for (int j = 0; j < s; j++) {
								for (int e = 0; e < y.length; e++) {
									y[e] += step * A[s][j] * k[j][e];
								}
							}
							k[s] = values(stateEquation.apply(t + C[s] * step, matrix(y, rows, columns)));
						}
						double[] y = x.clone();
						double error = 0;
						for (int e = 0; e < y.length; e++) {
							double d = 0;
							for (int s = 0; s < 6; s++) {
								y[e] += step * B5[s] * k[s][e];
								d += step * (B5[s] - B4[s]) * k[s][e];
							}
							error = Math.max(error, Math.abs(d) / (ABSOLUTE_TOLERANCE + RELATIVE_TOLERANCE * Math.max(Math.abs(x[e]), Math.abs(y[e]))));
						}
						if (error <= 1) {
							t = step == next - t ? next : t + step;
							x = y;
							if (step == h) {
								h = Math.min(timeStep, h * Math.min(5, 0.9 * Math.pow(error, -0.2)));
							}
							break;
						}
						h = step * Math.max(0.1, 0.9 * Math.pow(error, -0.25));
						if (t + h == t) {
							throw new ArithmeticException("step size too small at t = " + t);
						}
					}
				}
				EquationSolver.setTrial(false);
				times.add(t);
				states.add(x);
				outputs.add(values(outputEquation.apply(t, matrix(x, rows, columns))));
			}
		} catch (RuntimeException e) {
			for (Throwable c = e; c != null; c = c.getCause()) {
				if (c instanceof SolverStopException) {
					throw (SolverStopException) c;
				}
			}
			throw e;
		} finally {
			EquationSolver.setTrial(false);
			double[][] time = new double[1][times.size()];
			for (int i = 0; i < times.size(); i++) {
				time[0][i] = times.get(i);
			}
			timeSeries = new DoubleMatrix(1, times.size(), time);
			stateSeries = series(states);
			outputSeries = series(outputs);
		}
	}

	/** The elements of a, row after row. */
	private static double[] values(DoubleMatrix a) {
		double[] x = new double[a.getRowSize() * a.getColumnSize()];
		for (int i = 0; i < x.length; i++) {
			x[i] = a.getDoubleElement(i + 1);
		}
		return x;
	}

	private static DoubleMatrix matrix(double[] x, int rows, int columns) {
		double[][] a = new double[rows][columns];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < columns; j++) {
				a[i][j] = x[i * columns + j];
			}
		}
		return new DoubleMatrix(rows, columns, a);
	}

	/** The vectors as the columns of a matrix. */
	private static DoubleMatrix series(List<double[]> vectors) {
		int rows = vectors.isEmpty() ? 0 : vectors.get(0).length;
		if (rows == 0) {
			return new DoubleMatrix(0, 0);
		}
		double[][] a = new double[rows][vectors.size()];
		for (int j = 0; j < vectors.size(); j++) {
			for (int i = 0; i < rows; i++) {
				a[i][j] = vectors.get(j)[i];
			}
		}
		return new DoubleMatrix(rows, vectors.size(), a);
	}
}
