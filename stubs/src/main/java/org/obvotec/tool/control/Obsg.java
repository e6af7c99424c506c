/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Minimal-order observer by Gopinath's method, of order q = n - p (p = rank C = the number of
 * outputs): {Ahat, Bhat, Chat, Dhat, Jhat} with
 * 
 * <pre>
 *   z' = Ahat z + Bhat y + Jhat u,   xhat = Chat z + Dhat y
 * </pre>
 * 
 * With [C; T] (T: an orthonormal basis of the kernel of C, as rows) and its inverse [M1, M2], the
 * coordinates [y; Tx] have the matrices [A11, A12; A21, A22] and [B1; B2]; the gain L gives Ahat =
 * A22 - L A12, Bhat = Ahat L + A21 - L A11, Jhat = B2 - L B1, Chat = M2, Dhat = M1 + M2 L. L places
 * the eigenvalues of Ahat at the q given poles (Pplace on the dual pair); without poles, L = P
 * A12' with the stabilizing solution P of A22 P + P A22' - P A12' A12 P + I = 0 (Are).
 */
public class Obsg {

	public static Object[] obsg(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c) {
		return obsg(a, b, c, null);
	}

	public static Object[] obsg(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleComplexMatrix p) {
		int n = order(a);
		int outputs = c.getRowSize();
		if (c.rank() < outputs) {
			throw new IllegalArgumentException("obsg: the rows of C must be linearly independent");
		}
		int q = n - outputs;
		DoubleMatrix s = q == 0 ? c : c.appendDown(tr(c.kernel()));
		DoubleMatrix inverse = s.inverse();
		DoubleMatrix m1 = part(inverse, 0, n, 0, outputs);
		DoubleMatrix m2 = part(inverse, 0, n, outputs, n);
		if (q == 0) {
			return new Object[] {new DoubleMatrix(0, 0), new DoubleMatrix(0, 0), new DoubleMatrix(0, 0), m1, new DoubleMatrix(0, 0)};
		}
		DoubleMatrix abar = mul(s, a, inverse);
		DoubleMatrix bbar = mul(s, b);
		DoubleMatrix a11 = part(abar, 0, outputs, 0, outputs);
		DoubleMatrix a12 = part(abar, 0, outputs, outputs, n);
		DoubleMatrix a21 = part(abar, outputs, n, 0, outputs);
		DoubleMatrix a22 = part(abar, outputs, n, outputs, n);
		DoubleMatrix b1 = part(bbar, 0, outputs, 0, b.getColumnSize());
		DoubleMatrix b2 = part(bbar, outputs, n, 0, b.getColumnSize());
		DoubleMatrix l;
		if (p == null) {
			l = mul(Are.are(tr(a22), mul(tr(a12), a12), eye(q)), tr(a12));
		} else {
			l = tr(Pplace.pplace(tr(a22), tr(a12), p));
		}
		DoubleMatrix ahat = sub(a22, mul(l, a12));
		DoubleMatrix bhat = sub(add(mul(ahat, l), a21), mul(l, a11));
		DoubleMatrix jhat = sub(b2, mul(l, b1));
		return new Object[] {ahat, bhat, m2, add(m1, mul(m2, l)), jhat};
	}
}
