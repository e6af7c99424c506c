/*
 * Calls each control function statically on fixed matrices and reads its MatxList outputs by
 * 1-based position. Where a result is fixed only up to a state transform or a scale, it is checked
 * against the identity it must satisfy instead of entry by entry. The helpers m, row, mul, sub and
 * tr cast the library's generic results back to DoubleMatrix. The helper a copies a computed
 * matrix into an array so it can serve as the expected value. assertRational rescales a rational
 * function before comparing its coefficients.
 */
package org.obvotec.matj.tool.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * The control tools on the system A = [0 1; -2 -3], B = [0; 1], C = [1 0], D = 0 (transfer
 * function 1/(s^2 + 3s + 2)) and a few others, checked against hand-computed values or the
 * identity that defines each result.
 */
public class ControlToolTest {

	/**
	 * Default absolute tolerance; the margin and root-locus checks pass the looser 1e-7 instead.
	 */
	private static final double TOL = 1e-9;

	/**
	 * Companion-form state matrix with eigenvalues -1 and -2, the roots of s^2 + 3s + 2.
	 */
	private static final DoubleMatrix A = m(new double[][] {{0, 1}, {-2, -3}});
	private static final DoubleMatrix B = m(new double[][] {{0}, {1}});
	private static final DoubleMatrix C = m(new double[][] {{1, 0}});
	private static final DoubleMatrix D = m(new double[][] {{0}});

	private static DoubleMatrix m(double[][] x) {
		return new DoubleMatrix(x);
	}

	private static DoubleMatrix row(double... x) {
		return new DoubleMatrix(x);
	}

	/**
	 * The operands arrive as Object because MatxList outputs are passed straight in, so both they
	 * and the product are cast.
	 */
	private static DoubleMatrix mul(Object a, Object b) {
		return (DoubleMatrix) ((DoubleMatrix) a).multiply((DoubleMatrix) b);
	}

	private static DoubleMatrix sub(Object a, Object b) {
		return (DoubleMatrix) ((DoubleMatrix) a).subtract((DoubleMatrix) b);
	}

	private static DoubleMatrix tr(Object a) {
		return (DoubleMatrix) ((DoubleMatrix) a).transpose();
	}

	/**
	 * Copies x into a 0-based array, with element (i+1, j+1) stored at y[i][j].
	 */
	private static double[][] a(DoubleMatrix x) {
		double[][] y = new double[x.getRowSize()][x.getColumnSize()];
		for (int i = 0; i < y.length; i++) {
			for (int j = 0; j < y[i].length; j++) {
				y[i][j] = x.getDoubleElement(i + 1, j + 1);
			}
		}
		return y;
	}

	private static void assertMatrix(double[][] expected, Object actual, double tol) {
		DoubleMatrix x = (DoubleMatrix) actual;
		assertEquals("rows", expected.length, x.getRowSize());
		for (int i = 0; i < expected.length; i++) {
			assertEquals("columns", expected[i].length, x.getColumnSize());
			for (int j = 0; j < expected[i].length; j++) {
				assertEquals("(" + (i + 1) + "," + (j + 1) + ")", expected[i][j], x.getDoubleElement(i + 1, j + 1), tol);
			}
		}
	}

	/** Ascending coefficients of a polynomial. */
	private static void assertPolynomial(double[] expected, DoublePolynomial p) {
		// Coefficients are read as one row, lowest power first, so {2, 3, 1} is 2 + 3s + s^2.
		assertMatrix(new double[][] {expected}, p.getCoefficients(), TOL);
	}

	private static void assertRational(double[] num, double[] den, DoubleRationalPolynomial g) {
		// A rational function is fixed only up to a common factor, so numerator and denominator
		// are both multiplied by the ratio of the expected to the actual leading denominator
		// coefficient. getDoubleElement(den.length) reads the coefficient of s^(den.length-1). For
		// example, if g holds 2/(2s^2 + 6s + 4), lead is 1/2 and the comparison sees 1/(s^2 + 3s +
		// 2).
		double lead = den[den.length - 1] / g.getDenominator().getCoefficients().getDoubleElement(den.length);
		assertPolynomial(num, g.getNumerator().multiply(lead));
		assertPolynomial(den, g.getDenominator().multiply(lead));
	}

