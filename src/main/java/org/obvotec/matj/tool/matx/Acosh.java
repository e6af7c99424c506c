package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * 逆双曲線余弦(acosh)を求めるクラスです。
 * 
 */
public class Acosh {
	
	/**
	 * 整数の逆双曲線余弦を求めるメソッドです。
	 * 
	 * @param a 整数
	 * @return 逆双曲線余弦
	 * @see DoubleNumberUtil#acosh(int)
	 */
	static public double acosh(final int a) {
		// The int goes to the int overload of DoubleNumberUtil.acosh, and that method decides what
		// happens out of domain.
		return DoubleNumberUtil.acosh(a);
	}

	/**
	 * 実数の逆双曲線余弦を求めるメソッドです。
	 * 
	 * @param a 実数
	 * @return 逆双曲線余弦
	 * @see DoubleNumberUtil#acosh(double)
	 */
	static public double acosh(final double a) {
		// The domain handling for reals below 1 belongs to DoubleNumberUtil.acosh, not to this
		// class.
		return DoubleNumberUtil.acosh(a);
	}

	/**
	 * 複素数の逆双曲線余弦を求めるメソッドです。
	 * 
	 * @param a 複素数
	 * @return 逆双曲線余弦
	 */
	static public DoubleComplexNumber acosh(final DoubleComplexNumber a) {
		// A complex argument keeps a complex result.
		return a.acosh();
	}

	/**
	 * 行列の要素の逆双曲線余弦を求めるメソッドです。
	 * 
	 * @param a 行列
	 * @return 逆双曲線余弦
	 */
	static public MatxRealArray acosh(final MatxRealArray a) {
		return new MatxRealArray(a.acoshElementWise());
	}

	/**
	 * 行列の要素の逆双曲線余弦を求めるメソッドです。
	 * 
	 * @param a 行列
	 * @return 逆双曲線余弦
	 */
	static public MatxComplexArray acosh(final MatxComplexArray a) {
		// The element-wise result must be a DoubleComplexMatrix at run time, or the cast throws
		// ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix) a.acoshElementWise());
	}
}
