/*
 * Holds a matrix value for the interpreter and computes arithmetic and equality between two such
 * values. Each arithmetic method reads the matrix stored in this constant and in the right operand
 * with getConstant. It tests the runtime class of the left value, then of the right value, against
 * five concrete matrix classes. Where needed it converts one or both values to a common class with
 * that class's copy constructor, calls the library operation, and wraps the raw result through
 * createConstantForInterpreter. Equality compares the two stored matrices directly and yields an
 * IntegerConstant. The constructors set the type tag and may add a first element expression.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleComplexPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleComplexRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * 汎用行列を表す定数クラスです．
 *
 */
public class MatrixConstant extends MatrixArrayConstant {
  /**
   * Tags the constant as Type.MATRIX and adds no element, so primitiveOnly is left as the
   * superclass sets it.
   */
  public MatrixConstant() {
    super(Type.MATRIX);
  }

  /**
   * @param type 型
   */
  public MatrixConstant(Type type) {
    // Uses the given type tag instead of Type.MATRIX; as with the no-argument form, no element is
    // added and primitiveOnly is not touched here.
    super(type);
  }

  /**
   * @param expression 式
   */
  public MatrixConstant(Expression expression) {
    // Delegates to the two-argument constructor with Type.MATRIX, so the expression becomes the
    // first element and primitiveOnly is derived from it.
    this(expression, Type.MATRIX);
  }

