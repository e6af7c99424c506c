package org.obvotec.matj.jparser.statement.symbol.operator;

import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.FunctionCall;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * 関数呼び出しクラス<br>
 * <br>
 * 例:sin(x)→(COSNT x, SIN)
 */
public class JFunctionCall extends FunctionCall {

	/**
	 * @param function 関数名
	 * @param arguments 引数の個数
	 */
	public JFunctionCall(Function function, int arguments) {
		super( function ,arguments);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.FunctionCall#getExpression(org.obvotec.matj.parser.statement.Expression, Operator, boolean)
	 */
	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		// The arguments sit on the stack with the last one on top, so each popped argument is
		// inserted at the front. For f(a, b) the buffer goes ")" → "b)" → ", b)" → "a, b)".
		StringBuffer stackbuf = new StringBuffer(")");
		// With zero arguments nothing is popped and the result is just "name()".
		if (getArgumentSize() > 0) {//引数が1つ以上あるなら
			for (int i = 0; i < getArgumentSize()-1; i++) {
				stackbuf.insert(0, expr.pop().getExpression(expr, this, false));//引数式を通過
				stackbuf.insert(0, ", ");
			}
			stackbuf.insert(0, (expr.pop()).getExpression(expr, this, false));//最後の引数
		}
		stackbuf.insert(0, '(');

		stackbuf.insert(0, function.getName());
		
		// A class name, when present, is placed before the function name. For example, a call in
		// class C yields "C.f(a)".
		if (function.getClassName() != null) {
			stackbuf.insert(0, '.');//クラス名がある場合、区切りの'.'が付く。
			stackbuf.insert(0, function.getClassName());//クラス名がある場合、クラス名が付く。
		}
		
		return stackbuf.toString();
	}

}
