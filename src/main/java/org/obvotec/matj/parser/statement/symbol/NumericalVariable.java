/*
 * Named real variable whose value is a RealConstant set at construction; getConstant unwraps that
 * constant's value as a NumericalScalar.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 数値変数
 */
public class NumericalVariable extends RealVariable {
	
	/**
	 * コンストラクタ
	 * @param name 名前
	 * @param value 定数
	 */
	public NumericalVariable(final String name, final RealConstant value) {
		super(name);
		setValue(value);		
	}

	@Override
	public NumericalScalar<?,?> getConstant() {
		// The cast throws ClassCastException if the stored value is not a NumericalScalar.
		return (NumericalScalar<?,?>) getValue().getConstant();
	}
	
	@Override
	public String getDescription() {
		
		return null;
	}
	
	@Override
	public String getLanguageTypeName() {
		
		return null;
	}
}
