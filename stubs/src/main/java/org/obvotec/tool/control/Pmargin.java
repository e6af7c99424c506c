/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Stability margins of the open loop G(s) = N(s)/D(s): the list {gain margin [dB], phase crossover
 * frequency wgm, phase margin [deg], gain crossover frequency wpm}. With N(iw) = Nr(w) + i Ni(w)
 * and D(iw) = Dr(w) + i Di(w), the phase crossovers (G(iw) real and negative) are the positive
 * real roots of Ni Dr - Nr Di, and the gain crossovers (|G(iw)| = 1) those of Nr^2 + Ni^2 - Dr^2 -
 * Di^2, in [wmin, wmax] (default 0 and Inf); a root counts as real when its imaginary part is at
 * most the tolerance (default 1e-6) times max(1, |root|). The gain margin is -20 log10 |G(i wgm)|
 * and the phase margin 180 + arg G(i wpm) (in (-180, 180]), the one of smallest magnitude of each;
 * without a crossover the margin is Inf and its frequency NaN.
 */
public class Pmargin {

	private static final double TOLERANCE = 1.0e-6;

	public static List<DoubleNumber> pmargin(DoubleRationalPolynomial g) {
		return pmargin(g, 0, Double.POSITIVE_INFINITY, TOLERANCE);
	}

	public static List<DoubleNumber> pmargin(DoubleRationalPolynomial g, double wmin) {
		return pmargin(g, wmin, Double.POSITIVE_INFINITY, TOLERANCE);
	}

	public static List<DoubleNumber> pmargin(DoubleRationalPolynomial g, double wmin, double wmax) {
		return pmargin(g, wmin, wmax, TOLERANCE);
	}

	public static List<DoubleNumber> pmargin(DoubleRationalPolynomial g, double wmin, double wmax, double tolerance) {
		double[][] crossovers = crossovers(g, wmin, wmax, tolerance);
		double gm = Double.POSITIVE_INFINITY;
		double wgm = Double.NaN;
		for (double w : crossovers[0]) {
			double[] v = evaluate(g, w);
			double margin = -20 * Math.log10(Math.hypot(v[0], v[1]));
			if (Math.abs(margin) < Math.abs(gm)) {
				gm = margin;
				wgm = w;
			}
		}
		double pm = Double.POSITIVE_INFINITY;
		double wpm = Double.NaN;
		for (double w : crossovers[1]) {
			double[] v = evaluate(g, w);
			double margin = 180 + Math.toDegrees(Math.atan2(v[1], v[0]));
			if (margin > 180) {
				margin -= 360;
			}
			if (Math.abs(margin) < Math.abs(pm)) {
				pm = margin;
				wpm = w;
			}
		}
		List<DoubleNumber> result = new ArrayList<DoubleNumber>();
		result.add(new DoubleNumber(gm));
		result.add(new DoubleNumber(wgm));
		result.add(new DoubleNumber(pm));
		result.add(new DoubleNumber(wpm));
		return result;
	}

	/** {phase crossover frequencies, gain crossover frequencies}, as increasing row vectors. */
	public static Object[] pmargin_roots(DoubleRationalPolynomial g) {
		return pmargin_roots(g, TOLERANCE);
	}

	public static Object[] pmargin_roots(DoubleRationalPolynomial g, double tolerance) {
		double[][] crossovers = crossovers(g, 0, Double.POSITIVE_INFINITY, tolerance);
		return new Object[] {new DoubleMatrix(crossovers[0]), new DoubleMatrix(crossovers[1])};
	}

	/** {phase crossovers with G(iw) < 0, gain crossovers} in [wmin, wmax], increasing. */
	private static double[][] crossovers(DoubleRationalPolynomial g, double wmin, double wmax, double tolerance) {
		DoublePolynomial[] n = parts(coefficients(g.getNumerator()));
		DoublePolynomial[] d = parts(coefficients(g.getDenominator()));
		DoublePolynomial phase = n[1].multiply(d[0]).subtract(n[0].multiply(d[1]));
		DoublePolynomial gain = n[0].multiply(n[0]).add(n[1].multiply(n[1])).subtract(d[0].multiply(d[0])).subtract(d[1].multiply(d[1]));
		List<Double> negative = new ArrayList<Double>();
		for (double w : positiveRoots(phase, wmin, wmax, tolerance)) {
			if (evaluate(g, w)[0] < 0) {
				negative.add(w);
			}
		}
		double[] pc = new double[negative.size()];
		for (int i = 0; i < pc.length; i++) {
			pc[i] = negative.get(i);
		}
		return new double[][] {pc, positiveRoots(gain, wmin, wmax, tolerance)};
	}

	/** The real and imaginary parts of p(iw) as polynomials in w. */
	private static DoublePolynomial[] parts(double[] c) {
		double[] re = new double[c.length];
		double[] im = new double[c.length];
		for (int k = 0; k < c.length; k++) {
			double sign = k % 4 < 2 ? 1 : -1;
			if (k % 2 == 0) {
				re[k] = sign * c[k];
			} else {
				im[k] = sign * c[k];
			}
		}
		return new DoublePolynomial[] {polynomial(re), polynomial(im)};
	}

	private static double[] positiveRoots(DoublePolynomial p, double wmin, double wmax, double tolerance) {
		if (p.getDegree() == 0) {
			return new double[0];
		}
		DoubleComplexMatrix roots = p.getRoots();
		double[] re = values(roots.getRealPart());
		double[] im = values(roots.getImaginaryPart());
		List<Double> found = new ArrayList<Double>();
		for (int i = 0; i < re.length; i++) {
			double size = Math.max(1, Math.hypot(re[i], im[i]));
			if (Math.abs(im[i]) <= tolerance * size && re[i] > tolerance * size && re[i] >= wmin && re[i] <= wmax && !found.contains(re[i])) {
				found.add(re[i]);
			}
		}
		double[] w = new double[found.size()];
		for (int i = 0; i < w.length; i++) {
			w[i] = found.get(i);
		}
		Arrays.sort(w);
		return w;
	}
}
