package org.obvotec.matj.tool.matx;

import java.io.UnsupportedEncodingException;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Indexを定義します。
 */
public class IndexDef {
	/**
	 * Indexに変換します。
	 * @param value 変換する値
	 * @return 変換結果
	 */
	public static IntMatrix Index(Matrix value){
		return Index((DoubleMatrix)value);
	}
	
	/**
	 * Indexに変換します。
	 * @param value 変換する値
	 * @return 変換結果
	 */
	public static IntMatrix Index(DoubleMatrix value){
		// The array is 0-based while getDoubleElement is 1-based, hence i + 1 and j + 1. A matrix
		// with no rows gives an empty array, and the inner loop never runs.
		int[][] elem = new int[value.getRowSize()][value.getColumnSize()];
		for(int i = 0; i < elem.length; i++){
			for(int j = 0; j < elem[i].length; j++){
				// The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. NaN gives 0,
				// and values past the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
				elem[i][j] = (int)value.getDoubleElement(i + 1, j + 1);
			}
		}
		return new IntMatrix(elem);
	}
	
	/**
	 * Indexに変換します。
	 * @param value 変換する値
	 * @return 変換結果
	 */
	public static IntMatrix Index(int value){
		return new IntMatrix(new int[]{value});
	}
	
	/**
	 * Indexに変換します。
	 * @param value 変換する値
	 * @return 変換結果
	 */
	public static IntMatrix Index(double value){
		// This uses the same truncation toward zero, so 3.7 becomes index 3.
		return Index((int)value);
	}
	
	/**
	 * Indexに変換します。
	 * @param value 変換する値
	 * @return 変換結果
	 */
	public static IntMatrix Index(DoublePolynomial value){
		return new IntMatrix(value.getCoefficients());
	}
	
	/**
	 * Indexに変換します。
	 * @param value 変換する値
	 * @return 変換結果
	 * @throws UnsupportedEncodingException US-ASCIIが使えない場合
	 */
	public static IntMatrix Index(String value) throws UnsupportedEncodingException{
		// Each character becomes its ASCII byte value, so "AB" gives 65 and 66. The checked
		// exception arises only if the runtime lacks US-ASCII.
		return new IntMatrix(value.getBytes("US-ASCII"));
	}
	
	/**
	 * Indexに変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Index(DoubleComplexNumber value){
		throw new IllegalArgumentException("(Real), Can't be transformed to index");
	}
	
	/**
	 * Indexに変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Index(DoubleRationalPolynomial value){
		throw new IllegalArgumentException("(Rational), Can't be transformed to index");
	}
	
	/**
	 * Indexに変換できないため，例外を投げます。
	 * @param value 変換する値
	 */
	public static void Index(MatxArray<?, ?> value){
		throw new IllegalArgumentException("(Array), Can't be transformed to index");
	}
}
