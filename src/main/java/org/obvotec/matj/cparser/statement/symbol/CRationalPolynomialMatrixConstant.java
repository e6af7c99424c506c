/*
 * Turns a rational-polynomial matrix constant into C source text made of calls such as MatDef,
 * MatCatColumns and R_MatRowVec. toLanguageString picks the shape from the inherited expressions
 * list and the primitiveOnly flag. It asks nested constants for their rows through toMiniString,
 * and passes every written element through convertType so it matches the type from getElementType.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

public class CRationalPolynomialMatrixConstant extends RationalPolynomialMatrixConstant {
  /**
   * 空のRationalPolynomialMatrixConstantを作成する．
   */
  public CRationalPolynomialMatrixConstant() {
    super();
  }

  /**
   * 式から要素が1個のRationalPolynomialMatrixConstantを生成する．
   * 
   * @param expr 式
   */
  public CRationalPolynomialMatrixConstant(final Expression expr) {
    super(expr);
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "RaMatrix";
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#toLanguageString()
   */
  @Override
  public String toLanguageString() {
    final StringBuffer buf = new StringBuffer();
    final String indent = "    ";

    // An empty list returns fixed text at once, so the branches below can rely on element 0
    // existing.
    if (expressions.size() == 0) {
      return buf.append("MatDef(\"\",0,0)").toString();
    }

    // Here text is written only if every element's top symbol is a primitive-only
    // MatrixArrayConstant; otherwise nothing is appended and the empty string is returned.
    if (!primitiveOnly) {
      boolean primitiveMatrixConstantOnly = true;
      for (int i = 0; i < expressions.size(); i++) {
        Symbol symbol = expressions.getClone(i).pop();
        if (!(symbol instanceof MatrixArrayConstant && ((MatrixArrayConstant) symbol).isPrimitiveOnly())) {
          primitiveMatrixConstantOnly = false;
          break;
        }
      }
      // Each element becomes one R_MatRowVec inside MatCatColumns. For example, nested constants
      // holding a,b and c,d, with size() 2 and a REAL type, give MatCatColumns(2, R_MatRowVec(2,
      // a, b), R_MatRowVec(2, c, d)) spread over indented lines.
      if (primitiveMatrixConstantOnly) {
        final Type type = getElementType();

        buf.append("MatCatColumns(");
        buf.append(expressions.size());
        buf.append(", ");
        buf.append(System.getProperty("line.separator"));
        // Every row's length is read from this first element's size(), not from the element being
        // written.
        Symbol symbol = expressions.getClone(0).pop();

        // i outlives the loop so the last element is written after it without a trailing comma;
        // with one element the loop is skipped and i stays 0.
        int i = 0;
        if (expressions.size() > 1) {
          for (; i < expressions.size() - 1; i++) {
            buf.append(indent);
            buf.append("R_MatRowVec(");
            buf.append(((MatrixArrayConstant) symbol).size());
            buf.append(", ");
            buf.append(System.getProperty("line.separator"));
            // The cast requires each element to be a CRationalPolynomialMatrixConstant; another
            // MatrixArrayConstant subtype throws ClassCastException.
            final CRationalPolynomialMatrixConstant matrixConstant = (CRationalPolynomialMatrixConstant) expressions.getClone(i).pop();
            buf.append(matrixConstant.toMiniString(type));
            buf.append(", ");
            buf.append(System.getProperty("line.separator"));
          }
        }
        buf.append(indent + "R_MatRowVec(");
        buf.append(((MatrixArrayConstant) symbol).size());
        buf.append(", ");
        buf.append(System.getProperty("line.separator"));
        final CRationalPolynomialMatrixConstant matrixConstant = (CRationalPolynomialMatrixConstant) expressions.getClone(i).pop();
        buf.append(matrixConstant.toMiniString(type));
        // Closes MatCatColumns; toMiniString already closed each R_MatRowVec.
        buf.append(")");
      }
    } else {
      final Type type = getElementType();

      // A flat list becomes one R_MatRowVec whose first argument is the element count, e.g. x and
      // y of the element type give R_MatRowVec(2, x, y) across several lines.
      buf.append("R_MatRowVec(" + expressions.size() + ",");
      buf.append(System.getProperty("line.separator"));

      int i = 0;
      if (expressions.size() > 1) {
        for (; i < expressions.size() - 1; i++) {
          buf.append(indent + indent + convertType(expressions.get(i), type));
          buf.append(", ");
          buf.append(System.getProperty("line.separator"));
        }
      }
      buf.append(indent + indent + convertType(expressions.get(i), type));
      buf.append(")");
    }

    return buf.toString();
  }

  /**
   * 配列の各要素を，引数に指定された順に適切な型で連結し，文字列にして返す．
   * 
   * @param type この配列に使用される各要素のうち，もっとも大きい演算レベルを持つ型
   * @return 配列の各要素を連結した文字列．
   */
  private String toMiniString(final Type type) {
    // Writes only the elements and the closing parenthesis of an R_MatRowVec the caller opened; it
    // reads element 0, so the list must not be empty.
    final StringBuffer buf = new StringBuffer();
    final String indent = "    ";

    int i = 0;
    if (expressions.size() > 1) {
      for (; i < expressions.size() - 1; i++) {
        buf.append(indent + indent + convertType(expressions.get(i), type));
        buf.append(", ");
        buf.append(System.getProperty("line.separator"));
      }
    }
    buf.append(indent + indent + convertType(expressions.get(i), type));
    buf.append(')');
    return buf.toString();
  }

  /**
   * 引数の式の型を, 引数の型に変換するためにC言語に対応するヘッダファイルで定義された関数に変換して，文字列として返す．
   * 
   * @param expression 型を変換するExpression
   * @param targetType この式を変換すべき型
   * @return C言語に対応するヘッダファイルで定義された関数に変換された元の式
   */
  private static String convertType(final Expression expression, final Type targetType) {
    final Type orgType = expression.getType();

    // A REAL target, or an element already of the target type, leaves the text as is.
    if (targetType == Type.REAL || orgType == targetType) {
      return expression.getExpression();
    } else if (orgType.getTypeValue() < targetType.getTypeValue()) {
      switch (targetType) {
      case COMPLEX:
        return "CompDef(\"\"" + expression.getExpression() + ")";
      case POLYNOMIAL:
        return "PolyConst(" + expression.getExpression() + ")";
      case RATIONAL:
        return "RatConst(" + expression.getExpression() + ")";
      default:
        break;
      }
    }
    // Any other case logs a severe message and returns the empty string, leaving an empty item in
    // the output instead of throwing.
    LogManager.getLogger().severe("element type of " + expression.getExpression() + "is not appropriate.");
    return "";
  }
}
