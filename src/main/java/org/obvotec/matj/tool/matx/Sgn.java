package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * 符号
 * 
 */
public class Sgn {

	/**
	 * @param value
	 * @return tmp
	 */
	public static int sgn(int value) {
		// The sign is computed in double and cast back, so the result is -1, 0 or 1.
		return (int) DoubleNumberUtil.signum(value);
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static double sgn(double value) {
		return DoubleNumberUtil.signum(value);
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static DoubleComplexNumber sgn(DoubleComplexNumber value) {
		// Complex signum is left to DoubleComplexNumber.
		return value.signum();
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static MatxRealArray sgn(MatxRealArray value) {
		// Only real arrays have an overload here. The result is rewrapped to keep the array type.
		return new MatxRealArray(value.signumElementWise());
	}
}
