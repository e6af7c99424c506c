/*
 * Declares a named variable whose value is a ComplexPolynomialConstant, tagged POLYNOMIAL like
 * real polynomial variables. getConstant unwraps the polynomial from that value, and the
 * descriptive strings name the DoubleComplexPolynomial type.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.scalar.DoubleComplexPolynomial;

/**
 * DoubleComplexPolynomial 変数クラスです.
 */
public class ComplexPolynomialVariable extends Variable {

    /**
     * コンストラクタです.
     * 
     * @param varName 変数名
     */
    public ComplexPolynomialVariable(String varName) {
        // Without a value, the variable starts from the polynomial built from the integer 0.
        this(varName, new ComplexPolynomialConstant(0));
    }


    /**
     * コンストラクタです.
     * 
     * @param value
     * @param varName
     */
    public ComplexPolynomialVariable(String varName, ComplexPolynomialConstant value) {
        super(varName, value, Type.POLYNOMIAL);
    }


    /**
     * コンストラクタです.
     * 
     * @param value DoubleComplexPolynomial の値
     * @param varName 変数名
     */
    public ComplexPolynomialVariable(String varName, DoubleComplexPolynomial value) {
        super(varName, new ComplexPolynomialConstant(value), Type.POLYNOMIAL);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public DoubleComplexPolynomial getConstant() {
        // The cast assumes the stored value is still a ComplexPolynomialConstant.
        return ((ComplexPolynomialConstant) getValue()).getConstant();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Labels the variable with the short prefix CoPolynomial followed by its name.
        return "CoPolynomial " + getName();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        return "DoubleComplexPolynomial";
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexPolynomial";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isComplex() {
        return true;
    }
}
