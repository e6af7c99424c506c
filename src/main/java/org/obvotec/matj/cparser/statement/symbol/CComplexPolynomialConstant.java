/*
 * Complex polynomial constant that passes a variable name, an integer constant or a
 * DoubleComplexPolynomial to ComplexPolynomialConstant. In generated code it reports
 * ComplexPolynomial as its type name.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialConstant;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;

/**
 * 複素数多項式の定数
 * 
 *
 */
public class CComplexPolynomialConstant extends ComplexPolynomialConstant {

	/**
	 * コンストラクタ
	 * 
	 * @param varName 変数名
	 */
	public CComplexPolynomialConstant(final String varName) {
		super(varName);
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param constValue 定数値
	 */
	public CComplexPolynomialConstant(final int constValue) {
		super(constValue);
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param coefMatrix 多項式の値
	 */
	public CComplexPolynomialConstant(final DoubleComplexPolynomial coefMatrix) {
		super(coefMatrix);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLanguageTypeName() {
		// This differs from CoPolynomial, the name that CComplexPolynomialVariable uses for
		// complex polynomial variables.
		return "ComplexPolynomial";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toLanguageString() {
		return "Not Implemented.#Polynomial Constant.";
	}
}
