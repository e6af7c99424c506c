/*
 * Array constant with complex elements: it sets its second type to COMPLEX, reports the language
 * type name MatxArray, loads MatxComplexArray by reflection as its matrix class, and prints
 * through MatxArray.toMmString.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;

/**
 * 複素数の配列の定数を表します。
 */
public class ComplexArrayConstant extends ArrayConstant {
  /**
   * 空のコンストラクタ
   */
  public ComplexArrayConstant() {
    // Starts from a new, empty Expression.
    this(new Expression());
  }

  /**
   * コンストラクタ
   * @param expr 式
   */
  public ComplexArrayConstant(Expression expr) {
    super(expr);
    // Marks the elements as complex; isComplex also always answers true.
    setSecondType(Type.COMPLEX);
  }
  
  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.ArrayConstant#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "MatxArray";
  }

  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.ArrayConstant#getClassForMatj()
   */
  @SuppressWarnings("unchecked")
  @Override
  public Class<? extends Matrix<?, ?>> getClassForMatj() {
    String className = "org.obvotec.nfc.matx.MatxComplexArray";
    try {
      Class<?> cl = Class.forName("org.obvotec.nfc.matx.MatxComplexArray");
      // asSubclass fails with ClassCastException if the loaded class does not extend MatxArray;
      // the raw cast fits the result to the declared return type.
      return (Class) cl.asSubclass(MatxArray.class);
    } catch (ClassNotFoundException e) {
      String msg = "can't find class : org.obvotec.nfc.matx.MatxComplexArray. return null";
      // A missing class is rethrown as an unchecked exception with the original as its cause.
      throw new RuntimeException(msg, e);
    }
  }
  
  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.ArrayConstant#toString()
   */
  @Override
  public String toString() {
    // The held constant must be a MatxArray, or this cast fails.
    return ((MatxArray)getConstant()).toMmString();
  }

  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.ArrayConstant#isComplex()
   */
  @Override
  public boolean isComplex() {
    return true;
  }
}
