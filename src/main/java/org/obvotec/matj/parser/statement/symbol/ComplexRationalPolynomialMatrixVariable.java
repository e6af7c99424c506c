package org.obvotec.matj.parser.statement.symbol;

/**
 * 複素有理多項式行列の変数を表すクラスです。
 * 
 *
 */
public class ComplexRationalPolynomialMatrixVariable extends MatrixVariable {

    /**
     * declaration ComplexRationalPolynomialMatrix pldd;
     * @param name 変数名
     */
    public ComplexRationalPolynomialMatrixVariable(String name) {
        // With no initial value, a new constant built from an empty expression is used.
        this(name, new ComplexRationalPolynomialMatrixConstant());
    }

    /**
     * declaration & initialization ComplexRationalPolynomialMatrix plcm = pd
     * @param name 変数名
     * @param value 初期値
     */
    public ComplexRationalPolynomialMatrixVariable(String name, MatrixConstant value) {
        super(name, value, Type.COMPLEX_RATIONAL_MATRIX);

        // Sets the second type on the passed constant itself, so a constant supplied by the caller
        // is changed too.
        value.setSecondType(Type.RATIONAL);
    }

    /**
     * 宣言の文字列を返します。
     */
    @Override
    public String toString() {
        // Declaration form: the type name, a space, then the variable name.
        return "ComplexRationalPolynomialMatrix " + getName();
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.MatrixVariable#isComplex()
     */
    @Override
    public boolean isComplex() {
        return true;
    }
}
