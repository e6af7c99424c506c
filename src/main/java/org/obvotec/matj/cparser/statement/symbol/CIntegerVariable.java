package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.IntegerVariable;

/**
 * 整数変数を表すクラスです。
 *
 *
 */
public class CIntegerVariable extends IntegerVariable {

    /**
     * 指定された変数名でインスタンスを生成します。
     * @param name 変数名
     */
    public CIntegerVariable(final String name) {
        super(name);
    }

    /**
     * 指定された変数名、及び値でインスタンスを生成します。
     * @param name 変数名
     * @param constant 値
     */
    public CIntegerVariable(final String name, final IntegerConstant constant) {
        super(name, constant);
    }

    /**
     * 指定された変数名、及び値でインスタンスを生成します。
     * @param name 変数名
     * @param value 値
     */
    public CIntegerVariable(final String name, final int value) {
        super(name, value);
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription() {
        // The C declaration text, for example "int n" for a variable named n.
        return "int " + getName();
    }

    /** {@inheritDoc} */
    @Override
    public String getLanguageTypeName() {
        return "int";
    }

    @Override
    public String toString() {
        // Same text as getDescription, so logs show the declaration form.
        return getDescription();
    }
}
