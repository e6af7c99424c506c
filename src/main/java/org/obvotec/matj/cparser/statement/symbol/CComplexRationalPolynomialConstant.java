/*
 * Complex rational polynomial constant that passes a variable name, an integer constant or a
 * DoubleComplexRationalPolynomial to ComplexRationalPolynomialConstant, and reports
 * ComplexRational as its type name in generated code.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialConstant;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;

/**
 * 複素数有理多項式の定数
 * 
 *
 */
public class CComplexRationalPolynomialConstant extends ComplexRationalPolynomialConstant {
	
	/**
	 * コンストラクタ
	 * 
	 * @param varName 変数名
	 */
	public CComplexRationalPolynomialConstant(final String varName) {
		super(varName);
	}
	
	/**
	 * コンストラクタ。
	 * 
	 * @param constValue 定数値
	 */
	public CComplexRationalPolynomialConstant(final int constValue) {
		super(constValue);
	}
	
	/**
	 * コンストラクタ。
	 * 
	 * @param coefMatrix 有理多項式の値
	 */
	public CComplexRationalPolynomialConstant(final DoubleComplexRationalPolynomial coefMatrix) {
		super(coefMatrix);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLanguageTypeName() {
		// This differs from CoRational, the name that CComplexRationalPolynomialVariable reports
		// for variables of the same kind.
		return "ComplexRational";
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "Not Implemented.#RationalPolynomial Constant.";
	}
}
