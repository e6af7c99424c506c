/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Unwrap {

	/** Unwraps phase along a row vector, otherwise down the columns; jumps over pi are corrected. */
	public static DoubleMatrix unwrap(DoubleMatrix p) {
		return unwrap(p, Math.PI);
	}

	/** Unwraps phase along a row vector, otherwise down the columns; jumps over tol are corrected. */
	public static DoubleMatrix unwrap(DoubleMatrix p, double tol) {
		if (p.getRowSize() == 1) {
			return unwrapRowWise(p, tol);
		}
		return unwrapColumnWise(p, tol);
	}

	/** Unwraps phase down each column (tolerance pi). */
	public static DoubleMatrix unwrapColumnWise(DoubleMatrix p) {
		return unwrapColumnWise(p, Math.PI);
	}

	/** Unwraps phase down each column. */
	public static DoubleMatrix unwrapColumnWise(DoubleMatrix p, double tol) {
		double[][] a = Elements.transpose(Elements.toArray(p));
		for (double[] v : a) {
			unwrap(v, tol);
		}
		return Elements.matrix(Elements.transpose(a));
	}

	/** Unwraps phase along each row (tolerance pi). */
	public static DoubleMatrix unwrapRowWise(DoubleMatrix p) {
		return unwrapRowWise(p, Math.PI);
	}

	/** Unwraps phase along each row. */
	public static DoubleMatrix unwrapRowWise(DoubleMatrix p, double tol) {
		double[][] a = Elements.toArray(p);
		for (double[] v : a) {
			unwrap(v, tol);
		}
		return Elements.matrix(a);
	}

	/**
	 * Adds multiples of 2*pi so that no step between neighbours is larger than tol (steps not
	 * larger than tol stay as they are).
	 */
	static void unwrap(double[] v, double tol) {
		double correction = 0;
		for (int i = 1; i < v.length; i++) {
			double step = v[i] - (v[i - 1] - correction);
			double wrapped = step - 2 * Math.PI * Math.floor((step + Math.PI) / (2 * Math.PI));
			if (wrapped == -Math.PI && step > 0) {
				wrapped = Math.PI;
			}
			if (Math.abs(step) >= tol) {
				correction += wrapped - step;
			}
			v[i] += correction;
		}
	}
}
