/*
 * Wraps a matrix that has already been computed as an interpreter constant, and renders matrix
 * literals as source text. The constructor turns each Matx array kind into a matrix through
 * toMatrix and records whether the argument is one of the primitive matrix types. getElementType,
 * getClassForMatj, isComplex and toString then read the stored matrix. toLanguageString instead
 * works from the inherited expressions list and builds either a constructor call, using
 * convertType and toMiniString, or a chain of appendDown/appendRight calls. The list-editing
 * overrides only log a warning and return fixed values.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxComplexPolynomialArray;
import org.obvotec.nfc.matx.MatxComplexRationalPolynomialArray;
import org.obvotec.nfc.matx.MatxIntegerArray;
import org.obvotec.nfc.matx.MatxPolynomialArray;
import org.obvotec.nfc.matx.MatxRationalPolynomialArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * 行列定数を表すクラスです。
 */
public class MatrixConstantForInterpreter extends MatrixConstant {

	/**
	 * Set once by the constructor. It is null if the constructor was given null, since no
	 * instanceof test matches null.
	 */
	private Matrix<?, ?> matrix;

	/**
	 * 指定されたオブジェクトから行列定数を生成します。
	 * 
	 * @param matrix
	 */
	@SuppressWarnings("rawtypes")
	public MatrixConstantForInterpreter(Matrix matrix) {
		// Each Matx array kind is checked in turn and converted with its own toMatrix. The first
		// match wins, and any other argument, including null, is stored unchanged.
		if(matrix instanceof MatxIntegerArray) {
			this.matrix = (Matrix<?, ?>) ((MatxIntegerArray) matrix).toMatrix();
		} else if(matrix instanceof MatxRealArray) {
			this.matrix = (Matrix<?, ?>) ((MatxRealArray) matrix).toMatrix();
		} else if(matrix instanceof MatxComplexArray) {
			this.matrix = (Matrix<?, ?>) ((MatxComplexArray) matrix).toMatrix();
		} else if(matrix instanceof MatxPolynomialArray) {
			this.matrix = (Matrix<?, ?>) ((MatxPolynomialArray) matrix).toMatrix();
		} else if(matrix instanceof MatxRationalPolynomialArray) {
			this.matrix = (Matrix<?, ?>) ((MatxRationalPolynomialArray) matrix).toMatrix();
		} else if(matrix instanceof MatxComplexPolynomialArray) {
			this.matrix = (Matrix<?, ?>) ((MatxComplexPolynomialArray) matrix).toMatrix();
		} else if(matrix instanceof MatxComplexRationalPolynomialArray) {
			this.matrix = (Matrix<?, ?>) ((MatxComplexRationalPolynomialArray) matrix).toMatrix();
		} else {
			this.matrix = matrix;
		}

		// This test looks at the argument as passed, not at the converted matrix, so a Matx array
		// argument counts as primitive only if it is itself one of these types. toLanguageString
		// uses this flag to choose a flat one-dimensional literal.
		if(matrix instanceof IntMatrix || matrix instanceof DoubleMatrix || matrix instanceof NumericalMatrix || matrix instanceof DoubleComplexMatrix || matrix instanceof PolynomialMatrix || matrix instanceof RationalPolynomialMatrix) {
			primitiveOnly = true;
		} else {
			primitiveOnly = false;
		}
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.MatrixConstant#getConstant()
	 */
	@Override
	public Matrix getConstant() {
		return matrix;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.MatrixConstant#add(org.obvotec.matj
	 * .parser.statement.Expression)
	 */
	@Override
	public void add(Expression expression) {
		// Elements cannot be added to this constant, and the argument is ignored.
		MaTJ.logger.warning("not implemented.");

	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.MatrixConstant#get(int)
	 */
	@Override
	public Expression get(int pos) {
		// Element access is not backed by the stored matrix: get returns null, size returns 0 and
		// canConcatenate returns false, each after a warning, so a caller reading elements sees an
		// empty constant.
		MaTJ.logger.warning("not implemented. return null.");

		return null;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.MatrixConstant#size()
	 */
	@Override
	public int size() {
		MaTJ.logger.warning("not implemented. return 0.");

		return 0;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.MatrixConstant#canConcatenate(
	 * org.obvotec.matj .parser.statement.Expression)
	 */
	@Override
	public boolean canConcatenate(Expression expression) {
		MaTJ.logger.warning("not implemented. return false.");

		return false;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.MatrixConstant#getElementType()
	 */
	@Override
	public Type getElementType() {
		// Checks run in order and the first match wins. NumericalMatrix, mapped to REAL, is
		// reached only by matrices that match none of the five types above, and anything else
		// gives NONE.
		if(matrix instanceof IntMatrix) {
			return Type.INTEGER;
		}
		if(matrix instanceof DoubleMatrix) {
			return Type.REAL;
		}
		if(matrix instanceof DoubleComplexMatrix) {
			return Type.COMPLEX;
		}
		if(matrix instanceof PolynomialMatrix) {
			return Type.POLYNOMIAL;
		}
		if(matrix instanceof RationalPolynomialMatrix) {
			return Type.RATIONAL;
		}
		if(matrix instanceof NumericalMatrix) {
			return Type.REAL;
		}
		MaTJ.logger.warning("not implemented. return Type.NONE.");

		return Type.NONE;
	}

	/**
	 * Renders the inherited expressions as one brace-enclosed row, each converted to the given
	 * type; elements a, b, c give {a, b, c}. The loop joins all but the last with a comma and the
	 * last is appended afterwards, so a single element gives {a}.
	 */
	private String toMiniString(Type type) {
		StringBuffer buf = new StringBuffer("{");

		int i = 0;

		if(expressions.size() > 1) {
			for(; i < expressions.size() - 1; i++) {
				buf.append(MatrixConstantForInterpreter.convertType(expressions.get(i), type));
				buf.append(", ");
			}
		}
		buf.append(MatrixConstantForInterpreter.convertType(expressions.get(i), type));

		buf.append('}');

		return buf.toString();
	}

	/**
	 * Returns the element's source text unchanged when the target is REAL or already equals the
	 * element's type. An element whose type value is not below the target's is logged as severe
	 * and yields an empty string. Otherwise the text is wrapped in the target's constructor, so x
	 * of a lower-ranked type with target COMPLEX becomes new DoubleComplex(x).
	 */
	private static String convertType(Expression expression, Type targetType) {
		Type orgType = expression.getType();

		if(targetType == Type.REAL || orgType == targetType) {
			return expression.getExpression();
		}

		if(orgType.getTypeValue() >= targetType.getTypeValue()) {
			LogManager.getLogger().severe("element type of " + expression.getExpression() + "is not appropriate.");

			return "";
		}

		switch(targetType) {
			case COMPLEX:
				return "new DoubleComplex(" + expression.getExpression() + ")";
			case POLYNOMIAL:
				return "new DoublePolynomial(" + expression.getExpression() + ")";
			case RATIONAL:
				return "new DoubleRationalPolynomial(" + expression.getExpression() + ")";
			// Any other target has no wrapper constructor here, so it is logged and yields an
			// empty string.
			default:
				LogManager.getLogger().severe("element type of " + expression.getExpression() + "is not appropriate.");

				return "";
		}
	}

	@Override
	public String toString() {
		// Delegates to the stored matrix, so it throws NullPointerException if the constructor was
		// given null.
		return matrix.toString();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant#getLanguageTypeName
	 * ()
	 */
	@Override
	public String getLanguageTypeName() {
		return "Matrix";
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant#toLanguageString
	 * ()
	 */
	@Override
	public String toLanguageString() {
		StringBuffer buf = new StringBuffer();

		// With no elements the literal is an empty real matrix, whatever the flags say.
		if(expressions.size() == 0) {
			return buf.append("new DoubleMatrix(new double[] {})").toString();
		}

		// A primitive matrix becomes a flat literal: REAL elements x, y give new DoubleMatrix(new
		// double[] {x, y}). INTEGER shares the double form, and the default case writes no prefix.
		if(primitiveOnly) {
			Type type = getElementType();

			switch(type) {
				case INTEGER:
				case REAL:
					buf.append("new DoubleMatrix(new double[] {");
					break;
				case COMPLEX:
					buf.append("new DoubleComplexMatrix(new DoubleComplexNumber[] {");
					break;
				case POLYNOMIAL:
					buf.append("new DoublePolynomialMatrix(new DoublePolynomial[] {");
					break;
				case RATIONAL:
					buf.append("new DoubleRationalPolynomialMatrix(new DoubleRationalPolynomial[] {");
					break;
				default:
					break;
			}

			int i = 0;

			if(expressions.size() > 1) {
				for(; i < expressions.size() - 1; i++) {
					buf.append(MatrixConstantForInterpreter.convertType(expressions.get(i), type));
					buf.append(", ");
				}
			}
			buf.append(MatrixConstantForInterpreter.convertType(expressions.get(i), type));

			buf.append("})");
		} else {
			// Otherwise the rows are inspected, and a two-dimensional literal is built only if
			// every element's top symbol is a matrix-array constant flagged as primitive.
			boolean primitiveMatrixConstantOnly = true;

			for(int i = 0; i < expressions.size(); i++) {
				Symbol symbol = expressions.getClone(i).pop();
				if(!(symbol instanceof MatrixArrayConstant) || !((MatrixArrayConstant) symbol).isPrimitiveOnly()) {
					primitiveMatrixConstantOnly = false;
					break;
				}
			}

			if(primitiveMatrixConstantOnly) {
				Type type = getElementType();

				// The row count is the number of elements and the column count is size() of the
				// first row. Two rows of three reals give new DoubleMatrix(2, 3, new double[][]
				// {{1, 2, 3}, {4, 5, 6}}), with each row rendered by toMiniString using the shared
				// element type.
				switch(type) {
					case INTEGER:
					case REAL:
						buf.append("new DoubleMatrix(");
						buf.append(expressions.size());
						buf.append(", ");
						Symbol symbol = expressions.getClone(0).pop();
						buf.append(((MatrixArrayConstant) symbol).size());
						buf.append(", ");
						buf.append("new double[][] {");
						break;
					case COMPLEX:
						buf.append("new DoubleComplexMatrix(");
						buf.append(expressions.size());
						buf.append(", ");
						symbol = expressions.getClone(0).pop();
						buf.append(((MatrixArrayConstant) symbol).size());
						buf.append(", ");
						buf.append("new DoubleComplexNumber[][] {");
						break;
					case POLYNOMIAL:
						buf.append("new DoublePolynomialMatrix(");
						buf.append(expressions.size());
						buf.append(", ");
						symbol = expressions.getClone(0).pop();
						buf.append(((MatrixArrayConstant) symbol).size());
						buf.append(", ");
						buf.append("new DoublePolynomial[][] {");
						break;
					case RATIONAL:
						buf.append("new DoubleRationalPolynomialMatrix(");
						buf.append(expressions.size());
						buf.append(", ");
						symbol = expressions.getClone(0).pop();
						buf.append(((MatrixArrayConstant) symbol).size());
						buf.append(", ");
						buf.append("new DoubleRationalPolynomial[][] {");
						break;
					default:
						break;
				}

				int i = 0;

				if(expressions.size() > 1) {
					for(; i < expressions.size() - 1; i++) {
						// Each row's top symbol is cast to this class so that its own expressions
						// can be rendered, while the element type comes from this outer constant.
						MatrixConstantForInterpreter matrixConstant = (MatrixConstantForInterpreter) expressions.getClone(i).pop();
						buf.append(matrixConstant.toMiniString(type));
						buf.append(", ");
					}
				}
				MatrixConstantForInterpreter matrixConstant = (MatrixConstantForInterpreter) expressions.getClone(i).pop();
				buf.append(matrixConstant.toMiniString(type));

				buf.append("})");
			} else {
				// Mixed content is joined by method calls on the first element's source. If that
				// element's top symbol is a matrix-array constant, the remaining elements are
				// stacked with appendDown; otherwise they are placed side by side with
				// appendRight, as in a.appendRight(b).appendRight(c).
				buf.append(expressions.get(0).getExpression());

				if(expressions.size() > 1) {
					Expression expression = expressions.getClone(0);
					if(expression.pop() instanceof MatrixArrayConstant) {
						for(int i = 1; i < expressions.size(); i++) {
							buf.append(".appendDown(");
							buf.append(expressions.get(i).getExpression());
							buf.append(')');
						}
					} else {
						for(int i = 1; i < expressions.size(); i++) {
							buf.append(".appendRight(");
							buf.append(expressions.get(i).getExpression());
							buf.append(')');
						}
					}
				}
			}
		}

		return buf.toString();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.MatrixConstant#getClassForMatj()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends Matrix<?, ?>> getClassForMatj() {
		// Reports the runtime class of whatever the constructor stored, through an unchecked cast.
		return (Class<? extends Matrix<?, ?>>) matrix.getClass();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see org.obvotec.matj.parser.statement.symbol.MatrixConstant#isComplex()
	 */
	@Override
	public boolean isComplex() {
		return matrix.isComplex();
	}
}
