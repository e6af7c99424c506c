/*
 * Median of a DoubleMatrix over all elements, per column or per row; each Matrix overload casts to
 * DoubleMatrix, so other matrix types throw ClassCastException.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Median{
	
	public static double median(Matrix matrix) {
		return Median.median((DoubleMatrix)matrix);
	}
		
	public static double median(DoubleMatrix matrix) {
		DoubleNumber ns = matrix.median();
		// The DoubleNumber result is returned as a primitive double.
		return ns.doubleValue();
	}
	
	public static DoubleMatrix median_col(Matrix matrix) {
		return Median.median_col((DoubleMatrix)matrix);
	}
	
	public static DoubleMatrix median_col(DoubleMatrix matrix) {
		return matrix.medianColumnWise();
	}
	
	public static DoubleMatrix median_row(Matrix matrix) {
		return Median.median_row((DoubleMatrix)matrix);
	}
	
	public static DoubleMatrix median_row(DoubleMatrix matrix) {
		return matrix.medianRowWise();
	}
}
