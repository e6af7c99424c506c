/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * The transfer function from the input inputNumber to the output outputNumber (1-based, both 1 by
 * default): its numerator (as in Ss2tf) over det(sI - A), not reduced.
 */
public class Ss2tfn {

	public static DoubleRationalPolynomial ss2tfn(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		return ss2tfn(a, b, c, d, 1, 1);
	}

	public static DoubleRationalPolynomial ss2tfn(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int inputNumber) {
		return ss2tfn(a, b, c, d, inputNumber, 1);
	}

	public static DoubleRationalPolynomial ss2tfn(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int inputNumber, int outputNumber) {
		order(a);
		checkIndex("input number", inputNumber, d.getColumnSize());
		checkIndex("output number", outputNumber, d.getRowSize());
		double[] den = characteristic(a);
		return rational(Ss2tf.numerator(a, b, c, d, den, outputNumber, inputNumber), den);
	}
}
