/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import java.util.ArrayList;
import java.util.List;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matx.MatxList;

public class Vconnect {

	/**
	 * Joins vectors end to end; the inverse of {@link Vchop}: vchop(X, kv) gives the vectors back.
	 *
	 * @return {X, kv}: the joined vector (a column if the first vector is a column, else a row) and
	 *         a MatxList with one IntMatrix per vector, the indices of its elements in X
	 */
	public static Object[] vconnect(List<DoubleMatrix> matrixList) {
		List<Double> all = new ArrayList<Double>();
		List<IntMatrix> indices = new ArrayList<IntMatrix>();
		for (DoubleMatrix x : matrixList) {
			double[] v = Elements.toVector(x);
			int[] index = new int[v.length];
			for (int i = 0; i < v.length; i++) {
				all.add(v[i]);
				index[i] = all.size();
			}
			indices.add(new IntMatrix(index));
		}
		double[] joined = new double[all.size()];
		for (int i = 0; i < joined.length; i++) {
			joined[i] = all.get(i);
		}
		DoubleMatrix x = matrixList.isEmpty() ? Elements.row(joined) : Elements.vectorLike(joined, matrixList.get(0));
		return new Object[] {x, new MatxList(indices)};
	}
}
