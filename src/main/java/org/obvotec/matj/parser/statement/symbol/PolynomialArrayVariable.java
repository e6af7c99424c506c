/*
 * Named variable holding a polynomial array: it stores the given ArrayConstant as an ARRAY, marks
 * that constant's second type as POLYNOMIAL, and prints itself as a MatxArray declaration.
 */
package org.obvotec.matj.parser.statement.symbol;

/**
 * 多項式配列変数
 */
public class PolynomialArrayVariable extends ArrayVariable {

	/**
	 * コンストラクタ
	 * 
	 * @param name
	 *            変数名
	 * @param value
	 *            変数値
	 */
	public PolynomialArrayVariable(final String name, final ArrayConstant value) {
		super(name, value, Type.ARRAY);
		// setSecondType is called on the caller's own constant object, not on a copy.
		value.setSecondType(Type.POLYNOMIAL);
	}


	@Override
	public String getDescription() {
		return "MatxArray " + getName();
	}


	@Override
	public String getLanguageTypeName() {
		return "MatxArray";
	}


	@Override
	public String toString() {
		// A variable named x prints as "MatxArray x".
		return getDescription();
	}
}
