/*
 * Declares a named list variable for C output, described as List followed by its name and typed as
 * List.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.ListVariable;

/**
 * リスト変数を表すクラスです。
 *
 *
 */
public class CListVariable extends ListVariable {

    /**
     * 値を持たないリスト変数を生成します。
     * @param name 変数名
     */
    public CListVariable(final String name) {
        super(name);
    }

    /**
     * 指定された変数名を持つリスト変数を生成します。
     * @param name 変数名
     * @param list リスト定数
     */
    public CListVariable(final String name, final ListConstant list) {
        super(name, list);
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription() {
        return "List " + getName();
    }

    /** {@inheritDoc} */
    @Override
    public String getLanguageTypeName() {
        return "List";
    }

    /**
     * toString returns getDescription, so a variable named xs prints as List xs.
     */
    @Override
    public String toString() {
        return getDescription();
    }
}
