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
        // The description is the declaration text, e.g. "MatxArray a" for JArrayVariable; the
        // value of a new variable (0, 0.0, null for objects) lets javac take a local that is set
        // only inside a loop as assigned.
        String type = this.variable.getLanguageTypeName();
        out.println(indent + this.variable.getDescription() + (type.equals("int") ? " = 0" : type.equals("double") ? " = 0.0" : " = null") + ';');
    }
}
