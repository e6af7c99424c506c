/*
 * Calls the matrix tool functions statically on small inputs and compares the results, cast to
 * DoubleMatrix, with hand-computed values within an absolute tolerance. Null and orth bases are
 * fixed only up to sign, so the sign of the result's first element is applied to the expected
 * vector. Magic squares of sizes 3 to 6 are checked through their row, column and diagonal sums.
 * The last tests check the exact strings from nargchk and polynomial formatting, and the
 * ClassCastException thrown for arguments of the wrong type.
 */
package org.obvotec.matj.tool.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class MatrixToolTest {

	private static final double EPS = 1e-9;

	private static DoubleMatrix m(double[]... rows) {
		return new DoubleMatrix(rows);
	}

	/**
	 * Checks the row and column counts first, then each element at 1-based position (i+1, j+1);
	 * expected must have at least one row.
	 */
	private static void assertMatrix(double[][] expected, Object actual) {
		DoubleMatrix a = (DoubleMatrix) actual;
		assertEquals(expected.length, a.getRowSize());
		assertEquals(expected[0].length, a.getColumnSize());
		for (int i = 0; i < expected.length; i++) {
			for (int j = 0; j < expected[i].length; j++) {
				assertEquals("(" + (i + 1) + "," + (j + 1) + ")", expected[i][j], a.getDoubleElement(i + 1, j + 1), EPS);
			}
		}
	}

	@Test
	public void constructsSpecialMatrices() {
		// Five points from 0 to 1 inclusive give a step of 0.25; without a count, 100 points are
		// produced.
		assertMatrix(new double[][] {{0, 0.25, 0.5, 0.75, 1}}, Linspace.linspace(0, 1, 5));
		assertEquals(100, ((DoubleMatrix) Linspace.linspace(0, 1)).getColumnSize());
		assertMatrix(new double[][] {{10, 100, 1000}}, Logspace.logspace(1, 3, 3));
		// The Toeplitz element (i,j) is v(|i-j|+1). The Hankel element (i,j) is v(i+j-1), or 0
		// past the end of v.
		assertMatrix(new double[][] {{1, 2, 3}, {2, 1, 2}, {3, 2, 1}}, Toeplitz.toeplitz(m(new double[] {1, 2, 3})));
		assertMatrix(new double[][] {{1, 2, 3}, {2, 3, 0}, {3, 0, 0}}, Hankel.hankel(m(new double[] {1, 2, 3})));
		// Vandermonde rows hold descending powers, for example 2^2, 2, 1.
		assertMatrix(new double[][] {{4, 2, 1}, {9, 3, 1}, {16, 4, 1}}, Vander.vander(m(new double[] {2, 3, 4})));
		assertMatrix(new double[][] {{1, 0.5}, {0.5, 1 / 3.0}}, Hilbert.hilbert(2));
		// The inverse of [1 1/2; 1/2 1/3], whose determinant is 1/12, is 12 * [1/3 -1/2; -1/2 1].
		assertMatrix(new double[][] {{4, -6}, {-6, 12}}, Ihilbert.ihilbert(2));
		assertMatrix(new double[][] {{1, 1}, {1, -1}}, Hadamard.hadamard(2));
		assertMatrix(new double[][] {{8, 1, 6}, {3, 5, 7}, {4, 9, 2}}, Magicsq.magicsq(3));
		for (int n = 3; n <= 6; n++) {
			DoubleMatrix s = (DoubleMatrix) Magicsq.magicsq(n);
			// The magic constant is n(n^2 + 1)/2, for example 15 for n = 3 and 34 for n = 4; the
			// loop covers odd sizes and both kinds of even size.
			double sum = n * (n * n + 1) / 2.0;
			double d1 = 0;
			double d2 = 0;
			for (int i = 1; i <= n; i++) {
				double row = 0;
				double col = 0;
				for (int j = 1; j <= n; j++) {
					row += s.getDoubleElement(i, j);
					col += s.getDoubleElement(j, i);
				}
				assertEquals(sum, row, EPS);
				assertEquals(sum, col, EPS);
				d1 += s.getDoubleElement(i, i);
				d2 += s.getDoubleElement(i, n + 1 - i);
			}
			assertEquals(sum, d1, EPS);
			assertEquals(sum, d2, EPS);
		}
	}

	@Test
	public void reshapesAndDifferences() {
		DoubleMatrix a = m(new double[] {1, 2}, new double[] {3, 4});
		// The matrix is read row by row into one column, 1, 2 and then 3, 4.
		assertMatrix(new double[][] {{1}, {2}, {3}, {4}}, Makecolv.makecolv(a));
		assertMatrix(new double[][] {{1, 0}, {3, 4}}, Tril.tril(a));
		// Offset 1 keeps only the entries above the main diagonal.
		assertMatrix(new double[][] {{0, 2}, {0, 0}}, Triu.triu(a, 1));
		assertMatrix(new double[][] {{1}, {4}}, DiagVec.diagVec(a));
		// A 1x1 vector with offset 1 lands on the first superdiagonal of a 2x2 result.
		assertMatrix(new double[][] {{0, 5}, {0, 0}}, DiagVec.diagVec(m(new double[] {5}), 1));
		assertMatrix(new double[][] {{3, 5, 7}}, Diff.diff(m(new double[] {1, 4, 9, 16})));
		// Order 2 takes differences twice: 3 5 7 becomes 2 2.
		assertMatrix(new double[][] {{2, 2}}, Diff.diff(m(new double[] {1, 4, 9, 16}), 2));
		// diff_col takes differences down each column: 3 - 1 and 4 - 2.
		assertMatrix(new double[][] {{2, 2}}, Diff.diff_col(a));
		// For 5 elements, the last 2 move to the front.
		assertMatrix(new double[][] {{4, 5, 1, 2, 3}}, Fftshift.fftshift(m(new double[] {1, 2, 3, 4, 5})));
		// Each entry of the row [1 2] scales the column [1; 2].
		assertMatrix(new double[][] {{1, 2}, {2, 4}}, Kronprod.kronprod(m(new double[] {1, 2}), m(new double[] {1}, new double[] {2})));
		// The jump from 3 to 6.5 is larger than pi, so 2 pi is subtracted from the last element.
		assertMatrix(new double[][] {{0, 3, 6.5 - 2 * Math.PI}}, Unwrap.unwrap(m(new double[] {0, 3, 6.5})));
	}

	@Test
	public void computesStatistics() {
		// Sample variance with divisor n - 1: the squared deviations 2.25, 0.25, 0.25 and 2.25 sum
		// to 5, and 5/3 follows.
		assertEquals(5 / 3.0, Cov.cov(m(new double[] {1, 2, 3, 4})), EPS);
		DoubleMatrix x = m(new double[] {1, 2, 3});
		DoubleMatrix y = m(new double[] {2, 4, 7});
		// The deviations are -1, 0, 1 and -7/3, -1/3, 8/3; their products sum to 5, and dividing
		// by 2 gives 2.5. The variance of y is 19/3.
		assertEquals(2.5, Cov.cov(x, y), EPS);
		assertEquals(2.5 / Math.sqrt(19 / 3.0), Corrcoef.corrcoef(x, y).doubleValue(), EPS);
		DoubleMatrix data = m(new double[] {1, 2}, new double[] {3, 4}, new double[] {5, 9});
		// Columns are variables: their variances are 4 and 13 and their covariance is 7.
		assertMatrix(new double[][] {{4, 7}, {7, 13}}, Cov.cov_col(data));
		assertMatrix(new double[][] {{1, 7 / Math.sqrt(52)}, {7 / Math.sqrt(52), 1}}, Corrcoef.corrcoefColumnWise(data));
		// Three equal bins over [1, 3], each 2/3 wide. Output 1 holds the counts 1, 2 and 3, and
		// output 2 the bin centres 4/3, 2 and 8/3.
		MatxList h = Hist.hist(m(new double[] {1, 2, 2, 3, 3, 3}), 3);
		assertMatrix(new double[][] {{1, 2, 3}}, h.getObject(1));
		assertMatrix(new double[][] {{4 / 3.0, 2, 8 / 3.0}}, h.getObject(2));
	}

	@Test
	public void handlesPolynomials() {
		assertMatrix(new double[][] {{1, 0, -1}}, Conv.conv(m(new double[] {1, 1}), m(new double[] {1, -1})));
		// x^2 + 2x + 3 = (x + 1)(x + 1) + 2. The quotient comes first and the remainder is padded
		// to the dividend's length.
		MatxList qr = Deconv.deconv(m(new double[] {1, 2, 3}), m(new double[] {1, 1}));
		assertMatrix(new double[][] {{1, 1}}, qr.getObject(1));
		assertMatrix(new double[][] {{0, 0, 2}}, qr.getObject(2));
		// For a matrix, makepoly gives det(sI - A), here for A = [0 1; -2 -3].
		assertEquals("s^2 + 3*s + 2", Makepoly.makepoly(m(new double[] {0, 1}, new double[] {-2, -3})).toString());
		DoublePolynomial s = new DoublePolynomial("s");
		// 2(s + 1) / (3(s + 1)(s + 2)); simplify cancels s + 1 and leaves 2/(3s + 6).
		DoubleRationalPolynomial g = new DoubleRationalPolynomial(s.add(1).multiply(2)).divide(s.add(1).multiply(s.add(2)).multiply(3));
		assertEquals("(2)/(3*s + 6)", Simplify.simplify(g).toString());
	}

	@Test
	public void decomposes() {
		double r2 = Math.sqrt(2);
		// Returns the upper factor R with R'R equal to the input: 2*2 = 4, 2*1 = 2 and 1 + 2 = 3.
		assertMatrix(new double[][] {{2, 1}, {0, r2}}, Chol.chol(m(new double[] {4, 2}, new double[] {2, 3})));
		DoubleMatrix z = Null.nullMatrix(m(new double[] {1, 1}));
		double sign = Math.signum(z.getDoubleElement(1, 1));
		assertMatrix(new double[][] {{sign / r2}, {-sign / r2}}, z);
		DoubleMatrix q = Orth.orth(m(new double[] {1, 1}, new double[] {1, 1}));
		sign = Math.signum(q.getDoubleElement(1, 1));
		assertMatrix(new double[][] {{sign / r2}, {sign / r2}}, q);
	}

	@Test
	public void evaluatesSpecialFunctions() {
		MatxRealArray a = new MatxRealArray(new double[][] {{5, 0.5}});
		// Gamma(5) = 4! = 24 and Gamma(1/2) = sqrt(pi), and both functions must give these values.
		assertMatrix(new double[][] {{24, Math.sqrt(Math.PI)}}, Gammac.gammac(a));
		assertMatrix(new double[][] {{24, Math.sqrt(Math.PI)}}, Gammaf.gammaf(a));
		// With both arguments 1 the expected value is 1 - e^-1.
		assertMatrix(new double[][] {{1 - Math.exp(-1)}}, Gammai.gammai(new MatxRealArray(new double[][] {{1}}), 1));
		assertMatrix(new double[][] {{0.4769362762044699, 0}}, Inverf.inverf(m(new double[] {0.5, 0})));
	}

	@Test
	public void connectsAndChopsVectors() {
		// vconnect returns the joined row and, as its second output, the list that vchop takes to
		// split the row back into its pieces.
		MatxList joined = Vconnect.vconnect(new MatxList(m(new double[] {1, 2}), m(new double[] {3})));
		assertMatrix(new double[][] {{1, 2, 3}}, joined.getObject(1));
		MatxList pieces = Vchop.vchop((DoubleMatrix) joined.getObject(1), (MatxList) joined.getObject(2));
		assertMatrix(new double[][] {{1, 2}}, pieces.getObject(1));
		assertMatrix(new double[][] {{3}}, pieces.getObject(2));
	}

	@Test
	public void checksArgumentCounts() {
		// The arguments are minimum, maximum and actual count. An empty string means the count
		// fits, and a fourth argument puts a function name in front of the message.
		assertEquals("", Nargchk.nargchk(1, 2, 2));
		assertEquals("Not enough input arguments.", Nargchk.nargchk(1, 2, 0));
		assertEquals("f: Too many input arguments.", Nargchk.nargchk(1, 2, 3, "f"));
	}

	@Test
	public void rejectsArgumentsOfTheWrongType() {
		try {
			Vchop.vchop(m(new double[] {1, 2}), new MatxList(m(new double[] {1})));
			fail("an index list entry that is not an IntMatrix must be refused");
		} catch (ClassCastException expected) {
			// vchop needs IntMatrix index vectors
		}
		try {
			Angle.angle((Matrix<?, ?>) m(new double[] {1}));
			fail("angle takes complex matrices only");
		} catch (ClassCastException expected) {
			// the Matrix overload casts to DoubleComplexMatrix
		}
	}
}
