package org.obvotec.matj.parser.statement.symbol;

/**
 * 配列または行列に対応する変数です。
 *
 */
public abstract class MatrixArrayVariable extends Variable {

	/**
	 * Stays null until a subclass calls setSecondType.
	 */
	private Type secondType;

	/**
	 * 初期化します．
	 * 
	 * @param name 変数名.
	 * @param type 型.
	 */
	public MatrixArrayVariable(String name, Type type) {
		super(name, type);
	}

	/**
	 * 初期化します．
	 * @param name 変数名．
	 * @param value インスタンス．
	 * @param type 型．
	 */
	public MatrixArrayVariable(String name, Constant value, Type type) {
		super(name, value, type);
	}

	/**
	 * {@inheritDoc}
	 */
	public MatrixArrayConstant getConstant() {
		// The value must be a MatrixArrayConstant, or the cast fails.
		return (MatrixArrayConstant) getValue();
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		return "MatxArray " + getName();
	}

	/**
	 * この配列か行列の種類を返します．
	 * @return "Matrix"
	 */
	public String getDescription() {
		// Always "Matrix", even when the variable holds an array.
		return "Matrix";
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLanguageTypeName() {
		return null;
	}
	
	/**
	 * 第二型を取得します。
	 * 
	 * @return 第二型.
	 */
	public Type getSecondType() {
		return secondType;
	}
	
	/**
	 * 第二型を設定します。
	 * 
	 * @param secondType 設定する第二型.
	 */
	protected void setSecondType(Type secondType) {
		// Protected, so only subclasses and this package can change it.
		this.secondType = secondType;
	}
}
