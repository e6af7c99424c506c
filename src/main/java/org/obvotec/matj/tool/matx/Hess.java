package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.eig.HessenbergDecomposition;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * Hessenberg関数を作成します．
 */
public class Hess {
	/**
	 * 引数のヘッセンベルグ分解結果を返します．
	 * @param a 行列
	 * @return MatxList 分解結果
	 */
	public static MatxList hess(Matrix a) {
		return hess((DoubleMatrix)a);
	}
	
	/**
	 * 引数のヘッセンベルグ分解結果を返します．
	 * @param a 行列
	 * @return MatxList 分解結果
	 */
	public static MatxList hess(DoubleMatrix a) {
		HessenbergDecomposition<DoubleNumber, DoubleMatrix> ans = a.hessenbergDecompose();
		// The list order is fixed, with Q at position 0 and H at position 1. Callers read the
		// factors by position, so swapping them changes every result.
		return new MatxList(new DoubleMatrix[]{ans.getQ(), ans.getH()});
	}
}
