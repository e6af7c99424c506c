package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;

/**
 * 多項式行列です。<br>
 * 以下の型情報を持っています。
 * <ul>
 *   <li>constant 型 :  MatrixConstant</li>
 *   <li>constant 値 :  DoublePolynomialMatrix</li>
 *   <li>各要素型 : Polynomial</li>
 * </ul>
 * 
 */
public class PolynomialMatrixConstant extends MatrixConstant {
	/**
	 * With no expression given, an empty Expression is used.
	 */
	public PolynomialMatrixConstant() {
		this(new Expression());
	}
	
	public PolynomialMatrixConstant(Expression expr) {
		super(expr, Type.REAL_POLYNOMIAL_MATRIX);
		// The second type records the element kind, POLYNOMIAL, alongside the
		// REAL_POLYNOMIAL_MATRIX matrix type.
		setSecondType(Type.POLYNOMIAL);
	}
}
