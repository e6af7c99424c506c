package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * 逆双曲線正接(atanh)を求めるクラスです。
 * 
 */
public class Atanh {
	
	/**
	 * 整数の逆双曲線正接を求めるメソッドです。
	 * 
	 * @param a 整数
	 * @return 逆双曲線正接
	 * @see DoubleNumberUtil#atanh(int)
	 */
	static public double atanh(final int a) {
		// The int goes unchanged to the int overload of DoubleNumberUtil.atanh, which handles the
		// behaviour at 1 and -1.
		return DoubleNumberUtil.atanh(a);
	}
	
	/**
	 * 実数の逆双曲線正接を求めるメソッドです。
	 * 
	 * @param a 実数
	 * @return 逆双曲線正接
	 * @see DoubleNumberUtil#atanh(double)
	 */
	static public double atanh(final double a) {
		// What happens at 1, -1 and beyond is decided by DoubleNumberUtil.atanh.
		return DoubleNumberUtil.atanh(a);
	}

	/**
	 * 複素数の逆双曲線正接を求めるメソッドです。
	 * 
	 * @param a 複素数
	 * @return 逆双曲線正接
	 */
	static public DoubleComplexNumber atanh(final DoubleComplexNumber a) {
		// A complex argument keeps a complex result.
		return a.atanh();
	}
	
	/**
	 * 行列の要素の逆双曲線正接を求めるメソッドです。
	 * 
	 * @param a 行列
	 * @return　逆双曲線正接
	 */
	static public MatxRealArray atanh(final MatxRealArray a) {
		// Each element is mapped separately, and the array shape is kept.
		return new MatxRealArray(a.atanhElementWise());
	}
	
	/**
	 * 行列の要素の逆双曲線正接を求めるメソッドです。
	 * 
	 * @param a 行列
	 * @return　逆双曲線正接
	 */
	static public MatxComplexArray atanh(final MatxComplexArray a) {
		// The element-wise result must be a DoubleComplexMatrix at run time, or the cast throws
		// ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix) a.atanhElementWise());
	}
}
