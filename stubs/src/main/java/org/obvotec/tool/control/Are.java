/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * The stabilizing solution X of the continuous-time algebraic Riccati equation A'X + XA - XRX + Q
 * = 0, by the matrix sign function of the Hamiltonian H = [A, -R; -Q, -A']: W = sign(H) by the
 * scaled Newton iteration W := (cW + (cW)^-1)/2 (until the relative change is at most the
 * tolerance), then [W12; W22 + I] X = -[W11 + I; W21] (least squares), and X is made symmetric:
 * X := (X + X')/2.
 */
public class Are {

	/** Default convergence tolerance of the sign iteration. */
	static final double TOLERANCE = 1.0e-12;

	private static final int MAX_ITERATIONS = 100;

	public static DoubleMatrix are(DoubleMatrix a, DoubleMatrix r, DoubleMatrix q) {
		return are(a, r, q, TOLERANCE);
	}

	public static DoubleMatrix are(DoubleMatrix a, DoubleMatrix r, DoubleMatrix q, double tolerance) {
		int n = order(a);
		double[][] h = new double[2 * n][2 * n];
		put(h, 0, 0, a);
		put(h, 0, n, scale(r, -1));
		put(h, n, 0, scale(q, -1));
		put(h, n, n, scale(tr(a), -1));
		DoubleMatrix w = matrix(h);
		for (int k = 0;; k++) {
			double det = Math.abs(w.determinant().doubleValue());
			double c = det > 0 && !Double.isInfinite(det) ? Math.pow(det, -1.0 / (2 * n)) : 1;
			DoubleMatrix next = scale(add(scale(w, c), scale(w, c).inverse()), 0.5);
			double change = norm1(sub(next, w));
			w = next;
			if (change <= tolerance * norm1(w)) {
				break;
			}
			if (k == MAX_ITERATIONS) {
				throw new ArithmeticException("are: the sign iteration did not converge (the Hamiltonian may have eigenvalues on the imaginary axis)");
			}
		}
		double[][] left = new double[2 * n][n];
		double[][] right = new double[2 * n][n];
		put(left, 0, 0, part(w, 0, n, n, 2 * n));
		put(left, n, 0, add(part(w, n, 2 * n, n, 2 * n), eye(n)));
		put(right, 0, 0, scale(add(part(w, 0, n, 0, n), eye(n)), -1));
		put(right, n, 0, scale(part(w, n, 2 * n, 0, n), -1));
		return symmetric(solve(matrix(left), matrix(right)));
	}

	public static DoubleMatrix are(DoubleMatrix a, DoubleMatrix r, DoubleMatrix q, DoubleNumber tolerance) {
		return are(a, r, q, tolerance.doubleValue());
	}
}
