/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import java.util.List;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;

public class Vchop {

	/**
	 * Cuts pieces out of a vector: piece i holds the elements of x at the (1-based) indices of the
	 * i-th index vector, shaped like x.
	 *
	 * @return the pieces
	 */
	public static Object[] vchop(DoubleMatrix x, List<IntMatrix> matrixList) {
		double[] v = Elements.toVector(x);
		Object[] pieces = new Object[matrixList.size()];
		for (int p = 0; p < pieces.length; p++) {
			IntMatrix index = matrixList.get(p);
			double[] piece = new double[index.getRowSize() * index.getColumnSize()];
			for (int i = 0; i < piece.length; i++) {
				piece[i] = v[index.getIntElement(i + 1) - 1];
			}
			pieces[p] = Elements.vectorLike(piece, x);
		}
		return pieces;
	}
}
