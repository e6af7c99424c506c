/*
 * Declares a named matrix variable whose value is a complex polynomial matrix constant; the
 * default value is an empty ComplexPolynomialMatrixConstant, and isComplex always reports true.
 */
package org.obvotec.matj.parser.statement.symbol;

/**
 * ComplexPolynomialMatrix 変数クラスです.
 */
public class ComplexPolynomialMatrixVariable extends MatrixVariable {

    /**
     * コンストラクタです.
     * 
     * @param varName
     */
    public ComplexPolynomialMatrixVariable(String varName) {
        this(varName, new ComplexPolynomialMatrixConstant());
    }


    /**
     * コンストラクタです.
     * 
     * @param varName
     * @param value
     */
    public ComplexPolynomialMatrixVariable(String varName, MatrixConstant value) {
        super(varName, value, Type.COMPLEX_POLYNOMIAL_MATRIX);
        // Sets the element tag on the passed constant itself, so a caller-supplied MatrixConstant
        // is relabelled POLYNOMIAL.
        value.setSecondType(Type.POLYNOMIAL);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "ComplexPolynomialMatrix " + getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isComplex() {
        return true;
    }
}
