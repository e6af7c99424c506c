package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * 逆双曲線正弦(arcsinh)を求めるクラスです。
 * 
 */
public class Asinh {
	
	/**
	 * 整数の逆双曲線正弦を求めるメソッドです。
	 * @param a 整数
	 * @return 逆双曲線正弦
	 * @see DoubleNumberUtil#asinh(int)
	 */
	static public double asinh(final int a) {
		// The int goes unchanged to the int overload of DoubleNumberUtil.asinh, and no widening
		// happens here.
		return DoubleNumberUtil.asinh(a);
	}
	/**
	 * 実数の逆双曲線正弦を求めるメソッドです。
	 * @param a 実数
	 * @return 逆双曲線正弦
	 * @see DoubleNumberUtil#asinh(double)
	 */
	static public double asinh(final double a) {
		// The range and precision handling belong to DoubleNumberUtil.asinh.
		return DoubleNumberUtil.asinh(a);
	}
	
	/**
	 * 複素数の逆双曲線正弦を求めるメソッドです。
	 * @param a 複素数
	 * @return 逆双曲線正弦
	 */
	static public DoubleComplexNumber asinh(final DoubleComplexNumber a) {
		// A complex argument keeps a complex result.
		return a.asinh();
	}
	
	/**
	 * 行列の要素の逆双曲線正弦を求めるメソッドです。
	 * @param a 行列
	 * @return 逆双曲線正弦
	 */
	static public MatxRealArray asinh(final MatxRealArray a) {
		// Each element is mapped separately, and the array shape is kept.
		return new MatxRealArray(a.asinhElementWise());
	}
	
	/**
	 * 行列の要素の逆双曲線正弦を求めるメソッドです。
	 * @param a 行列
	 * @return 逆双曲線正弦
	 */
	static public MatxComplexArray asinh(final MatxComplexArray a) {
		// The element-wise result must be a DoubleComplexMatrix at run time, or the cast throws
		// ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix)a.asinhElementWise());
	}
}
