/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.apache.commons.math3.stat.StatUtils;
import org.apache.commons.math3.stat.correlation.Covariance;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Cov {

	/** Variance of all elements (normalised by N - 1). */
	public static DoubleNumber cov(DoubleMatrix x) {
		return new DoubleNumber(StatUtils.variance(Elements.toVector(x)));
	}

	/** Covariance of the elements of x and y (normalised by N - 1). */
	public static DoubleNumber cov(DoubleMatrix x, DoubleMatrix y) {
		return new DoubleNumber(new Covariance().covariance(Elements.toVector(x), Elements.toVector(y)));
	}

	/** Covariance matrix of the columns (variables) of x; the rows are the observations. */
	public static DoubleMatrix covColumnWise(DoubleMatrix x) {
		return Elements.matrix(covariance(Elements.toArray(x)).getData());
	}

	/** Covariance matrix of the columns of x and y together, [x y]. */
	public static DoubleMatrix covColumnWise(DoubleMatrix x, DoubleMatrix y) {
		return Elements.matrix(covariance(besides(Elements.toArray(x), Elements.toArray(y))).getData());
	}

	/** Covariance matrix of the rows (variables) of x; the columns are the observations. */
	public static DoubleMatrix covRowWise(DoubleMatrix x) {
		return Elements.matrix(covariance(Elements.transpose(Elements.toArray(x))).getData());
	}

	/** Covariance matrix of the rows of x and y together, [x; y]. */
	public static DoubleMatrix covRowWise(DoubleMatrix x, DoubleMatrix y) {
		return Elements.matrix(covariance(besides(Elements.transpose(Elements.toArray(x)), Elements.transpose(Elements.toArray(y)))).getData());
	}

	/** Covariance matrix of the columns of data. */
	static org.apache.commons.math3.linear.RealMatrix covariance(double[][] data) {
		return new Covariance(data).getCovarianceMatrix();
	}

	/** The columns of a followed by those of b (same number of rows). */
	static double[][] besides(double[][] a, double[][] b) {
		double[][] c = new double[a.length][];
		for (int i = 0; i < a.length; i++) {
			c[i] = new double[a[i].length + b[i].length];
			System.arraycopy(a[i], 0, c[i], 0, a[i].length);
			System.arraycopy(b[i], 0, c[i], a[i].length, b[i].length);
		}
		return c;
	}
}
