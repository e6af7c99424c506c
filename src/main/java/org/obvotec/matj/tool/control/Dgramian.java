/*
 * Casts A and B to DoubleMatrix where needed and returns the result of the same-named tool.control
 * routine unchanged.
 */
package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

public class Dgramian {

	public static DoubleMatrix dgramian(Matrix A, Matrix B) {

		return dgramian((DoubleMatrix) A, (DoubleMatrix) B);
	}

	public static DoubleMatrix dgramian(DoubleMatrix A, DoubleMatrix B) {

		return org.obvotec.tool.control.Dgramian.dgramian(A, B);
	}

}