	@Test
	public void transferFunctions() {
		MatxList tf = Ss2tf.ss2tf(A, B, C, D);
		// Output 1 is the numerator matrix and output 2 the characteristic polynomial.
		assertPolynomial(new double[] {1}, ((DoublePolynomialMatrix) tf.getObject(1)).getElement(1, 1));
		assertPolynomial(new double[] {2, 3, 1}, (DoublePolynomial) tf.getObject(2));
		assertRational(new double[] {1}, new double[] {2, 3, 1}, Ss2tfn.ss2tfn(A, B, C, D));
		// second input b2 = [1; 0]: C adj(sI - A) b2 = s + 3
		DoubleMatrix b2 = m(new double[][] {{0, 1}, {1, 0}});
		DoubleRationalPolynomialMatrix g = Ss2tfm.ss2tfm(A, b2, C, row(0, 0));
		assertRational(new double[] {3, 1}, new double[] {2, 3, 1}, g.getElement(1, 2));
		// zeros of (s + 4)/(s^2 + 3s + 2) for B = [1; 1]
		MatxList zp = Ss2zp.ss2zp(A, m(new double[][] {{1}, {1}}), C, D);
		// Zeros, poles and gain are outputs 1 to 3; only real parts are compared because every
		// root here is real.
		assertMatrix(new double[][] {{-4}}, ((DoubleComplexMatrix) zp.getObject(1)).getRealPart(), TOL);
		assertMatrix(new double[][] {{-1}, {-2}}, ((DoubleComplexMatrix) zp.getObject(2)).getRealPart(), TOL);
		assertMatrix(new double[][] {{1}}, zp.getObject(3), TOL);
		// adj(sI - A) = [s + 3, 1; -2, s]
		MatxList r = Resolvent.resolvent(A);
		DoublePolynomialMatrix n = (DoublePolynomialMatrix) r.getObject(1);
		assertPolynomial(new double[] {3, 1}, n.getElement(1, 1));
		assertPolynomial(new double[] {-2}, n.getElement(2, 1));
		// The second output holds the eigenvalues of A.
		assertMatrix(new double[][] {{-1}, {-2}}, ((DoubleComplexMatrix) r.getObject(2)).getRealPart(), TOL);
		// E = diag(1, 0): x1' = x2, 0 = -2 x1 - 3 x2 + u gives (1/3)/(s + 2/3)
		DoubleRationalPolynomialMatrix e = Des2tfm.des2tfm(A, B, C, D, m(new double[][] {{1, 0}, {0, 0}}));
		// From 0 = -2 x1 - 3 x2 + u we get x2 = (u - 2 x1)/3. Then s x1 = (u - 2 x1)/3, which
		// gives x1/u = (1/3)/(s + 2/3).
		assertRational(new double[] {1.0 / 3}, new double[] {2.0 / 3, 1}, e.getElement(1, 1));
	}

