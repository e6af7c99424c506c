/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import java.util.Random;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Pole placement: the state feedback gain F (m x n) with eig(A - B F) = the given poles (n values,
 * complex ones in conjugate pairs). For one input, Ackermann's formula F = [0 ... 0 1] Uc^-1
 * phi(A) with the controllability matrix Uc and the desired characteristic polynomial phi. For
 * several inputs, F = F0 + g f where f places the poles of (A - B F0, B g) by Ackermann's formula;
 * F0 = 0 and g = [1; ...; 1] first, then pseudo-random F0 and g (fixed seed) until that pair is
 * controllable. IllegalArgumentException when (A, B) is not controllable.
 */
public class Pplace {

	private static final int ATTEMPTS = 20;

	public static DoubleMatrix pplace(DoubleMatrix a, DoubleMatrix b, DoubleComplexMatrix poles) {
		int n = order(a);
		int m = b.getColumnSize();
		if (poles.getRowSize() * poles.getColumnSize() != n) {
			throw new IllegalArgumentException("pplace: " + n + " poles are needed");
		}
		double[] phi = poly(poles);
		Random random = new Random(1);
		DoubleMatrix f0 = new DoubleMatrix(m, n);
		DoubleMatrix g = DoubleMatrix.ones(m, 1);
		for (int attempt = 0; attempt < ATTEMPTS; attempt++) {
			if (attempt > 0) {
				f0 = randomMatrix(random, m, n);
				g = randomMatrix(random, m, 1);
			}
			DoubleMatrix a0 = sub(a, mul(b, f0));
			DoubleMatrix b0 = mul(b, g);
			DoubleMatrix uc = Ctrm.ctrm(a0, b0);
			if (uc.rank() < n) {
				if (m == 1) {
					break;
				}
				continue;
			}
			double[][] last = new double[n][1];
			last[n - 1][0] = 1;
			DoubleMatrix q = tr(solve(tr(uc), matrix(last)));
			DoubleMatrix f = mul(q, polynomial(phi).evaluate(a0));
			return add(f0, mul(g, f));
		}
		throw new IllegalArgumentException("pplace: (A, B) is not controllable");
	}

	private static DoubleMatrix randomMatrix(Random random, int rows, int columns) {
		double[][] x = new double[rows][columns];
		for (double[] row : x) {
			for (int j = 0; j < columns; j++) {
				row[j] = random.nextGaussian();
			}
		}
		return matrix(x);
	}
}
