/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.QRDecomposition;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.RealVector;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Detrend {

	/** Removes the best straight-line fit along a row vector, otherwise down the columns. */
	public static DoubleMatrix detrend(DoubleMatrix data) {
		return detrend(data, 1);
	}

	/** Removes the least-squares polynomial fit of the given degree along a row vector, otherwise down the columns. */
	public static DoubleMatrix detrend(DoubleMatrix data, int polynomialDegree) {
		if (data.getRowSize() == 1) {
			return detrendRowWise(data, polynomialDegree);
		}
		return detrendColumnWise(data, polynomialDegree);
	}

	/** Removes the straight-line fit of each column. */
	public static DoubleMatrix detrendColumnWise(DoubleMatrix data) {
		return detrendColumnWise(data, 1);
	}

	/** Removes the least-squares polynomial fit of each column. */
	public static DoubleMatrix detrendColumnWise(DoubleMatrix data, int polynomialDegree) {
		double[][] a = Elements.transpose(Elements.toArray(data));
		for (int i = 0; i < a.length; i++) {
			a[i] = residual(a[i], polynomialDegree);
		}
		return Elements.matrix(Elements.transpose(a));
	}

	/** Removes the straight-line fit of each row. */
	public static DoubleMatrix detrendRowWise(DoubleMatrix data) {
		return detrendRowWise(data, 1);
	}

	/** Removes the least-squares polynomial fit of each row. */
	public static DoubleMatrix detrendRowWise(DoubleMatrix data, int polynomialDegree) {
		double[][] a = Elements.toArray(data);
		for (int i = 0; i < a.length; i++) {
			a[i] = residual(a[i], polynomialDegree);
		}
		return Elements.matrix(a);
	}

	/** y minus its least-squares polynomial fit over the sample numbers (scaled to [-1, 1]). */
	private static double[] residual(double[] y, int degree) {
		int n = y.length;
		double[][] vandermonde = new double[n][degree + 1];
		for (int k = 0; k < n; k++) {
			double t = n > 1 ? 2.0 * k / (n - 1) - 1 : 0;
			double power = 1;
			for (int d = 0; d <= degree; d++) {
				vandermonde[k][d] = power;
				power *= t;
			}
		}
		RealMatrix v = MatrixUtils.createRealMatrix(vandermonde);
		RealVector coefficients = new QRDecomposition(v).getSolver().solve(MatrixUtils.createRealVector(y));
		return MatrixUtils.createRealVector(y).subtract(v.operate(coefficients)).toArray();
	}
}
