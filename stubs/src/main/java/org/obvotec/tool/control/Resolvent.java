/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;

/**
 * The resolvent (sI - A)^-1 = N(s)/det(sI - A): N(s) = adj(sI - A) = M1 s^(n-1) + ... + Mn by the
 * Faddeev-LeVerrier recursion (M1 = I, c_n = 1; Mk = A M(k-1) + c_(n-k+1) I, c_(n-k) = -tr(A
 * Mk)/k), and the characteristic roots, the eigenvalues of A.
 */
public class Resolvent {

	public static ResolventSolution resolvent(DoubleMatrix a) {
		int n = order(a);
		double[][][] coefficients = new double[n][n][n];
		DoubleMatrix mk = eye(n);
		double c = 1;
		for (int k = 1; k <= n; k++) {
			if (k > 1) {
				mk = add(mul(a, mk), scale(eye(n), c));
			}
			for (int i = 0; i < n; i++) {
				for (int j = 0; j < n; j++) {
					coefficients[i][j][n - k] = mk.getDoubleElement(i + 1, j + 1);
				}
			}
			c = -mul(a, mk).trace().doubleValue() / k;
		}
		DoublePolynomialMatrix adjugate = new DoublePolynomialMatrix(n, n);
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				adjugate.setElement(i + 1, j + 1, polynomial(coefficients[i][j]));
			}
		}
		DoubleComplexMatrix roots = n == 0 ? new DoubleComplexMatrix(new double[0]) : a.eigenValue();
		return new ResolventSolution(adjugate, roots);
	}
}
