/*
 * A break statement: both exec overloads return a new BreakSignal, which DoWhile and For detect by
 * SignalType.BREAK and use to leave their loop at once; write outputs nothing.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.signal.BreakSignal;

/**
 * Statementを実装し，breakの実装を表現したクラスです。
 * 
 * 
 */
public class Break extends Statement {

    @Override
    public Symbol exec(Variables variables) {
        return new BreakSignal();
    }

    @Override
    public Symbol exec(Scope scope) {
        return new BreakSignal();
    }

    @Override
    public void write(PrintWriter out, String indent) {}

}
