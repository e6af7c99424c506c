/*
 * Checks decompositions, matrix functions, the FFT and the Ode45 solver through the identities
 * their results must satisfy, such as factors that rebuild the input, required zero patterns and
 * the eigen equation, so any valid factorisation passes. The results are copied by a() into
 * double[][] and multiplied, transposed and compared with the plain-Java helpers mul, tr, near and
 * zeroBelow, so the checks do not route through the library's own arithmetic. Multi-part results
 * come back as a MatxList read with getObject starting at 1. The ODE tests drive Ode45 once with a
 * reflected static method and twice with anonymous MMCodeFunction subclasses standing in for
 * interpreted functions.
 */
package org.obvotec.matj.tool.matx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.obvotec.matj.parser.ArgumentList;
import org.obvotec.matj.parser.BuiltinFunction;
import org.obvotec.matj.parser.MMCodeFunction;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * Decompositions, matrix functions, FFT and ODE solving, each checked by its defining identity.
 */
public class DecompositionTest {

	/**
	 * Absolute tolerance for each compared element.
	 */
	private static final double TOL = 1e-10;

	private static DoubleMatrix m(double[][] x) {
		return new DoubleMatrix(x);
	}

	/**
	 * The cast means a complex result fails here; elements are read through the 1-based
	 * getDoubleElement into a 0-based array.
	 */
	private static double[][] a(Object matrix) {
		DoubleMatrix d = (DoubleMatrix) matrix;
		double[][] x = new double[d.getRowSize()][d.getColumnSize()];
		for (int i = 0; i < x.length; i++) {
			for (int j = 0; j < x[i].length; j++) {
				x[i][j] = d.getDoubleElement(i + 1, j + 1);
			}
		}
		return x;
	}

	/**
	 * Multiplies the factors left to right, returning f[0] itself for one factor; the shapes are
	 * not checked, so each inner dimension must match, as in mul(u, d, tr(v)) = (u*d)*v^T.
	 */
	private static double[][] mul(double[][]... f) {
		double[][] r = f[0];
		for (int k = 1; k < f.length; k++) {
			double[][] p = new double[r.length][f[k][0].length];
			for (int i = 0; i < p.length; i++) {
				for (int j = 0; j < p[i].length; j++) {
					for (int l = 0; l < f[k].length; l++) {
						// A new array starts at zero, so the products can be summed in place.
						p[i][j] += r[i][l] * f[k][l][j];
					}
				}
			}
			r = p;
		}
		return r;
	}

	/**
	 * The column count comes from the first row, so x needs at least one row.
	 */
	private static double[][] tr(double[][] x) {
		double[][] t = new double[x[0].length][x.length];
		for (int i = 0; i < x.length; i++) {
			for (int j = 0; j < x[0].length; j++) {
				t[j][i] = x[i][j];
			}
		}
		return t;
	}

	private static void near(double[][] expected, double[][] actual) {
		assertEquals(expected.length, actual.length);
		for (int i = 0; i < expected.length; i++) {
			// Rows are compared one at a time after the row counts agree.
			assertArrayEquals(expected[i], actual[i], TOL);
		}
	}

	/** Elements below the given subdiagonal (0: the diagonal) are zero. */
	private static void zeroBelow(double[][] x, int sub) {
		for (int i = 0; i < x.length; i++) {
			// Row i is checked up to column i - sub - 1: sub 0 requires a triangle, while sub 1
			// allows one subdiagonal, so in a 4x4 with sub 1 row 3 checks only its first column.
			for (int j = 0; j < i - sub && j < x[i].length; j++) {
				assertEquals(0, x[i][j], TOL);
			}
		}
	}

