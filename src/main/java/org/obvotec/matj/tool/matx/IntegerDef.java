package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Integerを定義します。
 */
public class IntegerDef {
	
	/**
	 * 整数に変換します。
	 * @param value 変換する値
	 * @return 変換結果
	 */
	public static int Integer(int value){
		return value;
	}
	
	/**
	 * 整数に変換します。
	 * @param value 変換する値
	 * @return 変換結果
	 */
	public static int Integer(double value) {
		// The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. NaN gives 0, and
		// out-of-range values clamp to the int limits.
		return (int)value;
	}
	
	/**
	 * 整数に変換します。
	 * @param value 変換する値
	 * @return 変換結果
	 */
	public static int Integer(String value) {
		// Integer here resolves to java.lang.Integer, not to the methods of this class. Text such
		// as "1.5", "" or null throws NumberFormatException.
		return Integer.parseInt(value);
	}
	
	/**
	 * 整数に変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Integer(DoubleComplexNumber value){
		throw new IllegalArgumentException("(Real), Can't be transformed to integer");
	}
	
	/**
	 * 整数に変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Integer(DoublePolynomial value){
		throw new IllegalArgumentException("(DoublePolynomial), Can't be transformed to integer");
	}
	
	/**
	 * 整数に変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Integer(DoubleRationalPolynomial value){
		throw new IllegalArgumentException("(Rational), Can't be transformed to integer");
	}
	
	/**
	 * 整数に変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Integer(IntMatrix value){
		throw new IllegalArgumentException("(Index), Can't be transformed to integer");
	}
	
	/**
	 * 整数に変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Integer(Matrix value){
		// Overloads are chosen by static type, so an argument declared as Matrix lands here even
		// if it is a DoubleMatrix at run time. Both paths throw.
		throw new IllegalArgumentException("(DoubleMatrix), Can't be transformed to integer");
	}
	
	/**
	 * 整数に変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Integer(DoubleMatrix value){
		throw new IllegalArgumentException("(DoubleMatrix), Can't be transformed to integer");
	}
	
	/**
	 * 整数に変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Integer(MatxArray<?, ?> value){
		throw new IllegalArgumentException("(Array), Can't be transformed to integer");
	}
	
	/**
	 * 整数に変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Integer(MatxList value){
		throw new IllegalArgumentException("(Array), Can't be transformed to integer");
	}
}
