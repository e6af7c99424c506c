/*
 * Wraps double rows in MatrixConstantForInterpreter or ArrayConstantForInterpreter and calls the
 * operator methods on them directly. assertMatrix then turns any result, a Constant or a bare
 * Matrix of integers or doubles, into a DoubleMatrix and checks it element by element. The
 * indexing tests build SubMatrixConstant and VectorMatrixConstant over a variable held in a shared
 * Variables table, assign through them, and read the updated value back from the table by name.
 * The error tests check the exact exception messages.
 */
package org.obvotec.matj.parser.statement.symbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.tool.matrix.Diag;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Real matrices and arrays in the interpreter: arithmetic, transposes, comparisons, indexing and
 * concatenation.
 */
public class RealMatrixConstantTest {

	/**
	 * Absolute tolerance for each element compared in assertMatrix and for the single-element
	 * read.
	 */
	private static final double EPS = 1e-12;

	private static MatrixConstantForInterpreter matrix(double[]... rows) {
		return new MatrixConstantForInterpreter(new DoubleMatrix(rows));
	}

	private static ArrayConstantForInterpreter array(double[]... rows) {
		return new ArrayConstantForInterpreter(new DoubleMatrix(rows));
	}

	/**
	 * Wraps one symbol as a one-item Expression, the form the indexing constructors take for each
	 * lower and upper index bound.
	 */
	private static Expression expression(Symbol symbol) {
		Expression e = new Expression();
		e.push(symbol);
		return e;
	}

	/**
	 * A Constant is unwrapped through getConstant, and an IntMatrix result is widened to
	 * DoubleMatrix, so one loop checks every kind of result. Sizes come from expected[0], so
	 * expected must have at least one row. Elements are read 1-based, so expected[i][j] is
	 * compared with element (i+1, j+1).
	 */
	private static void assertMatrix(double[][] expected, Object actual) {
		Matrix<?, ?> value = actual instanceof Constant ? (Matrix<?, ?>) ((Constant) actual).getConstant() : (Matrix<?, ?>) actual;
		DoubleMatrix a = value instanceof IntMatrix ? new DoubleMatrix((IntMatrix) value) : (DoubleMatrix) value;
		assertEquals("rows", expected.length, a.getRowSize());
		assertEquals("columns", expected[0].length, a.getColumnSize());
		for (int i = 0; i < expected.length; i++) {
			for (int j = 0; j < expected[i].length; j++) {
				assertEquals("(" + (i + 1) + "," + (j + 1) + ")", expected[i][j], a.getDoubleElement(i + 1, j + 1), EPS);
			}
		}
	}

	@Test
	public void computesMatrixAndArrayArithmetic() {
		MatrixConstantForInterpreter a = matrix(new double[] {1, 2}, new double[] {3, 4});
		MatrixConstantForInterpreter b = matrix(new double[] {5, 6}, new double[] {7, 8});
		assertMatrix(new double[][] {{6, 8}, {10, 12}}, a.plus(b));
		assertMatrix(new double[][] {{-4, -4}, {-4, -4}}, a.minus(b));
		// Matrix product: the first entry is 1*5 + 2*7 = 19.
		assertMatrix(new double[][] {{19, 22}, {43, 50}}, a.multiply(b));
		// a \ b solves a * x = b, b / a solves x * a = b
		assertMatrix(new double[][] {{-3, -4}, {4, 5}}, a.leftDivide(b));
		// x = b * inv(a), where inv(a) = [-2 1; 1.5 -0.5], so the first row of b gives 5*-2 +
		// 6*1.5 = -1 and 5*1 + 6*-0.5 = 2.
		assertMatrix(new double[][] {{-1, 2}, {-2, 3}}, b.divide(a));
		assertMatrix(new double[][] {{7, 10}, {15, 22}}, a.power(new IntegerConstant(2)));
		// A power of -1 gives the inverse: det a = 1*4 - 2*3 = -2, so inv(a) = [4 -2; -3 1] / -2.
		assertMatrix(new double[][] {{-2, 1}, {1.5, -0.5}}, a.power(new IntegerConstant(-1)));
		// A real scalar is added to every element.
		assertMatrix(new double[][] {{1.5, 2.5}, {3.5, 4.5}}, a.plus(new RealConstant(0.5)));
		ArrayConstantForInterpreter c = array(new double[] {1, 2}, new double[] {3, 4});
		ArrayConstantForInterpreter d = array(new double[] {2, 4}, new double[] {2, 8});
		// Array operators work element by element, so * gives 1*2, 2*4, 3*2 and 4*8.
		assertMatrix(new double[][] {{2, 8}, {6, 32}}, c.multiply(d));
		assertMatrix(new double[][] {{0.5, 0.5}, {1.5, 0.5}}, c.divide(d));
		// Element-wise left division divides d by c, so (2,1) is d(2,1)/c(2,1) = 2/3.
		assertMatrix(new double[][] {{2, 2}, {2/3.0, 2}}, c.leftDivide(d));
		// Element-wise power with a matrix exponent: 4^8 = 65536 at (2,2).
		assertMatrix(new double[][] {{1, 16}, {9, 65536}}, c.power(d));
		assertMatrix(new double[][] {{1, 4}, {9, 16}}, c.power(new IntegerConstant(2)));
	}

	@Test
	public void transposes() {
		MatrixConstantForInterpreter a = matrix(new double[] {1, 2, 3}, new double[] {4, 5, 6});
		assertMatrix(new double[][] {{1, 4}, {2, 5}, {3, 6}}, a.transpose());
		// For real entries the conjugate transpose equals the plain transpose.
		assertMatrix(new double[][] {{1, 4}, {2, 5}, {3, 6}}, a.conjugateTranspose());
	}

