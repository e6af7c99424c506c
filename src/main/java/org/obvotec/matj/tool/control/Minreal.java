package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * ループ解析やMIMOシステムの解析や最適制御のためのツール群です。
 * 
 */
public class Minreal {

	/**
	 * <p>
	 * <code>MATLAB : [Ar,Br,Cr,Dr]=minreal(A,B,C,D)</code>
	 * </p>
	 * <p>
	 * を用いて既約最小実現（可制御/可観測部分システム）を求める。（出力がmatx型）
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @return [Ar, Br, Cr, Dr]=minreal(A,B,C,D)
	 */
	public static MatxList minreal(Matrix A, Matrix B, Matrix C, Matrix D) {
		// Each argument must really be a DoubleMatrix; any other Matrix type fails here with a
		// ClassCastException. The casts make the call go to the DoubleMatrix overload below
		// instead of back into this method.
		return minreal((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
	}

	/**
	 * <p>
	 * <code>MATLAB : [Ar,Br,Cr,Dr]=minreal(A,B,C,D)</code>
	 * </p>
	 * <p>
	 * を用いて既約最小実現（可制御/可観測部分システム）を求める。（出力がmatx型）
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @return [Ar, Br, Cr, Dr]=minreal(A,B,C,D)
	 */
	public static MatxList minreal(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) {
		// The library result is wrapped in a MatxList, so the four reduced matrices come back as
		// one list in the order the library returns them.
		return new MatxList(org.obvotec.tool.control.Minreal.minreal(A, B, C, D));
	}

	/***
	 * <p>
	 * <code>MATLAB : [Ar,Br,Cr,Dr]=minreal(A,B,C,D,tol)</code>
	 * </p>
	 * <p>
	 * を用いて既約最小実現（可制御/可観測部分システム）を指定した許容値を用いて求める。（出力がmatx型）
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param tolerance
	 * @return [Ar, Br, Cr, Dr]=minreal(A,B,C,D,tol)
	 */
	public static MatxList minreal(Matrix A, Matrix B, Matrix C, Matrix D, double tolerance) {
		// The double tolerance is passed on unchanged. Only the matrices are narrowed to
		// DoubleMatrix, with the same ClassCastException for other element types.
		return minreal((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, tolerance);
	}

	/***
	 * <p>
	 * <code>MATLAB : [Ar,Br,Cr,Dr]=minreal(A,B,C,D,tol)</code>
	 * </p>
	 * <p>
	 * を用いて既約最小実現（可制御/可観測部分システム）を指定した許容値を用いて求める。（出力がmatx型）
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param tolerance
	 * @return [Ar, Br, Cr, Dr]=minreal(A,B,C,D,tol)
	 */
	public static MatxList minreal(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, double tolerance) {
		// The tolerance is passed to the library as given; this wrapper neither checks its sign
		// nor checks for zero.
		return new MatxList(org.obvotec.tool.control.Minreal.minreal(A, B, C, D, tolerance));
	}

	/***
	 * <p>
	 * <code>MATLAB : [Ar,Br,Cr,Dr]=minreal(A,B,C,D,tol)</code>
	 * </p>
	 * <p>
	 * を用いて既約最小実現（可制御/可観測部分システム）を指定した許容値を用いて求める。（出力がmatx型）
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param tolerance
	 * @return [Ar, Br, Cr, Dr]=minreal(A,B,C,D,tol)
	 */
	public static MatxList minreal(Matrix A, Matrix B, Matrix C, Matrix D, DoubleNumber tolerance) {
		// Same narrowing as the other Matrix overloads. The DoubleNumber tolerance already has the
		// type the DoubleMatrix overload expects.
		return minreal((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, tolerance);
	}

	/***
	 * <p>
	 * <code>MATLAB : [Ar,Br,Cr,Dr]=minreal(A,B,C,D,tol)</code>
	 * </p>
	 * <p>
	 * を用いて既約最小実現（可制御/可観測部分システム）を指定した許容値を用いて求める。（出力がmatx型）
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param tolerance
	 * @return [Ar, Br, Cr, Dr]=minreal(A,B,C,D,tol)
	 */
	public static MatxList minreal(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleNumber tolerance) {
		// Same wrapping as the double-tolerance overload. Only the tolerance type differs.
		return new MatxList(org.obvotec.tool.control.Minreal.minreal(A, B, C, D, tolerance));
	}

	/**
	 * <p>
	 * <code>MATLAB : [Ar,Br,Cr,Dr]=minreal(A,B,C,D,tol,check)</code>
	 * </p>
	 * <p>
	 * を用いて既約最小実現（可制御/可観測部分システム）を指定した許容値を用いて求める。（出力がmatx型）
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param tolerance
	 * @param order
	 * @return [Ar, Br, Cr, Dr]=minreal(A,B,C,D,tol,check)
	 */
	public static MatxList minreal(Matrix A, Matrix B, Matrix C, Matrix D, double tolerance, int order) {
		// The documentation calls order the MATLAB check argument. It is forwarded as is, together
		// with the tolerance.
		return minreal((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, tolerance, order);
	}

	/**
	 * <p>
	 * <code>MATLAB : [Ar,Br,Cr,Dr]=minreal(A,B,C,D,tol,check)</code>
	 * </p>
	 * <p>
	 * を用いて既約最小実現（可制御/可観測部分システム）を指定した許容値を用いて求める。（出力がmatx型）
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param tolerance
	 * @param order
	 * @return [Ar, Br, Cr, Dr]=minreal(A,B,C,D,tol,check)
	 */
	public static MatxList minreal(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, double tolerance, int order) {
		// Both tolerance and order go to the library unchanged, and the result list is wrapped
		// like the other overloads.
		return new MatxList(org.obvotec.tool.control.Minreal.minreal(A, B, C, D, tolerance, order));
	}

	/**
	 * <p>
	 * <code>MATLAB : [Ar,Br,Cr,Dr]=minreal(A,B,C,D,tol,check)</code>
	 * </p>
	 * <p>
	 * を用いて既約最小実現（可制御/可観測部分システム）を指定した許容値を用いて求める。（出力がmatx型）
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param tolerance
	 * @param order
	 * @return [Ar, Br, Cr, Dr]=minreal(A,B,C,D,tol,check)
	 */
	public static MatxList minreal(Matrix A, Matrix B, Matrix C, Matrix D, DoubleNumber tolerance, int order) {
		// The matrices are narrowed to DoubleMatrix. The DoubleNumber tolerance and the order pass
		// through untouched.
		return minreal((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, tolerance, order);
	}

	/**
	 * <p>
	 * <code>MATLAB : [Ar,Br,Cr,Dr]=minreal(A,B,C,D,tol,check)</code>
	 * </p>
	 * <p>
	 * を用いて既約最小実現（可制御/可観測部分システム）を指定した許容値を用いて求める。（出力がmatx型）
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param D
	 * @param tolerance
	 * @param order
	 * @return [Ar, Br, Cr, Dr]=minreal(A,B,C,D,tol,check)
	 */
	public static MatxList minreal(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleNumber tolerance, int order) {
		// This is the most general overload; every tolerance-and-order path ends here.
		return new MatxList(org.obvotec.tool.control.Minreal.minreal(A, B, C, D, tolerance, order));
	}
}
