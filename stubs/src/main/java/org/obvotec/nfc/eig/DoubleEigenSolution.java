/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.EigenDecomposition;
import org.apache.commons.math3.linear.RealMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Eigenvalues (as column vectors of real and imaginary parts) and right eigenvectors (as columns,
 * of unit 2-norm, real and imaginary parts) of a real square matrix A, or of the pencil (A, B):
 * A*x = lambda*B*x.
 */
public class DoubleEigenSolution {

	private final double[] valueRe;
	private final double[] valueIm;
	private final double[][] vectorRe;
	private final double[][] vectorIm;

	/**
	 * Standard problem A*x = lambda*x.
	 * 
	 * @param a the square matrix A
	 */
	public DoubleEigenSolution(DoubleMatrix a) {
		EigenDecomposition eigen = new EigenDecomposition(new Array2DRowRealMatrix(EigUtil.toArray(a), false));
		valueRe = eigen.getRealEigenvalues();
		valueIm = eigen.getImagEigenvalues();
		int n = valueRe.length;
		RealMatrix v = eigen.getV();
		vectorRe = new double[n][n];
		vectorIm = new double[n][n];
		for (int j = 0; j < n; j++) {
			for (int i = 0; i < n; i++) {
				if (valueIm[j] > 0) {
					// a complex pair: columns j, j+1 of V are the real and imaginary parts for j
					vectorRe[i][j] = v.getEntry(i, j);
					vectorIm[i][j] = v.getEntry(i, j + 1);
				} else if (valueIm[j] < 0) {
					vectorRe[i][j] = v.getEntry(i, j - 1);
					vectorIm[i][j] = -v.getEntry(i, j);
				} else {
					vectorRe[i][j] = v.getEntry(i, j);
				}
			}
			double sum = 0;
			for (int i = 0; i < n; i++) {
				sum += vectorRe[i][j] * vectorRe[i][j] + vectorIm[i][j] * vectorIm[i][j];
			}
			if (sum > 0) {
				double scale = 1 / Math.sqrt(sum);
				for (int i = 0; i < n; i++) {
					vectorRe[i][j] *= scale;
					vectorIm[i][j] *= scale;
				}
			}
		}
	}

	/**
	 * Generalised problem A*x = lambda*B*x (by the QZ decomposition; a singular B gives infinite
	 * eigenvalues).
	 * 
	 * @param a the square matrix A
	 * @param b the square matrix B
	 */
	public DoubleEigenSolution(DoubleMatrix a, DoubleMatrix b) {
		RealQZDecomposition<?, ?, ?, ?> qz = new RealQZDecomposition<Object, Object, Object, Object>(a, b);
		valueRe = qz.valueRe;
		valueIm = qz.valueIm;
		vectorRe = qz.vectorRe;
		vectorIm = qz.vectorIm;
	}

	public DoubleMatrix getImagValue() {
		return column(valueIm);
	}

	public DoubleMatrix getImagVector() {
		return matrix(vectorIm);
	}

	public DoubleMatrix getRealValue() {
		return column(valueRe);
	}

	public DoubleMatrix getRealVector() {
		return matrix(vectorRe);
	}

	private static DoubleMatrix column(double[] x) {
		double[][] c = new double[x.length][1];
		for (int i = 0; i < x.length; i++) {
			c[i][0] = x[i];
		}
		return EigUtil.toMatrix(c);
	}

	private static DoubleMatrix matrix(double[][] x) {
		double[][] copy = new double[x.length][];
		for (int i = 0; i < x.length; i++) {
			copy[i] = x[i].clone();
		}
		return EigUtil.toMatrix(copy);
	}
}
