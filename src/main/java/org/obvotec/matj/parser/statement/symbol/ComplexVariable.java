package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 複素型変数を表すクラス.
 */
public class ComplexVariable extends Variable {

	/**
	 * 0+0iという値を持つ変数名nameのインスタンスを生成する.
	 * 
	 * @param name 変数名
	 */
	public ComplexVariable(final String name) {
		// The cast picks the NumericalScalar overload, so the zero is wrapped in a
		// ComplexConstantForInterpreter.
		this(name, (NumericalScalar<?, ?>) new DoubleComplexNumber(0.0, 0.0));
	}

  /**
   * 複素型変数constantを保持する変数
   * @param name 変数名
   * @param constant  複素型定数
   */
  public ComplexVariable(final String name, final ComplexConstant constant) {
		super(name, constant, Type.COMPLEX);
	}


  /**
   * 複素型変数complexを保持する変数
   * @param name 変数名
   * @param complex 複素型変数
   */
  public ComplexVariable(final String name, final NumericalScalar<?, ?> complex) {
		// Any NumericalScalar is accepted and wrapped without a check that it is complex.
		super(name, new ComplexConstantForInterpreter(complex), Type.COMPLEX);
	}

	/**
	 * real+imag*iという値を持つ変数名nameのインスタンスを生成する.
	 * 
	 * @param name 変数名
	 * @param real 実数部の値
	 * @param imag 虚数部の値
	 */
	public ComplexVariable(final String name, final double real, final double imag) {
		super(name, new ComplexConstantForInterpreter(real, imag), Type.COMPLEX);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Value#getConstant()
	 */
	@Override
	public NumericalScalar<?, ?> getConstant() {
		// getConstant() casts the stored value to ComplexConstant, so every stored value must be
		// one; otherwise it throws ClassCastException.
		return (NumericalScalar<?, ?>) ((ComplexConstant) getValue()).getConstant();
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "DoubleComplexNumber " + getName();
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Value#getDescription()
	 */
	@Override
	public String getDescription() {
		return "DoubleComplexNumber";
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
	 */
	@Override
	public String getLanguageTypeName() {
		return "DoubleComplexNumber";
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Value#isComplex()
	 */
	@Override
	public boolean isComplex() {
		// Reports complex for every value, including a zero imaginary part.
		return true;
	}
}
