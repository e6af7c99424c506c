/*
 * Describes a named complex polynomial matrix variable for code generation, reporting
 * DoubleComplexPolynomialMatrix both as its generated type and as its declaration prefix.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;

/**
 * 複素多項式行列の変数クラスです．
 * 
 */
public class JComplexPolynomialMatrixVariable extends ComplexPolynomialMatrixVariable {
    /**
     * オブジェクトを構築します．
     * 
     * @param varName 変数名
     */
    public JComplexPolynomialMatrixVariable(String varName) {
        // Given only a name, the value is an empty JComplexPolynomialMatrixConstant, which is
        // rendered as an empty DoubleComplexPolynomial array.
        this(varName, new JComplexPolynomialMatrixConstant());
    }

    /**
     * オブジェクトを構築します．
     * 
     * @param varName 変数名
     * @param value 値
     */
    public JComplexPolynomialMatrixVariable(String varName, MatrixConstant value) {
        super(varName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        return "DoubleComplexPolynomialMatrix " + this.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexPolynomialMatrix";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The display form uses ComplexPolynomialMatrix rather than the generated type name.
        return "ComplexPolynomialMatrix " + this.getName();
    }
}
