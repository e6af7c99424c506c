package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * sqrt関数
 * 
 */
public class Sqrt {

	/**
	 * @param value
	 * @return tmp
	 */
	public static double sqrt(int value) {
		// Math.sqrt of a negative real gives NaN, so sqrt(-4) returns NaN here. Use the complex
		// overload to get 2i.
		return Math.sqrt(value);
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static double sqrt(double value) {
		return Math.sqrt(value);
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static DoubleComplexNumber sqrt(DoubleComplexNumber value) {
		return value.sqrt();
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static DoubleComplexMatrix sqrt(DoubleComplexMatrix value) {
		// This overload calls the matrix sqrt(), while the array overloads below call
		// sqrtElementWise(). The cast restores the complex matrix type.
		return (DoubleComplexMatrix) value.sqrt();
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static MatxRealArray sqrt(MatxRealArray value) {
		return new MatxRealArray(value.sqrtElementWise());
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static MatxComplexArray sqrt(MatxComplexArray value) {
		// The cast is needed because sqrtElementWise is declared with a wider result type. The
		// result is rewrapped to keep the complex array type.
		return new MatxComplexArray((DoubleComplexMatrix) value.sqrtElementWise());
	}
}
