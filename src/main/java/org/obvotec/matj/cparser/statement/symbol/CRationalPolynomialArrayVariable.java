/*
 * Declares a named rational polynomial array variable whose value is an ArrayConstant, handing
 * both to RationalPolynomialArrayVariable without change.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialArrayVariable;

/**
 * 有理多項式配列変数を表すクラスです。
 *
 *
 */
public class CRationalPolynomialArrayVariable extends RationalPolynomialArrayVariable {

    /**
     * 有理多項式の配列変数を生成します。
     * @param name 変数名
     * @param array 有理多項式の配列
     */
    public CRationalPolynomialArrayVariable(String name, ArrayConstant array) {
        super(name, array);
    }

}
