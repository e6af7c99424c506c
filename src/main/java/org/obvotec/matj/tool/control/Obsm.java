package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * ループ解析やMIMOシステムの解析や最適制御のためのツール群です。
 * 
 */
public class Obsm {

	/**
	 * <p>
	 * <code>MATLAB : s=obsm(A,C)</code>
	 * </p>
	 * <p>
	 * は行列ペア (A,C) が可観測かどうかを判定する。
	 * </p>
	 * 
	 * @param A
	 * @param C
	 * @return s=obsm(A,C)
	 */
	public static DoubleMatrix obsm(Matrix A, Matrix C) {
		// Both arguments must be DoubleMatrix at run time.
		return obsm((DoubleMatrix) A, (DoubleMatrix) C);
	}

	/**
	 * <p>
	 * <code>MATLAB : s=obsm(A,C)</code>
	 * </p>
	 * <p>
	 * は行列ペア (A,C) が可観測かどうかを判定する。
	 * </p>
	 * 
	 * @param A
	 * @param C
	 * @return s=obsm(A,C)
	 */
	public static DoubleMatrix obsm(DoubleMatrix A, DoubleMatrix C) {
		// The result is a single matrix, so it is returned as is without MatxList wrapping.
		return org.obvotec.tool.control.Obsm.obsm(A, C);
	}
}
