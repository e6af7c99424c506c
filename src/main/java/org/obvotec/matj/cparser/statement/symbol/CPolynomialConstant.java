/*
 * Holds a polynomial constant made from a variable name, an int or a DoublePolynomial, and reports
 * DoublePolynomial as its C type name.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.nfc.scalar.DoublePolynomial;

/**
 * 
 * 多項式定数を表すクラスです。
 *
 */
public class CPolynomialConstant extends PolynomialConstant {

    /**
     * 変数名を引数にとるコンストラクタ。
     * @param varName
     */
    public CPolynomialConstant(String varName) {
        // Each constructor passes its argument unchanged to PolynomialConstant, which turns the
        // name or value into the constant.
        super(varName);
    }

    /**
     * 整数値の引数をとるコンストラクタ。
     * @param value
     */
    public CPolynomialConstant(int value) {
        super(value);
    }

    /**
     * DoublePolynomialの引数をとるコンストラクタ。
     * @param polynomial
     */
    public CPolynomialConstant(DoublePolynomial polynomial) {
        super(polynomial);
    }

    @Override
    public String getLanguageTypeName() {
        return "DoublePolynomial";
    }

    @Override
    public String toLanguageString() {
        // TODO 未実装
        return "Not Implemented.#Polynomial Constant.";
    }
}
