package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * C[ tanh(A) ]関数.
 * 
 */
public class Tanh {
	/**
	 * 数値に一つのtanh
	 * 
	 * @param a 数値
	 * @return tanh
	 */
	public static double tanh(final int a) {
		// The int is widened to double, so tanh(1) returns about 0.7616.
		return Math.tanh(a);
	}

	/**
	 * 数値に一つのtanh
	 * 
	 * @param a 数値
	 * @return tanh
	 */
	public static double tanh(final double a) {
		// Math.tanh returns NaN for NaN, and returns ±1.0 once the magnitude of a is large.
		return Math.tanh(a);
	}

	/**
	 * 複素数に一つのtanh
	 * 
	 * @param a 複素数
	 * @return tanh
	 */
	public static DoubleComplexNumber tanh(final DoubleComplexNumber a) {
		// Uses the complex number's own tanh, so the result stays complex.
		return a.tanh();
	}

	/**
	 * 数値の配列に対するtanh
	 * 
	 * @param a 数値配列
	 * @return tanh
	 */
	public static MatxRealArray tanh(final MatxRealArray a) {
		// The element-wise result is wrapped in a new MatxRealArray, so callers get the matx array
		// type back.
		return new MatxRealArray(a.tanhElementWise());
	}
}
