/*
 * Renders a matrix constant as generated DoubleMatrix construction code, in one of three forms.
 * When every element is a scalar, it emits a flat double array. When there are several rows that
 * are all primitive array constants, it emits a rows-by-columns two-dimensional array. Otherwise
 * it writes the first element followed by chained appendDown or appendRight calls. In the chained
 * form asMatrix wraps scalars. Integer rows are rebuilt as JMatrixConstant before toMiniString
 * writes them, and each scalar goes through convertType for the common element type.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

public class JMatrixConstant extends MatrixConstant {
	public JMatrixConstant() {
		super();
	}

	public JMatrixConstant(Expression expr) {
		super(expr);
	}

	@Override
	public String getLanguageTypeName() {
		return "Matrix";
	}

	@Override
	public String toLanguageString() {
		StringBuffer sb = new StringBuffer();
		// An empty constant yields an empty DoubleMatrix.
		if (this.expressions.size() == 0) {
			return "new DoubleMatrix(new double[] {})";
		}
		// A row that starts with a number but holds a matrix too ([0, v]) is joined like one that
		// starts with a matrix.
		if (!this.primitiveOnly || hasMatrixElement()) {
			boolean primitiveMatrixConstantOnly = true;
			for (int i = 0; i < this.expressions.size(); i++) {
				// The flag turns false at the first element whose top symbol is not a
				// MatrixArrayConstant reporting isPrimitiveOnly.
				Symbol s = this.expressions.getClone(i).pop();
				if (!(s instanceof MatrixArrayConstant)
						|| !((MatrixArrayConstant) s).isPrimitiveOnly()) {
					primitiveMatrixConstantOnly = false;
					break;
				}
			}
			// Emits new DoubleMatrix(rows, columns, new double[][] {...}). Columns come from the
			// first row only, so two rows of three give (2, 3, ...). A single row ([[7 8]]) is
			// written as that row, below.
			if (primitiveMatrixConstantOnly && this.expressions.size() > 1) {
				Type type = getElementType();
				sb.append("new DoubleMatrix(");
				sb.append(this.expressions.size());
				sb.append(", ");
				Symbol s = this.expressions.getClone(0).pop();
				sb.append(((MatrixArrayConstant) s).size());
				sb.append(", ");
				sb.append("new double[][] {");

				int i = 0;
				MatrixConstant matrixTemp;
				JMatrixConstant mc;
				if (this.expressions.size() > 1) {
					for (; i < this.expressions.size() - 1; i++) {

						matrixTemp = (MatrixConstant) this.expressions
								.getClone(i).pop();
						// A JIntegerMatrixConstant row is copied into a JMatrixConstant, so that
						// the cast below succeeds and this class's toMiniString writes it.
						if (matrixTemp instanceof JIntegerMatrixConstant) {
							matrixTemp = castRealMatrixfromIntegerMatrix((JIntegerMatrixConstant) matrixTemp);
						}
						mc = (JMatrixConstant) matrixTemp;
						sb.append(mc.toMiniString(type));
						sb.append(", ");
					}

				}
				// After the loop i equals size minus one, so the last row closes the array without
				// a trailing separator.
				MatrixConstant mc1 = (MatrixConstant) this.expressions
						.getClone(i).pop();
				if (mc1 instanceof JIntegerMatrixConstant) {
					mc1 = castRealMatrixfromIntegerMatrix((JIntegerMatrixConstant) mc1);
				}
				mc = (JMatrixConstant) mc1;
				sb.append(mc.toMiniString(type));
				sb.append("})");
			} else {

				Expression expression0 = this.expressions.get(0);
				sb.append(asMatrix(expression0));

				// As a side effect of rendering, a COMPLEX_MATRIX first element changes this
				// constant's own type to COMPLEX_MATRIX.
				Type type0 = expression0.getType();
				if (type0 == Type.COMPLEX_MATRIX) {
					setType(Type.COMPLEX_MATRIX);
				}

				Expression expression2;
				if (this.expressions.size() > 1) {
					Expression expr = this.expressions.getClone(0);
					// When the first element's top symbol is a MatrixArrayConstant, later elements
					// are chained with appendDown, otherwise with appendRight. Matrix expressions
					// a, b, c of the second kind give a.appendRight(b).appendRight(c).
					if (expr.pop() instanceof MatrixArrayConstant) {
						for (int i = 1; i < this.expressions.size(); i++) {
							sb.append(".appendDown(");
							expression2 = this.expressions.get(i);
							// When the first element is REAL_MATRIX or MATRIX, each appended
							// argument gets a (DoubleMatrix) cast in front. For any other first
							// type the argument is appended uncast.
							if (type0 == Type.REAL_MATRIX
									|| type0 == Type.MATRIX) {
								sb.append("(DoubleMatrix)");
							}
							sb.append(asMatrix(expression2));
							sb.append(')');
						}
					} else {
						for (int i = 1; i < this.expressions.size(); i++) {
							sb.append(".appendRight(");
							Expression expression = this.expressions.get(i);
							if (type0 == Type.REAL_MATRIX
									|| type0 == Type.MATRIX) {
								sb.append("(DoubleMatrix)");
							}
							sb.append(asMatrix(expression));
							sb.append(')');
						}
					}
				}
			}
		} else {
			// Every element is a scalar here. Each is converted to the common type and placed in a
			// flat double array.
			Type type = getElementType();
			sb.append("new DoubleMatrix(new double[] {");
			int i = 0;
			if (this.expressions.size() > 1) {
				for (; i < this.expressions.size() - 1; i++) {
					sb.append(convertType(this.expressions.get(i), type));
					sb.append(", ");
				}
			}
			sb.append(convertType(this.expressions.get(i), type));
			sb.append("})");
		}

		return sb.toString();
	}

	/**
	 * Whether an element is a matrix or an array.
	 */
	private boolean hasMatrixElement() {
		for (int i = 0; i < this.expressions.size(); i++) {
			if (this.expressions.getType(i).isMatrix() || this.expressions.getType(i) == Type.ARRAY) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The element's text, a number as a 1x1 DoubleMatrix so that it can be appended.
	 */
	private static String asMatrix(Expression expr) {
		if (expr.getType().isMatrix() || expr.getType() == Type.ARRAY) {
			return expr.getExpression();
		}
		return "new DoubleMatrix(new double[] {" + expr.getExpression() + "})";
	}

	/**
	 * Writes one row as {a, b, c}. Index zero is read unconditionally, so the row must not be
	 * empty.
	 */
	String toMiniString(Type type) {
		StringBuffer sb = new StringBuffer("{");
		int i = 0;
		if (this.expressions.size() > 1) {
			for (; i < this.expressions.size() - 1; i++) {
				sb.append(convertType(this.expressions.get(i), type));
				sb.append(", ");
			}
		}
		sb.append(convertType(this.expressions.get(i), type));
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Returns the text unchanged for a REAL target or an equal type. A lower-ranked element bound
	 * for POLYNOMIAL, RATIONAL or COMPLEX is wrapped in that constructor. Any other mismatch is
	 * logged as severe and returns an empty string.
	 */
	private static String convertType(Expression expr, Type target) {
		Type old = expr.getType();
		if (target != Type.REAL && old != target) {
			if (old.getTypeValue() < target.getTypeValue()) {
				switch (target) {
				case POLYNOMIAL:
					return "new DoublePolynomial(" + expr.getExpression() + ")";
				case RATIONAL:
					return "new DoubleRationalPolynomial("
							+ expr.getExpression() + ")";
				case COMPLEX:
					return "new DoubleComplexNumber(" + expr.getExpression()
							+ ")";
				}
			}
			LogManager.getLogger().severe(
					"element type of " + expr.getExpression()
							+ "is not appropriate.");
			return "";
		} else {
			return expr.getExpression();
		}

	}

	/**
	 * Copies elements in order, starting with the first, into a new JMatrixConstant, so intMat
	 * must not be empty.
	 */
	private JMatrixConstant castRealMatrixfromIntegerMatrix(
			JIntegerMatrixConstant intMat) {
		JMatrixConstant realMat = new JMatrixConstant(intMat.get(0));
		for (int i = 1; i < intMat.size(); i++) {
			realMat.add(intMat.get(i));
		}
		return realMat;
	}

}
