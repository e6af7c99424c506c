/*
 * Declares a numerical variable whose name is bound to a RealConstant value, passing both straight
 * to NumericalVariable.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.NumericalVariable;
import org.obvotec.matj.parser.statement.symbol.RealConstant;

public class CNumericalVariable extends NumericalVariable {

    public CNumericalVariable(String name, RealConstant constant) {
       super(name, constant);
    }

}
