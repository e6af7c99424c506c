package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * 無限大ノルムを計算します。
 */
public class Infnorm {
	
	/**
	 * 無限大ノルムを計算します。
	 * @param a 任意の値
	 * @return 無限大ノルム
	 */
	public static double infnorm(Matrix a) {
		return infnorm((DoubleMatrix)a);
	}
	
	/**
	 * 無限大ノルムを計算します。
	 * @param a 任意の値
	 * @return 無限大ノルム
	 */
	public static double infnorm(DoubleMatrix a) {
		// The DoubleNumber result is unwrapped to a primitive double before returning.
		DoubleNumber ns = a.infNorm();
		return ns.doubleValue();
	}
	
}
