/*
 * Evaluates a list of index expressions into an integer matrix. getConstant runs each expression
 * against this constant's variable set, resolves a Variable result by looking its name up in that
 * set, and writes the integer value into an int array at the same position. The array is then
 * wrapped in an IntMatrix.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * index定数型を表すクラス。
 */
public class IndexConstant extends MatrixConstant {

  /**
   * Index型定数クラス
   */
  public IndexConstant() {
    super(Type.MATRIX);
  }

  /**
  * コンストラクタ
  * 
  * @param expr Expression
  */
  public IndexConstant(final Expression expr) {
    super(expr, Type.MATRIX);
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Constant#getConstant()
   */
  @Override
  public Matrix getConstant() {
    // With no variable set attached, the static MatrixArrayConstant.tmpVariables is attached and
    // kept for later calls.
    if (getVariables() == null) {
      setVariables(MatrixArrayConstant.tmpVariables);
    }
    Variables vars = getVariables();
    Symbol s = null;
    int[] array = new int[this.expressions.size()];
    for (int i = 0; i < this.expressions.size(); i++) {
      if (MaTJ.isLogging()) {
        MaTJ.logger.info("variables : " + vars);
      }
      s = this.expressions.get(i).exec(vars);
      if (s instanceof Variable) {
        // The result is looked up by name in the variable set, so the constant currently bound
        // there is used, not the Variable object that came back.
        s = vars.getConstant(((Variable) s).getName());
      }
      // Only INTEGER results are written; any other type logs a warning and leaves that slot at
      // Java's default 0, so results 3, a real value, and 1 give {3, 0, 1}.
      switch (s.getType()) {
      case INTEGER:
        array[i] = ((IntegerConstant) s).getIValue();
        break;
      default:
        MaTJ.logger.warning("symbolType must be TYPE_INTEGER");
        break;
      }
    }
    return (Matrix) new IntMatrix(array);
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Constant#getClassForMatj()
   */
  @Override
  public Class<? extends Matrix<?, ?>> getClassForMatj() {
    String className = "org.obvotec.nfc.matrix.Matrix";
    try {
      Class<?> cl = Class.forName(className);
      // asSubclass yields a raw Matrix class, and the raw cast makes it fit the wildcard return
      // type; a load failure is rethrown unchecked with its cause.
      return (Class) cl.asSubclass(Matrix.class);
    } catch (ClassNotFoundException e) {
      String msg = "can't find class : " + className + ". return null";
      throw new RuntimeException(msg, e);
    }
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Constant#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "Index";
  }

  /**
   * @see org.obvotec.matj.parser.statement.StringForConstant#toLanguageString()
   */
  @Override
  public String toLanguageString() {
    return null;
  }
}
