/*
 * Evaluates the returned expression and wraps its value in a ReturnSignal. Enclosing statements
 * such as While and Switch pass that signal upward instead of continuing, so it reaches the caller
 * that ran the function body. A Variable result is first replaced by its stored Constant.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.signal.ReturnSignal;

/**
 * return文に対応するクラスです。
 */
public class Return extends Statement {
	private Expression expression;

	/**
	 * 構文解析クラス用コンストラクタです。
	 * 
	 * @param expression
	 */
	public Return(Expression expression) {
		this.expression = expression;
	}

	/**
	 * 文字列表現を取得する
	 * 
	 * @return 文字列表現
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer("return");
		// An empty expression (size 0) prints as plain "return" with no trailing space; otherwise
		// the text is, e.g., "return x".
		if (this.expression.size() > 0) {
			buf.append(' ');
			buf.append(this.expression.getExpression());
		}

		return buf.toString();
	}

	@Override
	public Symbol exec(Variables variables) {
		Symbol s = this.expression.exec(variables);
		// A Variable result is swapped for the Constant stored under its name, so the signal never
		// carries a Variable; any other result is cast to Constant as is.
		if (s instanceof Variable)
			s = variables.getConstant(((Variable) s).getName());
		return new ReturnSignal((Constant) s);
	}

	@Override
	public Symbol exec(Scope scope) {
		Symbol s = this.expression.exec(scope);
		// Same unwrapping as the Variables version, but the value is looked up through the scope's
		// variable object.
		if (s instanceof Variable)
			s = scope.getVariable(((Variable) s).getName()).getValue();
		return new ReturnSignal((Constant) s);
	}

	/**
	 * 式を取得します。
	 * 
	 * @return 式
	 */
	public Expression getExpresion() {
		return this.expression;
	}

	/**
	 * 構文をプログラムとして書き出す。 デバッグ用
	 * 
	 * @param pw 出力先
	 */
	@Override
	public void write(PrintWriter pw, String header) {
	}
}