	@Test
	public void controllabilityAndObservability() {
		DoubleMatrix ctrm = Ctrm.ctrm(A, B);
		// The columns are B and AB = [1; -3].
		assertMatrix(new double[][] {{0, 1}, {1, -3}}, ctrm, TOL);
		assertEquals(2, ctrm.rank());
		// The rows are C = [1 0] and CA = [0 1], which together give the identity.
		assertMatrix(new double[][] {{1, 0}, {0, 1}}, Obsm.obsm(A, C), TOL);
		// diag(-1, -2, -3): -1 is controllable and observable, -2 only controllable, -3 only
		// observable
		DoubleMatrix a3 = m(new double[][] {{-1, 0, 0}, {0, -2, 0}, {0, 0, -3}});
		DoubleMatrix b3 = m(new double[][] {{1}, {1}, {0}});
		DoubleMatrix c3 = m(new double[][] {{1, 0, 1}});
		MatxList f = Ctrf.ctrf(a3, b3, c3);
		DoubleMatrix t = (DoubleMatrix) f.getObject(4);
		assertMatrix(new double[][] {{1, 1, 0}}, f.getObject(5), TOL);
		assertMatrix(new double[][] {{1, 0, 0}, {0, 1, 0}, {0, 0, 1}}, mul(t, tr(t)), TOL);
		DoubleMatrix abar = (DoubleMatrix) f.getObject(1);
		// Abar = [Auc 0; A21 Ac], Bbar = [0; Bc]: the uncontrollable mode -3 first
		assertEquals(-3, abar.getDoubleElement(1, 1), TOL);
		assertEquals(0, abar.getDoubleElement(1, 2), TOL);
		assertEquals(0, abar.getDoubleElement(1, 3), TOL);
		// Bbar(1) is 0, so the uncontrollable part gets no input.
		assertEquals(0, ((DoubleMatrix) f.getObject(2)).getDoubleElement(1), TOL);
		assertMatrix(a(mul(mul(t, a3), tr(t))), abar, TOL);
		MatxList o = Obsf.obsf(a3, b3, c3);
		assertMatrix(new double[][] {{1, 1, 0}}, o.getObject(5), TOL);
		// In the observable form the unobservable mode -2 comes first and Cbar(1) is 0.
		assertEquals(-2, ((DoubleMatrix) o.getObject(1)).getDoubleElement(1, 1), TOL);
		assertEquals(0, ((DoubleMatrix) o.getObject(3)).getDoubleElement(1), TOL);
		// the minimal realization is 1/(s + 1)
		MatxList r = Minreal.minreal(a3, b3, c3, D);
		assertMatrix(new double[][] {{-1}}, r.getObject(1), TOL);
		// The state of the 1x1 result may be scaled in any way, so only the product C B = 1 is
		// checked. Together with A = -1, this pins down 1/(s + 1).
		assertMatrix(new double[][] {{1}}, mul(r.getObject(3), r.getObject(2)), TOL);
	}

	@Test
	public void poleAssignmentAndObserver() {
		// phi(s) = (s + 4)(s + 5) = s^2 + 9s + 20: F = [20 - 2, 9 - 3]
		DoubleMatrix f = Pplace.pplace(A, B, new DoubleComplexMatrix(new double[] {-4, -5}));
		assertMatrix(new double[][] {{18, 6}}, f, TOL);
		// two inputs, poles -1 +- i
		DoubleMatrix f2 = Pplace.pplace(A, m(new double[][] {{1, 0}, {0, 1}}), new DoubleComplexMatrix(m(new double[][] {{-1}, {-1}}), m(new double[][] {{1}, {-1}})));
		DoubleComplexMatrix e = sub(A, f2).eigenValue();
		assertMatrix(new double[][] {{-1}, {-1}}, e.getRealPart(), TOL);
		assertEquals(1, Math.abs(e.getImaginaryPart().getDoubleElement(1)), TOL);
		// Gopinath observer z' = Ah z + Bh y + Jh u, x = Ch z + Dh y with the pole -10: z tracks
		// U x, where Ch U + Dh C = I, so U A - Ah U = Bh C and U B = Jh
		MatxList o = Obsg.obsg(A, B, C, new DoubleComplexMatrix(new double[] {-10}));
		DoubleMatrix ah = (DoubleMatrix) o.getObject(1);
		assertMatrix(new double[][] {{-10}}, ah, TOL);
		// Solves Ch U = I - Dh C for U, with Ch and Dh taken from outputs 3 and 4. The two
		// identities that follow then test Bh and Jh.
		DoubleMatrix u = (DoubleMatrix) ((DoubleMatrix) o.getObject(3)).leftDivide(sub(DoubleMatrix.unit(2, 2), mul(o.getObject(4), C)));
		assertMatrix(a(mul(o.getObject(2), C)), sub(mul(u, A), mul(ah, u)), TOL);
		assertMatrix(a(mul(u, B)), o.getObject(5), TOL);
	}

	@Test
	public void poleAssignmentTakesRealPoles() {
		// phi(s) = (s + 3)(s + 4) = s^2 + 7s + 12: F = [12 - 2, 7 - 3]
		assertMatrix(new double[][] {{10, 4}}, Pplace.pplace(A, B, m(new double[][] {{-3}, {-4}})), TOL);
	}