	/** A*X = B*X*diag(lambda) for complex X, lambda (B null: the identity). */
	private static void eigenPairs(double[][] a, double[][] b, DoubleComplexMatrix values, DoubleComplexMatrix vectors) {
		// Eigenvalues arrive as a column, hence lr[k][0]; eigenvector k is column k.
		double[][] lr = a(values.getRealPart()), li = a(values.getImaginaryPart());
		double[][] vr = a(vectors.getRealPart()), vi = a(vectors.getImaginaryPart());
		// With B null the right side is X itself.
		double[][] bvr = b == null ? vr : mul(b, vr), bvi = b == null ? vi : mul(b, vi);
		double[][] avr = mul(a, vr), avi = mul(a, vi);
		for (int k = 0; k < lr.length; k++) {
			for (int i = 0; i < lr.length; i++) {
				// Column k of B*X times lambda_k, split into parts: real bvr*lr - bvi*li,
				// imaginary bvr*li + bvi*lr, each against A*X.
				assertEquals(bvr[i][k] * lr[k][0] - bvi[i][k] * li[k][0], avr[i][k], TOL);
				assertEquals(bvr[i][k] * li[k][0] + bvi[i][k] * lr[k][0], avi[i][k], TOL);
			}
		}
	}

	@Test
	public void eigOfSymmetricNonSymmetricAndGeneralised() {
		double[][] s = {{2, 1}, {1, 2}};
		MatxList e = Eig.eig(m(s));
		DoubleComplexMatrix values = (DoubleComplexMatrix) e.getObject(1);
		double[][] lr = a(values.getRealPart());
		assertEquals(2, lr.length);
		assertEquals(1, lr[0].length);
		// Trace 4 and determinant 3 pin the eigenvalues to 1 and 3 without relying on their order.
		assertEquals(4, lr[0][0] + lr[1][0], TOL);
		assertEquals(3, lr[0][0] * lr[1][0], TOL);
		eigenPairs(s, null, values, (DoubleComplexMatrix) e.getObject(2));

		// eigenvalues -1 + i and -1 - i
		double[][] n = {{0, 1}, {-2, -2}};
		values = Eig.eigval(m(n));
		assertEquals(-1, a(values.getRealPart())[0][0], TOL);
		// The first value may be either of the conjugate pair, so only the size of its imaginary
		// part is checked.
		assertEquals(1, Math.abs(a(values.getImaginaryPart())[0][0]), TOL);
		eigenPairs(n, null, values, Eig.eigvec(m(n)));

		double[][] b = {{2, 1}, {0, 1}};
		// Generalised problem A*x = lambda*B*x with an invertible B.
		e = Eig.eig(m(n), m(b));
		eigenPairs(n, b, (DoubleComplexMatrix) e.getObject(1), (DoubleComplexMatrix) e.getObject(2));

		// singular B: det(A - l*B) = 4*(1 - l) - 6 gives -0.5, the other eigenvalue is infinite
		double[][] v = a(Eig.eigval(m(new double[][] {{1, 2}, {3, 4}}), m(new double[][] {{1, 0}, {0, 0}})).getRealPart());
		// Either eigenvalue may be the infinite one, so the finite one is picked first.
		double finite = Double.isInfinite(v[0][0]) ? v[1][0] : v[0][0];
		assertEquals(-0.5, finite, TOL);
		assertTrue(Double.isInfinite(v[0][0]) || Double.isInfinite(v[1][0]));
	}

	@Test(expected = IllegalArgumentException.class)
	public void eigOfNonSquareMatrixFails() {
		Eig.eig(m(new double[][] {{1, 2, 3}, {4, 5, 6}}));
	}

