package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * log10 functions
 * 
 */
public class Log10 {

	/**
	 * @param value  value
	 * @return the result
	 */
	public static double log10(int value) {
		// The int widens to double. log10(100) is 2.0, log10(0) is -Infinity, and negative inputs
		// give NaN.
		return Math.log10(value);
	}

	/**
	 * @param value  value
	 * @return the result
	 */
	public static double log10(double value) {
		return Math.log10(value);
	}

	/**
	 * @param value  value
	 * @return the result
	 */
	public static DoubleComplexNumber log10(DoubleComplexNumber value) {
		return value.log10();
	}

	/**
	 * @param value  value
	 * @return the result
	 */
	public static MatxRealArray log10(MatxRealArray value) {
		return new MatxRealArray(value.log10ElementWise());
	}

	/**
	 * @param value  value
	 * @return the result
	 */
	public static MatxComplexArray log10(MatxComplexArray value) {
		// The cast assumes log10ElementWise on complex data yields a DoubleComplexMatrix;
		// otherwise it throws ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix) value.log10ElementWise());
	}

}
