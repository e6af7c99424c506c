/*
 * Runs a for loop. The initial expression executes once; then each pass evaluates the loop
 * condition, runs the block statements while the condition is true, and executes the update
 * expression afterwards. The symbol the block returns decides the flow: BREAK leaves without
 * running the update, RETURN goes back to the caller at once, and CONTINUE or any ordinary result
 * falls through to the update. The two exec overloads repeat these steps with a variable table and
 * with a scope.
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
 * Statementを実装し，forの実装を表現したクラスです。
 * 
 * 
 */
public class For extends Statement {

    /**
     * 初期文
     */
    protected Expression initialStatement;

    /**
     * ループ条件
     */
    protected Expression loopCondition;

    /**
     * 更新文
     */
    protected Expression updateStatement;

    /**
     * ブロック文
     */
    protected Statements blockStatements;

    /**
     * コンストラクタ
     * 
     * @param initialStatement 初期文
     * @param loopCondition ループ条件
     * @param updateStatement 更新文
     * @param blockStatements ブロック文
     */
    public For(Expression initialStatement, Expression loopCondition, Expression updateStatement, Statements blockStatements) {
        setInitialStatement(initialStatement);
        setLoopCondition(loopCondition);
        setUpdateStatement(updateStatement);
        setBlockStatements(blockStatements);
    }

    private void setInitialStatement(Expression initialStatement) {
        this.initialStatement = initialStatement;
    }

    /**
     * 初期文を返します。
     * 
     * @return 初期文
     */
    public Expression getInitialStatement() {
        return initialStatement;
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

    private void setUpdateStatement(Expression updateStatement) {
        this.updateStatement = updateStatement;
    }

    /**
     * 更新文を返します。
     * 
     * @return 更新文
     */
    public Expression getUpdateStatement() {
        return updateStatement;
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
        // The result of the initial expression is discarded; it runs only for its effect, such as
        // setting a counter.
        initialStatement.exec(variables);
        while (true) {
            // The condition is evaluated before every pass, including the first, so a condition
            // that is false at the start skips the block entirely. Its result is cast to Value, so
            // the condition must produce one.
            Value value = (Value) loopCondition.exec(variables);
            if (value.isTrue()) {
                Symbol s = blockStatements.exec(variables);
                if ((s != null) && (s.getType() == Type.SIGNAL)) {
                    Signal sig = (Signal) s;
                    if (sig.getSignalType() == SignalType.BREAK) {
                        // Leaving here skips updateStatement, so the update step does not run for
                        // the pass that broke.
                        break;
                    } else if (sig.getSignalType() == SignalType.CONTINUE) {
                        // Continue only falls through, so the update below still runs before the
                        // next condition check.
                        ;
                    } else if (sig.getSignalType() == SignalType.RETURN) {
                        // A RETURN signal ends the loop and is passed up as it is, without running
                        // the update.
                        return sig;
                    }
                }
                // For i = 0; i < 2; i++ the condition is evaluated three times, the block and the
                // update run twice each, and the loop ends with i equal to 2.
                updateStatement.exec(variables);
            } else {
                break;
            }
        }
        // A normal end and a break both return null, so the loop itself produces no value.
        return null;
    }

    @Override
    public Symbol exec(Scope scope) {
        initialStatement.exec(scope);
        while (true) {
            Value value = (Value) loopCondition.exec(scope);
            if (value.isTrue()) {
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
                updateStatement.exec(scope);
            } else {
                break;
            }
        }
        return null;
    }

    @Override
    public void write(PrintWriter out, String indent) {}

}
