package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumberUtil;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * fix 関数．
 */
public class Fix{
	
	/**
	 * int精度で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static int fix(int value) {
		// Every int widens to double exactly, so no precision is lost before the call. The cast
		// back to int is exact for any whole-number result in int range.
		return (int)DoubleNumberUtil.fix(value);
	}

	/**
	 * double精度で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static double fix(double value) {
		return DoubleNumberUtil.fix(value);
	}

	/**
	 * 複素数で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static DoubleComplexNumber fix(DoubleComplexNumber value) {
		return value.fix();
	}

	/**
	 * ポリノミアルで，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static DoublePolynomial fix(DoublePolynomial value) {
		return value.fix();
	}

	/**
	 * 有理数ポリノミアルで，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static DoubleRationalPolynomial fix(DoubleRationalPolynomial value) {
		return value.fix();
	}

	/**
	 * 行列で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static DoubleMatrix fix(Matrix value) {
		return fix((DoubleMatrix)value);
	}

	/**
	 * 行列で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static DoubleMatrix fix(DoubleMatrix value) {
		return value.fixElementWise();
	}

	/**
	 * 実数配列で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static MatxRealArray fix(MatxRealArray value) {
		// The result is wrapped in a new MatxRealArray, so the caller gets a new object rather
		// than the argument.
		return new MatxRealArray(value.fixElementWise());
	}

	/**
	 * 複素数配列で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static MatxComplexArray fix(MatxComplexArray value) {
		// The cast narrows the element-wise result to the DoubleComplexMatrix the constructor
		// takes. A result of any other run-time type throws ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix)value.fixElementWise());
	}

}
