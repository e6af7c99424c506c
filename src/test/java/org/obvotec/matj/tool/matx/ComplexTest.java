/*
 * Checks complex scalar and matrix arithmetic by running hand-computed examples through the static
 * tool functions and the interpreter's constant classes, then comparing real and imaginary parts
 * within EPS. The helpers c and m build numbers and matrices from (re, im) pairs, and mc wraps a
 * matrix as an interpreter constant. assertComplex and assertMatrix unwrap either a raw value or a
 * constant before comparing, so one check serves both routes. The print test swaps System.out for
 * a buffer and restores it in a finally block, so a failing print cannot leave later tests writing
 * into the buffer.
 */
package org.obvotec.matj.tool.matx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.obvotec.matj.parser.statement.symbol.ArrayConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.util.MaTXStatement;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * Complex numbers and complex matrices, through the tool.matx wrappers and the interpreter's
 * constants.
 */
public class ComplexTest {

	/**
	 * Absolute tolerance applied to each part separately; the expected values are exact by hand,
	 * so only rounding error is allowed.
	 */
	private static final double EPS = 1e-12;

	private static DoubleComplexNumber c(double re, double im) {
		return new DoubleComplexNumber(re, im);
	}

	/** A matrix from rows of (re, im) pairs. */
	private static DoubleComplexMatrix m(double[]... rows) {
		// Each element takes two doubles, so the column count is half the first row's length, and
		// every row must have that length; for example {1, 1, 2, 0} gives the two elements 1+i and
		// 2.
		DoubleComplexNumber[][] a = new DoubleComplexNumber[rows.length][rows[0].length / 2];
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				a[i][j] = c(rows[i][2 * j], rows[i][2 * j + 1]);
			}
		}
		return new DoubleComplexMatrix(rows.length, a[0].length, a);
	}

	private static MatrixConstantForInterpreter mc(DoubleComplexMatrix a) {
		return new MatrixConstantForInterpreter(a);
	}

	private static void assertComplex(double re, double im, Object actual) {
		// A ComplexConstant is unwrapped; anything else is cast straight to DoubleComplexNumber,
		// so a result of another type fails with ClassCastException.
		DoubleComplexNumber z = actual instanceof ComplexConstant ? ((ComplexConstant) actual).getConstant() : (DoubleComplexNumber) actual;
		assertEquals("real part of " + z, re, z.getRealPart().doubleValue(), EPS);
		assertEquals("imaginary part of " + z, im, z.getImaginaryPart().doubleValue(), EPS);
	}

	/** expected: rows of (re, im) pairs; actual: a complex matrix or a constant holding one. */
	private static void assertMatrix(Object actual, double[]... expected) {
		// The cast also requires the result to stay complex: a real DoubleMatrix coming back would
		// fail here rather than be compared.
		DoubleComplexMatrix a = (DoubleComplexMatrix) (actual instanceof MatrixConstant ? ((MatrixConstant) actual).getConstant() : actual);
		assertEquals(expected.length, a.getRowSize());
		// The shape is checked before the elements, so a wrongly sized result fails on its size
		// instead of on an index.
		assertEquals(expected[0].length / 2, a.getColumnSize());
		for (int i = 0; i < expected.length; i++) {
			for (int j = 0; j < a.getColumnSize(); j++) {
				// getElement is 1-based, hence the shifted indices.
				assertComplex(expected[i][2 * j], expected[i][2 * j + 1], a.getElement(i + 1, j + 1));
			}
		}
	}

	// A = [1+i 2; 0 1-i], B = [1 i; i 1]
	private static final DoubleComplexMatrix A = m(new double[] {1, 1, 2, 0}, new double[] {0, 0, 1, -1});
	/**
	 * det(B) = 1 - i*i = 2, so B is invertible and serves as the divisor in the division checks.
	 */
	private static final DoubleComplexMatrix B = m(new double[] {1, 0, 0, 1}, new double[] {0, 1, 1, 0});

	@Test
	public void scalarArithmeticAndParts() {
		DoubleComplexNumber z = c(3, 4);
		// |3+4i| = sqrt(9 + 16) = 5.
		assertEquals(5, Abs.abs(z), EPS);
		assertEquals(Math.atan2(4, 3), Arg.arg(z), EPS);
		assertComplex(3, -4, Conj.conj(z));
		assertEquals(3, RE.Re(z), EPS);
		assertEquals(4, IM.Im(z), EPS);

		ComplexConstantForInterpreter cz = new ComplexConstantForInterpreter(3, 4);
		ComplexConstantForInterpreter w = new ComplexConstantForInterpreter(1, -2);
		// (3+4i)(1-2i) = 3 - 6i + 4i + 8 = 11 - 2i.
		assertComplex(11, -2, cz.multiply(w));
		// (3+4i)/(1-2i) = (3+4i)(1+2i)/5 = (-5 + 10i)/5 = -1 + 2i.
		assertComplex(-1, 2, cz.divide(w));
		// (3+4i)^2 = 9 + 24i - 16 = -7 + 24i; leftDivide below gives 5(3-4i)/25 = 0.6 - 0.8i.
		assertComplex(-7, 24, cz.power(new IntegerConstant(2)));
		assertComplex(5, 4, cz.plus(new RealConstant(2)));
		// z \ 5 = 5 / z
		assertComplex(0.6, -0.8, cz.leftDivide(new IntegerConstant(5)));
		// 2 + 0i equals the real 2
		assertTrue(((IntegerConstant) new ComplexConstantForInterpreter(2, 0).equal(new RealConstant(2))).isTrue());

		// toString spaces the terms and swaps the plus for a minus when the imaginary part is
		// negative, while StringDef.String gives the compact parenthesised form.
		assertEquals("3 + 4i", cz.toString());
		assertEquals("1 - 2i", w.toString());
		assertEquals("(3+4i)", StringDef.String(z));
		assertEquals("(0.5-2i)", StringDef.String(c(0.5, -2)));
	}

	@Test
	public void argumentOfANegativeRealOrIntegerIsPi() {
		// Arg has real and integer overloads; both -1.0 and -1 lie on the negative real axis,
		// giving pi, and a positive real gives 0.
		assertEquals(Math.PI, Arg.arg(-1.0), EPS);
		assertEquals(Math.PI, Arg.arg(-1), EPS);
		assertEquals(0, Arg.arg(2.0), EPS);
	}

	@Test
	public void roundsHalvesTowardPlusInfinity() {
		// Each part is rounded on its own, halves going up: 2.5 becomes 3 and -1.5 becomes -1, not
		// -2.
		assertComplex(3, -1, Round.round(c(2.5, -1.5)));
		// -2.5 becomes -2 and 2.5 becomes 3 under the same rule.
		assertComplex(-2, 3, Round.round(c(-2.5, 2.5)));
	}

	@Test
	public void elementaryFunctions() {
		// Principal values: sqrt(-4) = 2i, e^(i*pi) = -1 and log(-1) = i*pi.
		assertComplex(0, 2, Sqrt.sqrt(c(-4, 0)));
		assertComplex(-1, 0, Exp.exp(c(0, Math.PI)));
		assertComplex(0, Math.PI, Log.log(c(-1, 0)));
		// i^2 = -1; the principal (-1)^0.5 is i.
		assertComplex(-1, 0, Pow.pow(c(0, 1), 2));
		assertComplex(0, 1, Pow.pow(c(-1, 0), 0.5));
		// the inverse hyperbolic functions: acosh(0.5) = i*acos(0.5), asinh(i/2) = i*asin(1/2),
		// atanh(2) = ln(3)/2 + i*pi/2
		assertComplex(0, Math.PI / 3, Acosh.acosh(c(0.5, 0)));
		assertComplex(0, Math.PI / 6, Asinh.asinh(c(0, 0.5)));
		assertComplex(Math.log(3) / 2, Math.PI / 2, Atanh.atanh(c(2, 0)));
		// cos(x + iy) = cos x cosh y - i sin x sinh y, here with x = y = 1.
		assertComplex(Math.cos(1) * Math.cosh(1), -Math.sin(1) * Math.sinh(1), Cos.cos(c(1, 1)));
	}

	@Test
	public void matrixArithmetic() {
		// A + B = [2+i 2+i; i 2-i].
		assertMatrix(mc(A).plus(mc(B)), new double[] {2, 1, 2, 1}, new double[] {0, 1, 2, -1});
		assertMatrix(mc(A).minus(mc(B)), new double[] {0, 1, 2, -1}, new double[] {0, -1, 0, -1});
		// Row 1 of A*B: (1+i)*1 + 2*i = 1+3i and (1+i)*i + 2 = 1+i; row 2: (1-i)*i = 1+i and 1-i.
		assertMatrix(mc(A).multiply(mc(B)), new double[] {1, 3, 1, 1}, new double[] {1, 1, 1, -1});
		// A / B = A * inv(B), inv(B) = [1 -i; -i 1] / 2
		assertMatrix(mc(A).divide(mc(B)), new double[] {0.5, -0.5, 1.5, -0.5}, new double[] {-0.5, -0.5, 0.5, -0.5});
		// A \ B = inv(A) * B, inv(A) = [(1-i)/2 -1; 0 (1+i)/2]
		assertMatrix(mc(A).leftDivide(mc(B)), new double[] {0.5, -1.5, -0.5, 0.5}, new double[] {-0.5, 0.5, 0.5, 0.5});
	}

	@Test
	public void inverseAndDeterminant() {
		// inv(B) = [1 -i; -i 1]/2, that is [0.5 -0.5i; -0.5i 0.5].
		assertMatrix(mc(B).inverse(), new double[] {0.5, 0, 0, -0.5}, new double[] {0, -0.5, 0.5, 0});
		assertComplex(2, 0, Det.det(B));
		// det(A) = (1+i)(1-i) - 2*0 = 2.
		assertComplex(2, 0, Det.det(A));
		// [i 0; 3 2] needs a row exchange: det = 2i
		assertComplex(0, 2, Det.det(m(new double[] {0, 1, 0, 0}, new double[] {3, 0, 2, 0})));
	}

	@Test
	public void singularComplexMatrixCannotBeInverted() {
		// [1 i; i -1] has determinant -1 - i*i = 0
		DoubleComplexMatrix s = m(new double[] {1, 0, 0, 1}, new double[] {0, 1, -1, 0});
		assertComplex(0, 0, Det.det(s));
		try {
			mc(s).inverse();
			fail("inverse of a singular matrix");
		} catch (ArithmeticException e) {
			// The message is passed as the assertion text so a failure shows what was thrown;
			// inverse must throw ArithmeticException naming the matrix as singular.
			assertTrue(e.getMessage(), e.getMessage().contains("singular"));
		}
	}

	@Test
	public void transposeKeepsAndConjugateTransposeFlipsImaginaryParts() {
		// transpose moves 2 below the diagonal and keeps 1+i; conjugateTranspose and Conjtrans
		// also negate the imaginary parts.
		assertMatrix(mc(A).transpose(), new double[] {1, 1, 0, 0}, new double[] {2, 0, 1, -1});
		assertMatrix(mc(A).conjugateTranspose(), new double[] {1, -1, 0, 0}, new double[] {2, 0, 1, 1});
		assertMatrix(Conjtrans.conjtrans(A), new double[] {1, -1, 0, 0}, new double[] {2, 0, 1, 1});
	}

	@Test
	public void mixedRealAndComplex() {
		DoubleMatrix r = new DoubleMatrix(new double[][] {{1, 2}, {3, 4}});
		// Real plus complex promotes to complex: [1+(1+i) 2+2; 3+0 4+(1-i)] = [2+i 4; 3 5-i].
		assertMatrix(new MatrixConstantForInterpreter(r).plus(mc(A)), new double[] {2, 1, 4, 0}, new double[] {3, 0, 5, -1});
		// r*A: row 1 gives 1+i and 2 + 2(1-i) = 4-2i; row 2 gives 3+3i and 6 + 4(1-i) = 10-4i.
		assertMatrix(new MatrixConstantForInterpreter(r).multiply(mc(A)), new double[] {1, 1, 4, -2}, new double[] {3, 3, 10, -4});
		// i times a real matrix leaves every real part zero.
		assertMatrix(new ComplexConstantForInterpreter(0, 1).multiply(new MatrixConstantForInterpreter(r)),
				new double[] {0, 1, 0, 2}, new double[] {0, 3, 0, 4});
		assertMatrix(mc(A).multiply(new RealConstant(2)), new double[] {2, 2, 4, 0}, new double[] {0, 0, 2, -2});
	}

	@Test
	public void elementWiseAndCumulativeOnArrays() {
		MatxComplexArray a = new MatxComplexArray(m(new double[] {1, 1, 2, 0}, new double[] {3, 0, 0, 4}));
		// On a MatxComplexArray sqrt works element by element: sqrt(-4) = 2i, sqrt(2i) = 1+i,
		// sqrt(9) = 3, sqrt(-1) = i.
		assertMatrix(Sqrt.sqrt(new MatxComplexArray(m(new double[] {-4, 0, 0, 2, 9, 0, -1, 0}))), new double[] {0, 2, 1, 1, 3, 0, 0, 1});
		// Array multiply is element-wise: (1+i)^2 = 2i, 2^2 = 4, 3^2 = 9, (4i)^2 = -16.
		assertMatrix(new ArrayConstantForInterpreter(a).multiply(new ArrayConstantForInterpreter(a)).getConstant(),
				new double[] {0, 2, 4, 0}, new double[] {9, 0, -16, 0});
		// the whole array in row-major order, down the columns, along the rows
		assertMatrix(Cumsum.cumsum(a), new double[] {1, 1, 3, 1}, new double[] {6, 1, 6, 5});
		// cumsum gives 1+i, 3+i, 6+i, 6+5i in row-major order; cumsum_col adds down each column,
		// and cumprod_row gives (1+i)*2 = 2+2i and 3*4i = 12i along the rows.
		assertMatrix(Cumsum.cumsum_col(a), new double[] {1, 1, 2, 0}, new double[] {4, 1, 2, 4});
		assertMatrix(Cumprod.cumprod_row(a), new double[] {1, 1, 2, 2}, new double[] {3, 0, 0, 12});
		// toMmString writes the language's Array literal, with rows separated by ";" and each
		// element in compact form.
		assertEquals("Array([(1+1i), (2+0i); (3+0i), (0+4i)])", a.toMmString());
	}

	/**
	 * Given a DoubleComplexMatrix rather than an array, sqrt returns a matrix root whose square is
	 * the input, not element-wise roots.
	 */
	@Test
	public void matrixSquareRoot() {
		// [2i r; 0 3i]^2 = [-4 1; 0 -9] with r = 1 / (2i + 3i) = -0.2i
		assertMatrix(Sqrt.sqrt(m(new double[] {-4, 0, 1, 0}, new double[] {0, 0, -9, 0})), new double[] {0, 2, 0, -0.2}, new double[] {0, 0, 0, 3});
		// [2 1; 1 2]^2 = [5 4; 4 5]
		assertMatrix(Sqrt.sqrt(m(new double[] {5, 0, 4, 0}, new double[] {4, 0, 5, 0})), new double[] {2, 0, 1, 0}, new double[] {1, 0, 2, 0});
	}

	@Test
	public void inverseTransformOfAComplexSpectrum() {
		// fft([1 2 3 5]) = [11, -2+3i, -3, -2-3i]
		DoubleComplexMatrix z = m(new double[] {11, 0, -2, 3, -3, 0, -2, -3});
		// An explicit length equal to the data length gives the same result; the first sample is
		// (11 - 2 + 3i - 3 - 2 - 3i)/4 = 1.
		assertMatrix(Ifft.ifft(z), new double[] {1, 0, 2, 0, 3, 0, 5, 0});
		assertMatrix(Ifft.ifft(z, 4), new double[] {1, 0, 2, 0, 3, 0, 5, 0});
		// row by row of [z; 2z], and column by column of its transpose
		double[] y1 = {1, 0, 2, 0, 3, 0, 5, 0}, y2 = {2, 0, 4, 0, 6, 0, 10, 0};
		DoubleComplexMatrix rows = m(new double[] {11, 0, -2, 3, -3, 0, -2, -3}, new double[] {22, 0, -4, 6, -6, 0, -4, -6});
		// ifft_row transforms each row on its own, so the second row, 2z, comes back as 2y.
		assertMatrix(Ifft.ifft_row(rows), y1, y2);
		assertMatrix(Ifft.ifft_row(rows, 4), y1, y2);
		DoubleComplexMatrix columns = m(new double[] {11, 0, 22, 0}, new double[] {-2, 3, -4, 6}, new double[] {-3, 0, -6, 0}, new double[] {-2, -3, -4, -6});
		double[][] y = {{1, 0, 2, 0}, {2, 0, 4, 0}, {3, 0, 6, 0}, {5, 0, 10, 0}};
		// ifft_col does the same down each column of the transposed layout.
		assertMatrix(Ifft.ifft_col(columns), y);
		assertMatrix(Ifft.ifft_col(columns, 4), y);
	}

	@Test
	public void printsRealAndImaginaryPartsInTheMatrixLayout() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush sends each print into the buffer before the stream is swapped back.
		System.setOut(new PrintStream(buffer, true));
		try {
			MaTXStatement.print(m(new double[] {1, 2.5, -3, 0}, new double[] {0, 0, 4, -1}), "A");
			MaTXStatement.print(c(1, -2), "z");
		} finally {
			System.setOut(out);
		}
		// Line endings are normalised so the check holds on any platform; a matrix pads each
		// element to a common width below its name line, while a scalar prints on the name line.
		assertEquals("A = \n  1 + 2.5i   -3 + 0i\n    0 + 0i    4 - 1i\nz = 1 - 2i\n", buffer.toString().replace("\r\n", "\n"));
	}
}
