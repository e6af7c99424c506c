package org.obvotec.matj.tool.matx;

import java.io.UnsupportedEncodingException;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxPolynomialArray;
import org.obvotec.nfc.matx.MatxRationalPolynomialArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * 配列を定義するクラスです。<br>
 * Matlabのように[、]を用いて行列を作る部分を担当します。
 * 
 */
public class ArrayDef {

	/**
	 * 行列をArrayに変換します。
	 * 
	 * @param value 行列
	 * @return 配列
	 */
	static public MatxRealArray Array(final Matrix value) {
		// A Matrix that is not a DoubleMatrix throws ClassCastException here.
		return new MatxRealArray((DoubleMatrix) value);
	}
	
	/**
	 * 行列をArrayに変換します。
	 * 
	 * @param value 行列
	 * @return 配列
	 */
	static public MatxRealArray Array(final DoubleMatrix value) {
		return new MatxRealArray(value);
	}
	
	/**
	 * 複素行列をArrayに変換します。
	 * 
	 * @param value　行列
	 * @return　配列
	 */
	static public MatxComplexArray Array(final DoubleComplexMatrix value){
		return new MatxComplexArray(value);
	}

	/**
	 * 行列をArrayに変換します。
	 * 
	 * @param value 行列
	 * @return 配列
	 */
	static public MatxPolynomialArray Array(final PolynomialMatrix value) {
		// Casting through Object skips the compile-time check. A value that is not a
		// DoublePolynomialMatrix still throws ClassCastException at run time.
		return Array((DoublePolynomialMatrix)(Object)value);
	}

	/**
	 * 行列をArrayに変換します。
	 * 
	 * @param value 行列
	 * @return 配列
	 */
	static public MatxPolynomialArray Array(final DoublePolynomialMatrix value) {
		return new MatxPolynomialArray(value);
	}

	/**
	 * 行列をArrayに変換します。
	 * 
	 * @param value 行列
	 * @return 配列
	 */
	static public MatxRationalPolynomialArray Array(final RationalPolynomialMatrix value) {
		// Casting through Object skips the compile-time check. A value that is not a
		// DoubleRationalPolynomialMatrix still throws ClassCastException at run time.
		return Array((DoubleRationalPolynomialMatrix)(Object)value);
	}

	/**
	 * 行列をArrayに変換します。
	 * 
	 * @param value 行列
	 * @return 配列
	 */
	static public MatxRationalPolynomialArray Array(final DoubleRationalPolynomialMatrix value) {
		return new MatxRationalPolynomialArray(value);
	}

	/**
	 * 行列をArrayに変換します。
	 * 
	 * @param value 行列
	 * @return 配列
	 */
	static public MatxRealArray Array(final IntMatrix value) {
		return new MatxRealArray(value);
	}

	/**
	 * 整数をArrayに変換します。
	 * 
	 * @param value 数値
	 * @return 配列
	 */
	static public MatxRealArray Array(final int value) {
		// Widening to double makes an int and a real give the same kind of result, a 1x1 real
		// array. For example, 3 becomes [3.0].
		return Array((double) value);
	}

	/**
	 * 実数をArrayに変換します。
	 * 
	 * @param value 数値
	 * @return 配列
	 */
	static public MatxRealArray Array(final double value) {
		// The scalar is wrapped as a 1x1 array.
		return new MatxRealArray(new double[][] {{value}});
	}
	
	/**
	 * 複素数をArrayに変換します。
	 * 
	 * @param value 数値
	 * @return 配列
	 */
	static public MatxComplexArray Array(final DoubleComplexNumber value){
		// The complex scalar is wrapped as a 1x1 complex array.
		return new MatxComplexArray(new DoubleComplexNumber[][] {{value}});
		
	}

	/**
	 * 多項式をArrayに変換します。
	 * 
	 * @param value 多項式
	 * @return 配列
	 */
	static public MatxRealArray Array(final Polynomial value) {
		// A Polynomial that is not a DoublePolynomial throws ClassCastException here.
		return Array((DoublePolynomial)value);
	}

	/**
	 * 多項式をArrayに変換します。
	 * 
	 * @param value 多項式
	 * @return 行列
	 */
	static public MatxRealArray Array(final DoublePolynomial value) {
		// Only the coefficients are kept in the array, so the result no longer acts as a
		// polynomial.
		return new MatxRealArray(value.getCoefficients());
	}

	/**
	 * 文字列を文字コードのArrayに変換します。
	 * 
	 * @param value 文字列
	 * @return 行列
	 * @exception UnsupportedEncodingException ASCIIのコーディングができない場合
	 */
	static public MatxArray<?, ?> Array(final String value) throws UnsupportedEncodingException {
		// Each character becomes its US-ASCII code; for example, "AB" gives [65 66].
		// String.getBytes replaces characters outside ASCII with '?', which is 63. US-ASCII is a
		// charset every Java platform must support, so the declared exception is not expected
		// here.
		return new MatxRealArray(new DoubleMatrix(new IntMatrix(value.getBytes("US-ASCII"))));
	}

	/**
	 * 配列をそのまま返します。
	 * 
	 * @param value 配列
	 * @return 配列
	 */
	static public MatxArray<?, ?> Array(final MatxArray<?, ?> value) {
		// The same object is returned, not a copy.
		return (MatxArray<?, ?>) value;
	}

	/**
	 * 有理式をArrayに変換することは不可能のため、実行時エラーとなります。
	 * 
	 * @param value 有理式
	 * @exception IllegalArgumentException 有理式はArrayに変換できないため、必ず発生します。
	 */
	static public void Array(final RationalPolynomial value) {
		// This overload makes rational arguments resolve here and always fail with a message. It
		// never returns a value.
		throw new IllegalArgumentException("(Rational), Can't be transformed to array");
	}

	/**
	 * 有理式をArrayに変換することは不可能のため、実行時エラーとなります。
	 * 
	 * @param value 有理式
	 * @exception IllegalArgumentException 有理式はArrayに変換できないため、必ず発生します。
	 */
	static public void Array(final DoubleRationalPolynomial value) {
		// Like the RationalPolynomial overload, this always throws.
		throw new IllegalArgumentException("(Rational), Can't be transformed to array");
	}

	/**
	 * リストをArrayに変換することは不可能のため、実行時エラーとなります。
	 * 
	 * @param value リスト
	 * @exception IllegalArgumentException リストはArrayに変換できないため、必ず発生します。
	 */
	static public void Array(final MatxList value) {
		// A list holds mixed values, so it is always rejected here.
		throw new IllegalArgumentException("(List), Can't be transformed to array");
	}
}
