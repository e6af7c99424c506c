package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * Wraps the control library's continuous-to-discrete conversion so its result is returned as a
 * MatxList.
 */
public class C2d {

	/**
	 * 
	 * @param A 連続系システムの係数行列A
	 * @param B 連続系システムの係数行列B
	 * @param dt サンプリングタイム
	 * @return 離散系システムの係数行列. Ad, Bdの順に格納しています．
	 */
	public static MatxList c2d(Matrix A, Matrix B, double dt) {
		// The double sampling time is boxed into a DoubleNumber, so all four overloads end in the
		// library call with a DoubleNumber.
		return c2d(A, B, new DoubleNumber(dt));
	}

	/**
	 * 
	 * @param A 連続系システムの係数行列A
	 * @param B 連続系システムの係数行列B
	 * @param dt サンプリングタイム
	 * @return 離散系システムの係数行列. Ad, Bdの順に格納しています．
	 */
	public static MatxList c2d(DoubleMatrix A, DoubleMatrix B, double dt) {
		return c2d(A, B, new DoubleNumber(dt));
	}

	/**
	 * 
	 * @param A 連続系システムの係数行列A
	 * @param B 連続系システムの係数行列B
	 * @param dt サンプリングタイム
	 * @return 離散系システムの係数行列. Ad, Bdの順に格納しています．
	 */
	public static MatxList c2d(Matrix A, Matrix B, DoubleNumber dt) {
		// A and B must already be DoubleMatrix instances, otherwise ClassCastException is thrown.
		return new MatxList(org.obvotec.tool.control.C2d.c2d((DoubleMatrix) A, (DoubleMatrix) B, dt));
	}

	/**
	 * 
	 * @param A 連続系システムの係数行列A
	 * @param B 連続系システムの係数行列B
	 * @param dt サンプリングタイム
	 * @return 離散系システムの係数行列. Ad, Bdの順に格納しています．
	 */
	public static MatxList c2d(DoubleMatrix A, DoubleMatrix B, DoubleNumber dt) {
		return new MatxList(org.obvotec.tool.control.C2d.c2d(A, B, dt));
	}
}
