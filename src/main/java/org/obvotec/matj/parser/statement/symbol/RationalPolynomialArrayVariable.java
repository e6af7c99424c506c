/*
 * Array variable tagged ARRAY that marks its value's element type as RATIONAL and uses "MatxArray
 * <name>" as both description and string form.
 */
package org.obvotec.matj.parser.statement.symbol;

/**
 * 有理多項式行列Array型変数です。<br>
 * 以下の型情報を持っています。
 * <ul>
 *   <li>variable型: ArrayVariable</li>
 *   <li>値: MatxArray</li>
 * </ul>
 */
public class RationalPolynomialArrayVariable extends ArrayVariable {
	public RationalPolynomialArrayVariable(String name, ArrayConstant value) {
		super(name, value, Type.ARRAY);
		// Sets the second type on the passed constant itself, so every holder of that constant
		// sees RATIONAL.
		value.setSecondType(Type.RATIONAL);
	}
	
	public String getDescription() {
		return "MatxArray " + getName();
	}
	
	public String getLanguageTypeName() {
		return "MatxArray";
	}

	public String toString() {
		return getDescription();
	}

}
