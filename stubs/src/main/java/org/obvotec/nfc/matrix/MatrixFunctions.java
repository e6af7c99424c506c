/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.SingularValueDecomposition;
import org.apache.commons.math3.transform.DftNormalization;
import org.apache.commons.math3.transform.FastFourierTransformer;
import org.apache.commons.math3.transform.TransformType;

/**
 * Matrix functions behind DoubleMatrix and DoubleComplexMatrix: those built on the singular value
 * decomposition, the matrix exponential and logarithm, and the discrete Fourier transform.
 */
final class MatrixFunctions {

	private MatrixFunctions() {
	}

	static double[][] toArray(DoubleMatrix a) {
		double[][] x = new double[a.getRowSize()][a.getColumnSize()];
		for (int i = 0; i < x.length; i++) {
			for (int j = 0; j < x[i].length; j++) {
				x[i][j] = a.getDoubleElement(i + 1, j + 1);
			}
		}
		return x;
	}

	/** The singular values of a, in decreasing order. */
	static double[] singularValues(DoubleMatrix a) {
		return new SingularValueDecomposition(new Array2DRowRealMatrix(toArray(a), false)).getSingularValues();
	}

	/** The default tolerance below which a singular value counts as zero. */
	static double tolerance(DoubleMatrix a, double[] s) {
		return Math.max(a.getRowSize(), a.getColumnSize()) * (s.length == 0 ? 0 : Math.ulp(s[0]));
	}

	/** The number of singular values above the tolerance. */
	static int rank(double[] s, double tolerance) {
		int r = 0;
		while (r < s.length && s[r] > tolerance) {
			r++;
		}
		return r;
	}

	/** Orthonormal basis (as columns) of the null space of a; 0x0 when there is none. */
	static DoubleMatrix kernel(DoubleMatrix a, double tolerance) {
		org.obvotec.nfc.svd.SingularValueDecomposition<?, DoubleMatrix> svd = new org.obvotec.nfc.svd.SingularValueDecomposition<Object, DoubleMatrix>(a);
		int n = a.getColumnSize();
		int r = rank(singularValues(a), tolerance);
		if (r == n) {
			return new DoubleMatrix(0, 0, new double[0][0]);
		}
		DoubleMatrix v = svd.getV();
		double[][] x = new double[n][n - r];
		for (int i = 0; i < n; i++) {
			for (int j = r; j < n; j++) {
				x[i][j - r] = v.getDoubleElement(i + 1, j + 1);
			}
		}
		return new DoubleMatrix(n, n - r, x);
	}

