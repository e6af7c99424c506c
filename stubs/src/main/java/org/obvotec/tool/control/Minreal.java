/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * Minimal realization {Ar, Br, Cr, Dr}: the uncontrollable states are removed with the staircase
 * form of Ctrf, then the unobservable ones with that of Obsf (with order 2 the unobservable ones
 * first). The tolerance is that of the staircase forms (their default when not given).
 */
public class Minreal {

	public static Object[] minreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		return minreal(a, b, c, d, (DoubleNumber) null, 1);
	}

	public static Object[] minreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, double tolerance) {
		return minreal(a, b, c, d, new DoubleNumber(tolerance), 1);
	}

	public static Object[] minreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleNumber tolerance) {
		return minreal(a, b, c, d, tolerance, 1);
	}

	public static Object[] minreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, double tolerance, int order) {
		return minreal(a, b, c, d, new DoubleNumber(tolerance), order);
	}

	public static Object[] minreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleNumber tolerance, int order) {
		DoubleMatrix[] s = {a, b, c};
		if (order == 2) {
			s = reduce(s, tolerance, false);
			s = reduce(s, tolerance, true);
		} else {
			s = reduce(s, tolerance, true);
			s = reduce(s, tolerance, false);
		}
		return new Object[] {s[0], s[1], s[2], d};
	}

	/** Keeps the controllable (or observable) part of {A, B, C}. */
	private static DoubleMatrix[] reduce(DoubleMatrix[] s, DoubleNumber tolerance, boolean controllable) {
		int n = s[0].getRowSize();
		if (n == 0) {
			return s;
		}
		Object[] form;
		if (controllable) {
			form = tolerance == null ? Ctrf.ctrf(s[0], s[1], s[2]) : Ctrf.ctrf(s[0], s[1], s[2], tolerance);
		} else {
			form = tolerance == null ? Obsf.obsf(s[0], s[1], s[2]) : Obsf.obsf(s[0], s[1], s[2], tolerance);
		}
		int r = n - Ctrf.controllable(form);
		DoubleMatrix abar = (DoubleMatrix) form[0];
		DoubleMatrix bbar = (DoubleMatrix) form[1];
		DoubleMatrix cbar = (DoubleMatrix) form[2];
		return new DoubleMatrix[] {part(abar, r, n, r, n), part(bbar, r, n, 0, bbar.getColumnSize()), part(cbar, 0, cbar.getRowSize(), r, n)};
	}
}
