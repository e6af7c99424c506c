/*
 * Turns a function-call node of the parsed expression into C source text, consuming the call's
 * argument symbols from the RPN expression. For a built-in function, each argument is rendered to
 * C text and given a result type by replaying its RPN on a stack. A static Java method is then
 * found by reflection from the function's package and class name and invoked with the text list
 * and those values; the String it returns is the generated code. Any other function becomes plain
 * call text such as "Class.name(a, b)".
 */
package org.obvotec.matj.cparser.statement.symbol.operator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.FunctionConstant;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.FunctionCall;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.MonadicOperator;
import org.obvotec.matj.util.Stack;

/**
 * The argument count passed to the constructor decides how many symbols getExpression pops from
 * the expression.
 */
public class CFunctionCall extends FunctionCall {
    /**
     * コンストラクタ
     */
    public CFunctionCall(Function function, int argumentSize) {
        super(function, argumentSize);
    }
    
    /**
     * {@inheritDoc}
     * @see org.obvotec.matj.parser.statement.symbol.operator.FunctionCall#getExpression(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
     */
    @Override
    public String getExpression(Expression expr, Operator parent, boolean isLeft) {
        if (this.function.isBuiltIn()) {
            Class<?> klass;
            Method method;
            List<String> strings = null;
            List<Symbol> args = new ArrayList<Symbol>();
            // The copy keeps the argument symbols that getArgumentsString is about to pop from
            // expr, so the size difference tells how many symbols to replay.
            Expression expr1 = (Expression) expr.clone();
            int size = expr1.size();
            Symbol tempSymbol;
            Stack rpnStack = new Stack();
            Stack localStack = new Stack();
            // With no arguments, strings stays null and args stays empty.
            if (getArgumentSize() > 0) {
                strings = getArgumentsString(expr);
                // Popping the arguments' symbols (those getArgumentsString took off expr) into a
                // second stack reverses them, so the loop replays their RPN left to right.
                for (int i = expr.size(); i < size; i++) {
                    rpnStack.push(expr1.pop());
                }
                // Evaluate the RPN sequence by type only, leaving one symbol per argument
                while (rpnStack.size() > 0) {
                    tempSymbol = (Symbol) rpnStack.pop();
                    if (tempSymbol instanceof CFunctionCall) {
                        // A nested call stands for a value of its return type
                        for (int i = 0; i < ((CFunctionCall) tempSymbol).getArgumentSize(); i++) {
                            // Removes the nested call's own arguments, which the replay pushed
                            // earlier, and puts its return type in their place.
                            localStack.pop();
                        }
                        localStack.push(((CFunctionCall) tempSymbol).function.getReturnType());
                    } else if (tempSymbol instanceof MonadicOperator) {
                        // The operand keeps its type
                    } else if (tempSymbol instanceof Operator) {
                        // A binary operator collapses its two operand symbols into the one with
                        // the wider type; see calcType.
                        calcType(localStack);
                    } else {
                        localStack.push(tempSymbol);
                    }
                }
                // Each argument leaves one symbol after the replay, and popping them while
                // inserting at index 0 restores source order: for f(a, b) the stack [a, b] gives
                // args [a, b].
                for (int i = 0; i < getArgumentSize(); i++) {
                    args.add(0, (Symbol) localStack.pop());
                }
            }
            
            try {
                // A class that cannot be found stops code generation with an unchecked exception.
                klass = Class.forName(function.getPackageName() + "." + function.getClassName());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            
            try {
                // The exact parameter types are tried first. On NoSuchMethodException the lookup
                // is repeated with array arguments typed as matrices. With no arguments the first
                // lookup is for a no-parameter method and the retry for one taking only the List.
                method = klass.getMethod(function.getName(), getArgumentsClasses(args));
            } catch (SecurityException e) {
                throw new RuntimeException(e);
            } catch (NoSuchMethodException e) {
                try {
                    method = klass.getMethod(function.getName(), getArgumentsClasses(args, true));
                } catch (SecurityException e1) {
                    throw new RuntimeException(e1);
                } catch (NoSuchMethodException e1) {
                    // An Integer that the parser widened to a Real parameter is looked up as double
                    Class<?> [] classes = getArgumentsClasses(args);
                    // Argument i is matched with declared argument i, and slot 0 of classes holds
                    // List, hence i + 1.
                    for (int i = 0; i < args.size(); i++) {
                        if (function.getArguments().get(i).getType() == Type.REAL) {
                            classes[i + 1] = double.class;
                        }
                    }
                    try {
                        method = klass.getMethod(function.getName(), classes);
                    } catch (NoSuchMethodException e2) {
                        throw new RuntimeException(e2);
                    }
                }
            }
            Object ret;
            try {
                // A no-parameter method gets no values; any other gets the text list first.
                ret = method.invoke(null, method.getParameterCount() == 0 ? null : toJavaWrapedConstant(args, strings));
            } catch (SecurityException e) {
                throw new RuntimeException(e);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            // A null result from the generator method is passed on as null instead of reaching the
            // cast.
            if (ret == null) {
                return null;
            }
            return (String)ret;
        } else {
            // Arguments are popped last-first, so each one is inserted at the front: for f with a
            // and b the text grows ")" → "b)" → ", b)" → "a, b)" → "(a, b)" → "f(a, b)".
            StringBuffer buffer = new StringBuffer(")");
            if (this.getArgumentSize() > 0) {
                for (int i = 0; i < this.getArgumentSize() - 1; i++) {
                    buffer.insert(0, expr.pop().getExpression(expr, this, false));
                    buffer.insert(0, ", ");
                }
                buffer.insert(0, expr.pop().getExpression(expr, this, false));
            }
            buffer.insert(0, '(');
            buffer.insert(0, this.function.getName());
            // A class name, when set, qualifies the call, as in "C.f(a, b)".
            if (this.function.getClassName() != null) {
                buffer.insert(0, '.');
                buffer.insert(0, this.function.getClassName());
            }
            return buffer.toString();
        }
    }

    /**
     * Replaces the top two stack symbols with the one whose type has the larger getTypeValue, and
     * the right operand wins ties, so a binary result takes the larger type of its operands.
     */
    private void calcType(Stack stack) {
        Symbol right = (Symbol) stack.pop();
        Symbol left = (Symbol) stack.pop();
        if (right.getType().getTypeValue() >= left.getType().getTypeValue()) {
            stack.push(right);
        } else {
            stack.push(left);
        }
    }
    
    /**
     * Pops exactly getArgumentSize argument expressions from expr and returns their C text in
     * source order. It needs at least one argument, because the final pop runs even when the loop
     * does not.
     */
    private List<String> getArgumentsString(Expression expr) {
        List<String> strings = new ArrayList<String>();
        for (int i = 0; i < this.getArgumentSize() - 1; i++) {
            strings.add(0, expr.pop().getExpression(expr, this, false));
        }
        strings.add(0, expr.pop().getExpression(expr, this, false));
        return strings;
    }
    
    /**
     * Builds the parameter types for the Method lookup: slot 0 is List for the text list, then the
     * Java class of each argument, with a Variable replaced by its current value. Passing true
     * reports each ArrayConstantForInterpreter by the class of a MatrixConstantForInterpreter
     * wrapped around it.
     */
    private Class<?> [] getArgumentsClasses(List<Symbol> args, boolean... allMatrix) {
        Constant temp;
        
        // A null array makes getMethod look for a method without parameters, which happens only
        // when there are no arguments and no flag.
        if (args.size() == 0 && allMatrix.length == 0) {
            return null;
        }
        Class<?> [] classes = new Class[args.size() + 1];
        classes[0] = List.class;
        for (int i = 0; i < args.size(); i++){
            if (args.get(i) instanceof Variable) {
                temp = ((Variable) args.get(i)).getValue();
            } else {
                temp = (Constant) args.get(i);
            }
            if (temp instanceof ArrayConstantForInterpreter
                    && allMatrix.length == 1 && allMatrix[0]) {
                classes[i + 1] = new MatrixConstantForInterpreter(((ArrayConstantForInterpreter) temp).getConstant()).getClassForMatj();
            } else {
                classes[i + 1] = temp.getClassForMatj();
            }
        }
        
        
        return classes;
    }
    
    /**
     * Builds the invoke arguments in the same layout as getArgumentsClasses: the text list, then
     * one Java value per argument, with a Variable resolved to its value.
     */
    private Object [] toJavaWrapedConstant(List<Symbol> args, List<String> stringList) {
        Constant temp;
        
        Object [] objects = new Object[args.size() + 1];
        objects[0] = stringList;
        for (int i = 0; i < args.size(); i++){
            if (args.get(i) instanceof Variable) {
                temp = ((Variable) args.get(i)).getValue();
            } else {
                temp = (Constant) args.get(i);
            }
            // Most types pass their wrapped constant, and any type not listed makes the whole
            // result null.
            switch (temp.getType()) {
            case COMPLEX:
            case COMPLEX_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
            case INTEGER:
            case MATRIX:
            case POLYNOMIAL:
            case REAL_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case RATIONAL:
            case ARRAY:
            case STRING:
                objects[i + 1] = temp.getConstant();
                break;
            case REAL:
                // Looked up as double (getClassForMatj), so the boxed double is passed
                objects[i + 1] = temp.getValue();
                break;
            case LIST:
                // A list passes its execution form, and a function value passes its Function.
                objects[i + 1] = ((ListConstant) temp).getExecConstant();
                break;
            case METHOD:
                objects[i + 1] = ((FunctionConstant) temp).getFunction();
                break;
            default:
                return null;
            }
        }
        return objects;
    }
}
