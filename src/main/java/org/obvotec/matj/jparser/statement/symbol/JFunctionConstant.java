/*
 * Renders a reference to a named function as generated source text. The text is a call to
 * MaTJUtility.getMethod with the owning class literal, the function name in quotes, and a Class
 * array built from each argument's language type name.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.ArgumentList;
import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.statement.symbol.FunctionConstant;
import org.obvotec.matj.parser.statement.symbol.Variable;

public class JFunctionConstant extends FunctionConstant {
    public JFunctionConstant(String className, Function f) {
        super(className, f);
    }

    public String getLanguageTypeName() {
        return "Method";
    }

    public String toLanguageString() {
        StringBuffer buf = new StringBuffer("MaTJUtility.getMethod(");
        buf.append(this.className);
        buf.append(".class, \"");
        buf.append(this.function.getName());
        buf.append("\", new Class[] {");

        ArgumentList list = this.function.getArguments();
        if (list.size() > 0) {
            int i;
            for (i = 0; i < list.size() - 1; i++) {
                Variable var = list.get(i);
                buf.append(var.getLanguageTypeName());
                buf.append(".class, ");
            }
            // The loop stops one short of the end, so the last argument is written without a
            // trailing comma. Two JIntegerVariable arguments give {int.class, int.class}.
            Variable var = list.get(i);
            buf.append(var.getLanguageTypeName());
            buf.append(".class");
        }
        buf.append("})");
        return buf.toString();
    }
}
