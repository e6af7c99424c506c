/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.svd.SingularValueDecomposition;

/**
 * Controllability staircase form {Abar, Bbar, Cbar, T, k}: with the orthogonal T, Abar = T A T',
 * Bbar = T B, Cbar = C T', where Abar = [Auc, 0; A21, Ac] and Bbar = [0; Bc], the controllable
 * part (Ac, Bc) in the last sum(k) states. k (1 x n) holds the number of controllable states
 * found at each step of the staircase (zeros after the last step). A singular value counts when
 * it is larger than the tolerance (default n |A|_1 eps, at least n |B|_1 eps).
 */
public class Ctrf {

	public static Object[] ctrf(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c) {
		int n = order(a);
		return ctrf(a, b, c, new DoubleNumber(n * EPS * Math.max(norm1(a), norm1(b))));
	}

	public static Object[] ctrf(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleNumber tolerance) {
		int n = order(a);
		double tol = tolerance.doubleValue();
		DoubleMatrix t = eye(n);
		DoubleMatrix abar = a;
		DoubleMatrix current = b;
		double[] k = new double[n];
		// the states 0..rest-1 are not yet known to be controllable
		int rest = n;
		for (int step = 0; step < n && rest > 0; step++) {
			SingularValueDecomposition<?, DoubleMatrix> svd = current.singularValueDecompose();
			DoubleMatrix u = svd.getU();
			DoubleMatrix s = svd.getD();
			int rank = 0;
			for (int i = 1; i <= Math.min(s.getRowSize(), s.getColumnSize()); i++) {
				if (s.getDoubleElement(i, i) > tol) {
					rank++;
				}
			}
			if (rank == 0) {
				break;
			}
			// the range of current (first rank columns of U) goes to the last rank of the rest states
			double[][] p = new double[n][n];
			put(p, 0, 0, tr(part(u, 0, rest, rank, rest)));
			put(p, rest - rank, 0, tr(part(u, 0, rest, 0, rank)));
			for (int i = rest; i < n; i++) {
				p[i][i] = 1;
			}
			DoubleMatrix step1 = matrix(p);
			abar = mul(step1, abar, tr(step1));
			t = mul(step1, t);
			k[step] = rank;
			current = part(abar, 0, rest - rank, rest - rank, rest);
			rest -= rank;
		}
		return new Object[] {abar, mul(t, b), mul(c, tr(t)), t, new DoubleMatrix(k)};
	}

	/** The number of controllable states that the form returned by ctrf shows. */
	static int controllable(Object[] form) {
		int sum = 0;
		for (double v : values((DoubleMatrix) form[4])) {
			sum += (int) v;
		}
		return sum;
	}
}