  /**
   * @param expression 式
   * @param type 型
   */
  public MatrixConstant(Expression expression, Type type) {
    // The type tag goes to the superclass first. The expression is then classified, and only after
    // that is it added. For example, an expression typed as a matrix or as ARRAY gives
    // primitiveOnly false, while any other type gives true.
    super(type);
    // primitiveOnly records whether the first element is a scalar or a matrix. It is true only
    // when the expression's type is neither a matrix nor an array.
    if (expression.getType().isMatrix() || expression.getType() == Type.ARRAY) {
      this.primitiveOnly = false;
    } else {
      this.primitiveOnly = true;
    }
    // Appends the expression through the superclass's element handling; its type is not checked
    // again here.
    this.add(expression);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MatrixArrayConstant createConstantForInterpreter(Matrix result) {
    // Every arithmetic method in this class wraps its raw library result through this hook, so
    // sums, differences, products and quotients come back as MatrixConstantForInterpreter rather
    // than as a plain MatrixConstant. The raw Matrix result is passed straight to that
    // constructor.
    return new MatrixConstantForInterpreter(result);
  }

  /**
   * {@inheritDoc}
   */
  public Constant plus(MatrixConstant right) {
    // Reads the stored matrix of each operand. The sum is then built from whatever add returns,
    // either on the original value or on a freshly constructed converted copy.
    Matrix<?, ?> leftVal = getConstant();
    Matrix<?, ?> rightVal = right.getConstant();

    // Five left-hand classes are tested, each against five right-hand classes plus a fallback. A
    // left value of any other Matrix class skips all of them and reaches the generic add at the
    // end of the method.
    if (leftVal instanceof IntMatrix) {
      if (rightVal instanceof IntMatrix) {
        // Both values are integer matrices, so the IntMatrix add overload is called with no
        // conversion.
        return createConstantForInterpreter(((IntMatrix) leftVal).add((IntMatrix) rightVal));
      } else if (rightVal instanceof DoubleMatrix) {
        // IntMatrix provides an add overload that takes a DoubleMatrix, so no explicit conversion
        // is made here; the result class is whatever that overload returns.
        return createConstantForInterpreter(((IntMatrix) leftVal).add((DoubleMatrix) rightVal));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // The integer left side is rebuilt as a DoubleComplexMatrix before adding. For example, [1
        // 2] + [i 0] is computed as complex [1+i 2].
        return createConstantForInterpreter(new DoubleComplexMatrix((IntMatrix) leftVal)
            .add((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // The integer left side is rebuilt as a DoublePolynomialMatrix so both operands share one
        // class before add is called.
        return createConstantForInterpreter(new DoublePolynomialMatrix((IntMatrix) leftVal)
            .add((DoublePolynomialMatrix) rightVal));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // The integer left side is raised to DoubleRationalPolynomialMatrix to match the right
        // operand.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((IntMatrix) leftVal)
            .add((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        // A complex polynomial or rational right side widens the left one; addition commutes.
        return createConstantForInterpreter(rightVal.add(leftVal));
      }
    } else if (leftVal instanceof DoubleMatrix) {
      // The integer right side is converted to DoubleMatrix rather than relying on an overload, so
      // DoubleMatrix.add(DoubleMatrix) is used and the left value keeps its class.
      if (rightVal instanceof IntMatrix) {
        return createConstantForInterpreter(((DoubleMatrix) leftVal)
            .add(new DoubleMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // Both values are double matrices, so they are added directly.
        return createConstantForInterpreter(((DoubleMatrix) leftVal).add((DoubleMatrix) rightVal));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // The real left side is rebuilt as complex. For example, [0.5] + [2i] gives [0.5+2i].
        return createConstantForInterpreter(new DoubleComplexMatrix((DoubleMatrix) leftVal)
            .add((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // The double left side is rebuilt as a polynomial matrix to match the right operand.
        return createConstantForInterpreter(new DoublePolynomialMatrix((DoubleMatrix) leftVal)
            .add((DoublePolynomialMatrix) rightVal));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // The double left side is raised to rational polynomial to match the right operand.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoubleMatrix) leftVal)
            .add((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        // Same fallback as in the integer case. The operands are swapped so that the right value's
        // own add handles the wider class, which gives the same sum because addition commutes.
        return createConstantForInterpreter(rightVal.add(leftVal));
      }
    } else if (leftVal instanceof DoubleComplexMatrix) {
      // With a complex left value, an integer or double right value is converted to complex, so
      // complex add is always used for these two cases.
      if (rightVal instanceof IntMatrix) {
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .add(new DoubleComplexMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // The double right side is rebuilt as DoubleComplexMatrix so that complex add receives the
        // same class on both sides.
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .add(new DoubleComplexMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Both values are complex, so they are added directly.
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .add((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // Complex mixed with real polynomial: both operands are converted to
        // DoubleComplexPolynomialMatrix and added there, because neither original class can
        // represent the other.
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) leftVal)
            .add(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Complex mixed with real rational polynomial: both operands are converted to
        // DoubleComplexRationalPolynomialMatrix before adding.
        return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) leftVal)
            .add(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) rightVal)));
      } else {
        // Swapped fallback, as in the integer and double cases.
        return createConstantForInterpreter(rightVal.add(leftVal));
      }
    } else if (leftVal instanceof DoublePolynomialMatrix) {
      // With a polynomial left value, an integer right value is lifted into
      // DoublePolynomialMatrix, which keeps the left value's class for the result.
      if (rightVal instanceof IntMatrix) {
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .add(new DoublePolynomialMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is likewise lifted into DoublePolynomialMatrix.
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .add(new DoublePolynomialMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Polynomial mixed with complex: both operands become DoubleComplexPolynomialMatrix,
        // mirroring the complex-left branch above.
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .add(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) rightVal)));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .add(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Polynomial mixed with rational: the left value is raised to rational and the right value
        // is used as it is.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .add((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        // Swapped fallback for right-hand classes not listed.
        return createConstantForInterpreter(rightVal.add(leftVal));
      }
    } else if (leftVal instanceof DoubleRationalPolynomialMatrix) {
      // With a rational left value, integer, double and polynomial right values are all raised to
      // DoubleRationalPolynomialMatrix, so rational add is used for each of them.
      if (rightVal instanceof IntMatrix) {
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .add(new DoubleRationalPolynomialMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .add(new DoubleRationalPolynomialMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Rational mixed with complex: both operands become DoubleComplexRationalPolynomialMatrix.
        return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) leftVal)
            .add(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) rightVal)));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // A polynomial right value is raised to rational to match the left value.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .add(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Both values are rational, so they are added directly.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .add((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        // Swapped fallback for right-hand classes not listed.
        return createConstantForInterpreter(rightVal.add(leftVal));
      }
    }

    // Reached only when the left value is none of the five tested classes; the library's generic
    // Matrix.add then decides the result class.
    return createConstantForInterpreter(leftVal.add(rightVal));
  }

  /**
   * {@inheritDoc}
   */
  public Constant minus(MatrixConstant right) {
    // Same dispatch as plus, with subtract. Unlike plus, no branch swaps the operands, since
    // subtraction does not commute: [5] - [2] is [3] but [2] - [5] is [-3].
    Matrix<?, ?> leftVal = getConstant();
    Matrix<?, ?> rightVal = right.getConstant();

    if (leftVal instanceof IntMatrix) {
      if (rightVal instanceof IntMatrix) {
        // Both values are integer matrices, so the IntMatrix subtract overload is called directly.
        return createConstantForInterpreter(((IntMatrix) leftVal).subtract((IntMatrix) rightVal));
      } else if (rightVal instanceof DoubleMatrix) {
        // IntMatrix has a subtract overload for a DoubleMatrix argument, so no conversion is made
        // on either side.
        return createConstantForInterpreter(((IntMatrix) leftVal).subtract((DoubleMatrix) rightVal));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // The integer left side is widened to complex. For example, [3] - [1+2i] gives [2-2i].
        return createConstantForInterpreter(new DoubleComplexMatrix((IntMatrix) leftVal)
            .subtract((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // The integer left side is rebuilt as a polynomial matrix so subtract sees one class on
        // both sides.
        return createConstantForInterpreter(new DoublePolynomialMatrix((IntMatrix) leftVal)
            .subtract((DoublePolynomialMatrix) rightVal));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // The integer left side is raised to rational polynomial.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((IntMatrix) leftVal)
            .subtract((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((IntMatrix) leftVal).subtract((IntMatrix) rightVal));
      }
    } else if (leftVal instanceof DoubleMatrix) {
      if (rightVal instanceof IntMatrix) {
        // The integer right side is converted so that DoubleMatrix.subtract(DoubleMatrix) is used
        // and the result stays a double matrix.
        return createConstantForInterpreter(((DoubleMatrix) leftVal)
            .subtract(new DoubleMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // Both values are double matrices, so the subtraction is direct.
        return createConstantForInterpreter(((DoubleMatrix) leftVal).subtract((DoubleMatrix) rightVal));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // The double left side is widened to complex before subtracting.
        return createConstantForInterpreter(new DoubleComplexMatrix((DoubleMatrix) leftVal)
            .subtract((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // The double left side is rebuilt as a polynomial matrix.
        return createConstantForInterpreter(new DoublePolynomialMatrix((DoubleMatrix) leftVal)
            .subtract((DoublePolynomialMatrix) rightVal));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // The double left side is raised to rational polynomial.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoubleMatrix) leftVal)
            .subtract((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter((((DoubleMatrix) leftVal).subtract((DoubleMatrix) rightVal)));
      }
    } else if (leftVal instanceof DoubleComplexMatrix) {
      // With a complex left value, an integer right value is widened to complex and the left value
      // is kept as the receiver, so the order left minus right is preserved.
      if (rightVal instanceof IntMatrix) {
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .subtract(new DoubleComplexMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is widened to complex in the same way.
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .subtract(new DoubleComplexMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Both values are complex, so the subtraction is direct.
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .subtract((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // Complex minus real polynomial is done entirely in DoubleComplexPolynomialMatrix.
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) leftVal)
            .subtract(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Complex minus real rational is done entirely in DoubleComplexRationalPolynomialMatrix.
        return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) leftVal)
            .subtract(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) rightVal)));
      } else {
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .subtract(new DoubleComplexMatrix((DoubleMatrix) rightVal)));
      }
    } else if (leftVal instanceof DoublePolynomialMatrix) {
      // With a polynomial left value, an integer right value is lifted into
      // DoublePolynomialMatrix.
      if (rightVal instanceof IntMatrix) {
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .subtract(new DoublePolynomialMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is lifted into DoublePolynomialMatrix as well.
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .subtract(new DoublePolynomialMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Polynomial minus complex: both operands become complex polynomial, and the left value
        // stays the receiver.
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .subtract(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) rightVal)));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .subtract(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Polynomial minus rational: the left value is raised to rational first.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .subtract((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .subtract((DoublePolynomialMatrix) rightVal));
      }
    } else if (leftVal instanceof DoubleRationalPolynomialMatrix) {
      // With a rational left value, an integer right value is raised to rational.
      if (rightVal instanceof IntMatrix) {
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .subtract(new DoubleRationalPolynomialMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is raised to rational.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .subtract(new DoubleRationalPolynomialMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Rational minus complex: both operands become complex rational.
        return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) leftVal)
            .subtract(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) rightVal)));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // A polynomial right value is raised to rational before subtracting.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .subtract(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Both values are rational, so the subtraction is direct.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .subtract((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .subtract((DoubleRationalPolynomialMatrix) rightVal));
      }
    }

    // Generic subtract for left classes outside the five tested ones.
    return createConstantForInterpreter(leftVal.subtract(rightVal));
  }

  /**
   * {@inheritDoc}
   */
  public Constant multiply(MatrixConstant right) {
    // The same dispatch, with multiply. Every branch keeps this constant's value as the left
    // factor; the conversions change only the element class, never which operand comes first.
    Matrix<?, ?> leftVal = getConstant();
    Matrix<?, ?> rightVal = right.getConstant();

    if (leftVal instanceof IntMatrix) {
      if (rightVal instanceof IntMatrix) {
        // Both values are integer matrices, so the IntMatrix multiply overload is used.
        return createConstantForInterpreter(((IntMatrix) leftVal).multiply((IntMatrix) rightVal));
      } else if (rightVal instanceof DoubleMatrix) {
        // IntMatrix has a multiply overload for a DoubleMatrix argument, so no conversion is made.
        return createConstantForInterpreter(((IntMatrix) leftVal).multiply((DoubleMatrix) rightVal));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // The integer left side is widened to complex before multiplying.
        return createConstantForInterpreter(new DoubleComplexMatrix((IntMatrix) leftVal)
            .multiply((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // The integer left side is rebuilt as a polynomial matrix.
        return createConstantForInterpreter(new DoublePolynomialMatrix((IntMatrix) leftVal)
            .multiply((DoublePolynomialMatrix) rightVal));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // The integer left side is raised to rational polynomial.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((IntMatrix) leftVal)
            .multiply((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((IntMatrix) leftVal).multiply((IntMatrix) rightVal));
      }
    } else if (leftVal instanceof DoubleMatrix) {
      if (rightVal instanceof IntMatrix) {
        // The integer right side is converted so that DoubleMatrix.multiply(DoubleMatrix) is used.
        return createConstantForInterpreter(((DoubleMatrix) leftVal)
            .multiply(new DoubleMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        return createConstantForInterpreter(((DoubleMatrix) leftVal).multiply((DoubleMatrix) rightVal));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // The double left side is widened to complex.
        return createConstantForInterpreter(new DoubleComplexMatrix((DoubleMatrix) leftVal)
            .multiply((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // The double left side is rebuilt as a polynomial matrix.
        return createConstantForInterpreter(new DoublePolynomialMatrix((DoubleMatrix) leftVal)
            .multiply((DoublePolynomialMatrix) rightVal));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // The double left side is raised to rational polynomial.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoubleMatrix) leftVal)
            .multiply((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter((((DoubleMatrix) leftVal).multiply((DoubleMatrix) rightVal)));
      }
    } else if (leftVal instanceof DoubleComplexMatrix) {
      if (rightVal instanceof IntMatrix) {
        // With a complex left value, an integer right value is widened to complex.
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .multiply(new DoubleComplexMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is widened to complex.
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .multiply(new DoubleComplexMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .multiply((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // Complex times real polynomial is computed in DoubleComplexPolynomialMatrix.
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) leftVal)
            .multiply(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Complex times real rational is computed in DoubleComplexRationalPolynomialMatrix.
        return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) leftVal)
            .multiply(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) rightVal)));
      } else {
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .multiply(new DoubleComplexMatrix((DoubleMatrix) rightVal)));
      }
    } else if (leftVal instanceof DoublePolynomialMatrix) {
      if (rightVal instanceof IntMatrix) {
        // With a polynomial left value, an integer right value is lifted into
        // DoublePolynomialMatrix.
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .multiply(new DoublePolynomialMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is lifted into DoublePolynomialMatrix as well.
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .multiply(new DoublePolynomialMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Polynomial times complex: both operands become complex polynomial.
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .multiply(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) rightVal)));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .multiply(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Polynomial times rational: the left value is raised to rational.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .multiply((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .multiply((DoublePolynomialMatrix) rightVal));
      }
    } else if (leftVal instanceof DoubleRationalPolynomialMatrix) {
      if (rightVal instanceof IntMatrix) {
        // With a rational left value, an integer right value is raised to rational.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .multiply(new DoubleRationalPolynomialMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is raised to rational.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .multiply(new DoubleRationalPolynomialMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Rational times complex: both operands become complex rational.
        return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) leftVal)
            .multiply(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) rightVal)));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // A polynomial right value is raised to rational.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .multiply(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .multiply((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .multiply((DoubleRationalPolynomialMatrix) rightVal));
      }
    }

    // Generic multiply for left classes outside the five tested ones.
    return createConstantForInterpreter(leftVal.multiply(rightVal));
  }

  /**
   * {@inheritDoc}
   */
  public Constant divide(MatrixConstant right) {
    // The same dispatch, with divide. This constant's value is always the receiver of divide, so
    // which operand acts as the divisor is fixed by the library method rather than by any swap
    // here.
    Matrix<?, ?> leftVal = getConstant();
    Matrix<?, ?> rightVal = right.getConstant();

    if (leftVal instanceof IntMatrix) {
      if (rightVal instanceof IntMatrix) {
        // Both values are integer matrices, so IntMatrix.divide(IntMatrix) is called directly.
        return createConstantForInterpreter(((IntMatrix) leftVal).divide((IntMatrix) rightVal));
      } else if (rightVal instanceof DoubleMatrix) {
        // IntMatrix has a divide overload for a DoubleMatrix argument, so no conversion is made.
        return createConstantForInterpreter(((IntMatrix) leftVal).divide((DoubleMatrix) rightVal));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // The integer left side is widened to complex before dividing.
        return createConstantForInterpreter(new DoubleComplexMatrix((IntMatrix) leftVal)
            .divide((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // The integer left side is rebuilt as a polynomial matrix.
        return createConstantForInterpreter(new DoublePolynomialMatrix((IntMatrix) leftVal)
            .divide((DoublePolynomialMatrix) rightVal));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // The integer left side is raised to rational polynomial.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((IntMatrix) leftVal)
            .divide((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((IntMatrix) leftVal).divide((IntMatrix) rightVal));
      }
    } else if (leftVal instanceof DoubleMatrix) {
      if (rightVal instanceof IntMatrix) {
        // The integer right side is converted so that DoubleMatrix.divide(DoubleMatrix) is used.
        return createConstantForInterpreter(((DoubleMatrix) leftVal)
            .divide(new DoubleMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        return createConstantForInterpreter(((DoubleMatrix) leftVal).divide((DoubleMatrix) rightVal));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // The double left side is widened to complex.
        return createConstantForInterpreter(new DoubleComplexMatrix((DoubleMatrix) leftVal)
            .divide((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // The double left side is rebuilt as a polynomial matrix.
        return createConstantForInterpreter(new DoublePolynomialMatrix((DoubleMatrix) leftVal)
            .divide((DoublePolynomialMatrix) rightVal));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // The double left side is raised to rational polynomial.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoubleMatrix) leftVal)
            .divide((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter((((DoubleMatrix) leftVal).divide((DoubleMatrix) rightVal)));
      }
    } else if (leftVal instanceof DoubleComplexMatrix) {
      if (rightVal instanceof IntMatrix) {
        // With a complex left value, an integer right value is widened to complex.
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .divide(new DoubleComplexMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is widened to complex.
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .divide(new DoubleComplexMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .divide((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // Complex divided by real polynomial is computed in DoubleComplexPolynomialMatrix.
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) leftVal)
            .divide(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Complex divided by real rational is computed in DoubleComplexRationalPolynomialMatrix.
        return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) leftVal)
            .divide(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) rightVal)));
      } else {
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .divide(new DoubleComplexMatrix((DoubleMatrix) rightVal)));
      }
    } else if (leftVal instanceof DoublePolynomialMatrix) {
      if (rightVal instanceof IntMatrix) {
        // With a polynomial left value, an integer right value is lifted into
        // DoublePolynomialMatrix.
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .divide(new DoublePolynomialMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is lifted into DoublePolynomialMatrix as well.
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .divide(new DoublePolynomialMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Polynomial divided by complex: both operands become complex polynomial.
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .divide(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) rightVal)));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .divide(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Polynomial divided by rational: the left value is raised to rational.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .divide((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .divide((DoublePolynomialMatrix) rightVal));
      }
    } else if (leftVal instanceof DoubleRationalPolynomialMatrix) {
      if (rightVal instanceof IntMatrix) {
        // With a rational left value, an integer right value is raised to rational.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .divide(new DoubleRationalPolynomialMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is raised to rational.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .divide(new DoubleRationalPolynomialMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Rational divided by complex: both operands become complex rational.
        return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) leftVal)
            .divide(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) rightVal)));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // A polynomial right value is raised to rational.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .divide(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .divide((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .divide((DoubleRationalPolynomialMatrix) rightVal));
      }
    }

    // Generic divide for left classes outside the five tested ones.
    return createConstantForInterpreter(leftVal.divide(rightVal));
  }

  /**
   * {@inheritDoc}
   */
  public Constant leftDivide(MatrixConstant right) {
    // The same dispatch, with leftDivide; this constant's value stays the receiver in every
    // branch, as in divide.
    Matrix<?, ?> leftVal = getConstant();
    Matrix<?, ?> rightVal = right.getConstant();

    if (leftVal instanceof IntMatrix) {
      if (rightVal instanceof IntMatrix) {
        // Both values are integer matrices, so the IntMatrix leftDivide overload is used.
        return createConstantForInterpreter(((IntMatrix) leftVal).leftDivide((IntMatrix) rightVal));
      } else if (rightVal instanceof DoubleMatrix) {
        // Unlike plus, minus, multiply and divide, this integer-left, double-right case converts
        // the left value to DoubleMatrix explicitly instead of calling an IntMatrix overload.
        return createConstantForInterpreter(new DoubleMatrix((IntMatrix) leftVal)
            .leftDivide((DoubleMatrix) rightVal));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // The integer left side is widened to complex.
        return createConstantForInterpreter(new DoubleComplexMatrix((IntMatrix) leftVal)
            .leftDivide((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // The integer left side is rebuilt as a polynomial matrix.
        return createConstantForInterpreter(new DoublePolynomialMatrix((IntMatrix) leftVal)
            .leftDivide((DoublePolynomialMatrix) rightVal));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // The integer left side is raised to rational polynomial.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((IntMatrix) leftVal)
            .leftDivide((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((IntMatrix) leftVal).leftDivide((IntMatrix) rightVal));
      }
    } else if (leftVal instanceof DoubleMatrix) {
      if (rightVal instanceof IntMatrix) {
        // The integer right side is converted so that DoubleMatrix.leftDivide(DoubleMatrix) is
        // used.
        return createConstantForInterpreter(((DoubleMatrix) leftVal)
            .leftDivide(new DoubleMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        return createConstantForInterpreter(((DoubleMatrix) leftVal).leftDivide((DoubleMatrix) rightVal));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // The double left side is widened to complex.
        return createConstantForInterpreter(new DoubleComplexMatrix((DoubleMatrix) leftVal)
            .leftDivide((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // The double left side is rebuilt as a polynomial matrix.
        return createConstantForInterpreter(new DoublePolynomialMatrix((DoubleMatrix) leftVal)
            .leftDivide((DoublePolynomialMatrix) rightVal));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // The double left side is raised to rational polynomial.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoubleMatrix) leftVal)
            .leftDivide((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter((((DoubleMatrix) leftVal).leftDivide((DoubleMatrix) rightVal)));
      }
    } else if (leftVal instanceof DoubleComplexMatrix) {
      if (rightVal instanceof IntMatrix) {
        // With a complex left value, an integer right value is widened to complex.
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .leftDivide(new DoubleComplexMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is widened to complex.
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .leftDivide(new DoubleComplexMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .leftDivide((DoubleComplexMatrix) rightVal));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // Complex with real polynomial is computed in DoubleComplexPolynomialMatrix.
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) leftVal)
            .leftDivide(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Complex with real rational is computed in DoubleComplexRationalPolynomialMatrix.
        return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) leftVal)
            .leftDivide(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) rightVal)));
      } else {
        return createConstantForInterpreter(((DoubleComplexMatrix) leftVal)
            .leftDivide(new DoubleComplexMatrix((DoubleMatrix) rightVal)));
      }
    } else if (leftVal instanceof DoublePolynomialMatrix) {
      if (rightVal instanceof IntMatrix) {
        // With a polynomial left value, an integer right value is lifted into
        // DoublePolynomialMatrix.
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .leftDivide(new DoublePolynomialMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is lifted into DoublePolynomialMatrix as well.
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .leftDivide(new DoublePolynomialMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Polynomial with complex: both operands become complex polynomial.
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .leftDivide(new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) rightVal)));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        return createConstantForInterpreter(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .leftDivide(new DoubleComplexPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        // Polynomial with rational: the left value is raised to rational.
        return createConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) leftVal)
            .leftDivide((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((DoublePolynomialMatrix) leftVal)
            .leftDivide((DoublePolynomialMatrix) rightVal));
      }
    } else if (leftVal instanceof DoubleRationalPolynomialMatrix) {
      if (rightVal instanceof IntMatrix) {
        // With a rational left value, an integer right value is raised to rational.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .leftDivide(new DoubleRationalPolynomialMatrix((IntMatrix) rightVal)));
      } else if (rightVal instanceof DoubleMatrix) {
        // A double right value is raised to rational.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .leftDivide(new DoubleRationalPolynomialMatrix((DoubleMatrix) rightVal)));
      } else if (rightVal instanceof DoubleComplexMatrix) {
        // Rational with complex: both operands become complex rational.
        return createConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleRationalPolynomialMatrix) leftVal)
            .leftDivide(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) rightVal)));
      } else if (rightVal instanceof DoublePolynomialMatrix) {
        // A polynomial right value is raised to rational.
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .leftDivide(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) rightVal)));
      } else if (rightVal instanceof DoubleRationalPolynomialMatrix) {
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .leftDivide((DoubleRationalPolynomialMatrix) rightVal));
      } else {
        return createConstantForInterpreter(((DoubleRationalPolynomialMatrix) leftVal)
            .leftDivide((DoubleRationalPolynomialMatrix) rightVal));
      }
    }

    // Generic leftDivide for left classes outside the five tested ones.
    return createConstantForInterpreter(leftVal.leftDivide(rightVal));
  }

  /**
   * {@inheritDoc}
   */
  public Constant equal(MatrixConstant right) {
    // Compares the two stored matrices with equals and wraps the boolean in an IntegerConstant. No
    // conversion is done, so whether an IntMatrix equals a DoubleMatrix holding the same numbers
    // rests entirely on the library's equals.
    return new IntegerConstant(getConstant().equals(right.getConstant()));
  }

  /**
   * {@inheritDoc}
   */
  public Constant notEqual(MatrixConstant right) {
    // Negates the same equals call, so for any pair notEqual gives exactly the opposite of equal.
    return new IntegerConstant(!getConstant().equals(right.getConstant()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLanguageTypeName() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toLanguageString() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends Matrix<?, ?>> getClassForMatj() {
    // The name string is reused only to build the error message below.
    String className = "org.obvotec.nfc.matrix.Matrix";
    try {
      // Loads the Matrix class by name at run time; asSubclass checks that it is Matrix or a
      // subtype of it.
      Class<?> clazz = Class.forName("org.obvotec.nfc.matrix.Matrix");
      // The raw Class cast is needed because the wildcard type Class<? extends Matrix<?, ?>>
      // cannot be assigned from Class<? extends Matrix> without it.
      return (Class) clazz.asSubclass(Matrix.class);
    } catch (ClassNotFoundException e) {
      String msg = "can't find class : " + className + ". return null";
      // Turns a missing class into an unchecked RuntimeException that carries the class name and
      // the original cause, so callers need no checked-exception handling.
      throw new RuntimeException(msg, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Variable toVariable(String name) {
    // Passes the name and this constant to the inherited modelFactory, which builds the matrix
    // variable; this method adds no logic of its own.
    return modelFactory.createMatrixVariable(name, this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Delegates to the stored matrix's own text form; if getConstant returns null, this call
    // throws a NullPointerException.
    return getConstant().toString();
  }
}
