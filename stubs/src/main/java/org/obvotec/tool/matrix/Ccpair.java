/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import java.util.ArrayList;
import java.util.List;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;

public class Ccpair {

	/** Default tolerance, relative to the magnitude of each value. */
	private static final double DELTA = 100 * Math.ulp(1.0);

	/** Sorts into complex conjugate pairs with the default tolerance. */
	public static DoubleComplexMatrix ccpair(DoubleComplexMatrix ab) {
		return ccpair(ab, DELTA);
	}

	/**
	 * Sorts the values of a vector into complex conjugate pairs: the pairs first, in increasing
	 * order of the real part, each as (x - yi, x + yi), then the real values in increasing order.
	 * A value counts as real when its imaginary part is within delta*|value|, and then its
	 * imaginary part is dropped; two values pair when they are conjugate within delta*|value|.
	 *
	 * @throws IllegalArgumentException when a complex value has no conjugate partner
	 */
	public static DoubleComplexMatrix ccpair(DoubleComplexMatrix ab, double delta) {
		double[] re = Elements.toVector(ab.getRealPart());
		double[] im = Elements.toVector(ab.getImaginaryPart());
		List<double[]> reals = new ArrayList<double[]>();
		List<double[]> complex = new ArrayList<double[]>();
		for (int i = 0; i < re.length; i++) {
			if (Math.abs(im[i]) <= delta * Math.hypot(re[i], im[i])) {
				reals.add(new double[] {re[i], 0});
			} else {
				complex.add(new double[] {re[i], im[i]});
			}
		}
		complex.sort((p, q) -> Double.compare(p[0], q[0]));
		List<double[]> sorted = new ArrayList<double[]>();
		while (!complex.isEmpty()) {
			double[] z = complex.remove(0);
			int partner = -1;
			double tol = delta * Math.hypot(z[0], z[1]);
			for (int j = 0; j < complex.size() && partner < 0; j++) {
				double[] w = complex.get(j);
				if (Math.abs(w[0] - z[0]) <= tol && Math.abs(w[1] + z[1]) <= tol) {
					partner = j;
				}
			}
			if (partner < 0) {
				throw new IllegalArgumentException("ccpair: complex values can not be paired");
			}
			double[] w = complex.remove(partner);
			sorted.add(z[1] < 0 ? z : w);
			sorted.add(z[1] < 0 ? w : z);
		}
		reals.sort((p, q) -> Double.compare(p[0], q[0]));
		sorted.addAll(reals);
		double[] outRe = new double[sorted.size()];
		double[] outIm = new double[sorted.size()];
		for (int i = 0; i < outRe.length; i++) {
			outRe[i] = sorted.get(i)[0];
			outIm[i] = sorted.get(i)[1];
		}
		boolean column = ab.getColumnSize() == 1 && ab.getRowSize() > 1;
		if (column) {
			return Elements.complex(Elements.transpose(new double[][] {outRe}), Elements.transpose(new double[][] {outIm}));
		}
		return Elements.complex(new double[][] {outRe}, new double[][] {outIm});
	}
}
