/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Joins two state-space models side by side: state [x1; x2], input [u1; u2], output [y1; y2], so
 * that every matrix of the result is block diagonal: {A, B, C, D}.
 */
public class Augment {

	public static Object[] augment(DoubleMatrix a1, DoubleMatrix b1, DoubleMatrix c1, DoubleMatrix d1, DoubleMatrix a2, DoubleMatrix b2, DoubleMatrix c2, DoubleMatrix d2) {
		return new Object[] {blockDiagonal(a1, a2), blockDiagonal(b1, b2), blockDiagonal(c1, c2), blockDiagonal(d1, d2)};
	}
}
