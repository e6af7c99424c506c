/*
 * Emits a C forward declaration for the wrapped function: its return type's language type name, a
 * space, its name and an empty parameter list. For example, a function foo yields "<return type
 * name> foo();".
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.statement.DefineFunction;

/**
 * 関数定義をコードとして出力するクラス
 * 
 */
public class CDefineFunction extends DefineFunction {

    /**
     * コンストラクタ
     * 
     * @param function
     */
    public CDefineFunction(Function function) {
        super(function);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        out.println(indent + this.function.getReturnType().getLanguageTypeName() + " " + this.function.getName() + "();");
    }

}
