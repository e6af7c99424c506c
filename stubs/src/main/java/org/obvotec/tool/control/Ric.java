/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * The stabilizing symmetric solution P of the Riccati equation A'P + PA - PRP + Q = 0 (R is the
 * quadratic term, e.g. B R0^-1 B'), solved as by Are. ArithmeticException when the Hamiltonian
 * [A, -R; -Q, -A'] has an eigenvalue with |real part| at most the pole tolerance (no stabilizing
 * solution), or when the residual's Frobenius norm exceeds the residual tolerance times max(1,
 * |P|).
 */
public class Ric {

	private static final double RESIDUAL_TOLERANCE = 1.0e-6;

	private static final double POLE_TOLERANCE = 1.0e-10;

	public static DoubleMatrix ric(DoubleMatrix a, DoubleMatrix q, DoubleMatrix r) {
		return ric(a, q, r, RESIDUAL_TOLERANCE, POLE_TOLERANCE);
	}

	public static DoubleMatrix ric(DoubleMatrix a, DoubleMatrix q, DoubleMatrix r, double residualTolerance) {
		return ric(a, q, r, residualTolerance, POLE_TOLERANCE);
	}

	public static DoubleMatrix ric(DoubleMatrix a, DoubleMatrix q, DoubleMatrix r, double residualTolerance, double poleTolerance) {
		int n = order(a);
		double[][] h = new double[2 * n][2 * n];
		put(h, 0, 0, a);
		put(h, 0, n, scale(r, -1));
		put(h, n, 0, scale(q, -1));
		put(h, n, n, scale(tr(a), -1));
		DoubleComplexMatrix poles = matrix(h).eigenValue();
		for (double re : values(poles.getRealPart())) {
			if (Math.abs(re) <= poleTolerance) {
				throw new ArithmeticException("ric: the Hamiltonian has eigenvalues on the imaginary axis; no stabilizing solution");
			}
		}
		DoubleMatrix p = Are.are(a, r, q, Are.TOLERANCE);
		DoubleMatrix residual = add(sub(add(mul(tr(a), p), mul(p, a)), mul(p, r, p)), q);
		if (normF(residual) > residualTolerance * Math.max(1, normF(p))) {
			throw new ArithmeticException("ric: the residual " + normF(residual) + " exceeds the tolerance");
		}
		return p;
	}
}
