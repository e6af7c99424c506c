/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;

/**
 * A linear time-invariant system, kept as given: a state-space model (A, B, C, D) or a transfer
 * function matrix G(s). Made by DoubleLinearSystemFactory.
 */
public class DoubleLinearSystem {

	private final DoubleMatrix[] abcd;

	private final DoubleRationalPolynomialMatrix g;

	DoubleLinearSystem(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		this.abcd = new DoubleMatrix[] {a, b, c, d};
		this.g = null;
	}

	DoubleLinearSystem(DoubleRationalPolynomialMatrix g) {
		this.abcd = null;
		this.g = g;
	}

	int getInputSize() {
		return abcd == null ? g.getColumnSize() : abcd[3].getColumnSize();
	}

	int getOutputSize() {
		return abcd == null ? g.getRowSize() : abcd[3].getRowSize();
	}

	/** The frequency response G(iw) as {re, im} (outputs x inputs arrays). */
	double[][][] response(double w) {
		if (abcd != null) {
			return ControlSupport.response(abcd[0], abcd[1], abcd[2], abcd[3], w);
		}
		int p = g.getRowSize();
		int m = g.getColumnSize();
		double[][][] r = new double[2][p][m];
		for (int i = 0; i < p; i++) {
			for (int j = 0; j < m; j++) {
				double[] v = evaluate(g.getElement(i + 1, j + 1), w);
				r[0][i][j] = v[0];
				r[1][i][j] = v[1];
			}
		}
		return r;
	}
}
