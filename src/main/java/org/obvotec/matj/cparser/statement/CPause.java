/*
 * Translates PAUSE into a call to pause_sleep, which takes an optional message string and a wait
 * time as a double. Both arguments are chosen from how many expressions were given and from their
 * types.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Pause;

/**
 * コマンドPAUSEを表すクラス
 * 
 */
public class CPause extends Pause {

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        StringBuffer buf = new StringBuffer(indent);

        // With no arguments, the call gets a null message and a time of 0.0.
        if (this.getExpressions().size() == 0) {
            buf.append("pause_sleep((char *)0, 0.0");
        }
        else if (this.getExpressions().size() == 1) {
            Expression expression = (Expression) this.getExpressions().get(0);

            // With one argument, a STRING becomes the message with time 0.0. An INTEGER, cast to
            // double, or a REAL becomes the time with a null message.
            switch (expression.getType()) {
            case STRING:
                buf.append("pause_sleep(mxStringString(" + expression.getExpression() + "), 0.0");
                break;
            case INTEGER:
                buf.append("pause_sleep((char *)0, (double)" + expression.getExpression());
                break;
            case REAL:
                buf.append("pause_sleep((char *)0, " + expression.getExpression());
                break;
            default:
                // An unsupported single argument only logs a warning and returns before anything
                // is printed, so no call is emitted.
                MaTJ.logger.warning("this argument can't use.");
                return;
            }
        }
        else if (this.getExpressions().size() == 2) {
            // 第2パラメータは時間しか指定されていないと仮定する。
            Expression expression = (Expression) this.getExpressions().get(0);
            // The first expression is passed through mxStringString without a type check.
            buf.append("pause_sleep(mxStringString(" + expression.getExpression() + "), ");
            expression = (Expression) this.getExpressions().get(1);
            switch (expression.getType()) {
            case INTEGER:
                buf.append("(double)" + expression.getExpression());
                break;
            case REAL:
                buf.append(expression.getExpression());
                break;
            // Unlike the one-argument case, this warning does not return, so the closing ");"
            // below is still appended.
            default:
                MaTJ.logger.warning("not implemented.");
                break;
            }
        }

        // With more than two expressions no branch runs, and only the indent and ");" are written.
        buf.append(");");
        out.println(buf.toString());
    }

}
