package org.obvotec.matj.parser.statement.symbol;

/**
 * 複素数行列の変数を表します。
 */
public class ComplexMatrixVariable extends MatrixVariable {
  /**
   * コンストラクタ
   * @param name 名前
   */
  public ComplexMatrixVariable(String name) {
    // By default the value is an empty complex matrix constant.
    this(name, new ComplexMatrixConstant());
  }

  /**
   * コンストラクタ
   * @param name 変数名
   * @param value 値
   */
  public ComplexMatrixVariable(String name, MatrixConstant value) {
    super(name, value, Type.COMPLEX_MATRIX);
    setSecondType(Type.COMPLEX);
  }
  
  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.MatrixVariable#getDescription()
   */
  @Override
  public String getDescription() {
    // Gives declaration text such as "DoubleComplexMatrix a", while toString returns only the kind
    // name.
    return "DoubleComplexMatrix " + getName();
  }

  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.MatrixVariable#toString()
   */
  @Override
  public String toString() {
    return "ComplexMatrix";
  }
  
  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.MatrixVariable#isComplex()
   */
  @Override
  public boolean isComplex() {
    return true;
  }
}
