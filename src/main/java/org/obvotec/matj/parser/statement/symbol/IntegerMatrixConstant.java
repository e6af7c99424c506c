/*
 * Matrix constant tagged MATRIX whose constructors pass straight through to MatrixConstant, either
 * empty or with an Expression; it overrides only the class lookup, which loads the generic Matrix
 * type by name.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.Matrix;

/**
 * 整数型行列定数を表すクラス。
 */
public class IntegerMatrixConstant extends MatrixConstant {

	/**
	 * コンストラクタ
	 */
	public IntegerMatrixConstant() {
		super(Type.MATRIX);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param expr Expression
	 */
	public IntegerMatrixConstant(Expression expr) {
		super(expr, Type.MATRIX);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Constant#getClassForMatj()
	 */
	@Override
	public Class<? extends Matrix<?, ?>> getClassForMatj() {
		String className = "org.obvotec.nfc.matrix.Matrix";
		try {
			Class<?> cl = Class.forName(className);
			// The raw cast fits the loaded class to Class<? extends Matrix<?, ?>>; a missing class
			// is rethrown unchecked with its cause.
			return (Class) cl.asSubclass(Matrix.class);
		} catch (ClassNotFoundException e) {
			String msg = "can't find class : " + className + ". return null";
			throw new RuntimeException(msg, e);
		}
	}
}
