package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.eig.SchurDecomposition;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * 行列の Schur 分解
 * 
 */
public class Schur {
	/* 行列の Schur 分解 */
	/**
	 * @param a
	 * @return schur
	 */
	public static MatxList schur(Matrix a) {
		// The cast throws ClassCastException for matrices that are not DoubleMatrix.
		return schur((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return schur
	 */
	public static MatxList schur(DoubleMatrix a) {
		SchurDecomposition<DoubleNumber, DoubleMatrix> ans = a.schurDecompose();
		// The list order is fixed: element 1 is U and element 2 is T, and callers unpack by
		// position.
		return new MatxList(new DoubleMatrix[] {ans.getU(), ans.getT()});
	}

}
