package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Read;

/**
 * MaTJ(Read)
 *
 */
public class JRead extends Read {
    /**
     * コンストラクタ。
     * 
     * @param expression 変数のリスト
     */
    public JRead(Expression expression) {
        // The variable list is kept by Read; write reads the first variable from the file.
        super(expression);
    }

    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        // As in Read#exec, the matrix of the file is stored in the first variable; the file name
        // keeps its quotes, so it is a Java string literal. A read failure is thrown on.
        out.println(indent + "try{ " + getExpressions().get(0).getExpression() + " = org.obvotec.nfc.matx.MatxMatrix.readMatFormat(new File("
                + getFileName() + ")); }catch(IOException e){throw new RuntimeException(e);}");
    }
}
