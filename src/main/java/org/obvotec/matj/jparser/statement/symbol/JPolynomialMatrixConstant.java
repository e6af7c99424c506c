/*
 * Generates Java source that builds a DoublePolynomialMatrix from a polynomial matrix constant
 * held as a list of parsed expressions. toLanguageString picks one of three forms. It writes a
 * flat element array when primitiveOnly is set, and a two-dimensional literal when there are
 * several rows that are each primitive-only matrix constants. In any other case it writes a chain
 * of appendDown or appendRight calls on the expressions' own text. Row literals come from
 * toMiniString on each row object, and every element passes through convertType so it matches the
 * element type.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

public class JPolynomialMatrixConstant extends PolynomialMatrixConstant {

  /**
   * コンストラクタ．
   */
  public JPolynomialMatrixConstant() {
    super();

    return;
  }

  /**
   * コンストラクタ．
   * 
   * @param expr 式
   */
  public JPolynomialMatrixConstant(final Expression expr) {
    super(expr);

    return;
  }

  @Override
  public String getLanguageTypeName() {
    return "DoublePolynomialMatrix";
  }

  @Override
  public String toLanguageString() {
    final StringBuffer buf = new StringBuffer();
    Symbol symbol;

    // Returning early on an empty list lets every branch below read element 0 without a check.
    if (this.expressions.size() == 0) {
      return buf.append("new DoubleMatrix(new double[] {})").toString();
    }

    if (this.primitiveOnly == false) {
      boolean primitiveMatrixConstantOnly = true;
      for (int i = 0; i < this.expressions.size(); i++) {
        symbol = this.expressions.getClone(i).pop();
        if (symbol instanceof MatrixArrayConstant == false || ((MatrixArrayConstant) symbol).isPrimitiveOnly() == false) {
          primitiveMatrixConstantOnly = false;
          break;
        }
      }

      // For rows [a, b, c] and [d, e, f] this gives new DoublePolynomialMatrix(2, 3, new
      // DoublePolynomial[][] {{a, b, c}, {d, e, f}}), with the column count taken from the first
      // row alone.
      if (primitiveMatrixConstantOnly && this.expressions.size() > 1) {
        final Type type = this.getElementType();

        buf.append("new DoublePolynomialMatrix(");
        buf.append(this.expressions.size());

        buf.append(", ");
        symbol = this.expressions.getClone(0).pop();
        buf.append(((MatrixArrayConstant) symbol).size());

        buf.append(", ");
        buf.append("new DoublePolynomial[][] {");

        int i = 0;
        if (this.expressions.size() > 1) {
          for (; i < this.expressions.size() - 1; i++) {
            final JPolynomialMatrixConstant matrixConstant = (JPolynomialMatrixConstant) this.expressions.getClone(i).pop();
            buf.append(matrixConstant.toMiniString(type));
            buf.append(", ");
          }
        }

        final JPolynomialMatrixConstant matrixConstant = (JPolynomialMatrixConstant) this.expressions.getClone(i).pop();
        buf.append(matrixConstant.toMiniString(type));
        buf.append("})");
      } else {
        // The first expression's top symbol sets the direction for all the others. For [A, B, C],
        // a MatrixArrayConstant on top gives A.appendDown(B).appendDown(C), and anything else
        // gives A.appendRight(B).appendRight(C); a single expression is written alone.
        buf.append(this.expressions.get(0).getExpression());

        if (this.expressions.size() > 1) {
          final Expression expression = this.expressions.getClone(0);
          symbol = expression.pop();

          if (symbol instanceof MatrixArrayConstant) {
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
      final Type type = this.getElementType();

      buf.append("new DoublePolynomialMatrix(new DoublePolynomial[] {");
      // The last element is written after the loop, which avoids a trailing comma and relies on
      // the list not being empty.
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
   * Renders this row as a brace list such as {a, b}, using the type passed by the enclosing matrix
   * so that all rows share one element type.
   */
  private String toMiniString(final Type type) {
    final StringBuffer buf = new StringBuffer("{");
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
   * Keeps the text unchanged when the target is REAL or the types already match. When the
   * element's type value is lower, it wraps the text in the target type's constructor, so a
   * POLYNOMIAL target turns x into new DoublePolynomial(x). Any other case logs a severe message
   * and yields an empty string.
   */
  private static String convertType(final Expression expression, final Type targetType) {
    final Type orgType = expression.getType();

    if (targetType == Type.REAL || orgType == targetType) {
      return expression.getExpression();
    } else if (orgType.getTypeValue() < targetType.getTypeValue()) {
      switch (targetType) {
        case COMPLEX:
          return "new DoubleComplexNumber(" + expression.getExpression() + ")";
        case POLYNOMIAL:
          return "new DoublePolynomial(" + expression.getExpression() + ")";
        case RATIONAL:
          return "new DoubleRationalPolynomial(" + expression.getExpression() + ")";
        default:
          break;
      }
    }

    LogManager.getLogger().severe("element type of " + expression.getExpression() + "is not appropriate.");

    return "";
  }
}
