/*
 * Describes a scalar real variable whose generated Java type is double, while toString names it
 * Real. The name-only constructor passes 0.0 to the double constructor, which wraps it in a
 * JRealConstant, so every constructor reaches the superclass with a name and a RealConstant.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.RealVariable;

/**
 * 実数値変数を表すクラス
 */
public class JRealVariable extends RealVariable{

    /**
     * 変数を構築します。
     * 
     * @param name
     */
    public JRealVariable(final String name){
        this(name, 0.0);
    }

    /**
     * 変数構築します。
     * 
     * @param name
     * @param value
     */
    public JRealVariable(final String name, final RealConstant value){
        super(name, value);
    }

    /**
     * 変数を構築します。
     * 
     * @param name
     * @param value
     */
    public JRealVariable(final String name, final double value){
        super(name, new JRealConstant(value));
    }

    /**
     * JRealVariable クラスを表す文字列を返します．
     * 
     * @return 型名と変数名を返す．
     */
    @Override
    public String getDescription(){
        // Yields a Java declaration, for example double x for a variable named x.
        return "double " + getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName(){
        return "double";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString(){
        return "Real " + getName();
    }
}
