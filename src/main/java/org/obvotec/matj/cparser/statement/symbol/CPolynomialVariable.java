/*
 * Declares a named polynomial variable that can be created bare, from a PolynomialConstant or from
 * a DoublePolynomial value; PolynomialVariable handles all three forms. Its description is
 * Polynomial followed by the name, and its C type name is Polynomial.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialVariable;
import org.obvotec.nfc.scalar.DoublePolynomial;

/**
 * 多項式変数を表すクラスです。
 *
 *
 */
public class CPolynomialVariable extends PolynomialVariable {

    /**
     * 指定された変数名でインスタンスを生成します。
     * @param name 変数名
     */
    public CPolynomialVariable(String name) {
        super(name);
    }

    /**
     * 指定された変数名、及び値でインスタンスを生成します。
     * @param name 変数名
     * @param constant 値
     */
    public CPolynomialVariable(String name, PolynomialConstant constant) {
        super(name, constant);
    }

    /**
     * 指定された変数名、及び値でインスタンスを生成します。
     * @param name 変数名
     * @param value 値
     */
    public CPolynomialVariable(String name, DoublePolynomial value) {
        super(name, value);
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription() {
        return "Polynomial " + getName();
    }

    /** {@inheritDoc} */
    @Override
    public String getLanguageTypeName() {
        return "Polynomial";
    }

    /**
     * toString returns the description, so a variable f prints as Polynomial f.
     */
    @Override
    public String toString() {
        return getDescription();
    }
}