	@Test
	public void svdRankKernelPseudoinvCond() {
		double[][] x = {{1, 2}, {3, 4}, {5, 6}};
		MatxList l = Svd.svd(m(x));
		// U is 3x3, D is 3x2 with the singular values on its diagonal, and V is 2x2.
		double[][] u = a(l.getObject(1)), d = a(l.getObject(2)), v = a(l.getObject(3));
		near(x, mul(u, d, tr(v)));
		near(new double[][] {{1, 0, 0}, {0, 1, 0}, {0, 0, 1}}, mul(u, tr(u)));
		// The third row of D lies below the singular values and must be exactly zero.
		assertEquals(0, d[2][1], 0);
		assertTrue(d[0][0] > d[1][1]);
		assertEquals(d[0][0], Svd.maxsing(m(x)), TOL);
		assertEquals(d[1][1], Svd.minsing(m(x)), TOL);

		double[][] r1 = {{1, 2}, {2, 4}, {3, 6}};
		// Every row of r1 is a multiple of [1 2], so its rank is 1.
		assertEquals(1, Rank.rank(m(r1)));
		assertEquals(2, Rank.rank(m(x)));
		double[][] k = a(Kernel.kernel(m(r1)));
		assertEquals(2, k.length);
		assertEquals(1, k[0].length);
		// The kernel is one unit column k with r1*k = 0, such as ±[2 -1]/sqrt(5).
		near(new double[3][1], mul(r1, k));
		assertEquals(1, Math.hypot(k[0][0], k[1][0]), TOL);
		// The identity A*pinv(A)*A = A holds even though r1 is rank-deficient.
		near(r1, mul(r1, a(Pseudoinv.pseudoinv(m(r1))), r1));
		// Largest over smallest singular value: 4/1 = 4.
		assertEquals(4, Cond.cond(m(new double[][] {{4, 0}, {0, 1}})), TOL);
	}

	@Test
	public void luWithAndWithoutPivoting() {
		double[][] x = {{1, 2}, {3, 4}};
		MatxList l = Lu.lu(m(x));
		// Without pivoting L = [1 0; 3 1] and U = [1 2; 0 4 - 3*2].
		near(new double[][] {{1, 0}, {3, 1}}, a(l.getObject(1)));
		near(new double[][] {{1, 2}, {0, -2}}, a(l.getObject(2)));
		l = Lu.lu_p(m(x));
		double[][] p = a(l.getObject(3));
		// With pivoting the 3 in row 2 is the larger pivot, so P swaps the rows and P*X = L*U.
		near(new double[][] {{0, 1}, {1, 0}}, p);
		near(mul(p, x), mul(a(l.getObject(1)), a(l.getObject(2))));

		// complex: A = [1 i; 2 1] pivots on 2, L = [1 0; 0.5 1], U = [2 1; 0 -0.5+i]
		DoubleComplexMatrix c = new DoubleComplexMatrix(m(new double[][] {{1, 0}, {2, 1}}), m(new double[][] {{0, 1}, {0, 0}}));
		// U is checked in both parts; its corner is i - 0.5*1 = -0.5+i.
		l = Lu.lu_p(c);
		near(new double[][] {{1, 0}, {0.5, 1}}, a(((DoubleComplexMatrix) l.getObject(1)).getRealPart()));
		near(new double[][] {{2, 1}, {0, -0.5}}, a(((DoubleComplexMatrix) l.getObject(2)).getRealPart()));
		near(new double[][] {{0, 0}, {0, 1}}, a(((DoubleComplexMatrix) l.getObject(2)).getImaginaryPart()));
	}

	@Test
	public void qrWithAndWithoutPivoting() {
		double[][] x = {{1, 5}, {2, 6}, {3, 7}};
		MatxList l = Qr.qr(m(x));
		double[][] r = a(l.getObject(2));
		// Q*R rebuilds X, and the 3x2 R has zeros below its diagonal.
		near(x, mul(a(l.getObject(1)), r));
		zeroBelow(r, 0);
		// Column pivoting orders by size: the second column's norm sqrt(110) beats the first's
		// sqrt(14), so X*P = Q*R with P the swap.
		l = Qr.qr_p(m(x));
		r = a(l.getObject(2));
		near(mul(x, a(l.getObject(3))), mul(a(l.getObject(1)), r));
		zeroBelow(r, 0);
		// the larger second column comes first
		near(new double[][] {{0, 1}, {1, 0}}, a(l.getObject(3)));
	}

