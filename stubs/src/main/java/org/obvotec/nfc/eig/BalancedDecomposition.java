/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Balancing of a real square matrix for the eigenvalue problem: B = D^-1*A*D with D diagonal
 * (powers of 2), so that the rows and columns of B have comparable norms (no permutations).
 */
public class BalancedDecomposition<E, M> {

	private final M b;
	private final M d;

	/**
	 * @param a the square matrix to balance
	 */
	@SuppressWarnings("unchecked")
	public BalancedDecomposition(DoubleMatrix a) {
		double[][] bb = EigUtil.toArray(a);
		int n = bb.length;
		double[][] dd = EigUtil.identity(n);
		boolean changed = true;
		while (changed) {
			changed = false;
			for (int i = 0; i < n; i++) {
				double c = 0;
				double r = 0;
				for (int j = 0; j < n; j++) {
					if (j != i) {
						c += Math.abs(bb[j][i]);
						r += Math.abs(bb[i][j]);
					}
				}
				if (c == 0 || r == 0) {
					continue;
				}
				double s = c + r;
				double f = 1;
				while (c < r / 2) {
					f *= 2;
					c *= 4;
				}
				while (c >= r * 2) {
					f /= 2;
					c /= 4;
				}
				if ((c + r) / f < 0.95 * s) {
					changed = true;
					dd[i][i] *= f;
					for (int j = 0; j < n; j++) {
						bb[i][j] /= f;
						bb[j][i] *= f;
					}
				}
			}
		}
		this.b = (M) EigUtil.toMatrix(bb);
		this.d = (M) EigUtil.toMatrix(dd);
	}

	public M getB() {
		return b;
	}

	public M getD() {
		return d;
	}
}
