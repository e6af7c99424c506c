/*
 * Array constant whose elements are polynomials: it registers as ARRAY with second type
 * POLYNOMIAL, and reports MatxArray both as its language type name and as the class it resolves at
 * run time.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;

/**
 * 多項式配列型
 */
public class PolynomialArrayConstant extends ArrayConstant {

	/**
	 * 空の式からなるコンストラクタ
	 */
	public PolynomialArrayConstant() {
		// Delegates with an empty Expression, so both constructors set the same types.
		this(new Expression());
	}


	/**
	 * コンストラクタ
	 * 
	 * @param expr
	 */
	public PolynomialArrayConstant(final Expression expr) {
		super(expr, Type.ARRAY);
		setSecondType(Type.POLYNOMIAL);
	}

	@Override
	public String getLanguageTypeName() {
		return "MatxArray";
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends Matrix<?, ?>> getClassForMatj() {
		final String className = "org.obvotec.nfc.matx.MatxArray";
		try {
			// The class is resolved by name at run time; asSubclass confirms it is a MatxArray,
			// and a missing class is rethrown as RuntimeException carrying the cause.
			final Class<?> cl = Class.forName("org.obvotec.nfc.matx.MatxArray");
			return (Class) cl.asSubclass(MatxArray.class);
		} catch (final ClassNotFoundException e) {
			String msg = "can't find class : " + className + ". return null";
			throw new RuntimeException(msg, e);
		}
	}
}
