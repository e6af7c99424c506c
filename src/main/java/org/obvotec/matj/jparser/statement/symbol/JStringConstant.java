package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.StringConstant;

/**
 * 文字列定数を表すクラス．
 */
public class JStringConstant extends StringConstant{

    /**
     * 文字列定数を構築します。
     * 
     * @param value
     */
    public JStringConstant(final String value){
        super(value);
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
    public String toLanguageString(){
        // The value is placed between double quotes as it stands, so abc becomes "abc".
        return "\"" + this.value + "\"";
    }
}
