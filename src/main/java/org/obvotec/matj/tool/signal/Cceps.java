package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * C[複素スペクトルケプストラム]関数.
 */
public class Cceps {
	/**
	 * シーケンス X の複合スペクトルケプストラムを計算します。
	 * 
	 * @param x シーケンス
	 * @return 複合スペクトルケプストラム
	 */
	public static DoubleMatrix cceps(final Matrix x) {
		// x must really be a DoubleMatrix; any other Matrix causes a ClassCastException.
		return cceps((DoubleMatrix) x);
	}

	/**
	 * シーケンス X の複合スペクトルケプストラムを計算します。
	 * 
	 * @param x シーケンス
	 * @return 複合スペクトルケプストラム
	 */
	public static DoubleMatrix cceps(final DoubleMatrix x) {
		// The fully qualified name is needed because this class has the same simple name as the
		// library class.
		return org.obvotec.tool.signal.Cceps.cceps(x);
	}
}
