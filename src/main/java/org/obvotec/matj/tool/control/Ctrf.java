/*
 * Wraps the same-named ctrf routine in the tool.control package for matrices A, B and C and
 * returns its result as a MatxList. Generic Matrix overloads cast to DoubleMatrix and delegate,
 * and an optional tolerance may be given as a double or a DoubleNumber.
 */
package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Ctrf {

	public static MatxList ctrf(Matrix A, Matrix B, Matrix C) {

		return ctrf((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C);
	}

	public static MatxList ctrf(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C) {

		return new MatxList(org.obvotec.tool.control.Ctrf.ctrf(A, B, C));
	}

	public static MatxList ctrf(Matrix A, Matrix B, Matrix C, double tolerance) {

		return ctrf((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, tolerance);
	}

	/**
	 * A primitive tolerance is boxed into a DoubleNumber, so both tolerance forms reach the same
	 * library call.
	 */
	public static MatxList ctrf(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, double tolerance) {

		return ctrf(A, B, C, new DoubleNumber(tolerance));
	}

	public static MatxList ctrf(Matrix A, Matrix B, Matrix C, DoubleNumber tolerance) {

		return ctrf((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, tolerance);
	}

	public static MatxList ctrf(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleNumber tolerance) {

		return new MatxList(org.obvotec.tool.control.Ctrf.ctrf(A, B, C, tolerance));
	}

}
