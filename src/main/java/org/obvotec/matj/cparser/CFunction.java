/*
 * Represents one function of a parsed program and writes it out as C source. write first emits
 * forward declarations of all the file's defined functions when this is the first of them. For the
 * function named main it then emits the runtime prologue and int main. Next comes the function
 * itself with old-style parameter definitions. For a non-fixed argument list it also writes
 * wrappers that drop trailing arguments and call the full function with defaults. Skeleton
 * functions write nothing. A clone whose argument list shrinks one argument at a time writes the
 * wrappers.
 */
package org.obvotec.matj.cparser;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.parser.ArgumentList;
import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.MMCodeFunction;
import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Return;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * Cコードの関数を表すクラスです。
 * 
 *
 */
public class CFunction extends MMCodeFunction implements Cloneable
{

    /** The untrimmed argument list, set on the clones that write overloads. */
    private ArgumentList fullArguments;

    /**
     * インスタンスを生成します。
     * @param name 名前
     * @param returnType 戻り値
     * @param arguments 引数
     * @param statements 文の一覧
     * @param variables 定義されている変数の一覧
     * @param skelton スケルトン
     */
    private CFunction(String name, Constant returnType, ArgumentList arguments, Statements statements, Variables variables, boolean skelton)
    {
        // Called only from clone, which passes the skeleton flag through unchanged.
        super(name, returnType, arguments, statements, variables, skelton);
    }

    /**
     * インスタンスを生成します。
     * @param name 名前
     * @param returnType 戻り値
     * @param arguments 引数
     * @param statements 文の一覧
     */
    public CFunction(String name, Constant returnType, ArgumentList arguments, Statements statements)
    {
        // Creates a function with a body. It is never a skeleton.
        super(name, returnType, arguments, statements, false);
    }

