package org.obvotec.matj.tool.c.matx;

import java.util.List;

import org.obvotec.nfc.scalar.DoublePolynomial;

/**
 * 
 * 多項式の定義を表すC言語式を生成する.
 * 
 * @see org.obvotec.nfc.scalar.IntegerPolynomial
 * @see org.obvotec.nfc.scalar.DoublePolynomial
 *
 */
public class PolynomialDef {

	/**
	 * 多項式の定義を表すC言語式を返す
	 * 
	 * 
	 * @param varList
	 * @param type
	 * @return PolyFirst(1.0, mxStringString(s))のC言語表現
	 * 
	 */
	public static String PolyDef(final List<String> varList, final String type) {
		final StringBuffer buf = new StringBuffer();

		// Only the first entry is used, and the coefficient is always 1.0. ["s"] gives
		// PolyFirst(1.0, mxStringString(s)).
		buf.append("PolyFirst(1.0, mxStringString(" + varList.get(0) + "))");

		return buf.toString();

	}

	/**
	 * 
	 * varListのs, (s^3 + 3s^2 + s + 1)を用いて
	 * PolySetVar(PolySetName(PolyDup(s), "s"), mxStringString(s^3 + 3s^2 + s + 1))
	 * を実行し, その式を返す.
	 * 
	 * 
	 * 
	 * @param varList 変数の文字列（"s"）
	 * @param poly 箇数だけ与えれば良いので要編集
	 * @param type "Double"
	 * @return PolySetVar(PolySetName(PolyDup(s), "s"), mxStringString(..))のC言語表現
	 * 
	 */
	public static String PolyDef(final List<String> varList, final DoublePolynomial poly, final String type) {
		final StringBuffer buf = new StringBuffer();
		// The text is built back to front with insert(0, ...). The result is the prefix, then
		// varList.get(1), then "))".
		buf.insert(0, "))");
		buf.insert(0, varList.get(1));
		final String var = varList.get(0);
		// The variable appears twice, once as an identifier and once quoted as a C string.
		// ["s","s^2+1"] gives PolySetVar(PolySetName(PolyDup(s), "s"), mxStringString(s^2+1)).
		buf.insert(0, "PolySetVar(PolySetName(PolyDup(" + var + "), \"" + var + "\")," + " mxStringString(");

		return buf.toString();

	}
}
