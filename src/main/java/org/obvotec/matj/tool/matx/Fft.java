package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * FFTを作成します．
 */
public class Fft {

	/**
	 * 引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft(Matrix data) {
		// The argument must be a DoubleMatrix at run time. Any other Matrix, such as a complex
		// one, throws ClassCastException here before the transform starts. Every Matrix overload
		// in this class follows the same rule.
		return ((DoubleMatrix)data).fft();
	}

	/**
	 * 引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft(DoubleMatrix data) {
		return data.fft();
	}

	/**
	 * 引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データの数
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft(Matrix data, int dataSize) {
		// dataSize is passed through unchanged, so DoubleMatrix.fft(int) alone decides how it is
		// applied.
		return ((DoubleMatrix)data).fft(dataSize);
	}

	/**
	 * 引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データの数
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft(DoubleMatrix data, int dataSize) {
		return data.fft(dataSize);
	}

	/**
	 * 行ごとに，引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft_row(Matrix data) {
		// This is the row-wise variant, which transforms each row on its own. The column-wise
		// methods below work down the columns instead.
		return ((DoubleMatrix)data).fftRowWise();
	}

	/**
	 * 行ごとに，引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft_row(DoubleMatrix data) {
		return data.fftRowWise();
	}

	/**
	 * 行ごとに，引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データ数
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft_row(Matrix data, int dataSize) {
		return ((DoubleMatrix)data).fftRowWise(dataSize);
	}

	/**
	 * 行ごとに，引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データ数
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft_row(DoubleMatrix data, int dataSize) {
		return data.fftRowWise(dataSize);
	}

	/**
	 * 列ごとに，引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft_col(Matrix data) {
		return ((DoubleMatrix)data).fftColumnWise();
	}

	/**
	 * 列ごとに，引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft_col(DoubleMatrix data) {
		return data.fftColumnWise();
	}

	/**
	 * 列ごとに，引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データ数
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft_col(Matrix data, int dataSize) {
		return ((DoubleMatrix)data).fftColumnWise(dataSize);
	}

	/**
	 * 列ごとに，引数のフーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データ数
	 * @return フーリエ変換結果
	 */
	public static DoubleComplexMatrix fft_col(DoubleMatrix data, int dataSize) {
		return data.fftColumnWise(dataSize);
	}

}
