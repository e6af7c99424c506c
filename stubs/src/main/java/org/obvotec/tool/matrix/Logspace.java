/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Logspace {

	/** 50 points from 10^x1 to 10^x2, equally spaced on a log scale (row vector). */
	public static DoubleMatrix logspace(double x1, double x2) {
		return logspace(x1, x2, 50);
	}

	/** splitSize points from 10^x1 to 10^x2, equally spaced on a log scale (row vector). */
	public static DoubleMatrix logspace(double x1, double x2, int splitSize) {
		double[] v = Linspace.points(x1, x2, splitSize);
		for (int i = 0; i < v.length; i++) {
			v[i] = Math.pow(10, v[i]);
		}
		return Elements.row(v);
	}
}
