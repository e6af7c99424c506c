/*
 * Names a real array variable whose value is an ArrayConstant. Its generated type name is
 * MatxArray, and both getDescription and toString render that type name followed by the variable
 * name.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.RealArrayVariable;

public class JRealArrayVariable extends RealArrayVariable {

  public JRealArrayVariable(final String name, final ArrayConstant value) {
    super(name, value);

    return;
  }

  @Override
  public String getDescription() {
    return "MatxArray " + this.getName();
  }

  @Override
  public String getLanguageTypeName() {
    return "MatxArray";
  }

  @Override
  public String toString() {
    return this.getDescription();
  }
}
