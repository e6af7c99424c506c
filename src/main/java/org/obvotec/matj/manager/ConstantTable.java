/*
 * Builds a name-to-variable map preloaded with the interpreter's built-in constants. These are the
 * answer slot ans starting at integer 0, PI, EPS, the two infinities, NaN, and the double and int
 * limits. Each constant is wrapped into a Variable that carries its own key, so a map key and the
 * name of the variable it holds always agree.
 */
package org.obvotec.matj.manager;

import java.util.HashMap;

import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * 定数のテーブル
 * 
 */
public class ConstantTable extends HashMap<String, Variable> {
	private static final long serialVersionUID = 5924683068077843493L;
	private final static String ANSWER_NAME = "ans"; //$NON-NLS-1$

	/**
	 * コンストラクタ
	 */
	public ConstantTable() {
		this.setConstantTable();
	}

	private void setConstantTable() {
		this.put(ANSWER_NAME, new IntegerConstant(0));
		this.put("PI", new RealConstant(3.14159265358979323846)); //$NON-NLS-1$
		this.put("EPS", new RealConstant(DoubleNumberUtil.EPS)); //$NON-NLS-1$
		this.put("Inf", new RealConstant(Double.POSITIVE_INFINITY)); //$NON-NLS-1$
		this.put("MinusInf", new RealConstant(Double.NEGATIVE_INFINITY)); //$NON-NLS-1$
		this.put("NaN", new RealConstant(Double.NaN)); //$NON-NLS-1$
		this.put("MAX_VALUE", new RealConstant(Double.MAX_VALUE)); //$NON-NLS-1$
		this.put("MIN_VALUE", new RealConstant(Double.MIN_VALUE)); //$NON-NLS-1$
		this.put("INT_MAX", new IntegerConstant(Integer.MAX_VALUE)); //$NON-NLS-1$
		this.put("INT_MIN", new IntegerConstant(Integer.MIN_VALUE)); //$NON-NLS-1$
	}

	/**
	 * Overload taking a Constant: it stores the Variable that toVariable builds from the constant
	 * under the same name, so a lookup by key yields a variable already named after that key.
	 */
	private void put(String name, Constant c) {
		this.put(name, c.toVariable(name));
	}
}