	@Test
	public void comparesElementWise() {
		ArrayConstantForInterpreter c = array(new double[] {1, 5, 3});
		ArrayConstantForInterpreter d = array(new double[] {2, 2, 3});
		// Each element comparison gives 1 where it holds and 0 where it does not.
		assertMatrix(new double[][] {{0, 1, 0}}, c.greaterThan(d));
		assertMatrix(new double[][] {{0, 1, 1}}, c.greaterThanOrEqual(d));
		assertMatrix(new double[][] {{1, 0, 0}}, c.lessThan(d));
		assertMatrix(new double[][] {{0, 0, 1}}, c.equal(d));
		assertMatrix(new double[][] {{1, 1, 0}}, c.notEqual(d));
		// the whole-matrix == gives one number
		assertEquals(1, ((IntegerConstant) matrix(new double[] {1, 2}).equal(matrix(new double[] {1, 2}))).getIValue());
	}

	@Test
	public void readsAndWritesElementsAndSubMatrices() {
		// The updated value of A is read back from this table by name after each assignment.
		Variables variables = new Variables();
		RealMatrixVariable a = new RealMatrixVariable("A", matrix(new double[] {1, 2, 3}, new double[] {4, 5, 6}));
		variables.add(a);
		Expression one = expression(new IntegerConstant(1));
		Expression two = expression(new IntegerConstant(2));
		Expression three = expression(new IntegerConstant(3));
		// Rows 2 to 2 and columns 3 to 3 select the single element A(2,3) = 6.
		assertEquals(6, new SubMatrixConstant(a, new Expression[] {two, two}, new Expression[] {three, three}, variables).getRealElement(), EPS);
		// Rows 1 to 2 and columns 2 to 3 select a 2x2 block.
		assertMatrix(new double[][] {{2, 3}, {5, 6}},
				new SubMatrixConstant(a, new Expression[] {one, two}, new Expression[] {two, three}, variables).getSubMatrix());
		// A(2, 1) = 9, then A(3, 4) = 7 grows A to 3x4
		new SubMatrixConstant(a, new Expression[] {two, two}, new Expression[] {one, one}, variables).assign(new RealConstant(9));
		Expression four = expression(new IntegerConstant(4));
		// Writing at (3,4) of a 2x3 matrix grows it and fills the new cells with zeros.
		new SubMatrixConstant(a, new Expression[] {three, three}, new Expression[] {four, four}, variables).assign(new RealConstant(7));
		assertMatrix(new double[][] {{1, 2, 3, 0}, {9, 5, 6, 0}, {0, 0, 0, 7}}, variables.getConstant("A"));
		// A(1:2, 1:2) = [0 0; 0 0]
		RealMatrixVariable b = (RealMatrixVariable) variables.get("A");
		new SubMatrixConstant(b, new Expression[] {one, two}, new Expression[] {one, two}, variables)
				.assign(matrix(new double[] {0, 0}, new double[] {0, 0}));
		assertMatrix(new double[][] {{0, 0, 3, 0}, {0, 0, 6, 0}, {0, 0, 0, 7}}, variables.getConstant("A"));
	}

	@Test
	public void concatenates() {
		Variables variables = new Variables();
		variables.add(new RealMatrixVariable("A", matrix(new double[] {1}, new double[] {2})));
		variables.add(new RealMatrixVariable("B", matrix(new double[] {3, 4}, new double[] {5, 6})));
		// A is 2x1 and B is 2x2, so placing them side by side gives a 2x3 result. setVariables is
		// called before getConstant, which evaluates the items.
		MatrixConstant row = new MatrixConstant(expression(variables.get("A")));
		row.add(expression(variables.get("B")));
		row.setVariables(variables);
		assertMatrix(new double[][] {{1, 3, 4}, {2, 5, 6}}, row.getConstant());
		// Each argument becomes a diagonal block: the 1x2 row starts at (1,1) and the 1x1 block
		// sits at (2,3), with zeros everywhere else.
		DoubleMatrix d = Diag.diag(new DoubleMatrix(new double[] {1, 2}), new DoubleMatrix(new double[] {3}));
		assertMatrix(new double[][] {{1, 2, 0}, {0, 0, 3}}, d);
	}

	@Test
	public void rejectsSizeMismatchAndIndexOutOfRange() {
		try {
			matrix(new double[] {1, 2}).plus(matrix(new double[] {1, 2, 3}));
			fail("adding a 1x2 and a 1x3 matrix must fail");
		} catch (IllegalArgumentException e) {
			// The message names the operation and both sizes as rows x columns.
			assertEquals("add: size mismatch (1x2 and 1x3)", e.getMessage());
		}
		try {
			// A 1x2 matrix times a 1x2 matrix fails because the inner sizes 2 and 1 differ.
			matrix(new double[] {1, 2}).multiply(matrix(new double[] {1, 2}));
			fail("multiplying a 1x2 by a 1x2 matrix must fail");
		} catch (IllegalArgumentException e) {
			assertEquals("multiply: size mismatch (1x2 and 1x2)", e.getMessage());
		}
		Variables variables = new Variables();
		RealMatrixVariable a = new RealMatrixVariable("A", matrix(new double[] {1, 2}));
		variables.add(a);
		Expression three = expression(new IntegerConstant(3));
		try {
			// Single-index access with index 3 on a matrix that has only 2 elements.
			new VectorMatrixConstant(a, new Expression[] {three, three}, variables).getRealElement();
			fail("element 3 of a 1x2 matrix must fail");
		} catch (IndexOutOfBoundsException e) {
			assertEquals("index 3 out of range for a 1x2 matrix", e.getMessage());
		}
	}
}
