/*
 * Inherits every creation method from MaTJModelFactory except createAssignment, which it overrides
 * to yield a NoTypeCheckAssignment in place of the parent's assignment node.
 */
package org.obvotec.matj.modelfactory;

import org.obvotec.matj.parser.statement.symbol.operator.binary.Assignment;
import org.obvotec.matj.parser.statement.symbol.operator.binary.NoTypeCheckAssignment;

/**
 * MMFileモデルを構築するクラスです.
 * MaTXと型チェック方針が異なる点に注意してください.
 * 
 */
@SuppressWarnings("javadoc")
public class JMaTXModelFactory extends MaTJModelFactory {

  @Override
  public Assignment createAssignment() {
    return new NoTypeCheckAssignment();
  }
}
