/*
 * Complex matrix variable whose description and type name both use CoMatrix. A variable created
 * with only a name starts with a new CComplexMatrixConstant as its value.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;

/**
 * マトリクス変数
 * 
 *
 */
public class CComplexMatrixVariable extends ComplexMatrixVariable {

	/**
	 * コンストラクタ
	 * 
	 * @param name マトリクス変数名
	 */
	public CComplexMatrixVariable(final String name) {
		// Delegates to the two-argument constructor, so both constructors share one superclass
		// call.
		this(name, new CComplexMatrixConstant());
	}

	/**
	 * コンストラクタ
	 * 
	 * @param name マトリクス変数名
	 * @param value マトリクスの値
	 */
	public CComplexMatrixVariable(final String name, final MatrixConstant value) {
		super(name, value);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDescription() {
		return "CoMatrix " + this.getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLanguageTypeName() {
		return "CoMatrix";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Returns the description, so a variable x prints as CoMatrix x.
		return getDescription();
	}
}
