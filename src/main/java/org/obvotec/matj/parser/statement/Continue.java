/*
 * A continue statement: both exec overloads return a new ContinueSignal, which DoWhile and For
 * take as a cue to go on to their condition or update step; write outputs nothing.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.signal.ContinueSignal;

/**
 * Statementを実装し，continueの実装を表現したクラスです。
 * 
 * 
 */
public class Continue extends Statement {

    @Override
    public Symbol exec(Variables variables) {
        return new ContinueSignal();
    }

    @Override
    public Symbol exec(Scope scope) {
        return new ContinueSignal();
    }

    @Override
    public void write(PrintWriter out, String indent) {}

}
