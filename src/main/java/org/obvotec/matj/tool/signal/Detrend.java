package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * C[線形トレンド除去]関数.
 * 
 */
public class Detrend {
	/**
	 * 一次線形トレンド除去
	 * 
	 * @param data データ
	 * @return 一次線形トレンド除去されたデータ
	 */
	public static DoubleMatrix detrend(final Matrix data) {
		// data must really be a DoubleMatrix; any other Matrix causes a ClassCastException.
		return detrend((DoubleMatrix) data);
	}

	/**
	 * 一次線形トレンド除去
	 * 
	 * @param data データ
	 * @return 一次線形トレンド除去されたデータ
	 */
	public static DoubleMatrix detrend(final DoubleMatrix data) {
		// This delegates without a degree, leaving the choice of fit to the library call.
		return org.obvotec.tool.signal.Detrend.detrend(data);
	}

	/**
	 * 一次線形トレンド除去
	 * 
	 * @param data データ
	 * @param polynomialDegree 多項式の次数
	 * @return 一次線形トレンド除去されたデータ
	 */
	public static DoubleMatrix detrend(final Matrix data, final int polynomialDegree) {
		// Same casting rule; polynomialDegree is passed through unchanged.
		return detrend((DoubleMatrix) data, polynomialDegree);
	}

	/**
	 * 多次元多項式による線形トレンド除去
	 * 
	 * @param data データ
	 * @param polynomialDegree 多項式の次数
	 * @return 多次元多項式による線形トレンド除去
	 */
	public static DoubleMatrix detrend(final DoubleMatrix data, final int polynomialDegree) {
		// polynomialDegree is passed through unchecked, so any range limits are enforced by the
		// library.
		return org.obvotec.tool.signal.Detrend.detrend(data, polynomialDegree);
	}

	/**
	 * 一次線形トレンド除去
	 * 
	 * @param data データ
	 * @return 一次線形トレンド除去されたデータ
	 */
	public static DoubleMatrix detrend_row(final Matrix data) {
		// data must really be a DoubleMatrix; any other Matrix causes a ClassCastException.
		return detrend_row((DoubleMatrix) data);
	}

	/**
	 * 一次線形トレンド除去(行方向)
	 * 
	 * @param data データ
	 * @return 一次線形トレンド除去(行方向)
	 */
	public static DoubleMatrix detrend_row(final DoubleMatrix data) {
		// This maps to the row-wise library method, not the plain detrend.
		return org.obvotec.tool.signal.Detrend.detrendRowWise(data);
	}

	/**
	 * 一次線形トレンド除去(行方向)
	 * 
	 * @param data データ
	 * @param polynomialDegree 多項式次数
	 * @return 一次線形トレンド除去(行方向)
	 */
	public static DoubleMatrix detrend_row(final Matrix data, final int polynomialDegree) {
		// Same casting rule; polynomialDegree is passed through unchanged.
		return detrend_row((DoubleMatrix) data, polynomialDegree);
	}

	/**
	 * 一次線形トレンド除去(行方向)
	 * 
	 * @param data データ
	 * @param polynomialDegree 多項式次数
	 * @return 一次線形トレンド除去(行方向)
	 */
	public static DoubleMatrix detrend_row(final DoubleMatrix data, final int polynomialDegree) {
		// This is the row-wise library method with an explicit degree.
		return org.obvotec.tool.signal.Detrend.detrendRowWise(data, polynomialDegree);
	}

	/**
	 * 一次線形トレンド除去
	 * 
	 * @param data データ
	 * @return 一次線形トレンド除去されたデータ
	 */
	public static DoubleMatrix detrend_col(final Matrix data) {
		// data must really be a DoubleMatrix; any other Matrix causes a ClassCastException.
		return detrend_col((DoubleMatrix) data);
	}

	/**
	 * 一次線形トレンド除去(列方向)
	 * 
	 * @param data データ
	 * @return 一次線形トレンド除去(列方向)
	 */
	public static DoubleMatrix detrend_col(final DoubleMatrix data) {
		// This maps to the column-wise library method, not the plain detrend.
		return org.obvotec.tool.signal.Detrend.detrendColumnWise(data);
	}

	/**
	 * 一次線形トレンド除去(列方向)
	 * 
	 * @param data データ
	 * @param polynomialDegree 多項式次数
	 * @return 一次線形トレンド除去(列方向)
	 */
	public static DoubleMatrix detrend_col(final Matrix data, final int polynomialDegree) {
		// Same casting rule; polynomialDegree is passed through unchanged.
		return detrend_col((DoubleMatrix) data, polynomialDegree);
	}

	/**
	 * 一次線形トレンド除去(列方向)
	 * 
	 * @param data データ
	 * @param polynomialDegree 多項式次数
	 * @return 一次線形トレンド除去(列方向)
	 */
	public static DoubleMatrix detrend_col(final DoubleMatrix data, final int polynomialDegree) {
		// This is the column-wise library method with an explicit degree.
		return org.obvotec.tool.signal.Detrend.detrendColumnWise(data, polynomialDegree);
	}
}
