/*
 * Declares a named polynomial array variable whose value is any ArrayConstant, passed unchanged to
 * PolynomialArrayVariable.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialArrayVariable;

/**
 * 多項式配列変数を表すクラスです。
 *
 *
 */
public class CPolynomialArrayVariable extends PolynomialArrayVariable {

    /**
     * 多項式の配列変数を生成します。
     * @param name 変数名
     * @param array 多項式配列
     */
    public CPolynomialArrayVariable(String name, ArrayConstant array) {
        super(name, array);
    }
}
