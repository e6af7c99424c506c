/*
 * Variable holding one PolynomialConstant, tagged POLYNOMIAL. A bare name starts with the constant
 * polynomial 0, and getConstant unwraps the stored constant to its DoublePolynomial.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.scalar.DoublePolynomial;

/**
 * 多項式変数です。
 * <ul>
 *   <li>変数型: PolynomialVariable</li>
 *   <li>constant 値 : DoublePolynomial</li>
 * </ul>  
 * 
 */
public class PolynomialVariable extends Variable {
	public PolynomialVariable(String name) {
		this(name, new PolynomialConstant(0));
	}

	public PolynomialVariable(String name, PolynomialConstant value) {
		super(name, value, Type.POLYNOMIAL);
	}
	
	public PolynomialVariable(String name, DoublePolynomial value) {
		super(name, new PolynomialConstant(value), Type.POLYNOMIAL);
	}

	public DoublePolynomial getConstant() {
		// The cast expects getValue to hold a PolynomialConstant; any other stored value throws
		// ClassCastException.
		return ((PolynomialConstant)getValue()).getConstant();
	}

	public String toString() {
		return "Polynomial " + getName();
	}
	
	public String getDescription() {
		return "DoublePolynomial";
	}
	
	public String getLanguageTypeName() {
		return "DoublePolynomial";
	}

}