	/** V*S^+*U', singular values up to the tolerance taken as zero. */
	static DoubleMatrix pseudoInverse(DoubleMatrix a, double tolerance) {
		SingularValueDecomposition svd = new SingularValueDecomposition(new Array2DRowRealMatrix(toArray(a), false));
		double[] s = svd.getSingularValues();
		double[][] u = svd.getU().getData();
		double[][] v = svd.getV().getData();
		int m = a.getRowSize();
		int n = a.getColumnSize();
		double[][] x = new double[n][m];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < m; j++) {
				for (int k = 0; k < s.length && s[k] > tolerance; k++) {
					x[i][j] += v[i][k] * u[j][k] / s[k];
				}
			}
		}
		return new DoubleMatrix(n, m, x);
	}

	/** Matrix exponential: diagonal Pade approximation of degree 6 with scaling and squaring. */
	static double[][] exp(double[][] a) {
		int n = a.length;
		RealMatrix identity = MatrixUtils.createRealIdentityMatrix(n);
		RealMatrix x = new Array2DRowRealMatrix(a);
		// scale so that the norm is below 1/2
		int s = Math.max(0, Math.getExponent(x.getNorm()) + 2);
		x = x.scalarMultiply(Math.pow(2, -s));
		int q = 6;
		double c = 0.5;
		RealMatrix power = x;
		RealMatrix numerator = identity.add(x.scalarMultiply(c));
		RealMatrix denominator = identity.subtract(x.scalarMultiply(c));
		for (int k = 2; k <= q; k++) {
			c = c * (q - k + 1) / (k * (2 * q - k + 1));
			power = x.multiply(power);
			RealMatrix term = power.scalarMultiply(c);
			numerator = numerator.add(term);
			denominator = k % 2 == 0 ? denominator.add(term) : denominator.subtract(term);
		}
		RealMatrix e = new LUDecomposition(denominator).getSolver().solve(numerator);
		for (int k = 0; k < s; k++) {
			e = e.multiply(e);
		}
		return e.getData();
	}

	/**
	 * Principal matrix logarithm (real; a has no eigenvalues on the closed negative real axis):
	 * square roots until a is near the identity, then the series of log(I + X).
	 */
	static double[][] log(double[][] a) {
		int n = a.length;
		RealMatrix identity = MatrixUtils.createRealIdentityMatrix(n);
		RealMatrix y = new Array2DRowRealMatrix(a);
		int roots = 0;
		while (y.subtract(identity).getNorm() > 0.25) {
			if (++roots > 64) {
				throw new ArithmeticException("the matrix logarithm does not converge");
			}
			y = sqrt(y);
		}
		RealMatrix x = y.subtract(identity);
		RealMatrix power = x;
		RealMatrix sum = x;
		for (int k = 2; k < 200 && power.getNorm() > 1e-18 * sum.getNorm(); k++) {
			power = power.multiply(x);
			sum = k % 2 == 0 ? sum.subtract(power.scalarMultiply(1.0 / k)) : sum.add(power.scalarMultiply(1.0 / k));
		}
		return sum.scalarMultiply(Math.pow(2, roots)).getData();
	}

	/** Principal square root by the Denman-Beavers iteration. */
	private static RealMatrix sqrt(RealMatrix a) {
		RealMatrix y = a;
		RealMatrix z = MatrixUtils.createRealIdentityMatrix(a.getRowDimension());
		for (int k = 0; k < 100; k++) {
			RealMatrix yInverse = new LUDecomposition(y).getSolver().getInverse();
			RealMatrix zInverse = new LUDecomposition(z).getSolver().getInverse();
			RealMatrix next = y.add(zInverse).scalarMultiply(0.5);
			z = z.add(yInverse).scalarMultiply(0.5);
			double change = next.subtract(y).getNorm();
			y = next;
			if (change <= 1e-15 * y.getNorm()) {
				return y;
			}
		}
		throw new ArithmeticException("the matrix square root does not converge");
	}

	/**
	 * Discrete Fourier transform (or its inverse, scaled by 1/size) of each column (columnWise) or
	 * each row of a, cut or padded with zeros to size elements.
	 */
	static DoubleComplexMatrix fourier(DoubleMatrix a, int size, boolean columnWise, boolean inverse) {
		int count = columnWise ? a.getColumnSize() : a.getRowSize();
		int length = columnWise ? a.getRowSize() : a.getColumnSize();
		int rows = columnWise ? size : count;
		int columns = columnWise ? count : size;
		double[][] re = new double[rows][columns];
		double[][] im = new double[rows][columns];
		for (int c = 0; c < count; c++) {
			double[][] x = new double[2][size];
			for (int i = 0; i < Math.min(size, length); i++) {
				x[0][i] = columnWise ? a.getDoubleElement(i + 1, c + 1) : a.getDoubleElement(c + 1, i + 1);
			}
			transform(x, inverse);
			for (int i = 0; i < size; i++) {
				if (columnWise) {
					re[i][c] = x[0][i];
					im[i][c] = x[1][i];
				} else {
					re[c][i] = x[0][i];
					im[c][i] = x[1][i];
				}
			}
		}
		return new DoubleComplexMatrix(new DoubleMatrix(rows, columns, re), new DoubleMatrix(rows, columns, im));
	}

	/** Transforms x = {re, im} in place: FFT for powers of 2, otherwise the plain sum. */
	private static void transform(double[][] x, boolean inverse) {
		int n = x[0].length;
		if (n > 0 && (n & (n - 1)) == 0) {
			FastFourierTransformer.transformInPlace(x, DftNormalization.STANDARD, inverse ? TransformType.INVERSE : TransformType.FORWARD);
			return;
		}
		double sign = inverse ? 1 : -1;
		double[] re = new double[n];
		double[] im = new double[n];
		for (int k = 0; k < n; k++) {
			for (int j = 0; j < n; j++) {
				double angle = 2 * Math.PI * ((long) j * k % n) / n;
				double c = Math.cos(angle);
				double s = sign * Math.sin(angle);
				re[k] += x[0][j] * c - x[1][j] * s;
				im[k] += x[0][j] * s + x[1][j] * c;
			}
			if (inverse) {
				re[k] /= n;
				im[k] /= n;
			}
		}
		x[0] = re;
		x[1] = im;
	}
}
