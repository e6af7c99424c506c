package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * tan関数
 * 
 */
public class Tan {

	/**
	 * @param value
	 * @return tmp
	 */
	public static double tan(int value) {
		// The argument is in radians, and an int is widened to double first.
		return Math.tan(value);
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static double tan(double value) {
		return Math.tan(value);
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static DoubleComplexNumber tan(DoubleComplexNumber value) {
		return value.tan();
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static MatxRealArray tan(MatxRealArray value) {
		// Only the element-wise form exists for arrays. The result is rewrapped.
		return new MatxRealArray(value.tanElementWise());
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static MatxComplexArray tan(MatxComplexArray value) {
		// The cast is needed because tanElementWise is declared with a wider result type. The
		// result is rewrapped to keep the complex array type.
		return new MatxComplexArray((DoubleComplexMatrix) value.tanElementWise());
	}
}