	@Test
	public void schurHessQzBalance() {
		double[][] x = {{1, 2, 0, 1}, {-3, 1, 2, 0}, {0, 1, 4, 2}, {1, 0, -1, 3}};
		MatxList l = Schur.schur(m(x));
		double[][] u = a(l.getObject(1)), t = a(l.getObject(2));
		// Real Schur form X = U*T*U^T; T may keep one subdiagonal for 2x2 blocks of complex pairs.
		near(x, mul(u, t, tr(u)));
		zeroBelow(t, 1);
		l = Hess.hess(m(x));
		double[][] h = a(l.getObject(2));
		// Hessenberg form X = P*H*P^T, with P first and H second in the list.
		near(x, mul(a(l.getObject(1)), h, tr(a(l.getObject(1)))));
		zeroBelow(h, 1);

		double[][] y = {{2, 0, 1, 0}, {1, 1, 0, 0}, {0, 0, 3, 1}, {0, 1, 0, 1}};
		l = Qz.qz(m(x), m(y));
		double[][] q = a(l.getObject(3)), z = a(l.getObject(4)), bb = a(l.getObject(2));
		// qz returns AA, BB, Q and Z with Q*A*Z = AA, quasi-triangular, and Q*B*Z = BB,
		// triangular.
		near(a(l.getObject(1)), mul(q, x, z));
		near(bb, mul(q, y, z));
		zeroBelow(bb, 0);
		zeroBelow(a(l.getObject(1)), 1);

		double[][] w = {{1, 100}, {0.01, 1}};
		l = Balance.balance(m(w));
		double[][] d = a(l.getObject(1)), b = a(l.getObject(2));
		// B = D^-1*W*D is checked as W*D = D*B, so no inverse is needed.
		near(mul(w, d), mul(d, b));
		// D is diagonal; with d2/d1 = 1/128, B gets 100/128 = 0.78125 and 0.01*128 = 1.28 off the
		// diagonal.
		assertEquals(0, d[0][1], 0);
		// scaling by a power of 2 (d2/d1 = 2^-7) evens out the off-diagonal elements
		near(new double[][] {{1, 0.78125}, {1.28, 1}}, b);
	}

	@Test
	public void matrixExpAndLog() {
		double c = Math.cos(1), s = Math.sin(1);
		double[][] rotation = {{c, s}, {-s, c}};
		// The exponential of [0 1; -1 0] is the rotation by angle 1, and log gives the generator
		// back because 1 lies within (-pi, pi).
		near(rotation, a(Exp.exp(m(new double[][] {{0, 1}, {-1, 0}}))));
		near(new double[][] {{0, 1}, {-1, 0}}, a(Log.log(m(rotation))));
		// exp(diag(i*pi, 0)) = diag(-1, 1)
		DoubleComplexMatrix e = Exp.exp(new DoubleComplexMatrix(m(new double[2][2]), m(new double[][] {{Math.PI, 0}, {0, 0}})));
		near(new double[][] {{-1, 0}, {0, 1}}, a(e.getRealPart()));
		near(new double[2][2], a(e.getImaginaryPart()));
	}

	@Test
	public void fftThenIfftGivesTheDataBack() {
		for (double[] data : new double[][] {{1, 2, 3, 4, 5, 6, 7, 8}, {1, 2, 3, 4, 5, 6}}) {
			int n = data.length;
			// One-row input, so the transform runs along the row.
			DoubleComplexMatrix f = Fft.fft(m(new double[][] {data}));
			double[][] re = a(f.getRealPart()), im = a(f.getImaginaryPart());
			// sum, and the alternating sum at the middle
			assertEquals(n * (n + 1) / 2, re[0][0], TOL);
			assertEquals(-n / 2, re[0][n / 2], TOL);
			// ifft is linear: ifft(re + i*im) = ifft(re) + i*ifft(im)
			DoubleComplexMatrix fromRe = Ifft.ifft(m(re)), fromIm = Ifft.ifft(m(im));
			double[][] back = a(fromRe.getRealPart()), backIm = a(fromRe.getImaginaryPart());
			double[][] imRe = a(fromIm.getRealPart()), imIm = a(fromIm.getImaginaryPart());
			for (int k = 0; k < n; k++) {
				// ifft(re) + i*ifft(im) has real part back - imIm and imaginary part backIm +
				// imRe, which must give the real data and 0.
				assertEquals(data[k], back[0][k] - imIm[0][k], TOL);
				assertEquals(0, backIm[0][k] + imRe[0][k], TOL);
			}
		}
	}

