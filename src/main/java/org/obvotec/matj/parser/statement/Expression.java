/*
 * Stores an expression as a stack of Symbol objects and evaluates it in reverse Polish order. exec
 * takes an RPN copy from getRpnCloneStack and walks it. Each Value is bound to the current
 * variable table or scope and pushed onto a working stack, and each Operator then computes on that
 * working stack. The symbol left on top is the result, with a Variable replaced by its content.
 * getExpression and getType pop from clones, so the stored stack stays as it is, while optimize
 * rewrites the stored stack in place through the operators' own optimize methods.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.ArgumentList;
import org.obvotec.matj.parser.ChildScope;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Value;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.FunctionVariableCall;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.util.Stack;

/**
 * Statementを実装し，各演算子のシンタックス木による逆ポーランド記法で表現したクラスです。
 * 
 * 
 */
public class Expression extends Statement implements Cloneable {

    /**
     * 計算式を表すシンタックス木によるスタック
     */
    private Stack stack = new Stack();

    /**
     * Expressionが条件(if,whileなど)で用いられているかどうかの状態を表す変数
     */
    private boolean isCondition = false;

    /**
     * Symbolをスタックへ追加します。
     * 
     * @param code スタックへ追加するSymbol
     */
    public void push(Symbol code) {
        stack.push(code);
    }

    /**
     * 最上位のSymbolをスタックから取り除き、その値を返します。
     * 
     * @return スタックの最上位のSymbol
     */
    public Symbol pop() {
        return (Symbol) stack.pop();
    }

    /**
     * スタックの最上位の値を取得するが、スタックから取り除きません。
     * 
     * @return スタックの最上位のSymbol
     */
    public Symbol peek() {
        return (Symbol) stack.peek();
    }

    /**
     * スタックのサイズを返します。
     * 
     * @return スタックのサイズ
     */
    public int size() {
        return stack.size();
    }

    /**
     * スタックに含まれる計算式を返します。
     * 
     * @return スタックに含まれる計算式
     */
    public String getExpression() {
        // The top symbol is popped from a clone and renders itself from the rest of that clone.
        // When the expression serves as a condition and its type is INTEGER, " != 0" is appended,
        // so a stack that renders as x becomes "x != 0".
        if (0 < size()) {
            Expression expr = (Expression) clone();
            Symbol s = expr.pop();
            if (isCondition && getType() == Type.INTEGER) {
                return s.getExpression(expr, Operator.NULL, false) + " != 0";
            } else {
                return s.getExpression(expr, Operator.NULL, false);
            }
        } else {
            return "";
        }
    }

    /**
     * 指定したExpressionが計算された結果の型を返します。
     * 
     * @return 指定したExpressionが計算された結果の型
     */
    public Type getType() {
        // The top symbol of a clone is asked for its type given the remaining symbols; an empty
        // stack reports Type.NONE.
        if (0 < size()) {
            Expression expr = (Expression) clone();
            Symbol s = expr.pop();
            return s.getType(expr);
        } else {
            return Type.NONE;
        }
    }

    /**
     * 指定したExpressionが計算された結果の型の名前を返します。
     * 
     * @return 指定したExpressionが計算された結果の型
     */
    public String getTypeName() {
        // This requires more than one symbol, so a single constant still yields Type.NONE's name.
        // With two or more, a clone is fully executed against a new, empty Variables and the type
        // name of the result is taken.
        if (1 < size()) {
            Expression stackTemp = (Expression) clone();
            Symbol result = stackTemp.exec(new Variables());
            return result.getTypeName();
        } else {
            return Type.NONE.toString();
        }
    }

    @Override
    public void write(PrintWriter out, String indent) {
        out.println(indent + getExpression() + ';');
    }

    /**
     * isConditionを変更します。
     * 
     * @param isCondition 条件に用いられるかの状態
     */
    public void setCondition(boolean isCondition) {
        this.isCondition = isCondition;
    }

    /**
     * このExpressionの複製を作成して返します。<br>
     * 複製のStackの変更は、複製元のStackには反映されません。
     * 
     * @return 複製したExpression
     */
    @Override
    public Object clone() {
        Expression stackClone = null;
        try {
            // super.clone copies fields shallowly, so the stack field is replaced with its own
            // clone; without this the copy and this object would share one stack, and pops on the
            // copy would remove symbols from the original.
            stackClone = (Expression) super.clone();
            stackClone.stack = (Stack) stack.clone();
            return stackClone;
        } catch (CloneNotSupportedException e) {
            MaTJ.logger.warning(e.toString());
            return null;
        }
    }

