/*
 * Static helpers that turn a list of variables into a Variables collection, and render a scope's
 * non-built-in variables as M-language assignment lines, one "name = value;" per variable.
 */
package org.obvotec.matj.manager;

import java.util.List;

import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.nfc.matx.MatxObject;

/**
 * スコープに関するユーティリティクラス
 * 
 */
public final class ScopeUtil {
	/**
	 * 変数のリストを{@link Variables}に変換する．
	 * 
	 * @param list 変数のリスト．
	 * @return 変換された{@link Variables}．
	 */
	public static Variables toVariables(List<Variable> list) {
		final Variables vs = new Variables();
		for (final Variable v : list) {
			vs.add(v);
		}
		return vs;
	}

	/**
	 * スコープの変数をM言語形式の文字列に変換する
	 * 
	 * @param scope
	 * @return M言語形式の文字列
	 */
	public static String toMMString(Scope scope) {
		final StringBuffer sb = new StringBuffer();
		for (final Variable v : scope.getAllVariablesWithoutBuiltin()) {
			// Polynomial values print through toMmString. One that prints as Polynomial("name") of
			// its own name, e.g. s = Polynomial("s"), is inserted at the front so it precedes
			// every line built so far; other polynomials are appended.
			if (v.getValue() instanceof PolynomialConstant) {
				final String str = ((PolynomialConstant) v.getValue()).getConstant().toMmString();
				if (str.equals("Polynomial(\"" + v.getName() + "\")")) {
					sb.insert(0, v.getName() +  " = " + str + ";\n");
					continue;
				} 
				sb.append(v.getName() + " = " + str + ";\n");
			} else if (v.getValue() instanceof MatrixConstant) {
				// Matrix values are rendered through the MatxObject held as the constant.
				sb.append(v.getName()+ " = ");
				MatxObject obj = ((MatxObject)v.getValue().getConstant());
				sb.append(obj.toMmString()+";\n");
			} else {
				sb.append(v.getName()+" = ");
				if( v.getValue() instanceof ComplexConstant ){
					sb.append(((ComplexConstant)v.getValue()).getConstant().toString());
				} else if( v.getValue() instanceof RationalPolynomialConstant ){
					sb.append(((RationalPolynomialConstant)v.getValue()).getConstant().toMmString());
				} else {
					// Remaining kinds rely on the value's own toString.
					sb.append(v.getValue());
				}
				sb.append(";\n");
			}
		}
		return sb.toString();
	}
}
