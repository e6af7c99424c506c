package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * floor 関数．
 */
public class Floor {
	/**
	 * int精度で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static int floor(int value) {
		// Math.floor of an integer-valued double returns that same value, so every int comes back
		// unchanged.
		return (int)Math.floor(value);
	}

	/**
	 * double精度で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static double floor(double value) {
		// Math.floor rounds toward negative infinity, so 2.5 gives 2.0 and -2.5 gives -3.0. NaN
		// and infinities come back as they are.
		return Math.floor(value);
	}

	/**
	 * 複素数で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static DoubleComplexNumber floor(DoubleComplexNumber value) {
		return value.floor();
	}

	/**
	 * ポリノミアルで，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static DoublePolynomial floor(DoublePolynomial value) {
		return value.floor();
	}

	/**
	 * 有理数ポリノミアルで，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static DoubleRationalPolynomial floor(DoubleRationalPolynomial value) {
		return value.floor();
	}

	/**
	 * 行列で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static DoubleMatrix floor(Matrix value) {
		return floor((DoubleMatrix)value);
	}
	
	/**
	 * 行列で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static DoubleMatrix floor(DoubleMatrix value) {
		return value.floorElementWise();
	}

	/**
	 * 実数配列で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static MatxRealArray floor(MatxRealArray value) {
		return new MatxRealArray(value.floorElementWise());
	}

	/**
	 * 複素数配列で，切り捨て結果をかえします．
	 * @param value 任意の値
	 * @return 切り捨て結果の値
	 */
	public static MatxComplexArray floor(MatxComplexArray value) {
			// The cast narrows the element-wise result to DoubleComplexMatrix for the constructor.
			// Another run-time type throws ClassCastException.
			return new MatxComplexArray((DoubleComplexMatrix)value.floorElementWise());
	}
}
