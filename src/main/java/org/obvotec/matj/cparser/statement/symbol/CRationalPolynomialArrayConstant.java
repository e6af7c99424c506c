/*
 * Wraps a rational polynomial array constant built from one parsed expression, passing it
 * unchanged to RationalPolynomialArrayConstant.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialArrayConstant;

/**
 * 有理多項式配列定数を表すクラスです。
 *
 */
public class CRationalPolynomialArrayConstant extends RationalPolynomialArrayConstant {

    public CRationalPolynomialArrayConstant(final Expression expr) {
        super(expr);
    }
}
