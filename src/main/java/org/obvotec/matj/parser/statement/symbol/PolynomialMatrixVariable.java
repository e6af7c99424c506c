/*
 * Variable for a polynomial matrix, tagged REAL_POLYNOMIAL_MATRIX; a bare name starts with an
 * empty PolynomialMatrixConstant, and its value's element type is marked POLYNOMIAL.
 */
package org.obvotec.matj.parser.statement.symbol;

/**
 * 多項式行列用の変数です<br>
 * 以下の型情報を持っています。
 * <ul>
 *   <li>constant 型 :  DoublePolynomialMatrix</li>
 *   <li>変数型: PolynomialMatrixVariable</li>
 * </ul>
 * 
 */
public class PolynomialMatrixVariable extends MatrixVariable {
	public PolynomialMatrixVariable(String name) {
		this(name, new PolynomialMatrixConstant());
	}
	
	public PolynomialMatrixVariable(String name, MatrixConstant value) {
		super(name, value, Type.REAL_POLYNOMIAL_MATRIX);
		// Overwrites the second type of the passed value, so a constant shared with other holders
		// is changed for them too.
		value.setSecondType(Type.POLYNOMIAL);
	}

	public String toString() {
		return "PolynomialMatrix " + getName();
	}
	

}