	/** x' = -x, as an ODE right-hand side for Ode45. */
	public static DoubleMatrix decay(double t, DoubleMatrix x, DoubleMatrix u) {
		return m(new double[][] {{-x.getDoubleElement(1)}});
	}

	@Test
	public void ode45WithAMethod() throws Exception {
		Method f = DecompositionTest.class.getMethod("decay", double.class, DoubleMatrix.class, DoubleMatrix.class);
		// Span 0 to 1 with step 0.1 gives 11 samples, and x(1) should be e^-1.
		MatxList l = ODE45.Ode45(0, 1, m(new double[][] {{1}}), f, 0.1);
		double[][] x = a(l.getObject(2));
		assertEquals(11, x[0].length);
		assertEquals(Math.exp(-1), x[0][10], 1e-6);
	}

	/** An interpreted function (t, x[, u]) stood in by Java, calling OdeStop once t passes stopAt. */
	private static MMCodeFunction function(final boolean output, final double stopAt, final List<Integer> trials) {
		// The output flag sets the name and the sign: the state function returns -x and the output
		// function +x, so the output series equals the state.
		return new MMCodeFunction(output ? "out" : "f", null, new ArgumentList(), null, false) {
			@Override
			public Constant notFixedExec(List<Symbol> args) {
				double t = ((RealConstant) args.get(0)).getConstant().doubleValue();
				if (t > stopAt) {
					// OdeStop is called through a BuiltinFunction, the way interpreted code would
					// call it.
					new BuiltinFunction("OdeStop", null, new ArgumentList(), "org.obvotec.matj.tool.matx", "ODE").exec(new ArrayList<Symbol>());
				}
				// Each call records whether it happened inside a solver trial evaluation.
				trials.add(IsSolverTrial.isSolverTrial());
				DoubleMatrix x = (DoubleMatrix) ((MatrixConstant) args.get(1)).getConstant();
				return new MatrixConstantForInterpreter(m(new double[][] {{(output ? 1 : -1) * x.getDoubleElement(1)}}));
			}
		};
	}

	@Test
	public void ode45WithInterpretedFunctions() {
		List<Integer> stateTrials = new ArrayList<Integer>(), outputTrials = new ArrayList<Integer>();
		// Without a step argument the samples are 0.04 apart, 26 over [0, 1]; stopAt 2 is never
		// reached.
		MatxList l = ODE45.Ode45(0, 1, m(new double[][] {{1}}), function(false, 2, stateTrials), function(true, 2, outputTrials));
		double[][] t = a(l.getObject(1)), x = a(l.getObject(2)), u = a(l.getObject(3));
		assertEquals(26, t[0].length);
		assertEquals(1, t[0][25], 1e-12);
		assertEquals(Math.exp(-1), x[0][25], 1e-6);
		// The output function returns x unchanged, so the two series match exactly.
		assertEquals(x[0][25], u[0][25], 0);
		// The state function is called both inside and outside trial evaluations.
		assertTrue(stateTrials.contains(0) && stateTrials.contains(1));
	}

	@Test
	public void odeStopEndsTheSolve() {
		// the stop at t > 0.5 comes in the step after 0.48: the series end there
		MatxList l = ODE45.Ode45(0, 1, m(new double[][] {{1}}), function(false, 0.5, new ArrayList<Integer>()), function(true, 2, new ArrayList<Integer>()));
		double[][] t = a(l.getObject(1)), x = a(l.getObject(2));
		assertEquals(13, t[0].length);
		assertEquals(0.48, t[0][12], 1e-12);
		assertEquals(Math.exp(-0.48), x[0][12], 1e-6);
	}
}
