/*
 * A clear statement whose two exec overloads return null without reading or changing the Variables
 * table or the Scope, and whose write outputs nothing.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;

/**
 * Statementを実装し，変数のクリアの実装を表現したクラスです。
 * 
 * 
 */
public class Clear extends Statement {

    @Override
    public Symbol exec(Variables variables) {
        return null;
    }

    @Override
    public Symbol exec(Scope scope) {
        return null;
    }

    @Override
    public void write(PrintWriter out, String indent) {}

}
