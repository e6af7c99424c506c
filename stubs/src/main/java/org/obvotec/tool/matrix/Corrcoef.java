/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.stat.correlation.PearsonsCorrelation;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Corrcoef {

	/** Correlation coefficient of all elements of x with themselves: 1 (NaN if they are all equal). */
	public static DoubleNumber corrcoef(DoubleMatrix x) {
		return corrcoef(x, x);
	}

	/** Correlation coefficient of the elements of x and y. */
	public static DoubleNumber corrcoef(DoubleMatrix x, DoubleMatrix y) {
		return new DoubleNumber(new PearsonsCorrelation().correlation(Elements.toVector(x), Elements.toVector(y)));
	}

	/** Correlation coefficient matrix of the columns (variables) of x. */
	public static DoubleMatrix corrcoefColumnWise(DoubleMatrix x) {
		return correlation(Cov.covariance(Elements.toArray(x)));
	}

	/** Correlation coefficient matrix of the columns of x and y together, [x y]. */
	public static DoubleMatrix corrcoefColumnWise(DoubleMatrix x, DoubleMatrix y) {
		return correlation(Cov.covariance(Cov.besides(Elements.toArray(x), Elements.toArray(y))));
	}

	/** Correlation coefficient matrix of the rows (variables) of x. */
	public static DoubleMatrix corrcoefRowWise(DoubleMatrix x) {
		return correlation(Cov.covariance(Elements.transpose(Elements.toArray(x))));
	}

	/** Correlation coefficient matrix of the rows of x and y together, [x; y]. */
	public static DoubleMatrix corrcoefRowWise(DoubleMatrix x, DoubleMatrix y) {
		return correlation(Cov.covariance(Cov.besides(Elements.transpose(Elements.toArray(x)), Elements.transpose(Elements.toArray(y)))));
	}

	private static DoubleMatrix correlation(RealMatrix covariance) {
		return Elements.matrix(new PearsonsCorrelation().covarianceToCorrelation(covariance).getData());
	}
}
