package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * sin関数
 * 
 */
public class Sin {

	/**
	 * @param value
	 * @return tmp
	 */
	public static double sin(int value) {
		// The argument is in radians, and an int is widened to double first.
		return Math.sin(value);
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static double sin(double value) {
		return Math.sin(value);
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static DoubleComplexNumber sin(DoubleComplexNumber value) {
		return value.sin();
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static MatxRealArray sin(MatxRealArray value) {
		// Only real arrays are handled. The element-wise result is rewrapped as an array.
		return new MatxRealArray(value.sinElementWise());
	}
}
