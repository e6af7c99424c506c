/*
 * Represents a complex rational polynomial constant for code generation. Its three constructors
 * only pass their argument to the superclass, and unlike the complex polynomial constant, no model
 * factory is set here.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialConstant;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;

/**
 * 複素係数の分数多項式の定数クラスです．
 * 
 */
public class JComplexRationalPolynomialConstant extends ComplexRationalPolynomialConstant {

    /**
     * インスタンスを生成します．
     * 
     * @param varName 変数名
     */
    public JComplexRationalPolynomialConstant(String varName) {
        super(varName);
    }

    /**
     * インスタンスを生成します．
     * 
     * @param i 定数値
     */
    public JComplexRationalPolynomialConstant(int i) {
        super(i);
    }

    /**
     * インスタンスを生成します．
     * 
     * @param complexRationalPolynomial 複素分数多項式
     */
    public JComplexRationalPolynomialConstant(DoubleComplexRationalPolynomial complexRationalPolynomial) {
        super(complexRationalPolynomial);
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
    public String toLanguageString() {
        // The emitted constructor always names the variable "s", whatever name or value this
        // constant was built with.
        return "new DoubleComplexRationalPolynomial(\"s\")";
    }
}
