package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.IntegerConstant;

/**
 * 整数の定数
 * 
 *
 */
public class CIntegerConstant extends IntegerConstant {

	/**
	 * コンストラクタ。
	 * 
	 * @param copyFrom コピー元
	 */
	public CIntegerConstant(final int copyFrom) {
		super(copyFrom);
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param valueString 文字列で表現された値
	 * @param copyFrom IValueのコピー元
	 */
	public CIntegerConstant(final String valueString, final int copyFrom) {
		super(valueString, copyFrom);
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param condition trueかfalse
	 */
	public CIntegerConstant(final boolean condition) {
		super(condition);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLanguageTypeName() {
		return "int";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toLanguageString() {
		// Source text is kept as written when present. Otherwise the value gets an explicit cast,
		// so 5 becomes (signed int)5.
		if (this.valueString != null) {
			return this.valueString;
		} else {
			return "(signed int)" + Integer.toString(getIValue());
		}
	}
}
