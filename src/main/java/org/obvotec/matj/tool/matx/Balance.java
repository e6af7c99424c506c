/*
 * Balances a real matrix: any Matrix is cast to DoubleMatrix, its balanced decomposition is
 * computed, and the two results come back in a MatxList with D first and B second.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.eig.BalancedDecomposition;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * 平衡化を行うクラスです。
 *
 */
public class Balance {
	
	/**
	 * 実数の行列の平衡化を行います。
	 * 
	 * @param A 行列
	 * @return　平衡化の結果(DとB)のリスト
	 */
	static public MatxList balance(final Matrix A) {
		// A Matrix that is not a DoubleMatrix makes this cast throw ClassCastException.
		return balance((DoubleMatrix)A);
	}
	
	/**
	 * 実数の行列の平衡化を行います。
	 * 
	 * @param A 行列
	 * @return　平衡化の結果(DとB)のリスト
	 */
	@SuppressWarnings("unchecked")
	static public MatxList balance(final DoubleMatrix A) {
		BalancedDecomposition<DoubleNumber, DoubleMatrix> ans = (BalancedDecomposition) A.balancedDecompose();
		return new MatxList(new DoubleMatrix[] {ans.getD(), ans.getB()});
	}
}
