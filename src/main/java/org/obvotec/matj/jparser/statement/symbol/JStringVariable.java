/*
 * Describes a string variable whose Java type is String; getDescription and toString both return
 * String followed by the variable name. The name-only constructor leaves the initial value to the
 * superclass, while the other passes a StringConstant.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.StringVariable;

/**
 * 文字列変数を表すクラス．
 */
public class JStringVariable extends StringVariable{

    /**
     * 変数を構築します。
     * 
     * @param name
     */
    public JStringVariable(final String name){
        super(name);
    }

    /**
     * 変数を構築します。
     * 
     * @param name
     * @param value
     */
    public JStringVariable(final String name, final StringConstant value){
        super(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription(){
        return "String " + getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName(){
        return "String";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString(){
        return "String " + getName();
    }
}
