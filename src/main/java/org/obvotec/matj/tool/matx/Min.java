/*
 * Static helpers for minima: the minimum of two scalars via Math.min, and the minimum of a
 * DoubleMatrix overall, by row or by column; the Matrix overloads cast to DoubleMatrix and
 * delegate.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Min {

	/**
	 * Returns double even for two ints, so min(3, 5) gives 3.0.
	 */
	public static double min(int x1, int x2) {
		return Math.min(x1, x2);
	}

	public static double min(double x1, double x2) {
		return Math.min(x1, x2);
	}

	public static double min(Matrix matrix) {
		return Min.min((DoubleMatrix) matrix);
	}

	public static double min(DoubleMatrix matrix) {
		DoubleNumber ans = matrix.min();
		return ans.doubleValue();
	}	
	
	public static DoubleMatrix min_row(Matrix matrix) {
		return Min.min_row((DoubleMatrix) matrix);
	}	
	
	public static DoubleMatrix min_row(DoubleMatrix matrix) {
		return matrix.minRowWise();
	}	

	public static DoubleMatrix min_col(Matrix matrix) {
		return Min.min_col((DoubleMatrix) matrix);
	}	
	
	public static DoubleMatrix min_col(DoubleMatrix matrix) {
		return matrix.minColumnWise();
	}	
}
