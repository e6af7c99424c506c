/*
 * Describes a named complex polynomial variable for code generation. Its three constructors pass
 * the name, and an optional constant or DoubleComplexPolynomial value, straight to the superclass,
 * and the overrides report DoubleComplexPolynomial as the generated type.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialVariable;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;

/**
 * 複素多項式の変数クラスです．
 * 
 */
public class JComplexPolynomialVariable extends ComplexPolynomialVariable {

    /**
     * インスタンスを構築します．
     * 
     * @param name 変数名
     */
    public JComplexPolynomialVariable(String name) {
        super(name);
    }

    /**
     * インスタンスを構築します．
     * 
     * @param varName 変数名
     * @param value 定数
     */
    public JComplexPolynomialVariable(String varName, ComplexPolynomialConstant value) {
        super(varName, value);
    }

    /**
     * インスタンスを構築します．
     * 
     * @param name 変数名
     * @param value 定数値
     */
    public JComplexPolynomialVariable(String name, DoubleComplexPolynomial value) {
        super(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        // The declaration text is the generated type name, a space and the variable name, as in
        // "DoubleComplexPolynomial p".
        return "DoubleComplexPolynomial " + this.getName();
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
    public String toString() {
        // The display form uses ComplexPolynomial, not the generated type name.
        return "ComplexPolynomial " + this.getName();
    }
}
