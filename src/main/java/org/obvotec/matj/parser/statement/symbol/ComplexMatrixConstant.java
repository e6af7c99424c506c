/*
 * Matrix constant of type COMPLEX_MATRIX with second type COMPLEX; it loads DoubleComplexMatrix by
 * reflection as its matrix class, and isComplex always answers true.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.Matrix;

/**
 * 複素数行列の定数を表します。
 */
public class ComplexMatrixConstant extends MatrixConstant {
  /**
   * 空のコンストラクタ
   */
  public ComplexMatrixConstant() {
    // Starts from a new, empty Expression.
    this(new Expression());
  }

  /**
   * コンストラクタ
   * @param expr 式
   */
  public ComplexMatrixConstant(Expression expr) {
    super(expr, Type.COMPLEX_MATRIX);
    // The second type marks the element kind, apart from the matrix type passed to the superclass.
    setSecondType(Type.COMPLEX);
  }
  
  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.MatrixConstant#isComplex()
   */
  @Override
  public boolean isComplex() {
    return true;
  }

  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.MatrixConstant#getClassForMatj()
   */
  @SuppressWarnings("unchecked")
  @Override
  public Class<? extends Matrix<?, ?>> getClassForMatj() {
    String className = "org.obvotec.nfc.matrix.DoubleComplexMatrix";
    try {
      Class<?> cl = Class.forName("org.obvotec.nfc.matrix.DoubleComplexMatrix");
      // asSubclass fails with ClassCastException if the loaded class is not a Matrix; the raw cast
      // fits the result to the declared return type.
      return (Class) cl.asSubclass(Matrix.class);
    } catch (ClassNotFoundException e) {
      String msg = "can't find class : org.obvotec.nfc.matrix.DoubleComplexMatrix. return null";
      // A missing class is rethrown as an unchecked exception with the original as its cause.
      throw new RuntimeException("can't find class : org.obvotec.nfc.matrix.DoubleComplexMatrix. return null", e);
    }
  }
}
