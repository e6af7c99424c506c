/*
 * A variable that holds a function, described as "Method" plus its name, with the generated type
 * name Method.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.statement.symbol.FunctionVariable;

public class JFunctionVariable extends FunctionVariable {
    public JFunctionVariable(Function function) {
        super(function);
    }

    public String getDescription() {
        return "Method " + this.getName();
    }

    public String getLanguageTypeName() {
        return "Method";
    }
}
