/*
 * Checks the real-matrix tool functions by calling them directly on small matrices and comparing
 * the results with values worked out by hand. The helper m builds the inputs. assertMatrix and
 * assertIndices compare the outputs element by element, using one-based element access. Results
 * that carry several values come back as a MatxList, whose parts are read by one-based position.
 * Most tests reuse the 2x3 matrix [3 1 2; 4 6 5], whose elements are exactly 1..6.
 */
package org.obvotec.matj.tool.matx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * The real-matrix functions of the language (reductions, element-wise functions, det/inv/trace and
 * norms), through the tool wrappers.
 */
public class RealMatrixTest {

	/**
	 * Absolute tolerance; the expected values are small exact numbers or square roots, so 1e-12 is
	 * ample.
	 */
	private static final double EPS = 1e-12;

	private static DoubleMatrix m(double[]... rows) {
		return new DoubleMatrix(rows);
	}

	/**
	 * The cast fails the test if the result is not a DoubleMatrix; expected must have at least one
	 * row because its column count is read from expected[0]. Messages give one-based (row,column).
	 */
	private static void assertMatrix(double[][] expected, Object actual) {
		DoubleMatrix a = (DoubleMatrix) actual;
		assertEquals("rows", expected.length, a.getRowSize());
		assertEquals("columns", expected[0].length, a.getColumnSize());
		for (int i = 0; i < expected.length; i++) {
			for (int j = 0; j < expected[i].length; j++) {
				assertEquals("(" + (i + 1) + "," + (j + 1) + ")", expected[i][j], a.getDoubleElement(i + 1, j + 1), EPS);
			}
		}
	}

	/**
	 * Only the row count is checked; the indices themselves must match exactly.
	 */
	private static void assertIndices(int[][] expected, Object actual) {
		IntMatrix a = (IntMatrix) actual;
		assertEquals(expected.length, a.getRowSize());
		for (int i = 0; i < expected.length; i++) {
			for (int j = 0; j < expected[i].length; j++) {
				assertEquals(expected[i][j], a.getIntElement(i + 1, j + 1));
			}
		}
	}

	@Test
	public void reducesWholeRowWiseAndColumnWise() {
		// Sum 21, column sums 3+4=7, 1+6=7, 2+5=7, row sums 6 and 15, product 1*2*...*6=720.
		DoubleMatrix a = m(new double[] {3, 1, 2}, new double[] {4, 6, 5});
		assertEquals(21, Sum.sum(a), EPS);
		assertMatrix(new double[][] {{7, 7, 7}}, Sum.sum_col(a));
		assertMatrix(new double[][] {{6}, {15}}, Sum.sum_row(a));
		assertEquals(720, Prod.prod(a), EPS);
		assertEquals(6, Max.max(a), EPS);
		assertEquals(1, Min.min(a), EPS);
		// The list holds the maximum, then its row and column: 6 sits at (2,2).
		MatxList max = Maximum.maximum(a);
		assertEquals(6.0, max.getReal(1), EPS);
		assertEquals(2, max.getInt(2));
		assertEquals(2, max.getInt(3));
		// Every column maximum (4, 6, 5) lies in row 2, so the index row is all 2.
		MatxList maxCol = Maximum.maximum_col(a);
		assertMatrix(new double[][] {{4, 6, 5}}, maxCol.getObject(1));
		assertIndices(new int[][] {{2, 2, 2}}, maxCol.getObject(2));
		assertEquals(3.5, Mean.mean(a), EPS);
		assertMatrix(new double[][] {{2}, {5}}, Mean.mean_row(a));
		// With an even count the median averages the middle pair: (3+4)/2, and each column pair
		// gives (3+4)/2, (1+6)/2, (2+5)/2, all 3.5.
		assertEquals(3.5, Median.median(a), EPS);
		assertMatrix(new double[][] {{3.5, 3.5, 3.5}}, Median.median_col(a));
		// sample standard deviation (divisor n - 1): values 1..6 give sqrt(3.5)
		assertEquals(Math.sqrt(3.5), Std.std(a), EPS);
		// Row 3,1,2 has mean 2, squared deviations 1+1+0=2, divided by 3-1 gives 1; row 4,6,5
		// likewise.
		assertMatrix(new double[][] {{1}, {1}}, Std.std_row(a));
	}

