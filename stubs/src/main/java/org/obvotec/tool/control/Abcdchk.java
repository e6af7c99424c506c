/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.Matrix;

public class Abcdchk {

	public static String abcdchk(Matrix<?, ?> a) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static String abcdchk(Matrix<?, ?> a, Matrix<?, ?> b) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static String abcdchk(Matrix<?, ?> a, Matrix<?, ?> b, Matrix<?, ?> c) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static String abcdchk(Matrix<?, ?> a, Matrix<?, ?> b, Matrix<?, ?> c, Matrix<?, ?> d) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