	@Test
	public void riccati() {
		DoubleMatrix q = DoubleMatrix.unit(2, 2);
		// R = B B' = [0 0; 0 1].
		DoubleMatrix r = mul(B, tr(B));
		// The two solvers take Q and R in opposite argument orders. Both must satisfy A'X + XA -
		// XRX + Q = 0, be symmetric, and make A - R X stable.
		for (DoubleMatrix x : new DoubleMatrix[] {Ric.ric(A, q, r), Are.are(A, r, q)}) {
			DoubleMatrix residual = (DoubleMatrix) sub(mul(tr(A), x).add(mul(x, A)), mul(mul(x, r), x)).add(q);
			assertMatrix(new double[2][2], residual, TOL);
			assertMatrix(a(tr(x)), x, TOL);
			DoubleMatrix poles = sub(A, mul(r, x)).eigenValue().getRealPart();
			assertEquals("stable", true, poles.getDoubleElement(1) < 0 && poles.getDoubleElement(2) < 0);
		}
		// A = 0, Q = 0, R = 0: the Hamiltonian has all its eigenvalues at 0
		try {
			// The 1x1 zero matrix D stands in for A, Q and R alike.
			Ric.ric(D, D, D);
			fail("no stabilizing solution");
		} catch (ArithmeticException expected) {
		}
	}

	@Test
	public void discretisation() {
		// x' = -x + u with dt = ln 2: Ad = 1/2, Bd = 1 - 1/2
		MatxList d = C2d.c2d(m(new double[][] {{-1}}), m(new double[][] {{1}}), Math.log(2));
		assertMatrix(new double[][] {{0.5}}, d.getObject(1), TOL);
		assertMatrix(new double[][] {{0.5}}, d.getObject(2), TOL);
		MatxList dd = C2d.c2d(A, B, 0.1);
		// Converting back with the same step 0.1 must recover A and B.
		MatxList c = D2c.d2c((DoubleMatrix) dd.getObject(1), (DoubleMatrix) dd.getObject(2), 0.1);
		assertMatrix(a(A), c.getObject(1), TOL);
		assertMatrix(a(B), c.getObject(2), TOL);
	}

	@Test
	public void connections() {
		DoubleMatrix a2 = m(new double[][] {{-1}});
		DoubleMatrix one = m(new double[][] {{1}});
		// 1/(s^2 + 3s + 2) times 1/(s + 1), and plus 1/(s + 1) = (s + 3)(s + 1)/((s + 1)^2 (s + 2))
		MatxList s = Series.series(A, B, C, D, a2, one, one, D);
		assertRational(new double[] {1}, new double[] {2, 5, 4, 1}, Ss2tfn.ss2tfn(s.getMatrix(1), s.getMatrix(2), s.getMatrix(3), s.getMatrix(4)));
		MatxList p = Parallel.parallel(A, B, C, D, a2, one, one, D);
		// The parallel numerator is (s + 1) + (s^2 + 3s + 2) = s^2 + 4s + 3.
		assertRational(new double[] {3, 4, 1}, new double[] {2, 5, 4, 1}, Ss2tfn.ss2tfn(p.getMatrix(1), p.getMatrix(2), p.getMatrix(3), p.getMatrix(4)));
		// The systems are stacked without coupling: A is block diagonal, with one input column and
		// one output row for each system.
		MatxList g = Augment.augment(A, B, C, D, a2, one, one, D);
		assertMatrix(new double[][] {{0, 1, 0}, {-2, -3, 0}, {0, 0, -1}}, g.getObject(1), TOL);
		assertMatrix(new double[][] {{0, 0}, {1, 0}, {0, 1}}, g.getObject(2), TOL);
		assertMatrix(new double[][] {{1, 0, 0}, {0, 0, 1}}, g.getObject(3), TOL);
	}

