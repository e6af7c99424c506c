package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * 複素数を定義するクラスです。
 * 
 */
public class ComplexDef {
	/**
	 * 整数値を複素数の値に変換します。
	 * 
	 * @param value 整数値
	 * @return 結果値
	 */
	static public DoubleComplexNumber Complex(final int value) {
		// The imaginary part is set to 0.0; for example, Complex(3) gives 3 + 0i.
		return new DoubleComplexNumber(value, 0.0);
	}
	
	
	/**
	 * 実数値を複素数の値に変換します。
	 * 
	 * @param value 実数値
	 * @return 結果値
	 */
	static public DoubleComplexNumber Complex(final double value) {
		// The imaginary part is set to 0.0, so NaN and infinities stay in the real part.
		return new DoubleComplexNumber(value, 0.0);
	}
	
	
	/**
	 * 複素数値を複素数の値に変換します。
	 * 
	 * @param value 複素数値
	 * @return 結果値
	 */
	static public DoubleComplexNumber Complex(final DoubleComplexNumber value) {
		// The same object is returned, not a copy.
		return (DoubleComplexNumber) value;
	}


	/**
	 * 多項式を複素数の値に変換します。
	 * 
	 * @param value 多項式
	 * @exception IllegalArgumentException 多項式を複素数に変換することはできないため、必ず発生します。
	 */
	static public void Complex(final Polynomial value) {
		// This always throws. The DoublePolynomial overload below uses the same message.
		throw new IllegalArgumentException("(DoublePolynomial), Can't be transformed to complex value");
	}


	/**
	 * 多項式を複素数の値に変換します。
	 * 
	 * @param value 多項式
	 * @exception IllegalArgumentException 多項式を複素数に変換することはできないため、必ず発生します。
	 */
	static public void Complex(final DoublePolynomial value) {
		throw new IllegalArgumentException("(DoublePolynomial), Can't be transformed to complex value");
	}


	/**
	 * 有理式を複素数の値に変換します。
	 * 
	 * @param value 有理式
	 * @exception IllegalArgumentException 有理式を複素数に変換することはできないため、必ず発生します。
	 */
	static public void Complex(final RationalPolynomial value) {
		// This always throws, as does the DoubleRationalPolynomial overload.
		throw new IllegalArgumentException("(Rational), Can't be transformed to complex value");
	}


	/**
	 * 有理式を複素数の値に変換します。
	 * 
	 * @param value 有理式
	 * @exception IllegalArgumentException 有理式を複素数に変換することはできないため、必ず発生します。
	 */
	static public void Complex(final DoubleRationalPolynomial value) {
		throw new IllegalArgumentException("(Rational), Can't be transformed to complex value");
	}


	/**
	 * 行列を複素数の値に変換します。
	 * 
	 * @param value 行列
	 * @exception IllegalArgumentException 行列を複素数に変換することはできないため、必ず発生します。
	 */
	static public void Complex(final IntMatrix value) {
		// An IntMatrix is rejected with its own message, unlike the Matrix and DoubleMatrix
		// overloads.
		throw new IllegalArgumentException("(Index), Can't be transformed to complex value");
	}

	/**
	 * 行列を複素数の値に変換します。
	 * 
	 * @param value 行列
	 * @exception IllegalArgumentException 行列を複素数に変換することはできないため、必ず発生します。
	 */
	static public void Complex(final Matrix value) {
		// Which overload runs depends on the static type, but Matrix, DoubleMatrix and IntMatrix
		// arguments all throw.
		throw new IllegalArgumentException("(DoubleMatrix), Can't be transformed to complex value");
	}


	/**
	 * 行列を複素数の値に変換します。
	 * 
	 * @param value 行列
	 * @exception IllegalArgumentException 行列を複素数に変換することはできないため、必ず発生します。
	 */
	static public void Complex(final DoubleMatrix value) {
		throw new IllegalArgumentException("(DoubleMatrix), Can't be transformed to complex value");
	}


	/**
	 * 文字列を複素数の値に変換します。
	 * 
	 * @param value 文字列
	 * @exception IllegalArgumentException 文字列を複素数に変換することはできないため、必ず発生します。
	 */
	static public void Complex(final String value) {
		// Strings are rejected here, even though ArrayDef turns them into character codes.
		throw new IllegalArgumentException("(String), Can't be transformed to complex value");
	}


	/**
	 * 配列を複素数の値に変換します。
	 * 
	 * @param value 配列
	 * @exception IllegalArgumentException 配列を複素数に変換することはできないため、必ず発生します。
	 */
	static public void Complex(final MatxArray<?, ?> value) {
		// Any array is rejected, whatever its element type.
		throw new IllegalArgumentException("(Array), Can't be transformed to complex value");
	}


	/**
	 * リストを複素数の値に変換します。
	 * 
	 * @param value リスト
	 * @exception IllegalArgumentException リストを複素数に変換することはできないため、必ず発生します。
	 */
	static public void Complex(final MatxList value) {
		// This always throws, so a list never becomes a complex value.
		throw new IllegalArgumentException("(List), Can't be transformed to complex value");
	}
}
