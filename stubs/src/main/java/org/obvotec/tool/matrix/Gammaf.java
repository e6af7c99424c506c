/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.apache.commons.math3.special.Gamma;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxRealArray;

public class Gammaf {

	/** Gamma function of every element. */
	public static DoubleMatrix gammaf(MatxRealArray a) {
		return Gammac.gammac(a);
	}

	/**
	 * Incomplete gamma function P(a, x), element by element (a 1x1 argument goes with every element
	 * of the other).
	 */
	public static DoubleMatrix gammaf(MatxRealArray a, MatxRealArray x) {
		boolean scalarA = a.getRowSize() * a.getColumnSize() == 1;
		boolean scalarX = x.getRowSize() * x.getColumnSize() == 1;
		DoubleMatrix shape = scalarA ? x : a;
		double[][] v = new double[shape.getRowSize()][shape.getColumnSize()];
		for (int i = 1; i <= v.length; i++) {
			for (int j = 1; j <= v[i - 1].length; j++) {
				double ai = scalarA ? a.getDoubleElement(1, 1) : a.getDoubleElement(i, j);
				double xi = scalarX ? x.getDoubleElement(1, 1) : x.getDoubleElement(i, j);
				v[i - 1][j - 1] = Gamma.regularizedGammaP(ai, xi);
			}
		}
		return Elements.matrix(v);
	}
}
