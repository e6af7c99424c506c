package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * 絶対値を表現するクラスです。
 * 
 */
public class Abs {
	
	/**
	 * 整数の絶対値を計算します。
	 * 
	 * @param value 値
	 * @return 絶対値
	 */
	static public double abs(final int value) {
		// The value is widened to double before Math.abs is applied, so Integer.MIN_VALUE comes
		// back as 2147483648.0.
		return Math.abs((double) value);
	}
	
	/**
	 * 実数の絶対値を計算します。
	 * 
	 * @param value 値
	 * @return 絶対値
	 */
	static public double abs(final double value) {
		return Math.abs(value);
	}
	
	
	/**
	 * 複素数の絶対値を計算します。
	 * 
	 * @param value 値
	 * @return 絶対値
	 */
	static public double abs(final DoubleComplexNumber value) {
		// abs() returns a complex value, and only its real part is kept as the magnitude.
		return value.abs().getRealPart().doubleValue();
	}
	
	/**
	 * 実数の配列の絶対値を計算します。
	 * 
	 * @param value 値
	 * @return 絶対値
	 */
	static public MatxRealArray abs(final MatxRealArray value) {
		return new MatxRealArray(value.absElementWise());
	}

	/**
	 * 複素数の配列の絶対値を計算します。
	 * 
	 * @param value 値
	 * @return 絶対値
	 */
	static public MatxRealArray abs(final MatxComplexArray value) {
		// The element-wise magnitudes are still complex-typed, so the real part is taken to build
		// a real array.
		return new MatxRealArray(value.absElementWise().getRealPart());
	}
}
