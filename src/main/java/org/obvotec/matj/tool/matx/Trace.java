package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * C[ 対角要素の総和 ]関数.
 * 
 */
public class Trace {
	/**
	 * Matrixに対する対角要素の総和
	 * 
	 * @param a 行列
	 * @return trace 行列総和
	 */
	public static double trace(final Matrix a) {
		// The argument must really be a DoubleMatrix; any other Matrix causes a ClassCastException
		// here.
		return trace((DoubleMatrix) a);
	}

	/**
	 * DoubleMatrixに対する対角要素の総和
	 * 
	 * @param a DoubleMatrix
	 * @return trace 行列総和
	 */
	public static double trace(final DoubleMatrix a) {
		// The library returns the trace as a DoubleNumber object, not a primitive.
		DoubleNumber result = a.trace();
		// Unboxed to a primitive double for callers that work with plain numbers.
		return result.doubleValue();
	}
}
