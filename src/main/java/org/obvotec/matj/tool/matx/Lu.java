package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.leq.LUDecomposition;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * LU decomposition
 * 
 */
public class Lu {

	/**
	 * @param matrix  matrix
	 * @return LU decomposition about of matrix
	 */
	public static MatxList lu(Matrix matrix) {
		// Overloads resolve on static type, so any value declared as Matrix, complex or not, is
		// routed here and cast to DoubleMatrix.
		return lu((DoubleMatrix) matrix);
	}

	/**
	 * @param matrix  matrix
	 * @return LU decomposition about of matrix
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static MatxList lu(DoubleMatrix matrix) {
		// The raw cast bridges the declared type of luDecompose to the generic parameters used
		// here, hence the unchecked and rawtypes suppression.
		LUDecomposition<DoubleNumber,DoubleMatrix> ans = (LUDecomposition) matrix.luDecompose(false);
		// Callers read the result by position: L first, then U.
		return new MatxList(ans.getL(),ans.getU());
	}

	/**
	 * @param matrix  matrix
	 * @return LU decomposition about of matrix
	 */
	public static MatxList lu(DoubleComplexMatrix matrix) {
		LUDecomposition<DoubleComplexNumber,DoubleComplexMatrix> ans = matrix.luDecompose(false);
		return new MatxList(ans.getL(),ans.getU());
	}

	/**
	 * @param matrix  matrix
	 * @return LU decomposition about of matrix
	 */
	public static MatxList lu_p(Matrix matrix) {
		return lu_p((DoubleMatrix) matrix);
	}

	/**
	 * @param matrix  matrix
	 * @return LU decomposition(partial pivoting) about of matrix
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static MatxList lu_p(DoubleMatrix matrix) {
		LUDecomposition<DoubleNumber,DoubleMatrix> ans = (LUDecomposition) matrix.luDecomposeWithPermutation(false);
		// The order is L, U, then the permutation P; code that indexes the list depends on it.
		return new MatxList(ans.getL(),ans.getU(),ans.getP());
	}

	/**
	 * @param matrix  matrix
	 * @return LU decomposition(partial pivoting) about of matrix
	 */
	public static MatxList lu_p(DoubleComplexMatrix matrix) {
		LUDecomposition<DoubleComplexNumber,DoubleComplexMatrix> ans = matrix.luDecomposeWithPermutation(false);
		return new MatxList(ans.getL(),ans.getU(),ans.getP());
	}

}
