/*
 * Holds a complex scalar for the interpreter: both constructors pass through setComplexConstant,
 * which keeps the value as a DoubleComplexNumber; getConstant and toString read it back.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * インタプリタ内部の複素数定数を表します。
 */
public class ComplexConstantForInterpreter extends ComplexConstant {
  
  private DoubleComplexNumber value;
  
  /**
   * コンストラクタ
   * @param real 実部の値
   * @param imag 虚部の値
   */
  public ComplexConstantForInterpreter(double real, double imag) {
    // The cast selects the NumericalScalar constructor, so the pair of doubles is stored through
    // the same path.
    this((NumericalScalar<?, ?>)new DoubleComplexNumber(real, imag));
  }
  
  /**
   * コンストラクタ
   * @param value 値
   */
  public ComplexConstantForInterpreter(NumericalScalar<?, ?> value) {
    setComplexConstant(value);
  }
  
  private void setComplexConstant(NumericalScalar<?, ?> value) {
    // Any scalar that is not a DoubleComplexNumber fails with ClassCastException here.
    this.value = (DoubleComplexNumber)value;
  }

  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.ComplexConstant#getConstant()
   */
  @Override
  public DoubleComplexNumber getConstant() {
    return this.value;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return this.value.toString();
  }
}
