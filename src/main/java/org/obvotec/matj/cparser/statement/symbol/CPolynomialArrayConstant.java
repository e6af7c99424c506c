/*
 * Wraps a polynomial array constant built from one parsed expression, adding nothing to
 * PolynomialArrayConstant.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.PolynomialArrayConstant;

/**
 * 
 * 多項式配列定数を表すクラスです。
 *
 */
public class CPolynomialArrayConstant extends PolynomialArrayConstant {

    public CPolynomialArrayConstant(final Expression expr) {
        super(expr);
    }

}