	@Test
	public void gramianAndBalancedRealization() {
		// W = A W A' + B B' for A = diag(1/2, 1/4), B = [1; 1]: w_ij = 1/(1 - a_i a_j)
		DoubleMatrix ad = m(new double[][] {{0.5, 0}, {0, 0.25}});
		DoubleMatrix bd = m(new double[][] {{1}, {1}});
		// For example w_12 = 1/(1 - 1/2 * 1/4) = 8/7.
		assertMatrix(new double[][] {{4.0 / 3, 8.0 / 7}, {8.0 / 7, 16.0 / 15}}, Dgramian.dgramian(ad, bd), TOL);
		MatxList b = Dbalreal.dbalreal(ad, bd, tr(bd));
		// Output 4 holds the diagonal that both Gramians of the balanced system must equal.
		DoubleMatrix g = (DoubleMatrix) b.getObject(4);
		double[][] diag = {{g.getDoubleElement(1), 0}, {0, g.getDoubleElement(2)}};
		assertMatrix(diag, Dgramian.dgramian((DoubleMatrix) b.getObject(1), (DoubleMatrix) b.getObject(2)), TOL);
		// The observability Gramian is computed as the Gramian of (A', C').
		assertMatrix(diag, Dgramian.dgramian(tr(b.getObject(1)), tr(b.getObject(3))), TOL);
	}

	@Test
	public void frequencyResponses() {
		// G(i) = 1/(1 + 3i): -10 dB, -atan(3); G(10i) = 1/(-98 + 30i)
		MatxList bode = Bode.bode(A, B, C, D, row(1, 10));
		// |G(i)|^2 = 1/10 gives -10 dB. At w = 10 the gain is -10 log10(98^2 + 30^2).
		assertMatrix(new double[][] {{-10, -10 * Math.log10(98 * 98 + 900)}}, bode.getObject(1), TOL);
		// The phase of G(10i) is minus the angle of -98 + 30i, which is atan2(-30, -98), about
		// -163 degrees.
		assertMatrix(new double[][] {{-Math.toDegrees(Math.atan(3)), Math.toDegrees(Math.atan2(-30, -98))}}, bode.getObject(2), TOL);
		// 1/(s + 1) at w = 1: -3.0103 dB, -45 degrees
		MatxList tf = Bode.bode(row(1), row(1, 1), row(1));
		assertMatrix(new double[][] {{-45}}, tf.getObject(2), TOL);
		// G(0) = 1/2, G(i) = (1 - 3i)/10, G(i sqrt 2) = -i/(3 sqrt 2)
		MatxList ny = Nyquist.nyquist(A, B, C, D, row(0, 1, Math.sqrt(2)));
		// Output 1 holds the real part and output 2 the imaginary part at each frequency.
		assertMatrix(new double[][] {{0.5, 0.1, 0}}, ny.getObject(1), TOL);
		assertMatrix(new double[][] {{0, -0.3, -1 / (3 * Math.sqrt(2))}}, ny.getObject(2), TOL);
		// G(0) = -A^-1 [0 1; 1 0] = [1/2 3/2; 0 -1]: singular values^2 = (7 +- sqrt 45)/4
		DoubleRationalPolynomialMatrix g = Ss2tfm.ss2tfm(A, m(new double[][] {{0, 1}, {1, 0}}), DoubleMatrix.unit(2, 2), new DoubleMatrix(2, 2));
		MatxList sv = Sigma.sigma_tfm(g, row(0));
		assertMatrix(new double[][] {{Math.sqrt((7 + Math.sqrt(45)) / 4)}, {Math.sqrt((7 - Math.sqrt(45)) / 4)}}, sv.getObject(1), TOL);
	}

