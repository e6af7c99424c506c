/*
 * Builds polynomials, rational functions and polynomial matrices as interpreted code would,
 * starting from s = Polynomial("s") and combining interpreter constants with plus, multiply, power
 * and divide, then unwraps them with getValue. The checks cover text forms, roots, evaluation,
 * calculus, determinants and inverses. Most expectations are exact strings, so they also fix
 * spacing and term order: toString uses spaced terms, while toMmString and StringDef.String use
 * the compact language form. printed captures System.out around a Runnable and restores it
 * afterwards.
 */
package org.obvotec.matj.tool.matx;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.util.MaTXStatement;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Polynomials, rational functions and their matrices, built as the interpreter builds them:
 * s = Polynomial("s") and the constants' arithmetic.
 */
public class PolynomialTest {

	private static final Constant S = new PolynomialConstant(PolynomialDef.Polynomial("s"));

	private static Constant n(int value) {
		return new IntegerConstant(value);
	}

	/** p = s^2 + 3*s + 2. */
	private static DoublePolynomial p() {
		// s^2 + 3*s + 2 built from constants; mixing IntegerConstant with the polynomial still
		// yields a DoublePolynomial value.
		return (DoublePolynomial) S.power(n(2)).plus(n(3).multiply(S)).plus(n(2)).getValue();
	}

	/** A = s*I + [1 2; 3 4] = [s+1 2; 3 s+4]. */
	private static Matrix<?, ?> a() {
		// s times the identity gives diag(s, s); adding the constant matrix yields a polynomial
		// matrix.
		Constant sI = S.multiply(new MatrixConstantForInterpreter(new DoubleMatrix(new double[][] {{1, 0}, {0, 1}})));
		return (Matrix<?, ?>) sI.plus(new MatrixConstantForInterpreter(new DoubleMatrix(new double[][] {{1, 2}, {3, 4}}))).getValue();
	}

