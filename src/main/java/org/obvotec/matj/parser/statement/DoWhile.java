/*
 * Runs a do-while loop in which the block statements execute before the loop condition is checked,
 * so the body runs once before any test. On each pass the symbol the block returns is inspected: a
 * BREAK signal leaves the loop, a RETURN signal is handed back to the caller, and anything else
 * goes on to the condition. The two overloads follow the same steps, one against a variable table
 * and one against a scope.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Value;
import org.obvotec.matj.parser.statement.symbol.signal.Signal;
import org.obvotec.matj.parser.statement.symbol.signal.SignalType;

/**
 * Statementを実装し，do-whileの実装を表現したクラスです。
 * 
 * 
 */
public class DoWhile extends Statement {

    /**
     * ループ条件
     */
    protected Expression loopCondition;

    /**
     * ブロック文
     */
    protected Statements blockStatements;

    /**
     * コンストラクタ
     * 
     * @param loopCondition ループ条件
     * @param blockStatements ブロック文
     */
    public DoWhile(Expression loopCondition, Statements blockStatements) {

        setLoopCondition(loopCondition);
        setBlockStatements(blockStatements);
    }

    private void setLoopCondition(Expression loopCondition) {
        this.loopCondition = loopCondition;
    }

    /**
     * ループ条件を返します。
     * 
     * @return ループ条件
     */
    public Expression getLoopCondition() {
        return loopCondition;
    }

    private void setBlockStatements(Statements blockStatements) {
        this.blockStatements = blockStatements;
    }

    /**
     * ブロック文を返します。
     * 
     * @return ブロック文
     */
    public Statements getBlockStatements() {
        return blockStatements;
    }

    @Override
    public Symbol exec(Variables variables) {
        while (true) {
            Symbol s = blockStatements.exec(variables);
            // Only non-null symbols of type SIGNAL are inspected; an ordinary value returned by
            // the block is ignored.
            if ((s != null) && (s.getType() == Type.SIGNAL)) {
                Signal sig = (Signal) s;
                if (sig.getSignalType() == SignalType.BREAK) {
                    // Leaving here skips the condition, so a break on the first pass ends the loop
                    // without the condition ever being evaluated.
                    break;
                } else if (sig.getSignalType() == SignalType.CONTINUE) {
                    // Continue needs no action, because control already moves on to the condition
                    // check below.
                    ;
                } else if (sig.getSignalType() == SignalType.RETURN) {
                    // The RETURN signal is passed up unchanged so that callers further up can stop
                    // as well.
                    return sig;
                }
            }
            // The condition's result is cast to Value. For example, if it is false after the first
            // pass, the block has run exactly once and the loop returns null.
            Value value = (Value) loopCondition.exec(variables);
            if (!value.isTrue()) {
                break;
            }
        }
        return null;
    }

    @Override
    public Symbol exec(Scope scope) {
        while (true) {
            Symbol s = blockStatements.exec(scope);
            if ((s != null) && (s.getType() == Type.SIGNAL)) {
                Signal sig = (Signal) s;
                if (sig.getSignalType() == SignalType.BREAK) {
                    break;
                } else if (sig.getSignalType() == SignalType.CONTINUE) {
                    ;
                } else if (sig.getSignalType() == SignalType.RETURN) {
                    return sig;
                }
            }
            Value value = (Value) loopCondition.exec(scope);
            if (!value.isTrue()) {
                break;
            }
        }
        return null;
    }

    @Override
    public void write(PrintWriter out, String indent) {}
}
