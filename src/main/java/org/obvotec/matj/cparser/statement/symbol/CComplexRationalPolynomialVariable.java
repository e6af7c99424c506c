/*
 * Complex rational polynomial variable that can be created from a name alone, with a
 * ComplexRationalPolynomialConstant, or with a DoubleComplexRationalPolynomial value. Its
 * description and its generated-code type name both use CoRational.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialVariable;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;

/**
 * 複素数有理多項式の変数
 * 
 *
 */
public class CComplexRationalPolynomialVariable extends ComplexRationalPolynomialVariable {

	
	/**
	 * コンストラクタ。
	 * 
	 * @param name 変数名
	 */
	public CComplexRationalPolynomialVariable(final String name) {
		super(name);
	}
	
	/**
	 * コンストラクタ。
	 * 
	 * @param name 変数名
	 * @param constant 定数
	 */
	public CComplexRationalPolynomialVariable(final String name, final ComplexRationalPolynomialConstant constant) {
		super(name, constant);
	}
	
	/**
	 * コンストラクタ。
	 * 
	 * @param name 変数名
	 * @param psi 有理多項式の値
	 */
	public CComplexRationalPolynomialVariable(final String name, final DoubleComplexRationalPolynomial psi) {
		super(name, psi);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDescription() {
		return "CoRational " + getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLanguageTypeName() {
		return "CoRational";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// toString returns the description, so a variable h prints as CoRational h.
		return getDescription();
	}
}
