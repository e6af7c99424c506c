/*
 * Defines a complex array variable from a name and an array constant value, both passed unchanged
 * to ComplexArrayVariable. No output method is overridden here.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexArrayVariable;

/**
 * MaTJ(ComplexArrayVariable)
 *
 */
public class JComplexArrayVariable extends ComplexArrayVariable {
    /**
     * コンストラクタ。
     * 
     * @param name 名前
     * @param value 値
     */
    public JComplexArrayVariable(String name, ArrayConstant value) {
        super(name, value);
    }
}
