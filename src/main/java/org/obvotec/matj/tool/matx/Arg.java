package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * 偏角(argument)を計算するクラスです。
 * 
 */
public class Arg {

	/**
	 * 整数の偏角を計算します。
	 * 
	 * @param value 値
	 * @return 偏角(負の数ではπ)
	 */
	static public double arg(final int value) {
		return Math.atan2(0, value);
	}

	/**
	 * 実数の偏角を計算します。
	 * 
	 * @param value 値
	 * @return 偏角(負の数ではπ)
	 */
	static public double arg(final double value) {
		return Math.atan2(0, value);
	}

	/**
	 * 複素数の偏角を計算します。
	 * 
	 * @param value 値
	 * @return 偏角
	 */
	static public double arg(final DoubleComplexNumber value) {
		return value.arg().doubleValue();
	}

	/**
	 * 複素数の配列の偏角を計算します。
	 * 
	 * @param value 値
	 * @return 偏角
	 */
	static public MatxRealArray arg(final MatxComplexArray value) {
		// The element-wise arguments must be a DoubleMatrix at run time, or the cast throws
		// ClassCastException.
		return new MatxRealArray((DoubleMatrix) value.argumentElementWise());
	}
}
