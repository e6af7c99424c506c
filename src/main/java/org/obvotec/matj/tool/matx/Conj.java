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
 * 複素共役を求めるクラスです。
 * 
 */
public class Conj {
	
	/**
	 * 整数の複素共役を求めます。
	 * 
	 * @param value 値
	 * @return 複素共役
	 */
	static public int conj(final int value) {
		// A real value is its own conjugate, so it is returned unchanged.
		return value;
	}
	
	
	/**
	 * 実数の複素共役を求めます。
	 * 
	 * @param value 値
	 * @return 複素共役
	 */
	static public double conj(final double value) {
		// A real value is its own conjugate, so NaN and -0.0 are returned as they are.
		return value;
	}
	
	
	/**
	 * 複素数の複素共役を求めます。
	 * 
	 * @param value 値
	 * @return 複素共役
	 */
	static public DoubleComplexNumber conj(final DoubleComplexNumber value) {
		// A complex argument keeps a complex result, with the sign of the imaginary part flipped.
		return value.conjugate();
	}
	
	
	/**
	 * 多項式の複素共役を求めます。
	 * 
	 * @param value 値
	 * @return 複素共役
	 */
	static public DoublePolynomial conj(final Polynomial value) {
		// A Polynomial that is not a DoublePolynomial throws ClassCastException here.
		return conj((DoublePolynomial)value);
	}
	
	
	/**
	 * 多項式の複素共役を求めます。
	 * 
	 * @param value 値
	 * @return 複素共役
	 */
	static public DoublePolynomial conj(final DoublePolynomial value) {
		return value.conjugate();
	}
	
	
	/**
	 * 有理式の複素共役を求めます。
	 * 
	 * @param value 値
	 * @return 複素共役
	 */
	static public DoubleRationalPolynomial conj(final RationalPolynomial value) {
		// A RationalPolynomial that is not a DoubleRationalPolynomial throws ClassCastException
		// here.
		return conj((DoubleRationalPolynomial)value);
	}
	
	
	/**
	 * 有理式の複素共役を求めます。
	 * 
	 * @param value 値
	 * @return 複素共役
	 */
	static public DoubleRationalPolynomial conj(final DoubleRationalPolynomial value) {
		// The result of conjugate() is cast back, so it must be a DoubleRationalPolynomial at run
		// time.
		return (DoubleRationalPolynomial)value.conjugate();
	}
	
	
	/**
	 * 行列の複素共役を求めます。
	 * 
	 * @param value 値
	 * @return 複素共役
	 */
	static public DoubleMatrix conj(final Matrix value) {
		// A Matrix that is not a DoubleMatrix throws ClassCastException here.
		return conj((DoubleMatrix)value);
	}

	/**
	 * 行列の複素共役を求めます。
	 * 
	 * @param value 値
	 * @return 複素共役
	 */
	static public DoubleMatrix conj(final DoubleMatrix value) {
		return value.conjugate();
	}

	/**
	 * 行列の複素共役を求めます。
	 * 
	 * @param value 値
	 * @return 複素共役
	 */
	static public DoubleComplexMatrix conj(final DoubleComplexMatrix value) {
		// The result of conjugate() must be a DoubleComplexMatrix at run time, or the cast throws
		// ClassCastException.
		return (DoubleComplexMatrix) value.conjugate();
	}

	/**
	 * 要素の複素共役を求めます。
	 * 
	 * @param value 配列
	 * @return 計算結果
	 */
	static public MatxRealArray conj(final MatxRealArray value) {
		// The result is wrapped again so the caller gets a real array, not a plain matrix.
		return new MatxRealArray(value.conjugate());
	}

	/**
	 * 要素の複素共役を求めます。
	 * 
	 * @param value 配列
	 * @return 計算結果
	 */
	static public MatxComplexArray conj(final MatxComplexArray value) {
		// The result is cast to DoubleComplexMatrix and wrapped, so any other runtime type throws
		// ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix)value.conjugate());
	}
}
