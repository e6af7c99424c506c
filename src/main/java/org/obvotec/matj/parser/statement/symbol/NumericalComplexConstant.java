/*
 * Complex constant whose real and imaginary parts are bound to expressions that are evaluated
 * against a variable set. The public constructor stores both expressions and the variables through
 * the inherited setters. getConstant only evaluates the real expression and returns null, and
 * getClass4Matj resolves the runtime scalar class by its name.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.scalar.ComplexNumericalScalar;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * 数値型複素数定数を表すクラスです。
 */
public class NumericalComplexConstant extends ComplexConstant {
	/**
	 * 指定された紐付式と変数を用いて、新しく <code>NumericalComplexConstant</code>
	 * を生成します。
	 * 
	 * @param real
	 *            実数部の紐付け式
	 * @param imag
	 *            虚数部の紐付け式
	 * @param var
	 */
	public NumericalComplexConstant(Expression real, Expression imag, Variables var) {
		this();

		setRealExpr(real);
		setImagExpr(imag);
		setVariables(var);
	}

	/**
	 * 引数のない protected なコンストラクタです。
	 */
	protected NumericalComplexConstant() {
	}

	/**
	 * 実数部の紐付け式を評価します。
	 * 
	 * @return 常に null
	 */
	@Override
	public DoubleComplexNumber getConstant() {
		// The value of the real expression is discarded, and the imaginary expression is not
		// evaluated.
		execExpression(getRealExpr());
		return null;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.ComplexConstant#getClass4Matj()
	 */
	@Override
	public Class<? extends ComplexNumericalScalar<?, ?, ?, ?>> getClass4Matj() {
		final String className = "org.obvotec.nfc.scalar.DoubleComplexNumber";
		try {
			Class<?> cl = Class.forName(className);
			// asSubclass throws ClassCastException if the loaded class is not a
			// ComplexNumericalScalar. A missing class becomes a RuntimeException that carries the
			// cause.
			return (Class) cl.asSubclass(ComplexNumericalScalar.class);
		} catch(ClassNotFoundException e) {
			final String msg = "can't find class : " + className + ". return null";
			throw new RuntimeException(msg,e);
		}
	}
}
