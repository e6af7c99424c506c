package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * IFFTを作成します．
 */
public class Ifft {
	
	/**
	 * 引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft(Matrix data) {
		// A complex spectrum is transformed as it is; any other argument must be a DoubleMatrix at
		// run time. Every Matrix overload in this class follows the same rule.
		return data instanceof DoubleComplexMatrix ? ((DoubleComplexMatrix)data).ifft() : ((DoubleMatrix)data).ifft();
	}

	/**
	 * 引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft(DoubleMatrix data) {
		return data.ifft();
	}

	/**
	 * 引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データの数
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft(Matrix data, int dataSize) {
		// dataSize is passed through unchanged, so the matrix's ifft(int) alone decides how it is
		// applied.
		return data instanceof DoubleComplexMatrix ? ((DoubleComplexMatrix)data).ifft(dataSize) : ((DoubleMatrix)data).ifft(dataSize);
	}

	/**
	 * 引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データの数
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft(DoubleMatrix data, int dataSize) {
		return data.ifft(dataSize);
	}

	/**
	 * 行ごとに，引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft_row(Matrix data) {
		// This is the row-wise variant, which inverse-transforms each row on its own. The
		// column-wise methods below work down the columns instead.
		return data instanceof DoubleComplexMatrix ? ((DoubleComplexMatrix)data).ifftRowWise() : ((DoubleMatrix)data).ifftRowWise();
	}

	/**
	 * 行ごとに，引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft_row(DoubleMatrix data) {
		return data.ifftRowWise();
	}

	/**
	 * 行ごとに，引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データ数
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft_row(Matrix data, int dataSize) {
		return data instanceof DoubleComplexMatrix ? ((DoubleComplexMatrix)data).ifftRowWise(dataSize) : ((DoubleMatrix)data).ifftRowWise(dataSize);
	}

	/**
	 * 行ごとに，引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データ数
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft_row(DoubleMatrix data, int dataSize) {
		return data.ifftRowWise(dataSize);
	}

	/**
	 * 列ごとに，引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft_col(Matrix data) {
		return data instanceof DoubleComplexMatrix ? ((DoubleComplexMatrix)data).ifftColumnWise() : ((DoubleMatrix)data).ifftColumnWise();
	}

	/**
	 * 列ごとに，引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft_col(DoubleMatrix data) {
		return data.ifftColumnWise();
	}

	/**
	 * 列ごとに，引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データ数
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft_col(Matrix data, int dataSize) {
		return data instanceof DoubleComplexMatrix ? ((DoubleComplexMatrix)data).ifftColumnWise(dataSize) : ((DoubleMatrix)data).ifftColumnWise(dataSize);
	}

	/**
	 * 列ごとに，引数の逆フーリエ変換結果を返します．
	 * @param data 行列
	 * @param dataSize データ数
	 * @return 逆フーリエ変換結果
	 */
	public static DoubleComplexMatrix ifft_col(DoubleMatrix data, int dataSize) {
		return data.ifftColumnWise(dataSize);
	}
}
