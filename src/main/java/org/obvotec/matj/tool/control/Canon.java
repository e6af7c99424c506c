/*
 * Exposes the same-named routine in the tool.control package on generic matrices. Each call casts
 * A, B, C, D to DoubleMatrix where needed, passes any optional type string through unchanged, and
 * wraps the returned result in a MatxList.
 */
package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

public class Canon {

	public static MatxList canon(Matrix A, Matrix B, Matrix C, Matrix D) {

		return canon((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
	}

	public static MatxList canon(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) {

		return new MatxList(org.obvotec.tool.control.Canon.canon(A, B, C, D));
	}

	public static MatxList canon(Matrix A, Matrix B, Matrix C, Matrix D, String type) {

		return canon((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, type);
	}

	public static MatxList canon(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, String type) {

		return new MatxList(org.obvotec.tool.control.Canon.canon(A, B, C, D, type));
	}


}
