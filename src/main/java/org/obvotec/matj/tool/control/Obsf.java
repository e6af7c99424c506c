package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * ループ解析やMIMOシステムの解析や最適制御のためのツール群です。
 * 
 */
public class Obsf {

	/**
	 * MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C)
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @return MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C)
	 */
	public static MatxList obsf(Matrix A, Matrix B, Matrix C) {
		// Each argument must be a DoubleMatrix at run time. The casts send the call to the
		// DoubleMatrix overload rather than back into this one.
		return obsf((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C);
	}

	/**
	 * MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C)
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @return MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C)
	 */
	public static MatxList obsf(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C) {
		// The library result is wrapped in one MatxList, so all returned values come back together
		// in library order.
		return new MatxList(org.obvotec.tool.control.Obsf.obsf(A, B, C));
	}

	/**
	 * MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C, tol)
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param tolerance
	 * @return MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C, tol)
	 */
	public static MatxList obsf(Matrix A, Matrix B, Matrix C, double tolerance) {
		// The double tolerance is forwarded unchanged; this wrapper does not check its sign or
		// whether it is zero.
		return obsf((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, tolerance);
	}

	/**
	 * MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C, tol)
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param tolerance
	 * @return MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C, tol)
	 */
	public static MatxList obsf(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, double tolerance) {
		// The tolerance goes to the library as given, and the result is wrapped like the overload
		// without a tolerance.
		return new MatxList(org.obvotec.tool.control.Obsf.obsf(A, B, C, tolerance));
	}

	/**
	 * MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C, tol)
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param tolerance
	 * @return MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C, tol)
	 */
	public static MatxList obsf(Matrix A, Matrix B, Matrix C, DoubleNumber tolerance) {
		// Same narrowing of the matrices. The DoubleNumber tolerance already has the expected
		// type.
		return obsf((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, tolerance);
	}

	/**
	 * MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C, tol)
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param tolerance
	 * @return MATLAB : [Abar,Bbar,Cbar,T,k] = obsf(A,B,C, tol)
	 */
	public static MatxList obsf(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleNumber tolerance) {
		// Only the tolerance type differs from the double overload.
		return new MatxList(org.obvotec.tool.control.Obsf.obsf(A, B, C, tolerance));
	}
}
