package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.ArrayVariable;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * MaTJ(ArrayVariable)
 *
 */
public class JArrayVariable extends ArrayVariable {
    /**
     * コンストラクタ。
     * 
     * @param name 名前
     */
    public JArrayVariable(String name) {
        // Each constructor passes its arguments unchanged to the matching ArrayVariable
        // constructor.
        super(name);
    }
    
    /**
     * コンストラクタ。
     * 
     * @param name 名前
     * @param value 値
     */
    public JArrayVariable(String name, ArrayConstant value) {
        super(name, value);
    }

    /**
     * コンストラクタ。
     * 
     * @param name 名前
     * @param type 型
     */
    public JArrayVariable(String name, Type type) {
        super(name, type);
    }

    /**
     * コンストラクタ。
     * 
     * @param name 名前
     * @param value 値
     * @param type 型
     */
    public JArrayVariable(String name, ArrayConstant value, Type type) {
        super(name, value, type);
    }
    
    /**
     * @see org.obvotec.matj.parser.statement.symbol.ArrayVariable#getDescription()
     */
    @Override
    public String getDescription() {
        // The description is also the declaration text, e.g. a name of a gives "MatxRealArray a";
        // JDefineVariable adds the ';'. An Array is a real array, the class the functions take.
        return "MatxRealArray " + getName();
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
     */
    @Override
    public String getLanguageTypeName() {
        return "MatxRealArray";
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // toString returns the same declaration text, so concatenating this variable yields
        // "MatxRealArray a".
        return getDescription();
    }
}
