package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * log functions
 * 
 */
public class Log {

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static double log(int value) {
		// The int widens to double. log(0) is -Infinity, and a negative input gives NaN rather
		// than a complex result.
		return Math.log(value);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static double log(double value) {
		return Math.log(value);
	}

	/**
	 * @param value  value
	 * @return the result
	 */
	public static DoubleComplexNumber log(DoubleComplexNumber value) {
		return value.log();
	}

	/**
	 * @param value  value
	 * @return the result
	 */
	public static DoubleMatrix log(Matrix value) {
		// The cast selects the DoubleMatrix overload instead of recursing; other Matrix types
		// throw ClassCastException.
		return log((DoubleMatrix) value);
	}

	/**
	 * @param value  value
	 * @return the result
	 */
	public static DoubleMatrix log(DoubleMatrix value) {
		return value.log();
	}

	/**
	 * @param value  value
	 * @return the result
	 */
	public static MatxRealArray log(MatxRealArray value) {
		return new MatxRealArray(value.logElementWise());
	}

	/**
	 * @param value  value
	 * @return the result
	 */
	public static MatxComplexArray log(MatxComplexArray value) {
		// The cast assumes logElementWise on complex data returns a DoubleComplexMatrix; otherwise
		// it throws ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix) value.logElementWise());
	}

}
