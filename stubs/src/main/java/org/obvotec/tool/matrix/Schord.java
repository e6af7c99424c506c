/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;

public class Schord {

	/**
	 * Reorders a Schur decomposition Ui*Ti*Ui' of an upper triangular Ti so that the diagonal
	 * elements come in increasing order of k (k(i) belongs to Ti(i, i)); Uo*To*Uo' = Ui*Ti*Ui'.
	 * Adjacent diagonal elements are swapped by plane rotations.
	 *
	 * @return {Uo, To}
	 */
	public static Object[] schord(DoubleMatrix ui, DoubleMatrix ti, IntMatrix k) {
		double[][] u = Elements.toArray(ui);
		double[][] t = Elements.toArray(ti);
		int n = t.length;
		int[] key = new int[n];
		for (int i = 0; i < n; i++) {
			key[i] = k.getIntElement(i + 1);
		}
		boolean swapped = true;
		while (swapped) {
			swapped = false;
			for (int i = 0; i < n - 1; i++) {
				if (key[i] > key[i + 1]) {
					swap(u, t, i);
					int e = key[i];
					key[i] = key[i + 1];
					key[i + 1] = e;
					swapped = true;
				}
			}
		}
		return new Object[] {Elements.matrix(u), Elements.matrix(t)};
	}

	/** Swaps t(i, i) and t(i+1, i+1) by the rotation whose first column is the eigenvector of t(i+1, i+1). */
	private static void swap(double[][] u, double[][] t, int i) {
		double a = t[i][i];
		double c = t[i + 1][i + 1];
		double b = t[i][i + 1];
		if (a == c) {
			return;
		}
		double r = Math.hypot(b, c - a);
		double cs = b / r;
		double sn = (c - a) / r;
		for (int j = i; j < t.length; j++) {
			double x = t[i][j];
			double y = t[i + 1][j];
			t[i][j] = cs * x + sn * y;
			t[i + 1][j] = -sn * x + cs * y;
		}
		rotateColumns(t, i + 2, i, cs, sn);
		rotateColumns(u, u.length, i, cs, sn);
		t[i + 1][i] = 0;
	}

	/** Columns i and i+1 of the first rows rows times Q = [cs -sn; sn cs]. */
	private static void rotateColumns(double[][] a, int rows, int i, double cs, double sn) {
		for (int p = 0; p < rows; p++) {
			double x = a[p][i];
			double y = a[p][i + 1];
			a[p][i] = cs * x + sn * y;
			a[p][i + 1] = -sn * x + cs * y;
		}
	}
}
