package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialVariable;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;

/**
 * 複素数多項式の変数
 * 
 *
 */
public class CComplexPolynomialVariable extends ComplexPolynomialVariable {

	/**
	 * コンストラクタ。
	 * 
	 * @param name 変数名
	 */
	public CComplexPolynomialVariable(final String name) {
		// Constructors only forward to ComplexPolynomialVariable.
		super(name);
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param name 変数名
	 * @param constant 定数
	 */
	public CComplexPolynomialVariable(final String name, final ComplexPolynomialConstant constant) {
		super(name, constant);
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param name 変数名
	 * @param psi 多項式の値
	 */
	public CComplexPolynomialVariable(final String name, final DoubleComplexPolynomial psi) {
		super(name, psi);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDescription() {
		// Description and toString both give CoPolynomial and the name. For example, a variable
		// named p gives CoPolynomial p.
		return "CoPolynomial " + getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLanguageTypeName() {
		return "CoPolynomial";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return getDescription();
	}
}
