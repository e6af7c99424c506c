package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * 逆正弦を求めるクラスです。
 * 
 */
public class Asin {
	
	/**
	 * 整数の逆正弦を求めるメソッドです。
	 * 
	 * @param a 整数
	 * @return 逆正弦
	 * @see Math#asin(double)
	 */
	static public double asin(final int a) {
		// Arguments outside [-1, 1] give NaN; for example, asin(1) is about 1.5708.
		return Math.asin(a);
	}
	
	/**
	 * 実数の逆正弦を求めるメソッドです。
	 * 
	 * @param a 実数
	 * @return 逆正弦
	 * @see Math#asin(double)
	 */
	static public double asin(final double a) {
		// NaN is returned outside [-1, 1], and asin(0.0) is 0.0.
		return Math.asin(a);
	}

	/**
	 * 複素数の逆正弦を求めるメソッドです。
	 * 
	 * @param a 複素数
	 * @return 逆正弦
	 */
	static public DoubleComplexNumber asin(final DoubleComplexNumber a) {
		// A complex argument keeps a complex result.
		return a.asin();
	}

	/**
	 * 行列の要素の逆正弦を求めるメソッドです。
	 * 
	 * @param a 実数の行列
	 * @return 逆正弦
	 */
	static public MatxRealArray asin(final MatxRealArray a) {
		return new MatxRealArray(a.asinElementWise());
	}

	/**
	 * 行列の要素の逆正弦を求めるメソッドです。
	 * 
	 * @param a 複素数の行列
	 * @return 逆正弦
	 */
	static public MatxComplexArray asin(final MatxComplexArray a) {
		// The element-wise result must be a DoubleComplexMatrix at run time, or the cast throws
		// ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix) a.asinElementWise());
	}
}
