/*
 * Defines a plain variable by holding one Variable and registering it on execution.
 * exec(Variables) passes it to the table's add method and exec(Scope) to the scope's setVariable,
 * logging the step first when MaTJ logging is enabled. Each path returns null, which enclosing
 * loops read as neither a value nor a signal.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * Statementを実装し，変数定義の実装を表現したクラスです。
 * 
 * 
 */
public class DefineVariable extends Statement {

    /**
     * Variable型の変数
     */
    protected Variable variable;

    /**
     * コンストラクタ
     * 
     * @param variable Variable型の変数
     */
    public DefineVariable(Variable variable) {
        setVariable(variable);
    }

    private void setVariable(Variable variable) {
        this.variable = variable;
    }

    /**
     * Variable型の変数を返します。
     * 
     * @return Variable型の変数
     */
    public Variable getVariable() {
        return variable;
    }

    /**
     * 変数を生成/再定義して変数テーブルに加え, シンボルスタックにnullを出力する。
     */
    @Override
    public Symbol exec(Variables variables) {
        if (MaTJ.isLogging()) {
            MaTJ.logger.info(toString() + " execute. DefineVariable#exec()");
        }
        variables.add(variable);
        return null;
    }

    @Override
    public Symbol exec(Scope scope) {
        if (MaTJ.isLogging()) {
            MaTJ.logger.info(toString() + " execute. DefineVariable#exec()");
        }
        scope.setVariable(variable);
        return null;
    }

    @Override
    public String toString() {
        // This calls getDescription on the stored variable, so a null variable from the
        // constructor makes toString, and the logged exec calls, throw NullPointerException.
        return "DefineVariable : " + variable.getDescription();
    }

    @Override
    public void write(PrintWriter out, String indent) {}

}
