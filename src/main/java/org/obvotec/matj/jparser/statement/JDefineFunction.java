/*
 * Carries a function definition as a statement but writes no Java text. Its write method is empty,
 * so the function is kept only by DefineFunction through the constructor.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.statement.DefineFunction;

/**
 * MaTJ(DefineFunction)
 *
 */
public class JDefineFunction extends DefineFunction {
    /**
     * コンストラクタ。
     * 
     * @param function オブジェクト
     */
    public JDefineFunction(Function function) {
        super(function);
    }
    
    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
    }

}
