/*
 * Registers the named constants available to parsed C code. Each pairs the Java expression text to
 * emit with the numeric value it stands for.
 */
package org.obvotec.matj.cparser;

import org.obvotec.matj.cparser.statement.symbol.CIntegerConstant;
import org.obvotec.matj.cparser.statement.symbol.CRealConstant;
import org.obvotec.matj.parser.Constants;
import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * Cコードの定数の一覧です。
 * 
 *
 */
public class CConstants extends Constants {

    /**
     * インスタンスを生成します。
     */
    public CConstants() {
        add("PI", new CRealConstant("Math.PI", Math.PI));
        add("EPS", new CRealConstant("org.obvotec.nfc.scalar.DoubleNumberUtil.EPS", DoubleNumberUtil.EPS));
        add("Inf", new CRealConstant("Double.POSITIVE_INFINITY", Double.POSITIVE_INFINITY));
        add("MinusInf", new CRealConstant("Double.NEGATIVE_INFINITY", Double.NEGATIVE_INFINITY));
        add("NaN", new CRealConstant("Double.NaN", Double.NaN));
        // MIN_VALUE is the smallest positive double, not the most negative one.
        add("MAX_VALUE", new CRealConstant("Double.MAX_VALUE", Double.MAX_VALUE));
        add("MIN_VALUE", new CRealConstant("Double.MIN_VALUE", Double.MIN_VALUE));
        // The two integer limits are held as integer constants and the rest as real ones.
        add("INT_MAX", new CIntegerConstant("Integer.MAX_VALUE", Integer.MAX_VALUE));
        add("INT_MIN", new CIntegerConstant("Integer.MIN_VALUE", Integer.MIN_VALUE));
    }
}
