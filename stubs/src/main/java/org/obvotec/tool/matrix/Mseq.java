/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Mseq {

	/** Feedback taps of a maximum-length shift register, for orders 2 to 32. */
	private static final int[][] TAPS = {{}, {}, {2, 1}, {3, 2}, {4, 3}, {5, 3}, {6, 5}, {7, 6}, {8, 6, 5, 4}, {9, 5},
			{10, 7}, {11, 9}, {12, 6, 4, 1}, {13, 4, 3, 1}, {14, 5, 3, 1}, {15, 14}, {16, 15, 13, 4}, {17, 14}, {18, 11},
			{19, 6, 2, 1}, {20, 17}, {21, 19}, {22, 21}, {23, 18}, {24, 23, 22, 17}, {25, 22}, {26, 6, 2, 1},
			{27, 5, 2, 1}, {28, 25}, {29, 27}, {30, 6, 4, 1}, {31, 28}, {32, 22, 2, 1}};

	/** Maximum-length sequence (M-sequence) of order n: 2^n - 1 values 0 and 1 (row vector). */
	public static DoubleMatrix mseq(int n) {
		return mseq(n, 1);
	}

	/** M-sequence of order n with every value held for smp samples: (2^n - 1)*smp values. */
	public static DoubleMatrix mseq(int n, int smp) {
		if (n < 2 || n >= TAPS.length) {
			throw new IllegalArgumentException("mseq: the order must be from 2 to " + (TAPS.length - 1));
		}
		int length = (1 << n) - 1;
		boolean[] register = new boolean[n];
		java.util.Arrays.fill(register, true);
		double[] x = new double[length * smp];
		for (int k = 0; k < length; k++) {
			double bit = register[n - 1] ? 1 : 0;
			for (int s = 0; s < smp; s++) {
				x[k * smp + s] = bit;
			}
			boolean feedback = false;
			for (int t : TAPS[n]) {
				feedback ^= register[t - 1];
			}
			System.arraycopy(register, 0, register, 1, n - 1);
			register[0] = feedback;
		}
		return Elements.row(x);
	}
}
