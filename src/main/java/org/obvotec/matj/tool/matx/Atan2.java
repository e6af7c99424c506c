package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.NumericalMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * 両引数のarctanを求めるクラスです。
 * 
 */
public class Atan2 {

	/**
	 * 整数の2つの引数atanを求めるメソッドです。
	 * 
	 * @param valueX 整数
	 * @param valueY 整数
	 * @return atan値
	 * @see Math#atan2(double, double)
	 */
	static public double atan2(final int valueX, final int valueY) {
		// valueX is passed as the first (y) argument of Math.atan2 and valueY as the second (x)
		// argument. So atan2(1, 0) gives pi/2, about 1.5708.
		return Math.atan2(valueX, valueY);
	}

	/**
	 * 実数の2つの引数atanを求めるメソッドです。
	 * 
	 * @param valueX 実数
	 * @param valueY 実数
	 * @return atan値
	 * @see Math#atan2(double, double)
	 */
	static public double atan2(final double valueX, final double valueY) {
		// The same argument order is used here, and the result lies in [-pi, pi].
		return Math.atan2(valueX, valueY);
	}

	/**
	 * 複素数の2つの引数でatanを求めるメソッドです。
	 * 
	 * @param valueX 複素数
	 * @param valueY 複素数
	 * @return atan値
	 */
	static public DoubleComplexNumber atan2(final DoubleComplexNumber valueX, final DoubleComplexNumber valueY) {
		// valueX is the receiver and valueY the argument, matching the order used by the real
		// overloads.
		return valueX.atan2(valueY);
	}

	/**
	 * 行列の要素の2つの引数でatanを求めるメソッドです。
	 * 
	 * @param valueX 行列
	 * @param valueY 行列
	 * @return atan値
	 */
	static public MatxRealArray atan2(final MatxRealArray valueX, final MatxRealArray valueY) {
		// Both arrays are combined element by element.
		return new MatxRealArray(valueX.atan2ElementWise(valueY));
	}

	/**
	 * 行列の要素の2つの引数でatanを求めるメソッドです。
	 * 
	 * @param valueX 行列
	 * @param valueY 行列
	 * @return atan値
	 */
	static public MatxComplexArray atan2(final MatxComplexArray valueX, final MatxComplexArray valueY) {
		// valueY is cast to NumericalMatrix for the call, and the result is cast to
		// DoubleComplexMatrix. Either cast throws ClassCastException on another runtime type.
		return new MatxComplexArray((DoubleComplexMatrix) valueX.atan2ElementWise((NumericalMatrix) valueY));
	}
}
