/*
 * Registers the built-in constant names for Java output. Each entry maps a source name to the Java
 * expression text that is written into generated code, together with the same value as a number.
 */
package org.obvotec.matj.jparser;

import org.obvotec.matj.jparser.statement.symbol.JIntegerConstant;
import org.obvotec.matj.jparser.statement.symbol.JRealConstant;
import org.obvotec.matj.parser.Constants;
import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * Scilab組み込み定数の保存・処理を行う、{@link Constants}クラスの継承クラス。<br>
 * 
 */
public class JConstants extends Constants {

    /**
     * Javaの定数リストを搭載したリストを構築。
     */
    public JConstants() {
        // The first argument is literal Java text copied into the output, so it must compile
        // there, as the fully qualified EPS reference below shows.
        this.add("PI", new JRealConstant("Math.PI", Math.PI));
        this.add("EPS", new JRealConstant("org.obvotec.nfc.scalar.DoubleNumberUtil.EPS", DoubleNumberUtil.EPS));
        this.add("Inf", new JRealConstant("Double.POSITIVE_INFINITY", Double.POSITIVE_INFINITY));
        this.add("MinusInf", new JRealConstant("Double.NEGATIVE_INFINITY", Double.NEGATIVE_INFINITY));
        this.add("NaN", new JRealConstant("Double.NaN", Double.NaN));
        this.add("MAX_VALUE", new JRealConstant("Double.MAX_VALUE", Double.MAX_VALUE));
        // Double.MIN_VALUE is the smallest positive double, not the most negative one.
        this.add("MIN_VALUE", new JRealConstant("Double.MIN_VALUE", Double.MIN_VALUE));
        // The integer limits use JIntegerConstant, so they keep an integer type instead of a real
        // one.
        this.add("INT_MAX", new JIntegerConstant("Integer.MAX_VALUE", Integer.MAX_VALUE));
        this.add("INT_MIN", new JIntegerConstant("Integer.MIN_VALUE", Integer.MIN_VALUE));
    }

}
