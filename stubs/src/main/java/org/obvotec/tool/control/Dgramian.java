/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * The discrete-time controllability gramian W = sum A^k B B' A'^k, the solution of the Lyapunov
 * equation W = A W A' + B B' (solved as the linear system of its n^2 elements).
 */
public class Dgramian {

	public static DoubleMatrix dgramian(DoubleMatrix a, DoubleMatrix b) {
		int n = order(a);
		double[][] x = array(a);
		double[][] k = new double[n * n][n * n];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				for (int p = 0; p < n; p++) {
					for (int q = 0; q < n; q++) {
						k[i * n + j][p * n + q] = (i == p && j == q ? 1 : 0) - x[i][p] * x[j][q];
					}
				}
			}
		}
		DoubleMatrix bb = mul(b, tr(b));
		double[][] r = new double[n * n][1];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				r[i * n + j][0] = bb.getDoubleElement(i + 1, j + 1);
			}
		}
		DoubleMatrix v = solve(matrix(k), matrix(r));
		double[][] w = new double[n][n];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				w[i][j] = v.getDoubleElement(i * n + j + 1);
			}
		}
		return symmetric(matrix(w));
	}
}
