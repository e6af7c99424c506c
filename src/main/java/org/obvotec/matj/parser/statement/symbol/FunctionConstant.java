/*
 * Holds a parsed Function together with the fully qualified name of its class, as a constant of
 * type METHOD. Its main output is toString, which writes Java source for a MaTJUtility.getMethod
 * lookup: the class literal, the function name in quotes, and a Class array built from each
 * argument's language type name. getValue hands back the function itself, and getClassForMatj
 * loads one fixed class by reflection.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.ArgumentList;
import org.obvotec.matj.parser.Function;

/**
 * 関数定数を表すクラス。
 */
public class FunctionConstant extends Constant {
	/** 関数 */
	protected Function function;
	/** クラス名 */
	protected String className;

	/**
	 * クラスを指定して、関数定数のインスタンスを生成する。
	 *
	 * @param className 関数クラス名（フルパス）
	 * @param function 関数クラス
	 */
	public FunctionConstant(final String className, final Function function) {
		super(Type.METHOD);
		this.className = className;
		this.function = function;
	}

	/**
	 * 関数定数を得る。
	 *
	 * @return 関数定数
	 */
	public Function getFunction() {
		return this.function;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer("MaTJUtility.getMethod(");
		buf.append(this.className);
		buf.append(".class, \"");
		buf.append(this.function.getName());
		buf.append("\", new Class[] {");

		ArgumentList list = this.function.getArguments();
		// All arguments but the last get a trailing ", ", so argument types int and MatxArray give
		// {int.class, MatxArray.class}, and an empty list gives {}.
		if (list.size() > 0) {
			int i;
			for (i = 0; i < (list.size() - 1); i++) {
				Variable var = list.get(i);
				buf.append(var.getLanguageTypeName());
				buf.append(".class, ");

			}
			// The loop stops with i at size() - 1, so this writes the last argument without a
			// separator.
			Variable var = list.get(i);
			buf.append(var.getLanguageTypeName());
			buf.append(".class");
		}
		buf.append("})");

		return buf.toString();
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Constant#getValue()
	 */
	@Override
	public Function getValue() {
		return getFunction();
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
	 */
	@Override
	public String getLanguageTypeName() {
		return null;
	}

	/**
	 * @see org.obvotec.matj.parser.statement.StringForConstant#toLanguageString()
	 */
	@Override
	public String toLanguageString() {
		// Constant.getExpression returns toLanguageString, so for a function constant the
		// expression text is null.
		return null;
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Constant#getClassForMatj()
	 */
	@Override
	public Class<? extends Function> getClassForMatj() {
		String aClassName = "org.obvotec.matj.parser.MMCodeFunction";
		try {
			// If the class cannot be found, the error is rethrown unchecked with its cause
			// attached, so callers never receive null.
			Class<?> cl = Class.forName(aClassName);
			return cl.asSubclass(Function.class);
		} catch (ClassNotFoundException e) {
			String msg = "can't find class : " + aClassName + ". return null";
			throw new RuntimeException(msg, e);
		}
	}

}
