package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * ループ解析やMIMOシステムの解析や最適制御のためのツール群です。
 * 
 */
public class Parallel {

	/**
	 * <p>
	 * MATLAB : [a,b,c,d]=parallel(a1,b1,c1,d1,a2,b2,c2,d2);
	 * </p>
	 * <p>
	 * は状態方程式系（両方とも同じサンプリング条件での）a1,b1,c1,d1およびa2,b2,c2,d2をパラレル結合した結果を出力する。
	 * </p>
	 * 
	 * @param A1
	 * @param B1
	 * @param C1
	 * @param D1
	 * @param A2
	 * @param B2
	 * @param C2
	 * @param D2
	 * @return [a,b,c,d]=parallel(a1,b1,c1,d1,a2,b2,c2,d2)
	 */
	public static MatxList parallel(Matrix A1, Matrix B1, Matrix C1, Matrix D1, Matrix A2, Matrix B2, Matrix C2, Matrix D2) {
		// All eight arguments must be DoubleMatrix at run time. A single other type throws
		// ClassCastException before anything is combined.
		return parallel((DoubleMatrix) A1, (DoubleMatrix) B1, (DoubleMatrix) C1, (DoubleMatrix) D1, (DoubleMatrix) A2, (DoubleMatrix) B2,
				(DoubleMatrix) C2, (DoubleMatrix) D2);
	}

	/**
	 * <p>
	 * MATLAB : [a,b,c,d]=parallel(a1,b1,c1,d1,a2,b2,c2,d2);
	 * </p>
	 * <p>
	 * は状態方程式系（両方とも同じサンプリング条件での）a1,b1,c1,d1およびa2,b2,c2,d2をパラレル結合した結果を出力する。
	 * </p>
	 * 
	 * @param A1
	 * @param B1
	 * @param C1
	 * @param D1
	 * @param A2
	 * @param B2
	 * @param C2
	 * @param D2
	 * @return [a,b,c,d]=parallel(a1,b1,c1,d1,a2,b2,c2,d2)
	 */
	public static MatxList parallel(DoubleMatrix A1, DoubleMatrix B1, DoubleMatrix C1, DoubleMatrix D1, DoubleMatrix A2, DoubleMatrix B2,
			DoubleMatrix C2, DoubleMatrix D2) {
		// Argument order is kept: the first system's four matrices, then the second's. The
		// combined matrices come back in one MatxList.
		return new MatxList(org.obvotec.tool.control.Parallel.parallel(A1, B1, C1, D1, A2, B2, C2, D2));
	}
}
