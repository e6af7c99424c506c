package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.svd.SingularValueDecomposition;

/**
 * svd関数
 * 
 */
public class Svd {

	/**
	 * @param a 特異値分解を行う行列
	 * @return リスト（左特異ベクトル行列，特異値行列，右特異ベクトル行列） A = U * D * V'
	 */
	public static MatxList svd(Matrix a) {
		return svd((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return リスト（左特異ベクトル行列，特異値行列，右特異ベクトル行列）
	 */
	public static MatxList svd(DoubleMatrix a) {
		SingularValueDecomposition<DoubleNumber, DoubleMatrix> ans = a.singularValueDecompose();
		// The list order is fixed as U, D, V, so that A = U * D * V'. Callers unpack by position.
		return new MatxList(new DoubleMatrix[] {ans.getU(), ans.getD(), ans.getV()});
	}

	/**
	 * @param a
	 * @return maxsing
	 */
	public static double maxsing(Matrix a) {
		return maxsing((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return maxsing
	 */
	public static double maxsing(DoubleMatrix a) {
		// Only the largest singular value is returned, as a double.
		DoubleNumber ed = a.maxSingularValue();
		return ed.doubleValue();
	}

	/**
	 * @param a
	 * @return minsing
	 */
	public static double minsing(Matrix a) {
		return minsing((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return minsing
	 */
	public static double minsing(DoubleMatrix a) {
		// Only the smallest singular value is returned, as a double.
		DoubleNumber ed = a.minSingularValue();
		return ed.doubleValue();
	}

	/**
	 * @param a
	 * @return singular value
	 */
	public static DoubleMatrix singval(Matrix a) {
		return singval((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return singular value
	 */
	public static DoubleMatrix singval(DoubleMatrix a) {
		// Returns the singular values as a matrix, without U or V.
		return a.singularValue();
	}

	/**
	 * @param a
	 * @return left
	 */
	public static DoubleMatrix singleftvec(Matrix a) {
		return singleftvec((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return left
	 */
	public static DoubleMatrix singleftvec(DoubleMatrix a) {
		// Runs a full decomposition just to return U. Use svd to get U, D and V from a single
		// decomposition.
		SingularValueDecomposition<DoubleNumber, DoubleMatrix> svd = a.singularValueDecompose();
		return svd.getU();
	}

	/**
	 * @param a
	 * @return right
	 */
	public static DoubleMatrix singrightvec(Matrix a) {
		return singrightvec((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return right
	 */
	public static DoubleMatrix singrightvec(DoubleMatrix a) {
		// Also runs a full decomposition, here to return only V.
		SingularValueDecomposition<DoubleNumber, DoubleMatrix> svd = a.singularValueDecompose();
		return svd.getV();
	}
}
