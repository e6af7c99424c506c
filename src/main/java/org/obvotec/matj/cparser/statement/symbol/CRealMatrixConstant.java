/*
 * Produces C source text for a real matrix constant from the inherited expressions list and the
 * primitiveOnly flag. toLanguageString chooses among four outputs: an empty MatDef, one MatRowVec
 * of converted elements, a MatCatColumns of nested rows written by toMiniString, or a
 * MatCatColumns of variable names. convertType wraps an element in PolyConst, RatConst or CompDef
 * when the type from getElementType calls for it.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.RealMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * RealMatrixConstant クラス。
 * <p>
 * RealMatrixConstant を表します。
 * 
 */
public class CRealMatrixConstant extends RealMatrixConstant {
  /**
   * 空のRealMatrixConstantを作成する．
   */
  public CRealMatrixConstant() {
    super();
  }

  /**
   * 式から要素が1個のRealMatrixConstantを生成する．
   * 
   * @param expr 式
   */
  public CRealMatrixConstant(final Expression expr) {
    super(expr);
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "Matrix";
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#toLanguageString()
   */
  @Override
  public String toLanguageString() {
    final StringBuffer buf = new StringBuffer();
    final String indent = "    ";

    // An empty list returns fixed text at once, so later branches can rely on element 0 existing.
    if (expressions.size() == 0) {
      return buf.append("MatDef(\"\",0,0)").toString();
    }

    if (!primitiveOnly) {
      boolean primitiveMatrixConstantOnly = true;
      boolean primitiveMatrixConstantVariableOnly = false;
      // The scan leaves primitiveMatrixConstantOnly true only when every element's top symbol is a
      // MatrixArrayConstant, and sets primitiveMatrixConstantVariableOnly once any of them is not
      // primitive-only; the first element of another kind stops the scan.
      for (int i = 0; i < expressions.size(); i++) {
        Symbol symbol = expressions.getClone(i).pop();
        if (symbol instanceof MatrixArrayConstant && !((MatrixArrayConstant) symbol).isPrimitiveOnly()) {
          primitiveMatrixConstantOnly = true;
          primitiveMatrixConstantVariableOnly = true;
          continue;
        } else if (symbol instanceof MatrixArrayConstant && ((MatrixArrayConstant) symbol).isPrimitiveOnly()) {
          continue;
        } else {
          primitiveMatrixConstantOnly = false;
          break;
        }
      }
      // When some element is not a MatrixArrayConstant, nothing is appended and the empty string
      // is returned.
      if (primitiveMatrixConstantOnly) {
        final Type type = getElementType();

        buf.append("MatCatColumns(");
        buf.append(expressions.size());
        buf.append(", ");
        buf.append(System.getProperty("line.separator"));
        Symbol symbol = expressions.getClone(0).pop();

        // i outlives the loops so the last element is written after them without a trailing comma.
        int i = 0;
        // With a non-primitive element present, each element is reduced to the top symbol of its
        // nested constant's first expression, and only Variable names are listed. For example,
        // nested constants holding variables A and B give MatCatColumns(2, A, B) over several
        // lines. An element whose symbol is not a Variable adds nothing, not even its comma.
        if (primitiveMatrixConstantVariableOnly) {
          if (expressions.size() > 1) {
            for (; i < expressions.size() - 1; i++) {
              // The cast requires every element to be a CRealMatrixConstant; another
              // MatrixArrayConstant subtype throws ClassCastException.
              final CRealMatrixConstant matrixConstant = (CRealMatrixConstant) expressions.getClone(i).pop();
              symbol = matrixConstant.get(0).pop();
              if (symbol instanceof Variable) {
                buf.append(indent + ((Variable) symbol).getName());
                buf.append(", ");
                buf.append(System.getProperty("line.separator"));
              }
            }
            final CRealMatrixConstant matrixConstant = (CRealMatrixConstant) expressions.getClone(i).pop();
            symbol = matrixConstant.get(0).pop();
            if (symbol instanceof Variable) {
              buf.append(indent + ((Variable) symbol).getName());
            }
            buf.append(")");
          }
        } else {
          // Otherwise each element becomes a MatRowVec whose length is read from the first
          // element's size(). For example, nested constants holding a,b and c,d with size() 2 and
          // a REAL type give MatCatColumns(2, MatRowVec(2, a, b), MatRowVec(2, c, d)).
          if (expressions.size() > 1) {
            for (; i < expressions.size() - 1; i++) {
              buf.append(indent + "MatRowVec(");
              buf.append(((MatrixArrayConstant) symbol).size());
              buf.append(", ");
              buf.append(System.getProperty("line.separator"));
              final CRealMatrixConstant matrixConstant = (CRealMatrixConstant) expressions.getClone(i).pop();
              buf.append(matrixConstant.toMiniString(type));
              buf.append(", ");
              buf.append(System.getProperty("line.separator"));
            }
          }
          buf.append(indent + "MatRowVec(");
          buf.append(((MatrixArrayConstant) symbol).size());
          buf.append(", ");
          buf.append(System.getProperty("line.separator"));
          final CRealMatrixConstant matrixConstant = (CRealMatrixConstant) expressions.getClone(i).pop();
          buf.append(matrixConstant.toMiniString(type));
          // Closes MatCatColumns; toMiniString already closed each MatRowVec.
          buf.append(")");
        }
      }
    } else {
      final Type type = getElementType();

      // A flat list becomes one MatRowVec whose first argument is the element count, each element
      // converted to the element type.
      buf.append("MatRowVec(" + expressions.size() + ",");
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
    // Writes only the elements and closing parenthesis of a MatRowVec the caller opened; it reads
    // element 0, so the list must not be empty.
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

    // A REAL target, or an element already of the target type, keeps its text, e.g. x stays x.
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
    // Any other case logs a severe message and returns the empty string instead of throwing.
    LogManager.getLogger().severe("element type of " + expression.getExpression() + "is not appropriate.");
    return "";
  }
}
