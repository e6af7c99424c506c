/*
 * Forwards the five matrices A to E, with or without a tolerance, to the same-named routine in the
 * tool.control package, and returns its DoubleRationalPolynomialMatrix directly without wrapping.
 */
package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;

public class Des2tfm {

	/**
	 * Generic overloads cast every matrix to DoubleMatrix first, so an argument of any other
	 * runtime class fails with ClassCastException before the library is called.
	 */
	public static DoubleRationalPolynomialMatrix des2tfm(Matrix A, Matrix B, Matrix C, Matrix D, Matrix E, double tolerance) {

		return des2tfm((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, (DoubleMatrix) E, tolerance);
	}

	public static DoubleRationalPolynomialMatrix des2tfm(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleMatrix E, double tolerance) {

		return org.obvotec.tool.control.Des2tfm.des2tfm(A, B, C, D, E, tolerance);
	}

	public static DoubleRationalPolynomialMatrix des2tfm(Matrix A, Matrix B, Matrix C, Matrix D, Matrix E) {

		return des2tfm((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, (DoubleMatrix) E);
	}

	public static DoubleRationalPolynomialMatrix des2tfm(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, DoubleMatrix E) {

		return org.obvotec.tool.control.Des2tfm.des2tfm(A, B, C, D, E);
	}

}