	@Test
	public void sortsAndAccumulates() {
		DoubleMatrix a = m(new double[] {3, 1, 2}, new double[] {4, 6, 5});
		// The second result gives, for each sorted value, its original column: row 1 takes 1, 2, 3
		// from columns 2, 3, 1.
		MatxList sorted = Sort.sort_row(a);
		assertMatrix(new double[][] {{1, 2, 3}, {4, 5, 6}}, sorted.getObject(1));
		assertIndices(new int[][] {{2, 3, 1}, {1, 3, 2}}, sorted.getObject(2));
		MatxList all = Sort.sort(m(new double[] {3, 1, 2}));
		assertMatrix(new double[][] {{1, 2, 3}}, all.getObject(1));
		assertIndices(new int[][] {{2, 3, 1}}, all.getObject(2));
		// cumsum runs through all elements row by row, so row 2 continues from 6: 10, 16, 21;
		// cumsum_row restarts at each row and cumsum_col sums down the columns.
		assertMatrix(new double[][] {{3, 4, 6}, {10, 16, 21}}, Cumsum.cumsum(a));
		assertMatrix(new double[][] {{3, 4, 6}, {4, 10, 15}}, Cumsum.cumsum_row(a));
		assertMatrix(new double[][] {{3, 1, 2}, {7, 7, 7}}, Cumsum.cumsum_col(a));
	}

	@Test
	public void appliesElementWiseFunctions() {
		MatxRealArray a = new MatxRealArray(new double[][] {{-2.5, 4}, {0.5, -9}});
		assertMatrix(new double[][] {{2.5, 4}, {0.5, 9}}, Abs.abs(a));
		// rounding halves toward +infinity, as round of a Real
		assertMatrix(new double[][] {{-2, 4}, {1, -9}}, Round.round(a));
		// A negative element gives NaN, not a complex root; the third element is read by a single
		// linear index.
		DoubleMatrix r = Sqrt.sqrt(new MatxRealArray(new double[][] {{4, 0.25, -1}}));
		assertMatrix(new double[][] {{2, 0.5}}, r.getSubMatrix(1, 1, 1, 2));
		assertEquals(true, Double.isNaN(r.getDoubleElement(3)));
		assertEquals(1, Any.any(m(new double[] {0, 0, 3})));
		// Column 1 holds a nonzero 2, column 2 only zeros.
		assertMatrix(new double[][] {{1, 0}}, Any.any_col(m(new double[] {0, 0}, new double[] {2, 0})));
		// Row 1 contains a zero, so only row 2 is all nonzero.
		assertMatrix(new double[][] {{0}, {1}}, All.all_row(m(new double[] {1, 0}, new double[] {1, 1})));
	}

	@Test
	public void computesDeterminantInverseTraceAndNorms() {
		// det 4*6-7*2=10; inverse (1/10)[6 -7; -2 4]; trace 4+6=10; 1-norm max column sum
		// max(6,13)=13; Inf-norm max row sum max(11,8)=11; Frobenius sqrt(16+49+4+36)=sqrt(105);
		// norm of [3 -4] with no type is 5.
		DoubleMatrix a = m(new double[] {4, 7}, new double[] {2, 6});
		assertEquals(10, Det.det(a), EPS);
		assertMatrix(new double[][] {{0.6, -0.7}, {-0.2, 0.4}}, Inv.inv(a));
		assertEquals(10, Trace.trace(a), EPS);
		assertEquals(13, Norm.norm(a, 1), EPS);
		assertEquals(11, Norm.norm(a, "Inf"), EPS);
		assertEquals(Math.sqrt(105), Norm.norm(a, "fro"), EPS);
		assertEquals(5, Norm.norm(m(new double[] {3, -4})), EPS);
	}

	@Test
	public void frobeniusNormOfEachColumnAndRow() {
		// Column (3,4) has norm 5 and column (1,1) has norm sqrt(2); the row variant sees the same
		// pairs as rows.
		assertMatrix(new double[][] {{5, Math.sqrt(2)}}, Frobnorm.frobnorm_col(m(new double[] {3, 1}, new double[] {4, 1})));
		assertMatrix(new double[][] {{5}, {Math.sqrt(2)}}, Frobnorm.frobnorm_row(m(new double[] {3, 4}, new double[] {1, 1})));
	}

	@Test
	public void singularMatrixHasNoInverse() {
		// fail throws an AssertionError, which the ArithmeticException catch does not intercept,
		// so a missing exception fails the test.
		try {
			Inv.inv(m(new double[] {1, 2}, new double[] {2, 4}));
			fail("the inverse of a singular matrix must fail");
		} catch (ArithmeticException e) {
			assertEquals("the matrix is singular", e.getMessage());
		}
		// 1*4-2*2=0, so det returns zero rather than throwing.
		assertEquals(0, Det.det(m(new double[] {1, 2}, new double[] {2, 4})), EPS);
	}

	@Test
	public void realOfAStringKeepsItsFractionAndAbsOfTheSmallestIntegerIsPositive() {
		assertEquals(2.5, RealDef.Real("2.5"), 0);
		assertEquals(-12, RealDef.Real("-12"), 0);
		// 2147483648 is 2^31, which int negation cannot hold (it wraps back to Integer.MIN_VALUE),
		// so the result has to be wider than int.
		assertEquals(2147483648.0, Abs.abs(Integer.MIN_VALUE), 0);
	}
}
