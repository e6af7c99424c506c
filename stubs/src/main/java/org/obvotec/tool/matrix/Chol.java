/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.apache.commons.math3.linear.CholeskyDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Chol {

	/** Upper triangular R with R'*R = x (x symmetric positive definite). */
	public static DoubleMatrix chol(DoubleMatrix x) {
		CholeskyDecomposition c = new CholeskyDecomposition(MatrixUtils.createRealMatrix(Elements.toArray(x)));
		return Elements.matrix(c.getLT().getData());
	}
}
