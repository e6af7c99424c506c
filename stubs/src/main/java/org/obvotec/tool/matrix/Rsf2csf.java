/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.apache.commons.math3.complex.Complex;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Rsf2csf {

	/**
	 * Real Schur form to complex Schur form: U*T*U' = Us*Ts*Us' with Ts upper triangular, by a
	 * unitary rotation for every 2x2 block of T.
	 *
	 * @return {Us, Ts} (DoubleComplexMatrix)
	 */
	public static Object[] rsf2csf(DoubleMatrix u, DoubleMatrix t) {
		Complex[][] uc = toComplex(Elements.toArray(u));
		Complex[][] tc = toComplex(Elements.toArray(t));
		int n = tc.length;
		for (int m = n - 1; m >= 1; m--) {
			double below = tc[m][m - 1].getReal();
			if (below == 0) {
				continue;
			}
			Complex a = tc[m - 1][m - 1];
			Complex b = tc[m - 1][m];
			Complex c = tc[m][m - 1];
			Complex d = tc[m][m];
			Complex half = a.subtract(d).divide(2);
			Complex mu = a.add(d).divide(2).add(half.multiply(half).add(b.multiply(c)).sqrt()).subtract(d);
			double r = Math.hypot(mu.abs(), below);
			Complex cs = mu.divide(r);
			double sn = below / r;
			// G = [cs' sn; -sn cs]: rows m-1, m from column m-1 on are G*T, columns m-1, m are T*G'.
			for (int j = m - 1; j < n; j++) {
				Complex x = tc[m - 1][j];
				Complex y = tc[m][j];
				tc[m - 1][j] = cs.conjugate().multiply(x).add(y.multiply(sn));
				tc[m][j] = cs.multiply(y).subtract(x.multiply(sn));
			}
			rotateColumns(tc, m + 1, m, cs, sn);
			rotateColumns(uc, uc.length, m, cs, sn);
			tc[m][m - 1] = Complex.ZERO;
		}
		return new Object[] {toMatrix(uc), toMatrix(tc)};
	}

	/** Columns m-1 and m of the first rows rows times G' = [cs -sn; sn cs']. */
	private static void rotateColumns(Complex[][] a, int rows, int m, Complex cs, double sn) {
		for (int i = 0; i < rows; i++) {
			Complex x = a[i][m - 1];
			Complex y = a[i][m];
			a[i][m - 1] = x.multiply(cs).add(y.multiply(sn));
			a[i][m] = y.multiply(cs.conjugate()).subtract(x.multiply(sn));
		}
	}

	private static Complex[][] toComplex(double[][] a) {
		Complex[][] c = new Complex[a.length][];
		for (int i = 0; i < a.length; i++) {
			c[i] = new Complex[a[i].length];
			for (int j = 0; j < a[i].length; j++) {
				c[i][j] = new Complex(a[i][j]);
			}
		}
		return c;
	}

	private static Object toMatrix(Complex[][] c) {
		double[][] re = new double[c.length][];
		double[][] im = new double[c.length][];
		for (int i = 0; i < c.length; i++) {
			re[i] = new double[c[i].length];
			im[i] = new double[c[i].length];
			for (int j = 0; j < c[i].length; j++) {
				re[i][j] = c[i][j].getReal();
				im[i][j] = c[i][j].getImaginary();
			}
		}
		return Elements.complex(re, im);
	}
}
