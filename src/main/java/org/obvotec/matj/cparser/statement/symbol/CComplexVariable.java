package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexVariable;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 複素定変数。
 * 
 *
 */
public class CComplexVariable extends ComplexVariable {

	/**
	 * コンストラクタ。
	 * 
	 * @param name 名前
	 */
	public CComplexVariable(final String name) {
		super(name);
	}
	
	/**
	 * コンストラクタ。
	 * 
	 * @param name 名前
	 * @param constant 定数
	 */
	public CComplexVariable(final String name, final ComplexConstant constant) {
		super(name, constant);
	}
	
	/**
	 * コンストラクタ。
	 * 
	 * @param name 名前
	 * @param constant 定数
	 */
	public CComplexVariable(final String name, final DoubleComplexNumber constant) {
		// The cast selects the parent constructor that takes a NumericalScalar for this
		// DoubleComplexNumber.
		super(name, (NumericalScalar<?, ?>) constant);
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param name 名前
	 * @param realPart 実部
	 * @param imaginaryPart 虚部
	 */
	public CComplexVariable(String name, double realPart, double imaginaryPart) {
		super(name, realPart, imaginaryPart);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDescription() {
		// Complex and the name, for example Complex z for a variable named z. toString returns the
		// same text.
		return "Complex " + getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLanguageTypeName() {
		return "Complex";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return getDescription();
	}
}
