package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * 値を切上げします。
 * 
 */
public class Ceil {
	
	/**
	 * 切り上げ値をもとめます。
	 * 
	 * @param value 値
	 * @return 切り上げ値
	 * @see Math#ceil(double)
	 */
	static public int ceil(final int value) {
		// The ceiling of an int is the int itself, and the round trip through double is exact for
		// every int value.
		return (int) Math.ceil(value);
	}
	
	/**
	 * 切り上げ値をもとめます。
	 * 
	 * @param value 値
	 * @return 切り上げ値
	 * @see Math#ceil(double)
	 */
	static public double ceil(final double value) {
		return Math.ceil(value);
	}
	
	/**
	 * 切り上げ値をもとめます。
	 * 
	 * @param value 値
	 * @return 切り上げ値
	 */
	static public DoubleComplexNumber ceil(final DoubleComplexNumber value) {
		// A complex argument keeps a complex result.
		return value.ceil();
	}
	
	/**
	 * 切り上げ値をもとめます。
	 * 
	 * @param value 値
	 * @return 切り上げ値
	 * @see #ceil(DoublePolynomial)
	 */
	static public DoublePolynomial ceil(final Polynomial value) {
		// A Polynomial that is not a DoublePolynomial throws ClassCastException here.
		return ceil((DoublePolynomial)value);
	}
	
	/**
	 * 切り上げ値をもとめます。
	 * 
	 * @param value 値
	 * @return 切り上げ値
	 */
	static public DoublePolynomial ceil(final DoublePolynomial value) {
		return value.ceil();
	}
	
	/**
	 * 切り上げ値をもとめます。
	 * 
	 * @param value 値
	 * @return 切り上げ値
	 * @see #ceil(DoubleRationalPolynomial)
	 */
	static public DoubleRationalPolynomial ceil(final RationalPolynomial value) {
		// A RationalPolynomial that is not a DoubleRationalPolynomial throws ClassCastException
		// here.
		return ceil((DoubleRationalPolynomial)value);
	}
	
	/**
	 * 切り上げ値をもとめます。
	 * 
	 * @param value 値
	 * @return 切り上げ値
	 */
	static public DoubleRationalPolynomial ceil(final DoubleRationalPolynomial value) {		
		
		// The result of ceil() is cast back, so it must be a DoubleRationalPolynomial at run time.
		return (DoubleRationalPolynomial)value.ceil();
	}
	
	/**
	 * 行列の各要素の切り上げ値を計算します。
	 * 
	 * @param value 行列
	 * @return 計算結果
	 * @see #ceil(DoubleMatrix)
	 */
	static public DoubleMatrix ceil(final Matrix value) {
		// A Matrix that is not a DoubleMatrix throws ClassCastException here.
		return ceil((DoubleMatrix)value);
	}

	/**
	 * 行列の各要素の切り上げ値を計算します。
	 * 
	 * @param value 行列
	 * @return 計算結果
	 */
	static public DoubleMatrix ceil(final DoubleMatrix value) {
		// Wrapping the matrix makes the call pick the MatxRealArray overload instead of this one,
		// which avoids recursion. That overload's MatxRealArray result satisfies the DoubleMatrix
		// return type.
		return ceil(new MatxRealArray(value));
	}
	
	/**
	 * 実配列をもとに切り上げ値を返します。
	 * 
	 * @param value 実配列
	 * @return 計算結果
	 */
	static public MatxRealArray ceil(final MatxRealArray value) {
		return new MatxRealArray(value.ceilElementWise());
	}

	/**
	 * 複素配列をもとに切り上げ値を返します。
	 * @param value 複素配列
	 * @return 切り上げ値
	 */
	static public MatxComplexArray ceil(final MatxComplexArray value) {
		// The element-wise result must be a DoubleComplexMatrix at run time, or the cast throws
		// ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix)value.ceilElementWise());
	}
}
