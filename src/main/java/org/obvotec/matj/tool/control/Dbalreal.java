/*
 * Casts A, B and C to DoubleMatrix where needed, calls the same-named routine in the tool.control
 * package, and returns its result wrapped in a MatxList.
 */
package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

public class Dbalreal {

	public static MatxList dbalreal(Matrix A, Matrix B, Matrix C) {

		return dbalreal((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C);
	}

	public static MatxList dbalreal(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C) {

		return new MatxList(org.obvotec.tool.control.Dbalreal.dbalreal(A, B, C));
	}
}
