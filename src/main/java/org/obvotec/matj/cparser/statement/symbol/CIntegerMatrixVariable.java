/*
 * Declares a named integer matrix variable for C output. Its description and its C type name are
 * both built on the word Matrix, so a variable named A is described as Matrix A.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.IntegerMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;

/**
 * 行列変数を表すクラスです。
 * 
 *
 */
public class CIntegerMatrixVariable extends IntegerMatrixVariable {
    /**
     * 新しく生成された{@link CIntegerMatrixVariable}のインスタンスを初期化します。
     * @param name 変数名
     */
    public CIntegerMatrixVariable(final String name) {
        // Without a value, the variable is paired with a new CIntegerMatrixConstant made with no
        // expression.
        this(name, new CIntegerMatrixConstant());
    }

    /**
     * 新しく生成された{@link CIntegerMatrixVariable}のインスタンスを初期化します。
     * @param name 変数名
     * @param constant 行列定数
     */
    public CIntegerMatrixVariable(final String name, final MatrixConstant constant) {
        super(name, constant);
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription() {
        return "Matrix " + getName();
    }

    /** {@inheritDoc} */
    @Override
    public String getLanguageTypeName() {
        return "Matrix";
    }

    /**
     * toString reuses getDescription, so printed output matches the description text.
     */
    @Override
    public String toString() {
        return getDescription();
    }
}
