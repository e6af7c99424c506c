/*
 * Marks a matrix constant as a complex rational polynomial matrix, with element type RATIONAL, and
 * reports itself as complex.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.Matrix;

/**
 * 複素有理多項式行列の定数を表すクラスです。
 * 
 *
 */
public class ComplexRationalPolynomialMatrixConstant extends MatrixConstant {

    /**
     * 空の式で定数を作成します。
     */
    public ComplexRationalPolynomialMatrixConstant() {
        this(new Expression());
    }

    /**
     * 式{@literal expr}で定数を作成します。
     * 
     * @param expr 式
     */
    public ComplexRationalPolynomialMatrixConstant(Expression expr) {
        super(expr, Type.COMPLEX_RATIONAL_MATRIX);

        // Records the element kind as RATIONAL on top of the matrix kind; the Variable class sets
        // the same on its initial value.
        setSecondType(Type.RATIONAL);
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.MatrixConstant#getClassForMatj()
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends Matrix<?, ?>> getClassForMatj() {
        // Resolves only the generic Matrix type reflectively, not a complex-rational-specific
        // class.
        final String className = "org.obvotec.nfc.matrix.Matrix";
        try {
            final Class<?> cl = Class.forName(className);
            // Unchecked cast, suppressed by the annotation; a missing class becomes a
            // RuntimeException.
            return (Class<? extends Matrix<?, ?>>) cl;
        } catch (final ClassNotFoundException e) {
            final String msg = "can't find class : " + className + ". return null";
            throw new RuntimeException(msg, e);
        }
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.MatrixConstant#isComplex()
     */
    @Override
    public boolean isComplex() {
        return true;
    }
}
