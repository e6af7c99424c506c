/*
 * Generates the Java source text for a real array literal as a MatxRealArray expression. toString
 * picks one of three forms from the inherited element expressions and flags, and toLanguageString
 * returns that same text. The constructor marks the element type REAL. getClassForMatj loads
 * MatxRealArray by reflection and narrows it to a MatxArray subclass.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;

/**
 * 実数配列定数を表すクラスです．
 */
public class RealArrayConstant extends ArrayConstant {

  /**
   * コンストラクタです．
   * 
   * @param expr 式
   */
  public RealArrayConstant(Expression expr) {
    super(expr);
    // Called after super(expr) so the second type is set on the fully built parent state.
    super.setSecondType(Type.REAL);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLanguageTypeName() {
    return "MatxArray";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends Matrix<?, ?>> getClassForMatj() {
    final String className = "org.obvotec.nfc.matx.MatxRealArray";
    try {
      final Class<?> cl = Class.forName("org.obvotec.nfc.matx.MatxRealArray");
      // The raw Class cast is needed because asSubclass yields Class<? extends MatxArray>, not the
      // generic return type.
      return (Class) cl.asSubclass(MatxArray.class);
    } catch (final ClassNotFoundException e) {
      final String msg = "can't find class : " + className + ". return null";
      throw new RuntimeException(msg, e);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // An empty element list becomes an empty double array rather than reaching the trailing-comma
    // trim below.
    if (this.expressions.size() == 0) {
      return "new MatxRealArray(new double[] {})";
    }

    final StringBuffer sb = new StringBuffer();
    // With primitive elements only, the text is a flat double array, e.g. elements 1, 2, 3 give
    // "new MatxRealArray(new double[] {1, 2, 3})".
    if (this.primitiveOnly) {
      sb.append("new MatxRealArray(new double[] {");
      for (final Expression expr : this.expressions) {
        sb.append(expr.getExpression());
        sb.append(", ");
      }
      // Removes the last ", "; the list is known to be non-empty here.
      sb.delete(sb.length() - 2, sb.length());
      sb.append("})");

    } else if (getPrimitiveArrayConstantOnly()) {
      // For rows that are themselves primitive array constants, the row count is the number of
      // elements and the column count is the size of the first row, e.g. two rows of three give
      // "new MatxRealArray(2, 3, new double[][] {...})".
      sb.append("new MatxRealArray(");
      sb.append(this.expressions.size());
      sb.append(", ");
      // getClone(0) is used so that pop does not remove the symbol from the stored first
      // expression.
      sb.append(((ArrayConstant) this.expressions.getClone(0).pop()).size());
      sb.append(", ");
      sb.append("new double[][] {");
      for (final Expression expr : this.expressions) {
        // Each row's top symbol is printed through its own toString.
        final Symbol s = expr.peek();
        sb.append(s);
        sb.append(", ");
      }
      sb.delete(sb.length() - 2, sb.length());
      sb.append("})");

    } else {
      // Otherwise the elements are chained onto the first one: appendDown if the first element's
      // top symbol is an ArrayConstant, otherwise appendRight, e.g. [a, b] gives
      // "a.appendRight(b)".
      sb.append(this.expressions.get(0).getExpression());
      final Expression expr = this.expressions.getClone(0); 
      if (expr.pop() instanceof ArrayConstant) {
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
    return sb.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toLanguageString() {
    return toString();
  }
}