    /**
     * インスタンスを生成します。
     * @param name 名前
     * @param returnType 戻り値
     * @param arguments 引数
     */
    public CFunction(String name, Constant returnType, ArgumentList arguments)
    {
        // Creates a skeleton with no statements, for which write outputs nothing.
        super(name, returnType, arguments, null, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPrototype(boolean overloaded, boolean instance)
    {
        StringBuffer buffer = new StringBuffer();

        // When instance is false the prefix is "static ", giving the function file scope in C.
        buffer.append(instance ? "" : "static ");
        buffer.append(getReturnType().getLanguageTypeName());
        // main becomes MatxMain because the C int main from writeIntMain calls MatxMain. Example:
        // main with no arguments and return type name void gives "static void MatxMain(void)".
        buffer.append(" " + ((getName().equals("main")) ? "MatxMain(void" : getName() + "("));

        if (getArguments().size() == 0) {
            buffer.append(')');
        } else {
            // The parentheses hold only the argument names. Each argument's description follows on
            // its own line ending in a semicolon.
            buffer.append(getArgumentName() + ')');
            buffer.append(System.getProperty("line.separator"));
            buffer.append(getArgumentDefine());
        }

        return buffer.toString();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public void write(PrintWriter out, String indent, boolean instance)
    {
        if (isSkelton()) {
            return;
        }

        // C needs a function declared before its first call, so the first function written declares
        // them all. As prototypes they also convert each argument to its parameter type (an
        // Integer passed to a Real).
        List<Function> defined = new ArrayList<Function>();
        // Example: with functions [a built-in, main, helper], main is the first defined one, so
        // main writes the declarations of main and helper.
        for (Function function : getMMFile().getFunctions().toList()) {
            if (!function.isBuiltIn() && !function.isSkelton()) {
                defined.add(function);
            }
        }
        // Compared by identity with the first defined function, so only that function writes the
        // declaration block.
        if (defined.get(0) == this) {
            for (Function function : defined) {
                out.println(((CFunction) function).getDeclaration(instance));
            }
            out.println();
        }

        if (getName().equals("main")) {
            // The prologue precedes MatxMain's definition. Its forward declarations let int main
            // call MatxMain before MatxMain is defined.
            writePriorMethod(out);
        }

        out.println(getPrototype(false, instance));
        out.println("{");

        if (getStatements() == null) {
            getLogger().warning("statements is null!");
        }

        // Declares one *_last variable per runtime type, each set to its _DEF value. The Frees
        // calls after the body release them.
        if (isListContainsPrimitive()) {
            out.println();
            out.println("    Complex comp_last = COMP_DEF;");
            out.println("    mxString str_last = STRING_DEF;");
            out.println("    Matrix mat_last = MAT_DEF;");
            out.println("    Polynomial poly_last = POLY_DEF;");
            out.println("    Rational rat_last = RAT_DEF;");
            out.println("    List list_last = LIST_DEF;");
            out.println();
        }

        // Statements are indented two spaces beyond indent.
        getStatements().write(out, indent + "  ");
        // The frees are skipped when the last statement is a Return, because C code after it would
        // not run.
        if (isListContainsPrimitive() && (getStatements().size() == 0 || !(getStatements().get(getStatements().size() - 1) instanceof Return))) {
            out.println("    ListFrees(list_last);");
            out.println("    RatFrees(rat_last);");
            out.println("    PolyFrees(poly_last);");
            out.println("    MatFrees(mat_last);");
            out.println("    mxStringFrees(str_last);");
            out.println("    CompFrees(comp_last);");
        }

        out.println('}');

        // A fixed argument list gets no wrappers.
        if (getArguments().isFixed()) {
            return;
        }

        // The clone holds getArguments().clone(), so removeLast below works on that list and this
        // function keeps all its arguments.
        CFunction cloneFunction = (CFunction)clone();
        // Keeps the full list so writeOverloadedMethod can count and type the arguments each
        // wrapper must supply.
        cloneFunction.fullArguments = getArguments();
        if (cloneFunction.getArguments().size() > 0) {
            cloneFunction.getArguments().removeLast();
        }
        // For three arguments this writes overloads with two and one argument. The one with
        // none is written after the loop.
        while (cloneFunction.getArguments().size() > 0) {
            cloneFunction.writeOverloadedMethod(out, indent, instance);
            cloneFunction.getArguments().removeLast();
        }
        // When the function has no arguments to begin with, this call writes its only wrapper.
        cloneFunction.writeOverloadedMethod(out, indent, instance);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone()
    {
        // Arguments and variables are cloned. Name, return type, statements and skeleton flag are
        // passed as they are.
        return new CFunction(getName(), getReturnType(), (ArgumentList)getArguments().clone(), getStatements(), (Variables)getVariables().clone(), isSkelton());
    }

    /**
     * The prototype, e.g. "static double half(double x);".
     */
    private String getDeclaration(boolean instance)
    {
        StringBuffer buffer = new StringBuffer(instance ? "" : "static ");
        buffer.append(getReturnType().getLanguageTypeName());
        buffer.append(" " + ((getName().equals("main")) ? "MatxMain" : getName()) + "(");
        for (Variable var : getArguments()) {
            buffer.append(var.getDescription() + ", ");
        }
        // Each argument adds ", " and the last two characters are then cut. With no arguments,
        // "void, " is added so the cut leaves "(void);".
        if (getArguments().size() == 0) {
            buffer.append("void, ");
        }
        return buffer.substring(0, buffer.length() - 2) + ");";
    }

    private String getArgumentName()
    {
        // The same text names the parameters in the header and fills the call inside each wrapper.
        return getArguments().getFunctionCallString();
    }

    private String getArgumentDefine()
    {
        StringBuffer buf = new StringBuffer();
        for (Variable var : getArguments()) {
            buf.append(var.getDescription());
            // Each description gets a semicolon and a line break, giving one C parameter
            // definition per line.
            buf.append(';');
            buf.append(System.getProperty("line.separator"));
        }
        return buf.toString();
    }

    private void writeOverloadedMethod(PrintWriter out, String indent, boolean instance)
    {
        out.println();

        // A Void return type calls the full function as a plain statement. Any other type returns
        // the call's result.
        String returnString = ((getReturnType() instanceof org.obvotec.matj.parser.statement.symbol.Void) ? "" : "return ");
        out.println(indent + getPrototype(true, instance) + " {");
        out.print(indent + indent + returnString + getName() + '(' + getArguments().getFunctionCallString());

        // Fills each dropped argument with 0 for INTEGER or REAL and null for other types.
        // Example: full arguments (n INTEGER, x REAL, A other) trimmed to n give a call with n, 0,
        // null.
        for (int i = getArguments().size(); i < fullArguments.size(); i++) {
            out.print(", ");
            Type type = fullArguments.get(i).getType();
            if (type == Type.INTEGER || type == Type.REAL) {
                out.print(0);
            } else {
                out.print("null");
            }
        }

        out.println(");");
        out.println(indent + '}');
    }

    private void writePriorMethod(PrintWriter out)
    {
        // Emits float.h where _controlfp is used, plus forward declarations so that int main can
        // call MatxMain and MatxExit, which are defined after it. It then emits the SIGFPE
        // handler, the other helpers and int main.
        out.println("/* for _controlfp() */");
        out.println("#if MSVC || BCC || __DJGPP__ || WATCOM");
        out.println("#include <float.h>");
        out.println("#endif");
        out.println();
        out.println("static void matx_die(int signo);");
        out.println("static void MatxSetSignal(void);");
        out.println("static void MatxMain(void);");
        out.println("static void MatxExit(void);");
        out.println();

        // matx_fpecatch is declared and defined only when SIGFPE exists and the compiler is not
        // DJGPP. That is the same case in which writeMatxSetSignal installs it.
        out.println("#ifndef HAVE_NO_SIGFPE");
        out.println("#ifndef __DJGPP__");
        out.println("static void matx_fpecatch(int signo);");
        writeMatxFpecatch(out);
        out.println("#endif");
        out.println("#endif");

        writeMatxDie(out);
        writeMatxSetSignal(out);
        writeIntMain(out);
        writeExecerrorRecovery(out);
        writeMatxExit(out);

        out.println();
    }

    private void writeMatxExit(PrintWriter out)
    {
        out.println();
        out.println("static void MatxExit(void)");
        out.println("{");
        out.println("#ifndef MSDOS");
        out.println("#ifndef X68K");
        out.println("#ifndef BSD_ON_WINDOWS");
        out.println("#ifndef DOS4GW");
        // Shutdown calls graph_mgplot_quit(0) unless any of the four platform macros is defined.
        out.println("    graph_mgplot_quit(0);");
        out.println("#endif");
        out.println("#endif");
        out.println("#endif");
        out.println("#endif");
        out.println('}');
    }

    private void writeExecerrorRecovery(PrintWriter out)
    {
        out.println();
        out.println("/*");
        out.println(" *  This is called from MatError(), PolyError(),");
        out.println(" *  RatError(), and ListError().");
        out.println(" */");
        out.println("void execerror_recovery(void)");
        out.println("{");
        // Cleans up through MatxExit, then ends the process with status -1.
        out.println("    MatxExit();");
        out.println("    exit(-1);");
        out.println('}');
    }

    private void writeIntMain(PrintWriter out)
    {
        out.println();
        out.println("int main(int argc, char *argv[])");
        out.println("{");
        out.println("#ifdef __DJGPP__");
        out.println("    /* ignore numerical exception */");
        out.println("    _fpreset();");
        out.println("    _clear87();");
        out.println("    _control87(MCW_EM, MCW_EM);");
        out.println("#endif");
        out.println("#if MSVC || WATCOM");
        out.println("    /* ignore numerical exception */");
        out.println("    _fpreset();");
        out.println("    _clearfp();");
        out.println("    _controlfp(MCW_EM, MCW_EM);");
        out.println("#endif");
        out.println("#if BCC");
        out.println("    /* ignore numerical exception */");
        out.println("    _fpreset();");
        out.println("    _clearfp();");
        out.println("    _controlfp(MCW_EM | MCW_PC, MCW_EM | MCW_PC);");
        out.println("#endif");
        out.println();
        // EPS is 2 to the power -52, set before any init routine or MatxMain runs.
        out.println("    EPS = pow(2.0, -52.0); /* Set machine epsilon */");
        out.println("    matx_version(5.0); /* Set default version */");
        out.println("    matx_withlog_flag = 0;");
        out.println();
        out.println("    CompInit();");
        out.println("    mxStringInit();");
        out.println("    MatInit();");
        out.println("    PolyInit();");
        out.println("    RatInit();");
        out.println("    ListInit();");
        out.println();
        // MATXMAIN is defined just before MaTXGVAL.h is included, so the header is read with it
        // set.
        out.println("#define MATXMAIN");
        out.println("#include <MaTXGVAL.h>");
        out.println();
        // Handlers are set after initialization and before MatxMain, and MatxExit runs after a
        // normal return.
        out.println("    MatxSetSignal();");
        out.println("    MatxMain();");
        out.println("    MatxExit();");
        out.println("    return 0;");
        out.println('}');
    }

    private void writeMatxSetSignal(PrintWriter out)
    {
        out.println();
        out.println("static void MatxSetSignal(void)");
        out.println("{");
        out.println("#ifndef HAVE_NO_SIGFPE");
        out.println("#ifdef __DJGPP__");
        // Under DJGPP, SIGFPE is only set to be ignored, with a message if that fails.
        out.println("   if ((signal_type)signal(SIGFPE, SIG_IGN) == SIG_ERR)");
        out.println("       fprintf(stderr, \"Can't catch SIGFPE\\n\");");
        out.println("#else");
        // signal returns the previous handler, so a handler is installed only when the signal was
        // not already ignored. A process started with the signal ignored keeps ignoring it.
        out.println("   if ((signal_type)signal(SIGFPE, SIG_IGN) != SIG_IGN)");
        out.println("       if ((signal_type)signal(SIGFPE, (signal_type)matx_fpecatch) == SIG_ERR)");
        out.println("           fprintf(stderr, \"Can't catch SIGFPE\\n\");");
        out.println("#endif");
        out.println("#endif");
        out.println("#ifndef HAVE_NO_SIGINT");
        out.println("   if ((signal_type)signal(SIGINT, SIG_IGN) != SIG_IGN)");
        out.println("       if ((signal_type)signal(SIGINT, (signal_type)matx_die) == SIG_ERR)");
        out.println("           fprintf(stderr, \"Can't catch SIGINT\\n\");");
        out.println("#endif");
        out.println("#ifndef HAVE_NO_SIGTERM");
        out.println("   if ((signal_type)signal(SIGTERM, SIG_IGN) != SIG_IGN)");
        out.println("       if ((signal_type)signal(SIGTERM, (signal_type)matx_die) == SIG_ERR)");
        out.println("           fprintf(stderr, \"Can't catch SIGTERM\\n\");");
        out.println("#endif");
        out.println("#ifndef HAVE_NO_SIGQUIT");
        out.println("   if ((signal_type)signal(SIGQUIT, SIG_IGN) != SIG_IGN)");
        out.println("       if ((signal_type)signal(SIGQUIT, (signal_type)matx_die) == SIG_ERR)");
        out.println("           fprintf(stderr, \"Can't catch SIGQUIT\\n\");");
        out.println("#endif");
        out.println("#ifndef HAVE_NO_SIGHUP");
        out.println("   if ((signal_type)signal(SIGHUP, SIG_IGN) != SIG_IGN)");
        out.println("       if ((signal_type)signal(SIGHUP, (signal_type)matx_die) == SIG_ERR)");
        out.println("           fprintf(stderr, \"Can't catch SIGHUP\\n\");");
        out.println("#endif");
        out.println('}');
    }

    private void writeMatxDie(PrintWriter out)
    {
        out.println();
        out.println("static void matx_die(int signo)");
        out.println("{");
        out.println("#ifndef HAVE_NO_SIGINT");
        // Ignoring the other signals first keeps a second signal from re-entering matx_die during
        // cleanup.
        out.println("   signal(SIGINT, SIG_IGN);");
        out.println("#endif");
        out.println("#ifndef HAVE_NO_SIGTERM");
        out.println("   signal(SIGTERM, SIG_IGN);");
        out.println("#endif");
        out.println("#ifndef HAVE_NO_SIGQUIT");
        out.println("   signal(SIGQUIT, SIG_IGN);");
        out.println("#endif");
        out.println("#ifndef HAVE_NO_SIGHUP");
        out.println("   signal(SIGHUP, SIG_IGN);");
        out.println("#endif");
        out.println("   MatxExit();");
        // Exit status is 1 for a nonzero signal number and 0 otherwise.
        out.println("   exit(signo != 0);");
        out.println('}');
    }

    private void writeMatxFpecatch(PrintWriter out)
    {
        out.println();
        out.println("static void matx_fpecatch(int signo)");
        out.println("{");
        // Sets SIGFPE to ignored, prints a message and exits with status -2.
        out.println("   signal(SIGFPE, SIG_IGN);");
        out.println("   fprintf(stderr, \"Floating point execption\\n\");");
        out.println("   exit(-2);");
        out.println('}');
    }

    private boolean isListContainsPrimitive()
    {
        // Returns true in every case. Each body written by write therefore gets the *_last
        // declarations, and gets the Frees calls unless it ends in a Return.
        return true;
    }

}
