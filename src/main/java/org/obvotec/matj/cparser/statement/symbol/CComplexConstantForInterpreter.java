/*
 * Complex constant that holds a computed numeric value rather than expressions, and writes that
 * value's real and imaginary parts directly into a CompDef call.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexConstantForInterpreter;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 複素数定数。
 * 
 *
 */
public class CComplexConstantForInterpreter extends ComplexConstantForInterpreter {

	/**
	 * コンストラクタ。
	 * 
	 * @param realValue 実部
	 * @param imagValue 虚部
	 */
	public CComplexConstantForInterpreter(double realValue, double imagValue) {
		super(realValue, imagValue);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param number 複素数の値
	 */
	public CComplexConstantForInterpreter(NumericalScalar<?, ?> number) {
		super(number);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLanguageTypeName() {
		return "DoubleComplexNumber";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toLanguageString() {
		// The parts are concatenated as text, so parts of 1.5 and -2.0 give CompDef("", 1.5,
		// -2.0).
		return "CompDef(\"\", " + this.getConstant().getRealPart() + ", " + this.getConstant().getImaginaryPart() + ")";
	}
}
