package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.StringConstant;

/**
 * 文字列定数を表すクラス．
 */
public class JStringConstant extends StringConstant{

    /** The text as the program writes it, escapes and all, for the Java source. */
    private final String source;

    /**
     * 文字列定数を構築します。
     * 
     * @param value
     */
    public JStringConstant(final String value){
        // The interpreter works with the escapes worked out, as the compiled Java does.
        super(value.translateEscapes());
        this.source = value;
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
        // The source text is placed between double quotes as it stands, so abc becomes "abc".
        return "\"" + this.source + "\"";
    }
}
