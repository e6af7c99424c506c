/*
 * Abstract base for array constants with integer elements: it is tagged ARRAY with second type
 * INTEGER, reports MatxIntegerArray as its language type name, and loads MatxArray by name as its
 * class for MaTJ.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;

/**
 * 整数型配列型定数を表すクラス。
 */
public abstract class IntegerArrayConstant extends ArrayConstant {

  /**
   * コンストラクタ
   * 
   * @param expr Expression
   */
  public IntegerArrayConstant(final Expression expr) {
    super(expr, Type.ARRAY);
    // The element type is set as a second type, on top of the ARRAY primary type that the
    // superclass received.
    setSecondType(Type.INTEGER);
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.ArrayConstant#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "MatxIntegerArray";
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.ArrayConstant#getClassForMatj()
   */
  @Override
  public Class<? extends Matrix<?, ?>> getClassForMatj() {
    String className = "org.obvotec.nfc.matx.MatxArray";
    try {
      Class<?> cl = Class.forName(className);
      // The raw cast fits MatxArray to the wildcard return type; if the class is missing, the
      // error is rethrown unchecked with its cause.
      return (Class) cl.asSubclass(MatxArray.class);
    } catch (ClassNotFoundException e) {
      String msg = "can't find class : " + className + ". return null";
      throw new RuntimeException(msg, e);
    }
  }
}
