package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

public class Ctrm {

	/**
	 * 到達可能性行列を計算します．
	 * @param A 係数行列A
	 * @param B 係数行列B
	 * @return 到達可能性行列
	 */
	public static DoubleMatrix ctrm(Matrix A, Matrix B) {
		// Non-DoubleMatrix arguments throw ClassCastException. The result is returned as is, not
		// wrapped in a MatxList.
		return ctrm((DoubleMatrix) A, (DoubleMatrix) B);
	}

	/**
	 * 到達可能性行列を計算します．
	 * @param A 係数行列A
	 * @param B 係数行列B
	 * @return 到達可能性行列
	 */
	public static DoubleMatrix ctrm(DoubleMatrix A, DoubleMatrix B) {
		return org.obvotec.tool.control.Ctrm.ctrm(A, B);
	}
}
