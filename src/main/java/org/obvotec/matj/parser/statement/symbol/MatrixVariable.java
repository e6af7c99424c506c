package org.obvotec.matj.parser.statement.symbol;

/**
 * 行列変数を表すクラスです。
 */
public class MatrixVariable extends MatrixArrayVariable {

	/**
	 * 指定された名前で {@link MatrixVariable} を生成します。<br>
	 * 値はnullとなります。
	 * 
	 * @param name
	 */
	public MatrixVariable(String name) {
		// The variable starts with a null value and type MATRIX.
		super(name, Type.MATRIX);
	}

	/**
	 * 指定された名前と値で {@link MatrixVariable} を生成します。
	 * 
	 * @param name
	 * @param value
	 */
	public MatrixVariable(String name, MatrixConstant value) {
		super(name, value, Type.MATRIX);
	}

	/**
	 * 指定された名前と型で {@link MatrixVariable} を生成します。<br>
	 * 値はnullとなります。
	 * 
	 * @param name
	 * @param type
	 */
	public MatrixVariable(String name, Type type) {
		// The given type is used instead of Type.MATRIX.
		super(name, type);
	}

	/**
	 * 指定された名前、値と型で {@link MatrixVariable} を生成します。<br>
	 * 
	 * @param name
	 * @param value
	 * @param type
	 */
	public MatrixVariable(String name, MatrixConstant value, Type type) {
		super(name, value, type);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.MatrixArrayVariable#toString()
	 */
	@Override
	public String toString() {
		// For example, a variable named A prints as "Matrix A".
		return "Matrix " + getName();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see org.obvotec.matj.parser.statement.symbol.Symbol#getDescription()
	 */
	@Override
	public String getDescription() {
		return "Matrix";
	}

	@Override
	public String getLanguageTypeName() {
		return "Matrix";
	}
}
