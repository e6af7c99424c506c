package org.obvotec.matj.jparser.statement.symbol.operator;

import java.lang.reflect.Method;

import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.FunctionCall;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxRealArray;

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
			for (int i = getArgumentSize() - 1; i > 0; i--) {
				stackbuf.insert(0, argument(expr, i));//引数式を通過
				stackbuf.insert(0, ", ");
			}
			stackbuf.insert(0, argument(expr, 0));//最後の引数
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

	/**
	 * Pops and renders the argument at index. An array is passed as a real array, the class the
	 * functions take, unless it is a variable already. A built-in gets it as the array class it
	 * declares there, as MatxArray<?, ?> beside a DoubleMatrix overload, or else as a matrix.
	 */
	private String argument(Expression expr, int index) {
		Expression exprTemp = (Expression) expr.clone();
		Symbol symbol = exprTemp.pop();
		Type type = symbol.getType(exprTemp);
		String text = expr.pop().getExpression(expr, this, false);
		if (type != Type.ARRAY) {
			return text;
		}
		String array = symbol instanceof Variable ? text : "new MatxRealArray((DoubleMatrix)" + text + ")";
		if (!function.isBuiltIn()) {
			return array;
		}
		Class<?> parameter = arrayParameter(index);
		return parameter == MatxRealArray.class ? array : parameter == MatxArray.class ? "(MatxArray<?, ?>)" + array : "(DoubleMatrix)" + text;
	}

	/**
	 * The array class that a method of the built-in's class takes at index: MatxRealArray, else
	 * MatxArray, else null.
	 */
	private Class<?> arrayParameter(int index) {
		Class<?> found = null;
		try {
			for (Method m : Class.forName(function.getPackageName() + '.' + function.getClassName()).getMethods()) {
				if (m.getName().equals(function.getName()) && m.getParameterCount() == getArgumentSize()) {
					Class<?> parameter = m.getParameterTypes()[index];
					if (parameter == MatxRealArray.class) {
						return parameter;
					}
					if (parameter == MatxArray.class) {
						found = parameter;
					}
				}
			}
		} catch (ClassNotFoundException e) {
			// The class is not on the translator's class path; the array is passed as it is.
			return MatxRealArray.class;
		}
		return found;
	}
}
