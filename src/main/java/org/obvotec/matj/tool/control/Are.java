package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * 
 * 連続時間LTIシステムのリカッチ方程式を解きます.
 *   A'X + XA - XRX + Q = 0  を解く.
 *   
 *   返り値Y(P_ini)からX=(X+Y)/2が解.
 *
 */
public class Are {
	/**
	 * @param A
	 * @param R
	 * @param Q
	 * @return リカッチ方程式の解を次の収束反復で求める
	 */
	public static DoubleMatrix are(Matrix A, Matrix R, Matrix Q){
		// Any argument that is not a DoubleMatrix throws ClassCastException before solving.
		return are((DoubleMatrix) A, (DoubleMatrix) R, (DoubleMatrix) Q);
	}
	
	/**
	 * @param A
	 * @param R
	 * @param Q
	 * @return リカッチ方程式の解を次の収束反復で求める
	 */
	public static DoubleMatrix are(DoubleMatrix A, DoubleMatrix R, DoubleMatrix Q){
		// Delegates unchanged to the control-package solver; no iteration happens in this class.
		return org.obvotec.tool.control.Are.are(A, R, Q);
	}
	
	/**
	 * @param A
	 * @param R
	 * @param Q
	 * @param tolerance
	 * @return 許容誤差を指定
	 */
	public static DoubleMatrix are(Matrix A, Matrix R, Matrix Q, double tolerance){
		// Same cast rule, and the tolerance passes through untouched.
		return are((DoubleMatrix) A, (DoubleMatrix) R, (DoubleMatrix) Q, tolerance);
	}
	
	/**
	 * @param A
	 * @param R
	 * @param Q
	 * @param tolerance
	 * @return 許容誤差を指定
	 */
	public static DoubleMatrix are(DoubleMatrix A, DoubleMatrix R, DoubleMatrix Q, double tolerance){
		// The double tolerance is forwarded as given, with no range check here.
		return org.obvotec.tool.control.Are.are(A, R, Q, tolerance);
	}
	
	/**
	 * @param A
	 * @param R
	 * @param Q
	 * @param tolerance
	 * @return 許容誤差をDoubleNumber型, または最初のx行列から指定したい場合は零行列を第2引数にもつ.
	 * <br/><b>> matj.are(A,R,Q,matxTolerance);  % 第2引数は零行列</b>
	 */
	public static DoubleMatrix are(Matrix A, Matrix R, Matrix Q, DoubleNumber tolerance){
		// Same cast rule. The DoubleNumber tolerance is not converted.
		return are((DoubleMatrix) A, (DoubleMatrix) R, (DoubleMatrix) Q, tolerance);
	}
	
	/**
	 * @param A
	 * @param R
	 * @param Q
	 * @param tolerance
	 * @return 許容誤差をDoubleNumber型, または最初のx行列から指定したい場合は零行列を第2引数にもつ.
	 * <br/><b>> matj.are(A,R,Q,matxTolerance);  % 第2引数は零行列</b>
	 */
	public static DoubleMatrix are(DoubleMatrix A, DoubleMatrix R, DoubleMatrix Q, DoubleNumber tolerance){
		// The DoubleNumber tolerance goes to the callee as is, and any zero-matrix handling
		// happens there.
		return org.obvotec.tool.control.Are.are(A, R, Q, tolerance);
	}
}
