/*
 * Collects the same built-in constants as the constant table into one Variables object, filled
 * once by the constructor: ans, PI, EPS, the infinities, NaN and the numeric limits. add passes
 * each name and Constant straight to Variables.add. The package-private getter hands out that held
 * object itself, so changes made through it are seen by every later caller.
 */
package org.obvotec.matj.manager;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * M@TJ開始時に読み込まれる組み込み変数に関するクラス
 * 
 */
public class InternalVariables {
	private Variables variables = new Variables();
	private final static String ANSWER_NAME = "ans"; //$NON-NLS-1$

	/**
	 * コンストラクタ
	 */
	public InternalVariables() {
		// Filling happens at construction, so getConstant never sees an empty collection.
		this.loadConstants();
	}

	private void loadConstants() {
		this.add(ANSWER_NAME, new IntegerConstant(0));
		this.add("PI", new RealConstant(3.14159265358979323846)); //$NON-NLS-1$
		this.add("EPS", new RealConstant(DoubleNumberUtil.EPS)); //$NON-NLS-1$
		this.add("Inf", new RealConstant(Double.POSITIVE_INFINITY)); //$NON-NLS-1$
		this.add("MinusInf", new RealConstant(Double
				.NEGATIVE_INFINITY)); //$NON-NLS-1$
		this.add("NaN", new RealConstant(Double.NaN)); //$NON-NLS-1$
		this.add("MAX_VALUE", new RealConstant(Double.MAX_VALUE)); //$NON-NLS-1$
		this.add("MIN_VALUE", new RealConstant(Double.MIN_VALUE)); //$NON-NLS-1$
		this.add("INT_MAX", new IntegerConstant(Integer.MAX_VALUE)); //$NON-NLS-1$
		this.add("INT_MIN", new IntegerConstant(Integer.MIN_VALUE)); //$NON-NLS-1$
	}

	private void add(String s, Constant c) {
		this.variables.add(s, c);
	}

	Variables getConstant() {
		return this.variables;
	}
}
