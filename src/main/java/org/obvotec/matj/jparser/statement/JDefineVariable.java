package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.DefineVariable;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * MaTJ(DefineVariable)
 *
 */
public class JDefineVariable extends DefineVariable {
    
    /**
     * コンストラクタ。
     * 
     * @param variable オブジェクト
     */
    public JDefineVariable(Variable variable) {
        super(variable);
    }
    
    @Override
    public void write(PrintWriter out, String indent) {
        // The description is the declaration text, e.g. "MatxArray a" for JArrayVariable, so
        // adding ';' completes it.
        out.println(indent + this.variable.getDescription() + ';');
    }
}
