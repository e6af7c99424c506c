package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * sinh関数
 * 
 */
public class Sinh {

	/**
	 * @param value
	 * @return tmp
	 */
	public static double sinh(int value) {
		// The int is widened to double. Large arguments overflow to infinity as in Math.sinh.
		return Math.sinh(value);
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static double sinh(double value) {
		return Math.sinh(value);
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static DoubleComplexNumber sinh(DoubleComplexNumber value) {
		return value.sinh();
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static MatxRealArray sinh(MatxRealArray value) {
		return new MatxRealArray(value.sinhElementWise());
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static MatxComplexArray sinh(MatxComplexArray value) {
		// The cast is needed because sinhElementWise is declared with a wider result type. The
		// result is rewrapped to keep the complex array type.
		return new MatxComplexArray((DoubleComplexMatrix) value.sinhElementWise());
	}
}
