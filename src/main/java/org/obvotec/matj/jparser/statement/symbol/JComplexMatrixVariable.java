/*
 * Describes a named complex matrix variable for code generation, reporting DoubleComplexMatrix
 * both as its generated type and as its declaration prefix.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;

/**
 * 複素行列の変数クラスです．
 * 
 */
public class JComplexMatrixVariable extends ComplexMatrixVariable {
    /**
     * このクラスの新しいインスタンスを構築します．
     * 
     * @param varName 変数名
     */
    public JComplexMatrixVariable(String varName) {
        // Given only a name, the variable holds an empty JComplexMatrixConstant, which
        // toLanguageString renders as an empty DoubleComplexNumber array.
        this(varName, new JComplexMatrixConstant());
    }

    /**
     * このクラスの新しいインスタンスを構築します．
     * 
     * @param varName 変数名
     * @param value 値
     */
    public JComplexMatrixVariable(String varName, MatrixConstant value) {
        super(varName, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        return "DoubleComplexMatrix " + this.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexMatrix";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The display form uses ComplexMatrix, not the generated type name.
        return "ComplexMatrix " + this.getName();
    }
}