    @Override
    public Symbol exec(Variables variables) {
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("Expression#exec() : " + getExpression() + " variables : " + variables);
        }
        // An empty expression used as a condition counts as true, which lets a loop with an empty
        // condition run until a break or return; an empty expression that is not a condition
        // yields null.
        if (stack.size() == 0) {
            if (isCondition) {
                return new IntegerConstant(true);
            } else {
                return null;
            }
        }
        // Evaluation pops from the copy returned by getRpnCloneStack rather than from the stored
        // stack, which lets loops run the same expression on every pass.
        Stack rpnStack = stack.getRpnCloneStack(); // RPNになってやってきます。
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("initial stack : " + rpnStack.toString());
        }
        Stack localStack = new Stack();
        Object obj;
        // 値には変数テーブルを渡して積み、演算子で計算する。
        while (0 < rpnStack.size()) {
            obj = rpnStack.pop();
            // For the RPN sequence a, b, +, a and b are bound to the variable table and pushed,
            // then + calculates on the working stack and leaves its result on top.
            if (obj instanceof Value) {
                ((Value) obj).setVariables(variables);
                localStack.push(obj);
            } else if (obj instanceof Operator) {
                Operator op = (Operator) obj;
                if (MaTJ.isLogging()) {
                    MaTJ.logger.info("op localStack : " + localStack.toString());
                }
                // Function-variable calls also receive the variable table before calculating; the
                // scope overload below has no such step.
                if (op instanceof FunctionVariableCall) {
                    ((FunctionVariableCall) op).setVariables(variables);
                }
                op.calc(localStack);
            }
        }
        if (localStack.size() == 0) {
            if (MaTJ.isLogging()) {
                MaTJ.logger.info("Expression#exec return null.");
            }
            return null;
        }
        // The result is peeked, not popped, and a Variable on top is replaced by what its get
        // returns, so the caller receives the content rather than the variable.
        Symbol s = (Symbol) localStack.peek();
        if (s instanceof Variable) {
            return ((Variable) s).get();
        } else {
            return s;
        }
    }

    @Override
    public Symbol exec(Scope scope) {
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("Expression#exec() : " + getExpression() + " scope : " + scope);
        }
        if (stack.size() == 0) {
            if (isCondition) {
                return new IntegerConstant(true);
            } else {
                return null;
            }
        }
        Stack rpnStack = stack.getRpnCloneStack(); // RPNになってやってきます。
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("initial stack : " + rpnStack.toString());
        }
        Stack localStack = new Stack();
        Object obj;
        // 値にはスコープを渡して積み、演算子で計算する。
        while (0 < rpnStack.size()) {
            obj = rpnStack.pop();
            if (obj instanceof Value) {
                ((Value) obj).setLocalScope((ChildScope) scope);
                localStack.push(obj);
            } else if (obj instanceof Operator) {
                Operator op = (Operator) obj;
                if (MaTJ.isLogging()) {
                    MaTJ.logger.info("op localStack : " + localStack.toString());
                }
                op.calc(localStack);
            }
        }
        if (localStack.size() == 0) {
            if (MaTJ.isLogging()) {
                MaTJ.logger.info("Expression#exec return null.");
            }
            return null;
        }
        Symbol s = (Symbol) localStack.peek();
        if (s instanceof Variable) {
            return ((Variable) s).get();
        } else {
            return s;
        }
    }

    @Override
    public void optimize(Variables variables, ArgumentList arguments) {
        Stack localStack = new Stack();

        Operator op;
        Object obj;
        while (0 < stack.size()) {
            // _pop drains the stored stack: plain symbols go onto the working stack, and each
            // operator rewrites that working stack through its own optimize.
            obj = stack._pop();
            if (obj instanceof Operator) {
                op = (Operator) obj;
                if (MaTJ.isLogging()) {
                    MaTJ.logger.info("calc : " + op + " localStack : " + localStack);
                }
                op.optimize(localStack);
                if (MaTJ.isLogging()) {
                    MaTJ.logger.info("stack : " + stack);
                }
            } else {
                localStack.push(obj);
            }
        }
        // The working stack, which may now hold nested Stack objects, is flattened back into the
        // emptied stored stack.
        expandStack(localStack);
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("optimized stack : " + stack);
        }
    }

    private void expandStack(Stack child) {
        Object tmp;
        while (0 < child.size()) {
            tmp = child._pop();
            // Nested stacks are expanded recursively, so their elements are pushed at the point
            // where the nested stack stood.
            if (tmp instanceof Stack) {
                expandStack((Stack) tmp);
            } else {
                stack.push(tmp);
            }
        }
    }

    @Override
    public String toString() {
        return getExpression();
    }
}
