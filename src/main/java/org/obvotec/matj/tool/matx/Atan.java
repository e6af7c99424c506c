package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * 逆正接を求めるクラスです。
 * 
 */
public class Atan {
	
	/**
	 * 整数の逆正接を求めるメソッドです。
	 * 
	 * @param a 整数
	 * @return 逆正接
	 * @see Math#atan(double)
	 */
	static public double atan(final int a) {
		// The result lies between -pi/2 and pi/2; for example, atan(1) is about 0.7854.
		return Math.atan(a);
	}
	
	/**
	 * 実数の逆正接を求めるメソッドです。
	 * 
	 * @param a 実数
	 * @return　逆正接
	 * @see Math#atan(double)
	 */
	static public double atan(final double a) {
		// Infinite input gives plus or minus pi/2, and NaN gives NaN.
		return Math.atan(a);
	}
	
	/**
	 * 複素数の逆正接を求めるメソッドです。
	 * 
	 * @param a 複素数
	 * @return　逆正接
	 */
	static public DoubleComplexNumber atan(final DoubleComplexNumber a) {
		// A complex argument keeps a complex result.
		return a.atan();
	}
	
	/**
	 * 行列の要素の逆正接を求めるメソッドです。
	 * 
	 * @param a 行列
	 * @return 逆正接
	 */
	static public MatxRealArray atan(final MatxRealArray a) {
		return new MatxRealArray(a.atanElementWise());
	}
	
	/**
	 * 行列の要素の逆正接を求めるメソッドです。
	 * 
	 * @param a 行列
	 * @return 逆正接
	 */
	static public MatxComplexArray atan(final MatxComplexArray a) {
		// The element-wise result must be a DoubleComplexMatrix at run time, or the cast throws
		// ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix) a.atanElementWise());
	}
}
