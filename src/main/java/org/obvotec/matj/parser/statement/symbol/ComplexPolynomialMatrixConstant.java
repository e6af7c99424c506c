/*
 * Marks a matrix constant as holding complex polynomial elements: the matrix tag is
 * COMPLEX_POLYNOMIAL_MATRIX, the element tag is POLYNOMIAL, and isComplex reports true.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;

/**
 * ComplexPolynomialMatrix 定数クラスです.
 */
public class ComplexPolynomialMatrixConstant extends MatrixConstant {

    /**
     * コンストラクタです.
     */
    public ComplexPolynomialMatrixConstant() {
        // Starts from an empty Expression.
        this(new Expression());
    }


    /**
     * コンストラクタです.
     * 
     * @param expr 値
     */
    public ComplexPolynomialMatrixConstant(Expression expr) {
        super(expr, Type.COMPLEX_POLYNOMIAL_MATRIX);
        setSecondType(Type.POLYNOMIAL);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isComplex() {
        return true;
    }
}
