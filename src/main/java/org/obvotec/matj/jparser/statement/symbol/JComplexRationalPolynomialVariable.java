/*
 * Describes a named complex rational polynomial variable for code generation. The three
 * constructors forward the name, and an optional constant or DoubleComplexRationalPolynomial
 * value, to the superclass, and the overrides report DoubleComplexRationalPolynomial as the
 * generated type.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialVariable;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;

/**
 * 複素数分数多項式の変数クラスです．
 * 
 */
public class JComplexRationalPolynomialVariable extends ComplexRationalPolynomialVariable {

    /**
     * インスタンスを生成します．
     * 
     * @param name 変数名
     */
    public JComplexRationalPolynomialVariable(String name) {
        super(name);
    }

    /**
     * インスタンスを生成します．
     * 
     * @param varName 変数名
     * @param value 定数
     */
    public JComplexRationalPolynomialVariable(String varName, ComplexRationalPolynomialConstant value) {
        super(varName, value);
    }

    /**
     * インスタンスを生成します．
     * 
     * @param name 変数名
     * @param value 定数値
     */
    public JComplexRationalPolynomialVariable(String name, DoubleComplexRationalPolynomial value) {
        super(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        // The declaration text is the generated type name, a space and the variable name, as in
        // "DoubleComplexRationalPolynomial r".
        return "DoubleComplexRationalPolynomial " + this.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexRationalPolynomial";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The display form uses ComplexRationalPolynomial rather than the generated type name.
        return "ComplexRationalPolynomial " + this.getName();
    }
}
