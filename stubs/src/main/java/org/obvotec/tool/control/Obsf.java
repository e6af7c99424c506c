/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * Observability staircase form {Abar, Bbar, Cbar, T, k}, the dual of Ctrf (Ctrf of A', C', B'):
 * Abar = T A T' = [Ano, A12; 0, Ao], Bbar = T B, Cbar = C T' = [0, Co], the observable part in
 * the last sum(k) states.
 */
public class Obsf {

	public static Object[] obsf(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c) {
		return dual(Ctrf.ctrf(tr(a), tr(c), tr(b)));
	}

	public static Object[] obsf(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, double tolerance) {
		return obsf(a, b, c, new DoubleNumber(tolerance));
	}

	public static Object[] obsf(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleNumber tolerance) {
		return dual(Ctrf.ctrf(tr(a), tr(c), tr(b), tolerance));
	}

	private static Object[] dual(Object[] form) {
		return new Object[] {tr((DoubleMatrix) form[0]), tr((DoubleMatrix) form[2]), tr((DoubleMatrix) form[1]), form[3], form[4]};
	}
}
