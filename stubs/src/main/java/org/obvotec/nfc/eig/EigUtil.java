/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Array helpers shared by the decompositions of this package: conversion, plane rotations and
 * Householder reflections (all 0-based).
 */
final class EigUtil {

	/** Relative machine precision. */
	static final double EPS = Math.ulp(1.0);

	private EigUtil() {
	}

	static double[][] toArray(DoubleMatrix a) {
		double[][] x = new double[a.getRowSize()][a.getColumnSize()];
		for (int i = 0; i < x.length; i++) {
			for (int j = 0; j < x[i].length; j++) {
				x[i][j] = a.getDoubleElement(i + 1, j + 1);
			}
		}
		return x;
	}

	static DoubleMatrix toMatrix(double[][] x) {
		return new DoubleMatrix(x.length, x.length == 0 ? 0 : x[0].length, x);
	}

	static double[][] identity(int n) {
		double[][] x = new double[n][n];
		for (int i = 0; i < n; i++) {
			x[i][i] = 1;
		}
		return x;
	}

	static double frobeniusNorm(double[][] x) {
		double s = 0;
		for (double[] row : x) {
			for (double v : row) {
				s += v * v;
			}
		}
		return Math.sqrt(s);
	}

	/** Rows i, j of x become (c*xi + s*xj, -s*xi + c*xj). */
	static void rotateRows(double[][] x, int i, int j, double c, double s) {
		for (int k = 0; k < x[i].length; k++) {
			double a = x[i][k];
			double b = x[j][k];
			x[i][k] = c * a + s * b;
			x[j][k] = -s * a + c * b;
		}
	}

	/** Columns i, j of x become (c*xi + s*xj, -s*xi + c*xj). */
	static void rotateColumns(double[][] x, int i, int j, double c, double s) {
		for (double[] row : x) {
			double a = row[i];
			double b = row[j];
			row[i] = c * a + s * b;
			row[j] = -s * a + c * b;
		}
	}

	/**
	 * Turns v into the vector of the reflection I - 2vv'/v'v that maps the original v onto a
	 * multiple of its element k (its other elements become zero). Returns false when nothing is to
	 * be done (those other elements are already zero).
	 */
	static boolean householder(double[] v, int k) {
		double rest = 0;
		for (int i = 0; i < v.length; i++) {
			if (i != k) {
				rest += v[i] * v[i];
			}
		}
		if (rest == 0) {
			return false;
		}
		double norm = Math.sqrt(rest + v[k] * v[k]);
		v[k] += v[k] >= 0 ? norm : -norm;
		return true;
	}

	/** x = P x on the rows k, k+1, ... of x, P the reflection of v. */
	static void reflectRows(double[][] x, int k, double[] v) {
		double vv = dot(v, v);
		for (int c = 0; c < x[k].length; c++) {
			double s = 0;
			for (int i = 0; i < v.length; i++) {
				s += v[i] * x[k + i][c];
			}
			s = 2 * s / vv;
			for (int i = 0; i < v.length; i++) {
				x[k + i][c] -= s * v[i];
			}
		}
	}

	/** x = x P on the columns k, k+1, ... of x, P the reflection of v. */
	static void reflectColumns(double[][] x, int k, double[] v) {
		double vv = dot(v, v);
		for (double[] row : x) {
			double s = 0;
			for (int i = 0; i < v.length; i++) {
				s += v[i] * row[k + i];
			}
			s = 2 * s / vv;
			for (int i = 0; i < v.length; i++) {
				row[k + i] -= s * v[i];
			}
		}
	}

	private static double dot(double[] a, double[] b) {
		double s = 0;
		for (int i = 0; i < a.length; i++) {
			s += a[i] * b[i];
		}
		return s;
	}
}
