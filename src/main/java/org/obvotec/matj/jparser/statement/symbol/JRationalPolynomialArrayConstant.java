/*
 * Generates Java source for a rational polynomial array constant held as a list of parsed
 * expressions, producing text that constructs a MatxComplexArray. When primitiveOnly is set, each
 * expression is wrapped as a DoubleComplexNumber inside a flat array literal. Otherwise the
 * expressions' own text is chained with appendDown or appendRight.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;

public class JRationalPolynomialArrayConstant extends RationalPolynomialArrayConstant {

  /**
   * コンストラクタ．
   * 
   * @param expr 式
   */
  public JRationalPolynomialArrayConstant(final Expression expr) {
    super(expr);

    return;
  }

  @Override
  public String toLanguageString() {
    final StringBuffer sb = new StringBuffer();

    // An empty list returns at once, so later code may read element 0.
    if (this.expressions.size() == 0) {
      return "new MatxComplexArray(new DoubleComplexNumber[] {})";
    }

    Symbol s;

    if (this.primitiveOnly == false) {
      boolean primitiveArrayConstantOnly = false;
      s = null;

      for (final Expression expr : this.expressions) {
        s = expr.peek();
        if (s instanceof ArrayConstant == false || ((ArrayConstant) s).isPrimitiveOnly() == false) {
          primitiveArrayConstantOnly = false;
          break;
        }
      }

      if (primitiveArrayConstantOnly) {
        s = this.expressions.get(0).peek();

        sb.append("new MatxComplexArray(");
        sb.append(this.expressions.size());
        sb.append(", ");
        sb.append(((ArrayConstant) s).size());

        sb.append(", ");
        sb.append("new DoubleComplexNumber[][] {");

        for (final Expression expr : this.expressions) {
          sb.append("new DoubleComplexNumber(");
          sb.append(expr.getExpression());
          sb.append("), ");
        }

        sb.append("})");
      } else {
        // The first expression's top symbol sets the chain direction. For [A, B], an ArrayConstant
        // gives A.appendDown(B) and anything else gives A.appendRight(B); a single expression is
        // written alone.
        sb.append(this.expressions.get(0).getExpression());

        final Expression expr = this.expressions.getClone(0);
        s = expr.pop();

        if (s instanceof ArrayConstant) {
          for (int i = 1; i < this.expressions.size(); i++) {
            sb.append(".appendDown(");
            sb.append(this.expressions.get(i).getExpression());
            sb.append(')');
          }
        } else {
          for (int i = 1; i < this.expressions.size(); i++) {
            sb.append(".appendRight(");
            sb.append(this.expressions.get(i).getExpression());
            sb.append(')');
          }
        }
      }
    } else {
      sb.append("new MatxComplexArray(new DoubleComplexNumber[] {");
      for (final Expression expr : this.expressions) {
        sb.append("new DoubleComplexNumber(");
        sb.append(expr.getExpression());
        sb.append("), ");
      }
      // Every element is followed by ", ", so the last two characters are removed. For [1, 2] the
      // result is new MatxComplexArray(new DoubleComplexNumber[] {new DoubleComplexNumber(1), new
      // DoubleComplexNumber(2)}).
      sb.delete(sb.length() - 2, sb.length());

      sb.append("})");
    }

    return sb.toString();
  }
}
