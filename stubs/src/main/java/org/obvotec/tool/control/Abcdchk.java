/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.Matrix;

/**
 * Checks the matrices of a state-space model x' = Ax + Bu, y = Cx + Du: inconsistent sizes throw
 * IllegalArgumentException; otherwise the result is "実数" (real) when all the matrices are real
 * and "複素数" (complex) when one of them is complex. Empty matrices are not checked.
 */
public class Abcdchk {

	private static final String REAL = "実数";

	private static final String COMPLEX = "複素数";

	public static String abcdchk(Matrix<?, ?> a) {
		return abcdchk(a, null, null, null);
	}

	public static String abcdchk(Matrix<?, ?> a, Matrix<?, ?> b) {
		return abcdchk(a, b, null, null);
	}

	public static String abcdchk(Matrix<?, ?> a, Matrix<?, ?> b, Matrix<?, ?> c) {
		return abcdchk(a, b, c, null);
	}

	public static String abcdchk(Matrix<?, ?> a, Matrix<?, ?> b, Matrix<?, ?> c, Matrix<?, ?> d) {
		if (a.getRowSize() != a.getColumnSize()) {
			throw new IllegalArgumentException("abcdchk: the A matrix must be square");
		}
		int n = a.isEmpty() ? 0 : a.getRowSize();
		if (given(b) && b.getRowSize() != n) {
			throw new IllegalArgumentException("abcdchk: the A and B matrices must have the same number of rows");
		}
		if (given(c) && c.getColumnSize() != n) {
			throw new IllegalArgumentException("abcdchk: the A and C matrices must have the same number of columns");
		}
		if (given(d) && given(b) && d.getColumnSize() != b.getColumnSize()) {
			throw new IllegalArgumentException("abcdchk: the B and D matrices must have the same number of columns");
		}
		if (given(d) && given(c) && d.getRowSize() != c.getRowSize()) {
			throw new IllegalArgumentException("abcdchk: the C and D matrices must have the same number of rows");
		}
		for (Matrix<?, ?> m : new Matrix<?, ?>[] {a, b, c, d}) {
			if (m != null && m.isComplex()) {
				return COMPLEX;
			}
		}
		return REAL;
	}

	private static boolean given(Matrix<?, ?> m) {
		return m != null && !m.isEmpty();
	}
}
