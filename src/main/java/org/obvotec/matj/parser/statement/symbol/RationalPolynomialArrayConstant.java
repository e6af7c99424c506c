/*
 * Array constant tagged ARRAY whose element type is set to RATIONAL. It reports MatxArray both as
 * its language type name and as its Java class.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;

/**
 * 有理多項式行列Array型定数です。<br>
 * 以下の型情報を持っています。
 * <ul>
 *   <li>Constant型: ArrayConstant</li>
 *   <li>Constant値: MatxArray</li>
 * </ul>
 */
public class RationalPolynomialArrayConstant extends ArrayConstant {

	public RationalPolynomialArrayConstant() {
		this(new Expression());
	}
	
	public RationalPolynomialArrayConstant(Expression expr) {
		super(expr, Type.ARRAY);
		setSecondType(Type.RATIONAL);
	}
	
	public String getLanguageTypeName() {
		return "MatxArray";
	}
	
	public Class<? extends Matrix<?,?>> getClassForMatj() {
		String className = "org.obvotec.nfc.matx.MatxArray";
		try {
			Class<?> cl;
			cl = Class.forName(className);
			// The raw Class cast is needed because asSubclass yields Class<? extends MatxArray>,
			// which generics will not convert to Class<? extends Matrix<?,?>> otherwise. A class
			// that cannot be loaded is rethrown as a RuntimeException.
			return (Class) cl.asSubclass(MatxArray.class);
		} catch (ClassNotFoundException e) {
			String msg = "can't find class : " + className + ". return null";
			throw new RuntimeException(msg, e);
		}
	}
	

}
