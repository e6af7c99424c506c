package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * heigher 関数．
 */
public class Higher {
	
	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @return 上位変換結果
	 */
	public static int heigher(int a) {
		return 0;
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @return 上位変換結果
	 */
	public static double heigher(double a) {
		return 0;
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @return 上位変換結果
	 */
	public static DoubleComplexNumber heigher(DoubleComplexNumber a) {
		return new DoubleComplexNumber(0,0);
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @return 上位変換結果
	 */
	public static DoublePolynomial heigher(Polynomial a) {
		// The argument must be a DoublePolynomial at run time, and any other Polynomial throws
		// ClassCastException. The result of shiftLower is cast back to the same type.
		return (DoublePolynomial)((DoublePolynomial)a).shiftLower();
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @param number 変換数
	 * @return 上位変換結果
	 */
	public static DoublePolynomial heigher(Polynomial a, int number) {
		// number goes to shiftLower unchanged, and no range check is done here.
		return ((DoublePolynomial)a).shiftLower(number);
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @return 上位変換結果
	 */
	public static DoubleRationalPolynomial heigher(RationalPolynomial a) {
		// The rational argument must be a DoubleRationalPolynomial at run time, otherwise
		// ClassCastException is thrown.
		return heigher((DoubleRationalPolynomial)a);
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @return 上位変換結果
	 */
	public static DoubleRationalPolynomial heigher(DoubleRationalPolynomial a) {
		return (DoubleRationalPolynomial)a.shiftLower();
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @param number 変換数
	 * @return 上位変換結果
	 */
	public static DoubleRationalPolynomial heigher(RationalPolynomial a, int number) {
		return heigher((DoubleRationalPolynomial)a, number);
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @param number 変換数
	 * @return 上位変換結果
	 */
	public static DoubleRationalPolynomial heigher(DoubleRationalPolynomial a, int number) {
		return (DoubleRationalPolynomial)a.shiftLower(number);
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @return 上位変換結果
	 */
	public static DoublePolynomialMatrix heigher(PolynomialMatrix a) {
		// Casting through Object skips the compile-time check between the two matrix types. The
		// check happens only at run time and throws ClassCastException unless the argument really
		// is a DoublePolynomialMatrix.
		return heigher((DoublePolynomialMatrix)(Object)a);
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @return 上位変換結果
	 */
	public static DoublePolynomialMatrix heigher(DoublePolynomialMatrix a) {
		// The result of shiftLower takes the same detour through Object before being cast.
		return (DoublePolynomialMatrix)(Object)a.shiftLower();
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @param number 変換数
	 * @return 上位変換結果
	 */
	public static DoublePolynomialMatrix heigher(PolynomialMatrix a, int number) {
		return heigher((DoublePolynomialMatrix)(Object)a, number);
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @param number 変換数
	 * @return 上位変換結果
	 */
	public static DoublePolynomialMatrix heigher(DoublePolynomialMatrix a, int number) {
		return (DoublePolynomialMatrix)(Object)a.shiftLower(number);
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @return 上位変換結果
	 */
	public static DoubleRationalPolynomialMatrix heigher(RationalPolynomialMatrix a) {
		// As above, the Object cast moves the type check to run time, so the argument must be a
		// DoubleRationalPolynomialMatrix.
		return heigher((DoubleRationalPolynomialMatrix)(Object)a);
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @return 上位変換結果
	 */
	public static DoubleRationalPolynomialMatrix heigher(DoubleRationalPolynomialMatrix a) {
		return (DoubleRationalPolynomialMatrix)(Object)a.shiftLower();
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @param number 変換数
	 * @return 上位変換結果
	 */
	public static DoubleRationalPolynomialMatrix heigher(RationalPolynomialMatrix a, int number) {
		return heigher((DoubleRationalPolynomialMatrix)(Object)a,number);
	}

	/**
	 * 上位変換結果をかえします．
	 * @param a 任意の数値
	 * @param number 変換数
	 * @return 上位変換結果
	 */
	public static DoubleRationalPolynomialMatrix heigher(DoubleRationalPolynomialMatrix a, int number) {
		return (DoubleRationalPolynomialMatrix)(Object)a.shiftLower(number);
	}
}
