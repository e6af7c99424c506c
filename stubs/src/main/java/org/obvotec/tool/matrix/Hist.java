/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Hist {

	/** Histogram of all elements in 10 bins. */
	public static Object[] hist(DoubleMatrix y) {
		return hist(y, 10);
	}

	/**
	 * Histogram of all elements in binSize equal bins between the smallest and the largest
	 * element.
	 *
	 * @return {counts, bin centres}, both row vectors
	 */
	public static Object[] hist(DoubleMatrix y, int binSize) {
		double[] v = Elements.toVector(y);
		double[] centres = centres(v, binSize);
		return new Object[] {Elements.row(count(v, centres)), Elements.row(centres)};
	}

	/** Histogram of each column in 10 bins. */
	public static Object[] histColumnWise(DoubleMatrix y) {
		return histColumnWise(y, 10);
	}

	/**
	 * Histogram of each column; the bins are common to all columns.
	 *
	 * @return {counts (binSize x columns), bin centres (column vector)}
	 */
	public static Object[] histColumnWise(DoubleMatrix y, int binSize) {
		double[][] columns = Elements.transpose(Elements.toArray(y));
		double[] centres = centres(Elements.toVector(y), binSize);
		double[][] counts = new double[columns.length][];
		for (int j = 0; j < columns.length; j++) {
			counts[j] = count(columns[j], centres);
		}
		return new Object[] {Elements.matrix(Elements.transpose(counts)), Elements.column(centres)};
	}

	/** Histogram of each row in 10 bins. */
	public static Object[] histRowWise(DoubleMatrix y) {
		return histRowWise(y, 10);
	}

	/**
	 * Histogram of each row; the bins are common to all rows.
	 *
	 * @return {counts (rows x binSize), bin centres (row vector)}
	 */
	public static Object[] histRowWise(DoubleMatrix y, int binSize) {
		double[][] rows = Elements.toArray(y);
		double[] centres = centres(Elements.toVector(y), binSize);
		double[][] counts = new double[rows.length][];
		for (int i = 0; i < rows.length; i++) {
			counts[i] = count(rows[i], centres);
		}
		return new Object[] {Elements.matrix(counts), Elements.row(centres)};
	}

	private static double[] centres(double[] v, int bins) {
		double min = Double.POSITIVE_INFINITY;
		double max = Double.NEGATIVE_INFINITY;
		for (double e : v) {
			min = Math.min(min, e);
			max = Math.max(max, e);
		}
		if (v.length == 0) {
			min = 0;
			max = 1;
		}
		if (min == max) {
			min = min - Math.floor(bins / 2.0) - 0.5;
			max = max + Math.ceil(bins / 2.0) - 0.5;
		}
		double width = (max - min) / bins;
		double[] c = new double[bins];
		for (int k = 0; k < bins; k++) {
			c[k] = min + (k + 0.5) * width;
		}
		return c;
	}

	/** Counts per bin; a value on the edge between two bins goes to the upper one. */
	private static double[] count(double[] v, double[] centres) {
		int bins = centres.length;
		double[] n = new double[bins];
		for (double e : v) {
			int k = 0;
			while (k < bins - 1 && e >= (centres[k] + centres[k + 1]) / 2) {
				k++;
			}
			n[k]++;
		}
		return n;
	}
}
