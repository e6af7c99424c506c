/*
 * Generates Java source for one translated function: a method signature built from the return
 * type, name and arguments, then the body written by its statements. When the argument list is not
 * fixed, write also emits overloads that drop trailing arguments one at a time, each forwarding to
 * the method by the same name with default values. Skeleton functions, built without statements,
 * produce no output. The overloads are generated from a clone, whose argument list is the one
 * shortened.
 */
package org.obvotec.matj.jparser;

import java.io.PrintWriter;

import org.obvotec.matj.parser.ArgumentList;
import org.obvotec.matj.parser.MMCodeFunction;
import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * {@link MMCodeFunction}を継承しJava言語関数生成を行う<tt>JFunction</tt>クラス。<br>
 * 
 * <br>
 *          引数が固定でない場合は、引数を末尾から省いたオーバーロードメソッドを付加。
 */
public class JFunction extends MMCodeFunction implements Cloneable {

    /**
     * 名前、戻り値、引数のみのスケルトン用コンストラクタ
     * @param name 関数名
     * @param returnType　戻り値の型
     * @param arguments 引数
     */
    public JFunction(final String name, final Constant returnType, final ArgumentList arguments) {
        // Skeleton form with no statements; write returns at once for it, though getPrototype
        // still works.
        super(name, returnType, arguments, null, true);
    }

    /**
     * 本体を持つ実体コンストラクタ
     * @param name 関数名
     * @param returnType 戻り値
     * @param arguments 引数
     * @param statements 当関数の内容
     */
    public JFunction(final String name, final Constant returnType, final ArgumentList arguments, final Statements statements) {
        super(name, returnType, arguments, statements, false);
    }

    /**
     * コピー用コンストラクタ
     * @param name 関数名
     * @param returnType 戻り値
     * @param arguments 引数
     * @param statements 当関数の中身
     * @param variables 変数群
     * @param skelton スケルトンの場合<tt>true</tt>
     */
    private JFunction(final String name, final Constant returnType, final ArgumentList arguments, final Statements statements, final Variables variables, boolean skelton) {
        super(name, returnType, arguments, statements, variables, skelton);
    }

    /**
     * Java形式プロトタイプ宣言の取得
     * @see org.obvotec.matj.parser.Function#getPrototype(boolean, boolean)
     */
    public String getPrototype(final boolean overloaded, boolean instance) {
        // With instance false, the result is "public static ", then the return type name, the
        // function name, and the argument list in parentheses.
        final StringBuffer buffer = new StringBuffer(256);
        buffer.append("public ");
        buffer.append(instance ? "" : "static ");
        buffer.append(this.getReturnType().getLanguageTypeName()).append(" ");
        buffer.append(this.getName()).append("(");
        buffer.append(this.getArguments().getPrototypeArguments(overloaded)).append(")");
        return buffer.toString();
    }

    /**
     * 本関数を現在の引数で呼びだすオーバーロードメソッドを記述。
     * @param out 書き込み先ストリーム
     * @param indent インデント文字列
     * @param instance インスタンスメソッドとする場合<tt>true</tt>
     * @param allArguments 省く前の引数
     */
    private void writeOverloadedMethod(final PrintWriter out, final String indent, final boolean instance, final ArgumentList allArguments) {
        // Writes one forwarding method whose signature uses this function's current, possibly
        // shortened, arguments. Its body calls the same name with those arguments, followed by a
        // default value for each argument that was dropped.
        out.println();
        // A Void return type gets a bare call, and any other return type gets a "return " prefix.
        final String returnString = this.getReturnType() instanceof org.obvotec.matj.parser.statement.symbol.Void ? "" : "return ";
        out.println(indent + this.getPrototype(true, instance) + " {");
        final String orgArgs = getArguments().getFunctionCallString();
        out.print(indent + indent + returnString + this.getName() + '(' + orgArgs);
        // i walks the dropped tail. With three arguments in all and one kept, defaults are written
        // for positions 1 and 2.
        for (int i = this.getArguments().size(); i < allArguments.size(); i++) {
            out.print(", ");
            final Type type = allArguments.get(i).getType();
            // INTEGER and REAL get the literal 0, and every other type gets null.
            if ((type == Type.INTEGER) || (type == Type.REAL)) {
                out.print(0);
            } else {
                out.print("null");
            }
        }
        out.println(");");
        out.println(indent + '}');
    }

    /**
     * @see org.obvotec.matj.parser.MMCodeFunction#write(java.io.PrintWriter, java.lang.String, boolean)
     */
    public void write(final PrintWriter out, final String indent, boolean instance) {
        if (isSkelton()) {
            return;
        }
        out.println(indent + this.getPrototype(false, instance) + " {");
        if (this.getStatements() == null) {
            getLogger().warning("statements is null!");
        }
        this.getStatements().write(out, indent + "  ");
        out.println(indent + '}');

        if (this.getArguments().isFixed()) {
            // 引数が固定の場合はオーバーロードしない
            return;
        }
        // Only the clone's arguments are shortened, so this.getArguments() still gives the full
        // list that each overload compares against.
        JFunction cloneFunction = (JFunction) this.clone();
        // With three arguments, overloads are written for the clone at sizes 3, 2 and 1, removing
        // the last argument each time. The call after the loop adds the zero-argument one.
        while (cloneFunction.getArguments().size() > 0) {
            cloneFunction.writeOverloadedMethod(out, indent, instance, this.getArguments());
            cloneFunction.getArguments().removeLast();
        }
        cloneFunction.writeOverloadedMethod(out, indent, instance, this.getArguments());
    }

    /**
     * @see org.obvotec.matj.parser.MMCodeFunction#clone()
     */
    public Object clone() {
        // The ArgumentList and Variables go through their clone(), while the Statements object is
        // passed as it is and shared with the copy.
        return new JFunction(this.getName(), this.getReturnType(), (ArgumentList) this.getArguments().clone(), this.getStatements(), (Variables) this.getVariables().clone(), this.isSkelton());
    }

}
