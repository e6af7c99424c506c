/*
 * Wraps a Function so that it can be read back through getFunction. Executing it under a variable
 * table or a scope registers nothing and returns null, and write outputs nothing.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;

/**
 * Statementを実装し，関数の実装を表現したクラスです。
 * 
 * 
 */
public class DefineFunction extends Statement {

    /**
     * Function型の関数
     */
    protected Function function;

    /**
     * コンストラクタ
     * 
     * @param function Function型の関数
     */
    public DefineFunction(Function function) {
        setFunction(function);
    }

    private void setFunction(Function function) {
        this.function = function;
    }

    /**
     * Function型の関数を返します。
     * 
     * @return Function型の関数
     */
    public Function getFunction() {
        return function;
    }

    /**
     * Returning null gives the caller no value and no signal, so an enclosing DoWhile or For
     * carries on as after any plain statement.
     */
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
