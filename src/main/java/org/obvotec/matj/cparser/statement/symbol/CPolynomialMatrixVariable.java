/*
 * Declares a named polynomial matrix variable whose description and C type name both use PoMatrix,
 * so a variable P is described as PoMatrix P.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialMatrixVariable;

/**
 * 行列変数を表すクラスです。
 *
 *
 */
public class CPolynomialMatrixVariable extends PolynomialMatrixVariable {
    /**
     * 値を持たない行列変数を生成します。
     * @param name
     */
    public CPolynomialMatrixVariable(final String name) {
        // The name-only form supplies a new CPolynomialMatrixConstant made with no expression.
        this(name, new CPolynomialMatrixConstant());
    }

    /**
     * 指定された変数名を持つ行列を生成します。
     * @param name 変数名
     * @param constant 行列定数
     */
    public CPolynomialMatrixVariable(final String name, final MatrixConstant constant) {
        super(name, constant);
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription() {
        return "PoMatrix " + getName();
    }

    /** {@inheritDoc} */
    @Override
    public String getLanguageTypeName() {
        return "PoMatrix";
    }

    /**
     * toString delegates to getDescription, so printed output matches the description.
     */
    @Override
    public String toString() {
        return getDescription();
    }
}