	@Test
	public void marginsAndRootLocus() {
		// 1/(s(s + 1)(s + 2)): phase -180 at w = sqrt 2, where G = -1/6
		DoubleRationalPolynomial g = new DoubleRationalPolynomial(new DoublePolynomial(1)).divide(new DoublePolynomial(row(0, 2, 3, 1)));
		MatxList margin = Pmargin.pmargin(g);
		// Since |G| = 1/6 at the phase crossover, the gain margin is 20 log10 6 dB, and output 2
		// is that frequency, sqrt 2.
		assertEquals(20 * Math.log10(6), margin.getReal(1), 1e-7);
		assertEquals(Math.sqrt(2), margin.getReal(2), 1e-7);
		// s^2 + 3s + 2 + k: a double root -1.5 at k = 1/4, -1.5 +- i sqrt(7)/2 at k = 2
		DoubleComplexMatrix r = Rlocus.rlocus(row(1), row(1, 3, 2), row(0, 0.25, 2));
		assertMatrix(new double[][] {{-1, -1.5, -1.5}, {-2, -1.5, -1.5}}, r.getRealPart(), 1e-7);
		// Only the magnitude of the imaginary part is checked, so the order of the roots within
		// the complex pair does not matter.
		assertEquals(Math.sqrt(7) / 2, Math.abs(r.getImaginaryPart().getDoubleElement(1, 3)), TOL);
		// The state-space overload must give the same real parts for the same system.
		assertMatrix(a(r.getRealPart()), Rlocus.rlocus(A, B, C, D, row(0, 0.25, 2)).getRealPart(), 1e-7);
	}

	@Test
	public void rampResponse() {
		// 1/(s + 1): y = t - 1 + e^-t; 1/(s^2 + 3s + 2): y = t/2 - 3/4 + e^-t - e^-2t/4
		MatxList r = Ramp.ramp(row(1), row(1, 1), row(0, 1, 2));
		// At t = 0, 1 and 2, the formula t - 1 + e^-t gives 0, e^-1 and 1 + e^-2.
		assertMatrix(new double[][] {{0, Math.exp(-1), 1 + Math.exp(-2)}}, r.getObject(1), TOL);
		MatxList s = Ramp.ramp(A, B, C, D, 1, row(1, 3));
		// The second formula above, evaluated at t = 1 and t = 3.
		assertMatrix(new double[][] {{0.5 - 0.75 + Math.exp(-1) - Math.exp(-2) / 4, 1.5 - 0.75 + Math.exp(-3) - Math.exp(-6) / 4}}, s.getObject(1), TOL);
	}

	@Test
	public void canonicalForms() {
		// eigenvalues -1 +- i: the modal block [-1 1; -1 -1]
		DoubleMatrix a = m(new double[][] {{0, 1}, {-2, -2}});
		MatxList modal = Canon.canon(a, B, C, D);
		// Output 5 is the transform T, and the transformed input matrix must equal T B.
		assertMatrix(new double[][] {{-1, 1}, {-1, -1}}, modal.getObject(1), TOL);
		assertMatrix(a(mul(modal.getObject(5), B)), modal.getObject(2), TOL);
		MatxList companion = Canon.canon(A, B, C, D, "companion");
		// The companion form of s^2 + 3s + 2 puts its coefficients, negated, in the last column.
		assertMatrix(new double[][] {{0, -2}, {1, -3}}, companion.getObject(1), TOL);
		assertMatrix(new double[][] {{1}, {0}}, companion.getObject(2), TOL);
		assertMatrix(new double[][] {{3, 1}, {1, 0}}, companion.getObject(5), TOL);
	}

	@Test
	public void abcdchk() {
		// A valid real system gives this fixed string both for the full set of matrices and for A
		// alone.
		assertEquals("実数", Abcdchk.abcdchk(A, B, C, D));
		assertEquals("実数", Abcdchk.abcdchk(A));
		String[] messages = {"square", "rows", "columns"};
		// Each row is one rejected call, and null ends its argument list. The three cases are a
		// 1x2 A, which is not square; C where B should be, with 1 row instead of A's 2; and B as
		// the third argument, with 1 column instead of 2.
		DoubleMatrix[][] bad = {{m(new double[][] {{1, 2}}), null, null}, {A, C, null}, {A, B, B}};
		for (int k = 0; k < bad.length; k++) {
			try {
				if (bad[k][1] == null) {
					Abcdchk.abcdchk(bad[k][0]);
				} else if (bad[k][2] == null) {
					Abcdchk.abcdchk(bad[k][0], bad[k][1]);
				} else {
					Abcdchk.abcdchk(bad[k][0], bad[k][1], bad[k][2]);
				}
				fail("accepted " + messages[k]);
			} catch (IllegalArgumentException expected) {
				// Only a key word from each message is checked, not the full text.
				assertEquals(true, expected.getMessage().contains(messages[k]));
			}
		}
	}
}
