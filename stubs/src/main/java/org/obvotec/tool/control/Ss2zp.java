/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * Zeros, poles and gains {z, p, k} of the transfer functions from one input (the first, or the
 * given input number, 1-based) to every output: column i of z holds the zeros of output i (the
 * roots of its numerator as in Ss2tf; columns with fewer zeros are filled with Inf), p the
 * eigenvalues of A (a column), and k (p x 1) the leading coefficients of the numerators.
 */
public class Ss2zp {

	public static Object[] ss2zp(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		return ss2zp(a, b, c, d, 1);
	}

	public static Object[] ss2zp(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int inputNumber) {
		int n = order(a);
		checkIndex("input number", inputNumber, d.getColumnSize());
		int p = d.getRowSize();
		double[] den = characteristic(a);
		DoubleComplexMatrix[] zeros = new DoubleComplexMatrix[p];
		double[] k = new double[p];
		int rows = 0;
		for (int i = 0; i < p; i++) {
			double[] num = trim(Ss2tf.numerator(a, b, c, d, den, i + 1, inputNumber));
			k[i] = num[num.length - 1];
			zeros[i] = polynomial(num).getRoots();
			rows = Math.max(rows, zeros[i].getRowSize());
		}
		DoubleComplexNumber[][] z = new DoubleComplexNumber[rows][p];
		for (int i = 0; i < p; i++) {
			for (int r = 0; r < rows; r++) {
				z[r][i] = r < zeros[i].getRowSize() ? zeros[i].getElement(r + 1, 1) : new DoubleComplexNumber(Double.POSITIVE_INFINITY, 0);
			}
		}
		DoubleComplexMatrix poles = n == 0 ? new DoubleComplexMatrix(new double[0]) : a.eigenValue();
		return new Object[] {new DoubleComplexMatrix(rows, p, z), poles, column(k)};
	}

	/** The coefficients without the zero leading ones. */
	private static double[] trim(double[] c) {
		int n = c.length;
		while (n > 1 && c[n - 1] == 0) {
			n--;
		}
		return java.util.Arrays.copyOf(c, n);
	}
}
