/*
 * Static helpers for maxima: the two-argument overloads compare scalars with Math.max, and the
 * matrix overloads return the largest element overall, per column or per row of a DoubleMatrix.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Max {
	
	public static int max(int matrix1, int matrix2) {
		return Math.max(matrix1, matrix2);
	}
	/**
	 * The int is widened to double before comparing, so max(2, 1.5) returns 2.0.
	 */
	public static double max(int x1, double x2) {
		return Math.max(x1, x2);
	}
	public static double max(double x1, int x2) {
		return Math.max(x1, x2);
	}
	
	public static double max(double x1, double x2) {
		return Math.max(x1, x2);
	}
	
	/**
	 * Only a DoubleMatrix passes the cast; other Matrix types throw ClassCastException before any
	 * work.
	 */
	public static double max(Matrix matrix) {
		return Max.max((DoubleMatrix)matrix);
	}
		
	public static double max(DoubleMatrix matrix) {
		DoubleNumber ans = matrix.max();
		
		return ans.doubleValue();
	}
	
	public static DoubleMatrix max_col(Matrix matrix) {
		return Max.max_col((DoubleMatrix)matrix);
	}
	
	public static DoubleMatrix max_col(DoubleMatrix matrix) {
		return matrix.maxColumnWise();		
	}
	
	public static DoubleMatrix max_row(Matrix matrix) {
		return Max.max_row((DoubleMatrix)matrix);
	}
	
	public static DoubleMatrix max_row(DoubleMatrix matrix) {
		return matrix.maxRowWise();		
	}
}
