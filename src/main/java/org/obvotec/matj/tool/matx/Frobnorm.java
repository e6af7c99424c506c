package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * フロベニウスノルムを計算します．
 */
public class Frobnorm {

	/**
	 * フロベニウスノルムを計算します．
	 * @param a 任意の値
	 * @return フロベニウスノルム．
	 */
	public static double frobnorm(Matrix a) {
		// The argument must be a DoubleMatrix at run time, otherwise ClassCastException is thrown.
		return frobnorm((DoubleMatrix)a);
	}
	
	/**
	 * フロベニウスノルムを計算します．
	 * @param a 任意の値
	 * @return フロベニウスノルム．
	 */
	public static double frobnorm(DoubleMatrix a) {
		// The norm comes back as a DoubleNumber and is unwrapped, so callers get a primitive
		// double.
		DoubleNumber ns = a.frobNorm();
		return ns.doubleValue();
	}

	/**
	 * 列ごとに計算します．
	 * @param a 任意の値
	 * @return 列ごとの計算結果
	 */
	public static DoubleMatrix frobnorm_col(Matrix a) {
		return frobnorm_col((DoubleMatrix)a);
	}

	/**
	 * 列ごとに計算します．
	 * @param a 任意の値
	 * @return 列ごとの計算結果
	 */
	public static DoubleMatrix frobnorm_col(DoubleMatrix a) {
		return ((DoubleMatrix)a.multiplyElementWise(a)).sumColumnWise().sqrtElementWise();
	}

	/**
	 * 行ごとに計算します．
	 * @param a 任意の値
	 * @return 行ごとの計算結果
	 */
	public static DoubleMatrix frobnorm_row(Matrix a) {
		return frobnorm_row((DoubleMatrix)a);
	}

	/**
	 * 行ごとに計算します．
	 * @param a 任意の値
	 * @return 行ごとの計算結果
	 */
	public static DoubleMatrix frobnorm_row(DoubleMatrix a) {
		return ((DoubleMatrix)a.multiplyElementWise(a)).sumRowWise().sqrtElementWise();
	}

}
