/*
 * Renders an integer matrix constant as generated source. toLanguageString emits an IntMatrix over
 * an int array when all elements are primitive. toLanguageString2 builds a DoubleMatrix in one of
 * three ways: from a flat double array, from a two-dimensional array when every element is a
 * primitive-only array constant, or by chaining appendDown or appendRight calls. Rows that arrive
 * as JRealMatrixConstant are rebuilt as JIntegerMatrixConstant, so that toMiniString can write
 * them with the common element type from convertType.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.IntegerMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

public class JIntegerMatrixConstant extends IntegerMatrixConstant {
	public JIntegerMatrixConstant() {
		super();
	}

	public JIntegerMatrixConstant(Expression expr) {
		super(expr);
	}

	public String toLanguageString() {
		StringBuffer buf = new StringBuffer();
		// An empty constant becomes null. A constant that is not primitiveOnly yields an empty
		// string, because nothing is appended below.
		if (this.expressions.size() == 0) {
			return buf.append("null").toString();
		}

		if (this.primitiveOnly) {
			Type type = getElementType();
			buf.append("new IntMatrix(new int[] {");

			int i = 0;
			if (this.expressions.size() > 1) {
				for (; i < this.expressions.size() - 1; i++) {
					buf.append(convertType(this.expressions.get(i), type));
					buf.append(", ");
				}
			}
			buf.append(convertType(this.expressions.get(i), type));

			buf.append("})");
		}
		return buf.toString();
	}

	public String getLanguageTypeName() {
		return "Matrix";
	}

	/**
	 * Unlike toLanguageString, an empty constant here gives an empty DoubleMatrix, not null.
	 */
	public String toLanguageString2() {
		StringBuffer buf = new StringBuffer();
		if (this.expressions.size() == 0) {
			return buf.append("new DoubleMatrix(new double[] {})").toString();
		}
		if (!this.primitiveOnly) {
			// The flag stays true only if the top symbol of every element is a MatrixArrayConstant
			// that reports isPrimitiveOnly. It turns false at the first element that fails.
			boolean primitiveMatrixConstantOnly = true;
			for (int i = 0; i < this.expressions.size(); i++) {
				Symbol s = this.expressions.getClone(i).pop();
				if (!(s instanceof MatrixArrayConstant)
						|| !((MatrixArrayConstant) s).isPrimitiveOnly()) {
					primitiveMatrixConstantOnly = false;
					break;
				}
			}
			if (primitiveMatrixConstantOnly) {
				Type type = getElementType();
				// Writes the row count, then the column count from the first row alone, then the
				// rows. Two rows of three give new DoubleMatrix(2, 3, new double[][] {{...},
				// {...}}).
				buf.append("new DoubleMatrix(");
				buf.append(this.expressions.size());
				buf.append(", ");
				Symbol s = this.expressions.getClone(0).pop();
				buf.append(((MatrixArrayConstant) s).size());
				buf.append(", ");
				buf.append("new double[][] {");

				int i = 0;
				MatrixConstant matrixTemp;
				JIntegerMatrixConstant mc;
				if (this.expressions.size() > 1) {
					for (; i < this.expressions.size() - 1; i++) {
						
						matrixTemp = (MatrixConstant) this.expressions
								.getClone(i).pop();
						// A JRealMatrixConstant row is copied element by element into a
						// JIntegerMatrixConstant, so that the cast below succeeds.
						if(matrixTemp instanceof JRealMatrixConstant){
							matrixTemp = castRealMatrixfromIntegerMatrix((JRealMatrixConstant)matrixTemp);
						}
						mc = (JIntegerMatrixConstant) matrixTemp;
						buf.append(mc.toMiniString(type));
						buf.append(", ");
					}
					
				}
				
				
				matrixTemp = (MatrixConstant) this.expressions
						.getClone(i).pop();
				if(matrixTemp instanceof JRealMatrixConstant){
					matrixTemp = castRealMatrixfromIntegerMatrix((JRealMatrixConstant)matrixTemp);
				}
				mc = (JIntegerMatrixConstant) matrixTemp;
				buf.append(mc.toMiniString(type));
				buf.append("})");
			} else {
				// The first element's text comes first. Each further element is chained with
				// appendDown when the first element's top symbol is a MatrixArrayConstant, and
				// with appendRight otherwise.
				buf.append(this.expressions.get(0).getExpression());

				if (this.expressions.size() > 1) {
					Expression expression = this.expressions.getClone(0);
					if (expression.pop() instanceof MatrixArrayConstant) {
						for (int i = 1; i < this.expressions.size(); i++) {
							buf.append(".appendDown(");
							buf.append(this.expressions.get(i).getExpression());
							buf.append(')');
						}
					} else {
						for (int i = 1; i < this.expressions.size(); i++) {
							buf.append(".appendRight(");
							buf.append(this.expressions.get(i).getExpression());
							buf.append(')');
						}
					}
				}
			}
		} else {
			// All elements are primitive: they go into a flat double array, each passed through
			// convertType with the common element type.
			Type type = getElementType();
			buf.append("new DoubleMatrix(new double[] {");
			int i = 0;
			if (this.expressions.size() > 1) {
				for (; i < this.expressions.size() - 1; i++) {
					buf.append(convertType(this.expressions.get(i), type));
					buf.append(", ");
				}
			}
			buf.append(convertType(this.expressions.get(i), type));
			buf.append("})");
		}
		return buf.toString();
	}

	/**
	 * Writes one row as a brace-enclosed, comma-separated list. Index zero is read
	 * unconditionally, so the row must not be empty.
	 */
	private String toMiniString(Type type) {
		StringBuffer buf = new StringBuffer("{");

		int i = 0;
		if (this.expressions.size() > 1) {
			for (; i < this.expressions.size() - 1; i++) {
				buf.append(convertType(this.expressions.get(i), type));
				buf.append(", ");
			}
		}
		buf.append(convertType(this.expressions.get(i), type));
		buf.append('}');
		return buf.toString();
	}

	/**
	 * Leaves the text unchanged for a REAL target or an equal type. A lower-ranked element bound
	 * for POLYNOMIAL, RATIONAL or COMPLEX is wrapped in that constructor. Any other mismatch is
	 * logged as severe and yields an empty string.
	 */
	private static String convertType(Expression expression, Type targetType) {
		Type orgType = expression.getType();

		if (targetType != Type.REAL && orgType != targetType) {
			if (orgType.getTypeValue() < targetType.getTypeValue()) {
				switch (targetType) {
				case POLYNOMIAL:
					return "new DoublePolynomial(" + expression.getExpression()
							+ ")";
				case RATIONAL:
					return "new DoubleRationalPolynomial("
							+ expression.getExpression() + ")";
				case COMPLEX:
					return "new DoubleComplexNumber(" + expression.getExpression() + ")";
				}
			}
			LogManager.getLogger().severe(
					"element type of " + expression.getExpression()
							+ "is not appropriate.");
			return "";
		} else {
			return expression.getExpression();
		}
	}

	/**
	 * Starts from element zero and adds the rest in order, so realMat must hold at least one
	 * element.
	 */
	private JIntegerMatrixConstant castRealMatrixfromIntegerMatrix(
			JRealMatrixConstant realMat) {
		JIntegerMatrixConstant intMat = new JIntegerMatrixConstant(
				realMat.get(0));
		for (int i = 1; i < realMat.size(); i++) {
			intMat.add(realMat.get(i));
		}
		return intMat;
	}
}