	private static String printed(Runnable print) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			print.run();
		} finally {
			System.setOut(out);
		}
		// Line endings are normalised so the expected strings hold on any platform.
		return buffer.toString().replace("\r\n", "\n");
	}

	@Test
	public void textAndCoefficientOrder() {
		DoublePolynomial p = p();
		assertEquals("s^2 + 3*s + 2", p.toString());
		assertEquals("p = s^2 + 3*s + 2\n", printed(() -> MaTXStatement.print(p, "p")));
		assertEquals("s^2+3*s+2", StringDef.String(p));
		// The language's vectors are highest power first; Matrix(p) gives them back that way.
		DoubleMatrix coefficients = MatrixDef.Matrix(p);
		// The coefficients come highest power first, [1 3 2], so column 1 holds 1 and column 2
		// holds 3.
		assertEquals(3, coefficients.getDoubleElement(1, 2), 0);
		assertEquals(1, coefficients.getDoubleElement(1, 1), 0);
		// [-1 0 0.5 0] means -s^3 + 0*s^2 + 0.5*s + 0, and the zero terms are left out of the
		// text.
		assertEquals("-s^3 + 0.5*s", PolynomialDef.Polynomial(new DoubleMatrix(new double[][] {{-1, 0, 0.5, 0}})).toString());
		assertEquals("Polynomial(\"z\")", StringDef.String(PolynomialDef.Polynomial("z")));
		assertEquals(2, Degree.degree(p));
	}

	@Test
	public void rootsEvaluationAndCalculus() {
		DoublePolynomial p = p();
		DoubleComplexMatrix roots = Roots.roots(p);
		assertEquals(2, roots.getRowSize());
		// The roots come as a column, -1 first, then -2.
		assertEquals(-1, roots.getRealPart().getDoubleElement(1, 1), 1e-12);
		assertEquals(-2, roots.getRealPart().getDoubleElement(2, 1), 1e-12);
		assertEquals(0, roots.getImaginaryPart().getDoubleElement(2, 1), 0);
		// p(1) = 1 + 3 + 2 = 6.
		assertEquals(6, ((DoubleNumber) Eval.eval(p, 1)).doubleValue(), 0);
		assertEquals("2*s + 3", Derivative.derivative(p).toString());
		// The integral of 2*s + 3 has no constant term, so the 2 of p is not recovered.
		assertEquals("s^2 + 3*s", Integral.integral(Derivative.derivative(p)).toString());
		// p(A) = A^2 + 3A + 2I for A = [1 2; 3 4].
		DoubleMatrix pa = Eval.eval(p, new DoubleMatrix(new double[][] {{1, 2}, {3, 4}}));
		// A^2 = [7 10; 15 22] and 3A = [3 6; 9 12], so entry (1,2) is 10 + 6 = 16 and entry (2,2)
		// is 22 + 12 + 2 = 36.
		assertEquals(16, pa.getDoubleElement(1, 2), 1e-12);
		assertEquals(36, pa.getDoubleElement(2, 2), 1e-12);
	}

	@Test
	public void rationalFunctions() {
		Constant g = n(1).divide(S.plus(n(1)));
		// A rational function prints as (numerator)/(denominator), even when the numerator is a
		// constant.
		assertEquals("(1)/(s + 1)", g.getValue().toString());
		// g*g = 1/(s+1)^2, with the denominator expanded.
		assertEquals("(1)/(s^2 + 2*s + 1)", g.multiply(g).getValue().toString());
		// 1 + 1/(s+1) = (s+1+1)/(s+1).
		assertEquals("(s + 2)/(s + 1)", g.plus(n(1)).getValue().toString());
		DoubleRationalPolynomial h = (DoubleRationalPolynomial) g.plus(n(1)).getValue();
		assertEquals("(s+2)/(s+1)", h.toMmString());
		assertEquals(-1, Poles.poles(h).getRealPart().getDoubleElement(1, 1), 1e-12);
		assertEquals(-2, Zeros.zeros(h).getRealPart().getDoubleElement(1, 1), 1e-12);
		// h(1) = 3/2.
		assertEquals(1.5, ((DoubleNumber) Eval.eval(h, 1)).doubleValue(), 1e-15);
	}

	@Test
	public void polynomialMatrixAndDeterminant() {
		Matrix<?, ?> a = a();
		// Each column is right-aligned to its widest entry below the name line.
		assertEquals("A = \n  s + 1      2\n      3  s + 4\n", printed(() -> a.print("A")));
		// (s+1)(s+4) - 6
		assertEquals("s^2 + 5*s - 2", Det.det((PolynomialMatrix<?, ?>) a).toString());
		// At s = 1, A becomes [2 2; 3 5].
		assertEquals("  2  2\n  3  5", Eval.eval((DoublePolynomialMatrix) a, 1).toString());
	}

	@Test
	public void rationalMatrixInverse() {
		// R = [1/(s+1) 1; 0 1/(s+2)]; its inverse is [s+1 -(s+1)(s+2); 0 s+2].
		Constant r = new MatrixConstantForInterpreter(new DoubleMatrix(new double[][] {{0, 1}, {0, 0}}))
				.plus(n(1).divide(S.plus(n(1))).multiply(new MatrixConstantForInterpreter(new DoubleMatrix(new double[][] {{1, 0}, {0, 0}}))))
				.plus(n(1).divide(S.plus(n(2))).multiply(new MatrixConstantForInterpreter(new DoubleMatrix(new double[][] {{0, 0}, {0, 1}}))));
		// Adding rational entries turns every entry rational, so constants print over a
		// denominator of 1.
		assertEquals("  (1)/(s + 1)      (1)/(1)\n      (0)/(1)  (1)/(s + 2)", r.getValue().toString());
		// -(s+1)(s+2) = -s^2 - 3*s - 2.
		assertEquals("           (s + 1)/(1)  (-s^2 - 3*s - 2)/(1)\n"
				+ "               (0)/(1)           (s + 2)/(1)", r.inverse().getValue().toString());
	}

	@Test(expected = ArithmeticException.class)
	public void divisionByTheZeroPolynomial() {
		// Dividing by the zero polynomial must throw ArithmeticException.
		S.divide(new PolynomialConstant(0));
	}
}
