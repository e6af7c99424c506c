package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.NumericalConstant;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 数値定数を表すクラスです。
 * 
 * 
 * @param <T> 対応するBaseElementの型
 */
public class CNumericalConstant<T extends NumericalScalar<T, ?>> extends NumericalConstant<T> {

    /**
     * コンストラクタです。
     * @param c 数値
     */
    public CNumericalConstant(T c) {
        // The scalar is passed to the superclass unchanged.
        super(c);
    }

    /**
     * コンストラクタです。
     * @param s 数値を表す文字列
     */
    public CNumericalConstant(String s) {
        // The string is passed to the superclass as is, with no parsing here.
        super(s);
    }
}
