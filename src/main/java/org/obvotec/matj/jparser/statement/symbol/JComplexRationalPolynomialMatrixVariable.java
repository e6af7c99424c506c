/*
 * Describes a named complex rational polynomial matrix variable for code generation, reporting
 * DoubleComplexRationalPolynomialMatrix both as its generated type and as its declaration prefix.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialMatrixVariable;

/**
 * 複素分数多項式行列の変数クラスです．
 * 
 */
public class JComplexRationalPolynomialMatrixVariable extends ComplexRationalPolynomialMatrixVariable {

    /**
     * インスタンスを生成します．
     * 
     * @param varName 変数名
     */
    public JComplexRationalPolynomialMatrixVariable(String varName) {
        // Unlike the other matrix variables in this package, the one-argument constructor passes
        // only the name, so this class creates no default constant.
        super(varName);
    }

    /**
     * インスタンスを生成します．
     * 
     * @param varName 変数名
     * @param value 値
     */
    public JComplexRationalPolynomialMatrixVariable(String varName, ComplexMatrixConstant value) {
        // The value is declared as ComplexMatrixConstant and is handed to the superclass as given.
        super(varName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        return "DoubleComplexRationalPolynomialMatrix " + this.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexRationalPolynomialMatrix";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The display form uses ComplexRationalPolynomialMatrix rather than the generated type
        // name.
        return "ComplexRationalPolynomialMatrix " + this.getName();
    }
}
