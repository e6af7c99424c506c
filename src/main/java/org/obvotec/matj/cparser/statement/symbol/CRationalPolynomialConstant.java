/*
 * Holds a rational polynomial constant made from a variable name, an int or a
 * DoubleRationalPolynomial, and reports Rational as its C type name.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * 
 * 有理多項式定数を表すクラスです。
 *
 */
public class CRationalPolynomialConstant extends RationalPolynomialConstant {
    /**
     * The name, int and DoubleRationalPolynomial constructors each pass their argument unchanged
     * to RationalPolynomialConstant.
     */
    public CRationalPolynomialConstant(String varName) {
        super(varName);
    }

    /**
     * 整数値の引数をとるコンストラクタ。
     * @param value
     */
    public CRationalPolynomialConstant(int value) {
        super(value);
    }

    public CRationalPolynomialConstant(DoubleRationalPolynomial rp) {
        super(rp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "Rational";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // TODO 未実装
        return "Not Implemented.#RationalPolynomial Constant.";
    }
}
