/*
 * Mean of a DoubleMatrix as a whole, by column or by row; the Matrix overloads cast to
 * DoubleMatrix, throw ClassCastException for other matrix types, and delegate.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Mean{
	
	public static double mean(Matrix matrix) {
		return Mean.mean((DoubleMatrix)matrix);
	}
		
	public static double mean(DoubleMatrix matrix) {
		DoubleNumber ns = matrix.mean();
		// The library's DoubleNumber is reduced to a plain double for the caller.
		return ns.doubleValue();
	}
	
	public static DoubleMatrix mean_col(Matrix matrix) {
		return Mean.mean_col((DoubleMatrix)matrix);
	}
		
	public static DoubleMatrix mean_col(DoubleMatrix matrix) {
		return matrix.meanColumnWise();
	}
	
	public static DoubleMatrix mean_row(Matrix matrix) {
		return Mean.mean_row((DoubleMatrix)matrix);
	}
		
	public static DoubleMatrix mean_row(DoubleMatrix matrix) {
		return matrix.meanRowWise();
	}
}
