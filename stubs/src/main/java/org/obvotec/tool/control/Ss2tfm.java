/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;

/**
 * Transfer function matrix C(sI - A)^-1 B + D (p x m, or the p x 1 column of the given input
 * number, 1-based); every element is its numerator (as in Ss2tf) over det(sI - A), not reduced.
 */
public class Ss2tfm {

	public static DoubleRationalPolynomialMatrix ss2tfm(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		return matrix(a, b, c, d, 1, b.getColumnSize());
	}

	public static DoubleRationalPolynomialMatrix ss2tfm(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int inputNumber) {
		checkIndex("input number", inputNumber, b.getColumnSize());
		return matrix(a, b, c, d, inputNumber, inputNumber);
	}

	private static DoubleRationalPolynomialMatrix matrix(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int first, int last) {
		order(a);
		int p = c.getRowSize();
		double[] den = characteristic(a);
		DoubleRationalPolynomialMatrix g = new DoubleRationalPolynomialMatrix(p, last - first + 1);
		for (int j = first; j <= last; j++) {
			for (int i = 1; i <= p; i++) {
				g.setElement(i, j - first + 1, rational(Ss2tf.numerator(a, b, c, d, den, i, j), den));
			}
		}
		return g;
	}
}
