/*
 * Builds the nodes of the parsed program model: files, functions, statements, constants, variables
 * and operators. The class has no fields and keeps no state between calls. Most methods pass their
 * arguments unchanged to a J-prefixed implementation class, and a few build the parser's own base
 * classes directly. The real-number builders and createComplexConstant(double, double) read
 * MaTXFunction.isDouble() on each call, choosing between double-backed classes and general
 * numerical ones. The other complex constant overloads choose by the runtime class of the scalar
 * or take unevaluated expressions.
 */
package org.obvotec.matj.modelfactory;

import org.obvotec.matj.jparser.JConstants;
import org.obvotec.matj.jparser.JFunction;
import org.obvotec.matj.jparser.JHeader;
import org.obvotec.matj.jparser.JVariables;
import org.obvotec.matj.jparser.statement.JBreak;
import org.obvotec.matj.jparser.statement.JClear;
import org.obvotec.matj.jparser.statement.JContinue;
import org.obvotec.matj.jparser.statement.JDefineComment;
import org.obvotec.matj.jparser.statement.JDefineFunction;
import org.obvotec.matj.jparser.statement.JDefineVariable;
import org.obvotec.matj.jparser.statement.JDoWhile;
import org.obvotec.matj.jparser.statement.JFor;
import org.obvotec.matj.jparser.statement.JIf;
import org.obvotec.matj.jparser.statement.JMxPrint;
import org.obvotec.matj.jparser.statement.JMxRead;
import org.obvotec.matj.jparser.statement.JPause;
import org.obvotec.matj.jparser.statement.JPrint;
import org.obvotec.matj.jparser.statement.JRead;
import org.obvotec.matj.jparser.statement.JReturn;
import org.obvotec.matj.jparser.statement.JSwitch;
import org.obvotec.matj.jparser.statement.JWhile;
import org.obvotec.matj.jparser.statement.symbol.JArrayConstant;
import org.obvotec.matj.jparser.statement.symbol.JArrayVariable;
import org.obvotec.matj.jparser.statement.symbol.JBlockMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.JComplexArrayConstant;
import org.obvotec.matj.jparser.statement.symbol.JComplexArrayVariable;
import org.obvotec.matj.jparser.statement.symbol.JComplexConstant;
import org.obvotec.matj.jparser.statement.symbol.JComplexConstantForInterpreter;
import org.obvotec.matj.jparser.statement.symbol.JComplexMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.JComplexMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JComplexPolynomialConstant;
import org.obvotec.matj.jparser.statement.symbol.JComplexPolynomialMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.JComplexPolynomialVariable;
import org.obvotec.matj.jparser.statement.symbol.JComplexRationalPolynomialConstant;
import org.obvotec.matj.jparser.statement.symbol.JComplexRationalPolynomialMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.JComplexRationalPolynomialVariable;
import org.obvotec.matj.jparser.statement.symbol.JComplexVariable;
import org.obvotec.matj.jparser.statement.symbol.JFunctionConstant;
import org.obvotec.matj.jparser.statement.symbol.JFunctionVariable;
import org.obvotec.matj.jparser.statement.symbol.JIndexConstant;
import org.obvotec.matj.jparser.statement.symbol.JIntegerConstant;
import org.obvotec.matj.jparser.statement.symbol.JIntegerMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.JIntegerMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JIntegerVariable;
import org.obvotec.matj.jparser.statement.symbol.JListConstant;
import org.obvotec.matj.jparser.statement.symbol.JListVariable;
import org.obvotec.matj.jparser.statement.symbol.JMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.JMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JNumericalComplexConstantForInterpreter;
import org.obvotec.matj.jparser.statement.symbol.JNumericalConstant;
import org.obvotec.matj.jparser.statement.symbol.JNumericalVariable;
import org.obvotec.matj.jparser.statement.symbol.JPolynomialArrayConstant;
import org.obvotec.matj.jparser.statement.symbol.JPolynomialArrayVariable;
import org.obvotec.matj.jparser.statement.symbol.JPolynomialConstant;
import org.obvotec.matj.jparser.statement.symbol.JPolynomialMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.JPolynomialMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JPolynomialVariable;
import org.obvotec.matj.jparser.statement.symbol.JRationalPolynomialArrayConstant;
import org.obvotec.matj.jparser.statement.symbol.JRationalPolynomialArrayVariable;
import org.obvotec.matj.jparser.statement.symbol.JRationalPolynomialConstant;
import org.obvotec.matj.jparser.statement.symbol.JRationalPolynomialMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.JRationalPolynomialMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JRationalPolynomialVariable;
import org.obvotec.matj.jparser.statement.symbol.JRealArrayConstant;
import org.obvotec.matj.jparser.statement.symbol.JRealConstant;
import org.obvotec.matj.jparser.statement.symbol.JRealMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.JRealMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JRealVariable;
import org.obvotec.matj.jparser.statement.symbol.JStringConstant;
import org.obvotec.matj.jparser.statement.symbol.JStringVariable;
import org.obvotec.matj.jparser.statement.symbol.JSubArrayConstant;
import org.obvotec.matj.jparser.statement.symbol.JSubMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.JVectorMatrixConstant;
import org.obvotec.matj.jparser.statement.symbol.operator.JFunctionCall;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JAssignment;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JConditionalAnd;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JConditionalOr;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDivide;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotDivide;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotEqual;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotGreaterThan;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotGreaterThanOrEqual;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotInverse;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotLeftDivide;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotLessThan;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotLessThanOrEqual;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotMinus;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotMultiply;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotNotEqual;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotPlus;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JDotPower;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JEqual;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JGreaterThan;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JGreaterThanOrEqual;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JLeftDivide;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JLessThan;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JLessThanOrEqual;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JMinus;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JMultiply;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JNotEqual;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JPlus;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JPower;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JConjugateTranspose;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JInverse;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JNot;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JPostDecrement;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JPostIncrement;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JPreDecrement;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JPreIncrement;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JTranspose;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JUnaryMinus;
import org.obvotec.matj.parser.ArgumentList;
import org.obvotec.matj.parser.Constants;
import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.Functions;
import org.obvotec.matj.parser.Header;
import org.obvotec.matj.parser.MMFile;
import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Break;
import org.obvotec.matj.parser.statement.Clear;
import org.obvotec.matj.parser.statement.Continue;
import org.obvotec.matj.parser.statement.DefineVariable;
import org.obvotec.matj.parser.statement.DoWhile;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.For;
import org.obvotec.matj.parser.statement.If;
import org.obvotec.matj.parser.statement.MxPrint;
import org.obvotec.matj.parser.statement.MxRead;
import org.obvotec.matj.parser.statement.Pause;
import org.obvotec.matj.parser.statement.Print;
import org.obvotec.matj.parser.statement.Read;
import org.obvotec.matj.parser.statement.Return;
import org.obvotec.matj.parser.statement.Statement;
import org.obvotec.matj.parser.statement.Switch;
import org.obvotec.matj.parser.statement.While;
import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.ArrayVariable;
import org.obvotec.matj.parser.statement.symbol.CommentVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexVariable;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.FunctionConstant;
import org.obvotec.matj.parser.statement.symbol.FunctionVariable;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.IntegerVariable;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.ListVariable;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;
import org.obvotec.matj.parser.statement.symbol.NumericalConstant;
import org.obvotec.matj.parser.statement.symbol.NumericalVariable;
import org.obvotec.matj.parser.statement.symbol.PartMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.RealVariable;
import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.StringVariable;
import org.obvotec.matj.parser.statement.symbol.SubMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.VectorMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.operator.FunctionCall;
import org.obvotec.matj.parser.statement.symbol.operator.FunctionVariableCall;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Assignment;
import org.obvotec.matj.parser.statement.symbol.operator.binary.ConditionalAnd;
import org.obvotec.matj.parser.statement.symbol.operator.binary.ConditionalOr;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Divide;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotDivide;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotEqual;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotGreaterThan;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotGreaterThanOrEqual;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotLeftDivide;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotLessThan;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotLessThanOrEqual;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotMinus;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotMultiply;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotNotEqual;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotPlus;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotPower;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Equal;
import org.obvotec.matj.parser.statement.symbol.operator.binary.GreaterThan;
import org.obvotec.matj.parser.statement.symbol.operator.binary.GreaterThanOrEqual;
import org.obvotec.matj.parser.statement.symbol.operator.binary.LeftDivide;
import org.obvotec.matj.parser.statement.symbol.operator.binary.LessThan;
import org.obvotec.matj.parser.statement.symbol.operator.binary.LessThanOrEqual;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Minus;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Multiply;
import org.obvotec.matj.parser.statement.symbol.operator.binary.NotEqual;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Plus;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Power;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.ConjugateTranspose;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.DotInverse;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.Inverse;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.Not;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.PostDecrement;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.PostIncrement;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.PreDecrement;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.PreIncrement;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.Transpose;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.UnaryMinus;
import org.obvotec.matj.util.MaTXFunction;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

/**
 * {@link ModelFactory}のJava版の実装です。
 * 
 */
public class MaTJModelFactory implements ModelFactory {

    /**
     * インスタンスを生成します。
     */
    public MaTJModelFactory() {
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createMMFile()
     */
    @Override
    public MMFile createMMFile() {
        // Passes this very factory into the new file, so the file is bound to this implementation
        // of ModelFactory. Since the factory has no fields, nothing else is shared between them.
        return new MMFile(this);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createFunction(String,
     *      Constant, ArgumentList)
     */
    @Override
    public Function createFunction(String name, Constant returnType, ArgumentList arguments) {
        // This overload builds a JFunction from its name, return type and argument list only, with
        // no Statements given at construction. Compare the four-argument overload below, which
        // supplies the body at once.
        return new JFunction(name, returnType, arguments);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createFunction(java.lang.String,
     *      org.obvotec.matj.parser.statement.symbol.Constant,
     *      org.obvotec.matj.parser.ArgumentList,
     *      org.obvotec.matj.parser.Statements)
     */
    @Override
    public Function createFunction(String name, Constant returnType, ArgumentList arguments,
            Statements statements) {
        // Builds the same JFunction type as the three-argument overload, but hands the body
        // Statements over at construction. This method checks none of the four arguments for null;
        // they reach the constructor exactly as given.
        return new JFunction(name, returnType, arguments, statements);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createFunctions()
     */
    @Override
    public Functions createFunctions() {
        // Unlike createHeader or createVariables, this uses the parser's base Functions class
        // directly; no J-prefixed container is used for the function list.
        return new Functions();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createHeader()
     */
    @Override
    public Header createHeader() {
        // The header is the J-prefixed JHeader, returned through the parser's Header type, so
        // callers see only the Header interface.
        return new JHeader();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createStatements()
     */
    @Override
    public Statements createStatements() {
        // Statements comes straight from the parser package. It is the same type that
        // createFunction and the loop and branch builders take as their block argument.
        return new Statements();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createVariables()
     */
    @Override
    public Variables createVariables() {
        // The variable table is built as JVariables. Its Variables type is what
        // createComplexConstant and the sub-matrix, block and vector matrix builders take as their
        // table parameter.
        return new JVariables();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createExpression()
     */
    @Override
    public Expression createExpression() {
        // Returns an empty parser Expression, not a J subclass. The loop, branch, print and
        // constant builders below all take Expression values like this one as operands.
        return new Expression();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createBreak()
     */
    @Override
    public Break createBreak() {
        // A break takes no arguments, so each call makes a fresh node. Because a new object is
        // built on every call, no node is shared between two uses.
        return new JBreak();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createFor(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.Statements)
     */
    @Override
    public For createFor(Expression initialStatement, Expression loopCondition, Expression updateStatement, Statements blockStatements) {
        // The four parts go to JFor in the same order as the parameters: initialization, loop
        // condition, update, then block. Swapping any two here would silently change the loop's
        // meaning, because all three expressions share the Expression type.
        return new JFor(initialStatement, loopCondition, updateStatement, blockStatements);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createWhile(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.Statements)
     */
    @Override
    public While createWhile(Expression loopCondition, Statements blockStatements) {
        // The condition comes first, then the block. createDoWhile below takes the same pair in
        // the same order, so the two builders differ only in the class they choose.
        return new JWhile(loopCondition, blockStatements);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDoWhile(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.Statements)
     */
    @Override
    public DoWhile createDoWhile(Expression loopCondition, Statements blockStatements) {
        // Same argument order as createWhile. Only the node class, JDoWhile, tells the two loop
        // forms apart.
        return new JDoWhile(loopCondition, blockStatements);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createIf(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.Statements)
     */
    @Override
    public If createIf(Expression condition, Statements blockStatements) {
        // Only a condition and a single block are accepted here. No else branch is taken by this
        // method.
        return new JIf(condition, blockStatements);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createContinue()
     */
    @Override
    public Continue createContinue() {
        // Like createBreak, this builds a fresh argument-free node on every call.
        return new JContinue();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createSwitch(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public Switch createSwitch(Expression target) {
        // Only the expression being switched on is passed in. No case list is given at
        // construction.
        return new JSwitch(target);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDefineVariable(org.obvotec.matj.parser.statement.symbol.Variable)
     */
    @Override
    public DefineVariable createDefineVariable(Variable variable) {
        // Wraps an already built Variable, such as one returned by the createXxxVariable methods
        // below, in a definition statement.
        return new JDefineVariable(variable);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createMxPrint(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MxPrint createMxPrint(Expression expr) {
        // MxPrint takes a single expression, as do MxRead, Return, Print and Read below. Each of
        // these methods only picks the J-prefixed class.
        return new JMxPrint(expr);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createMxRead(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MxRead createMxRead(Expression expr) {
        // Same one-expression shape as createMxPrint, with the expression passed unchanged.
        return new JMxRead(expr);
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createReturn(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public Return createReturn(Expression expr) {
        // The expression is handed over as given. A null argument reaches JReturn unchanged,
        // because this method does not inspect it.
        return new JReturn(expr);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPrint(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public Print createPrint(Expression expr) {
        // One expression goes straight to JPrint, unchanged.
        return new JPrint(expr);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRead(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public Read createRead(Expression expr) {
        // One expression goes straight to JRead, unchanged.
        return new JRead(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createIntegerConstant(int)
     */
    @Override
    public IntegerConstant createIntegerConstant(int value) {
        // Integer constants always use JIntegerConstant. Unlike real constants, they never depend
        // on MaTXFunction.isDouble().
        return new JIntegerConstant(value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createIntegerConstant(boolean)
     */
    @Override
    public IntegerConstant createIntegerConstant(boolean value) {
        // The boolean overload hands the flag itself to JIntegerConstant. Any mapping of true and
        // false to numbers happens in that constructor, not here.
        return new JIntegerConstant(value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRealConstant(double)
     */
    @Override
    public RealConstant createRealConstant(double value) {
        // MaTXFunction.isDouble() is read on every call. The class produced therefore follows the
        // mode current at the moment of the call, not the mode when the factory was built.
        if (!MaTXFunction.isDouble()) {
            // Outside double mode the primitive is boxed in a DoubleNumber first, because
            // JNumericalConstant is built here from a scalar object. For example, 2.5 becomes
            // JNumericalConstant(DoubleNumber(2.5)). JNumericalConstant must be a RealConstant,
            // since it is returned as one.
            return new JNumericalConstant(new DoubleNumber(value));
        }
        // In double mode the raw double goes straight to JRealConstant, with no scalar wrapper.
        return new JRealConstant(value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRealConstant(org.obvotec.matj.parser.statement.symbol.Constant)
     */
    @Override
    public RealConstant createRealConstant(Constant value) {
        // Outside double mode an IntegerConstant is widened to double first; any other argument
        // is read as a RealConstant whatever its runtime class.
        if (!MaTXFunction.isDouble()) {
            // For example, an integer constant holding 3 yields DoubleNumber(3.0) inside a
            // JNumericalConstant.
            if (value instanceof IntegerConstant) {
                return new JNumericalConstant(new DoubleNumber(((IntegerConstant)value).getConstant().doubleValue()));
            }
            // The scalar held by the RealConstant is reused as the numerical value without
            // conversion. If getConstant() yields something that is not a NumericalScalar, the
            // cast throws ClassCastException.
            return new JNumericalConstant((NumericalScalar)((RealConstant)value).getConstant());
        }
        // In double mode the result must be a plain JRealConstant, so the held scalar is first
        // reduced to either a double or a string.
        if (value instanceof RealConstant) {
            // This is a raw cast to NumericalScalar; a held value of any other type throws
            // ClassCastException at this point.
            NumericalScalar<?, ?> ns = (NumericalScalar)((RealConstant)value).getConstant();
            if (ns instanceof DoubleNumber) {
                // A DoubleNumber gives up its double directly. This path avoids a round trip
                // through text and keeps the exact value.
                return new JRealConstant(((DoubleNumber)ns).doubleValue());
            }
            // Any other numerical scalar is handed over as its toString() text rather than
            // converted numerically here. The result therefore depends on that text being a form
            // the String constructor of JRealConstant accepts.
            return new JRealConstant(ns.toString());
        }
        // With assertions disabled, which is the JVM default, this check is skipped. An argument
        // of neither kind then fails on the cast below with ClassCastException instead of
        // AssertionError.
        assert (value instanceof IntegerConstant);
        // This is the integer path in double mode. An integer constant holding 7 gives
        // doubleValue() 7.0 and so JRealConstant(7.0).
        return new JRealConstant(((IntegerConstant)value).getConstant().doubleValue());
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRealConstant(java.lang.String)
     */
    @Override
    public RealConstant createRealConstant(String value) {
        // The text is not parsed in this method in either mode. Any conversion or error for a
        // badly formed string happens in the constructor that receives it.
        if (!MaTXFunction.isDouble()) {
            // Outside double mode, the unparsed text goes to the String constructor of
            // JNumericalConstant.
            return new JNumericalConstant(value);
        }
        // In double mode, the same text goes to JRealConstant instead.
        return new JRealConstant(value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createNumericalConstant(org.obvotec.nfc.scalar.Scalar)
     */
    @Override
    public NumericalConstant createNumericalConstant(Scalar<?, ?> value) {
        // No mode check here: the Scalar is always cast to NumericalScalar and wrapped. A Scalar
        // that is not a NumericalScalar throws ClassCastException.
        return new JNumericalConstant((NumericalScalar)value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexConstant(double, double)
     */
    @Override
    public ComplexConstant createComplexConstant(double real, double imag) {
        if (!MaTXFunction.isDouble()) {
            // Outside double mode the two parts go separately, as primitives, to the numerical
            // complex constant, with no scalar built here.
            return new JNumericalComplexConstantForInterpreter(real, imag);
        }
        // In double mode the parts are first joined into a DoubleComplexNumber before wrapping.
        // For example, (1.0, -2.0) becomes DoubleComplexNumber(1.0, -2.0) inside
        // JComplexConstantForInterpreter.
        return new JComplexConstantForInterpreter(new DoubleComplexNumber(real, imag));
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexConstant(org.obvotec.nfc.scalar.Scalar)
     */
    @Override
    public ComplexConstant createComplexConstant(Scalar<?, ?> scalar) {
        // This overload ignores MaTXFunction.isDouble(), and the runtime class of the scalar alone
        // decides. A DoubleComplexNumber therefore gets the double-backed node even outside double
        // mode.
        if (scalar instanceof DoubleComplexNumber) {
            return new JComplexConstantForInterpreter((NumericalScalar)scalar);
        }
        // Every other scalar goes to the numerical node. The cast throws ClassCastException for a
        // Scalar that is not a NumericalScalar.
        return new JNumericalComplexConstantForInterpreter((NumericalScalar)scalar);
    }
  
    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexConstant(org.obvotec.matj.parser.statement.Expression,
     *      org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.Variables)
     */
    @Override
    public ComplexConstant createComplexConstant(Expression real, Expression imag, Variables variables) {
        // Unlike the scalar overloads, the real and imaginary parts here are unevaluated
        // expressions, and the variable table is passed along with them. Nothing is computed in
        // this method.
        return new JComplexConstant(real, imag, variables);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPolynomialConstant(org.obvotec.nfc.scalar.DoublePolynomial)
     */
    @Override
    public PolynomialConstant createPolynomialConstant(DoublePolynomial value) {
        // Polynomial constants are built the same way in every mode. Only the real constant
        // builders, createRealVariable and createComplexConstant(double, double) consult
        // MaTXFunction.isDouble().
        return new JPolynomialConstant(value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexPolynomialConstant(org.obvotec.nfc.scalar.DoubleComplexPolynomial)
     */
    @Override
    public ComplexPolynomialConstant createComplexPolynomialConstant(DoubleComplexPolynomial value) {
        // The complex polynomial value is passed as is, with no mode check.
        return new JComplexPolynomialConstant(value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPolynomialConstant(java.lang.String)
     */
    @Override
    public PolynomialConstant createPolynomialConstant(String valiable) {
        // This overload takes a String, valiable, instead of a polynomial value. It reaches the
        // string constructor of JPolynomialConstant untouched.
        return new JPolynomialConstant(valiable);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRationalPolynomialConstant(org.obvotec.nfc.scalar.DoubleRationalPolynomial)
     */
    @Override
    public RationalPolynomialConstant createRationalPolynomialConstant(DoubleRationalPolynomial value) {
        // The rational polynomial value is passed through unchanged.
        return new JRationalPolynomialConstant(value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexRationalPolynomialConstant(org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial)
     */
    @Override
    public ComplexRationalPolynomialConstant  createComplexRationalPolynomialConstant(DoubleComplexRationalPolynomial value) {
       // The complex rational polynomial value is passed through unchanged, with no mode check.
       return new JComplexRationalPolynomialConstant(value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createListConstant()
     */
    @Override
    public ListConstant createListConstant() {
        // A list constant is built with no arguments, so its contents are not given at
        // construction.
        return new JListConstant();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createMatrixConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MatrixConstant createMatrixConstant(Expression expr) {
        // This builds the generic matrix constant. The typed matrix builders further down take the
        // same single Expression but choose a different J class, while sharing the MatrixConstant
        // return type.
        return new JMatrixConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createStringConstant(java.lang.String)
     */
    @Override
    public StringConstant createStringConstant(String value) {
        // The string value is passed as given to JStringConstant.
        return new JStringConstant(value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createArrayConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public ArrayConstant createArrayConstant(Expression expr) {
        // This builds the generic array constant from one expression. createRealArrayConstant and
        // its complex, polynomial and rational polynomial siblings below take the same argument.
        return new JArrayConstant(expr);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createFunctionConstant(java.lang.String, org.obvotec.matj.parser.Function)
     */
    @Override
    public FunctionConstant createFunctionConstant(String className, Function function) {
        // Pairs a class name with a Function. This method does not check that the two agree.
        return new JFunctionConstant(className, function);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createSubMatrixConstant(org.obvotec.matj.parser.statement.symbol.MatrixVariable, org.obvotec.matj.parser.statement.Expression[], org.obvotec.matj.parser.statement.Expression[], org.obvotec.matj.parser.Variables)
     */
    @Override
    public SubMatrixConstant createSubMatrixConstant(MatrixVariable matrix, Expression[] rowIndex, Expression[] colIndex, Variables table) {
        // Row and column indices arrive as arrays of Expression, and the variable table travels
        // with them. This method passes the array references on without copying them.
        return new JSubMatrixConstant(matrix, rowIndex, colIndex, table);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createBlockMatrixConstant(org.obvotec.matj.parser.statement.symbol.MatrixVariable, org.obvotec.matj.parser.statement.Expression[], org.obvotec.matj.parser.statement.Expression[], org.obvotec.matj.parser.statement.symbol.MatrixVariable, org.obvotec.matj.parser.Variables)
     */
    @Override
    public PartMatrixConstant  createBlockMatrixConstant(MatrixVariable matrix, Expression[] row, Expression[] col, MatrixVariable piece, Variables table) {
        // Besides the target matrix and its row and column index arrays, a second MatrixVariable,
        // piece, is handed over. The declared return type is the broader PartMatrixConstant.
        return new JBlockMatrixConstant(matrix, row, col, piece, table);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createVectorMatrixConstant(org.obvotec.matj.parser.statement.symbol.MatrixVariable, org.obvotec.matj.parser.statement.Expression[], org.obvotec.matj.parser.Variables)
     */
    @Override
    public VectorMatrixConstant createVectorMatrixConstant(MatrixVariable matrix, Expression[] index, Variables table) {
        // A single index array, not separate row and column arrays, selects within the matrix. The
        // variable table is passed along as in the sub-matrix builder.
        return new JVectorMatrixConstant(matrix, index, table);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createSubArrayConstant(org.obvotec.matj.parser.statement.symbol.ArrayVariable, org.obvotec.matj.parser.statement.Expression[], org.obvotec.matj.parser.statement.Expression[])
     */
    @Override
    public Constant createSubArrayConstant(ArrayVariable array, Expression[] rowIndex, Expression[] colIndex) {
        // Unlike the sub-matrix builder, this method takes no variable table, and its result is
        // typed only as Constant.
        return new JSubArrayConstant(array, rowIndex, colIndex);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createIntegerVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.IntegerConstant)
     */
    @Override
    public IntegerVariable createIntegerVariable(String name, IntegerConstant value) {
        // Each variable builder pairs a name with an initial constant and passes both straight
        // through. This one has no mode check, unlike createRealVariable.
        return new JIntegerVariable(name, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRealVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.Constant)
     */
    @Override
    public RealVariable createRealVariable(String name, Constant value) {
        // The mode is read on this call, separately from whatever call produced value.
        if (!MaTXFunction.isDouble()) {
            // Both branches cast the Constant to RealConstant, so an IntegerConstant or other
            // non-real constant throws ClassCastException here; createRealConstant(Constant) turns
            // an integer into a RealConstant first. JNumericalVariable must be a RealVariable,
            // since it is returned as one.
            return new JNumericalVariable(name, (RealConstant)value);
        }
        // In double mode the same cast applies, and the variable is a JRealVariable.
        return new JRealVariable(name, (RealConstant)value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createNumericalVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.NumericalConstant)
     */
    @Override
    public NumericalVariable createNumericalVariable(String name, NumericalConstant value) {
        // Numerical variables are built directly, with no mode check and no cast.
        return new JNumericalVariable(name, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.ComplexConstant)
     */
    @Override
    public ComplexVariable createComplexVariable(String name, ComplexConstant value) {
        // The name and complex constant pass straight to JComplexVariable.
        return new JComplexVariable(name, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPolynomialVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.PolynomialConstant)
     */
    @Override
    public PolynomialVariable createPolynomialVariable(String name, PolynomialConstant value) {
        // The name and polynomial constant pass straight to JPolynomialVariable.
        return new JPolynomialVariable(name, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexPolynomialVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.ComplexPolynomialConstant)
     */
    @Override
    public ComplexPolynomialVariable createComplexPolynomialVariable(String name, ComplexPolynomialConstant value) {
        // The name and complex polynomial constant are passed through unchanged.
        return new JComplexPolynomialVariable(name, value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRationalPolynomialVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant)
     */
    @Override
    public RationalPolynomialVariable createRationalPolynomialVariable(String name, RationalPolynomialConstant value) {
        // The name and rational polynomial constant are passed through unchanged.
        return new JRationalPolynomialVariable(name, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexRationalPolynomialVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialConstant)
     */
    @Override
    public ComplexRationalPolynomialVariable  createComplexRationalPolynomialVariable(String name, ComplexRationalPolynomialConstant value) {
        // The name and complex rational polynomial constant are passed through unchanged.
        return new JComplexRationalPolynomialVariable(name, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createListVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.ListConstant)
     */
    @Override
    public ListVariable createListVariable(String name, ListConstant value) {
        // The name and list constant pass straight to JListVariable.
        return new JListVariable(name, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createMatrixVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.MatrixConstant)
     */
    @Override
    public MatrixVariable createMatrixVariable(String name, MatrixConstant value) {
        // This is the generic matrix variable. The typed matrix variable builders below share its
        // MatrixVariable return type.
        return new JMatrixVariable(name, value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createStringVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.StringConstant)
     */
    @Override
    public StringVariable createStringVariable(String name, StringConstant value) {
        // The name and string constant pass straight to JStringVariable.
        return new JStringVariable(name, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createArrayVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.ArrayConstant)
     */
    @Override
    public ArrayVariable createArrayVariable(String name, ArrayConstant value) {
        // This is the generic array variable. The typed array variable builders near the end share
        // its ArrayVariable return type.
        return new JArrayVariable(name, value);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createFunctionVariable(org.obvotec.matj.parser.Function)
     */
    @Override
    public FunctionVariable createFunctionVariable(Function function) {
        // A function variable wraps a Function and takes no separate name parameter, unlike the
        // other variable builders.
        return new JFunctionVariable(function);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createVoid()
     */
    @Override
    public org.obvotec.matj.parser.statement.symbol.Void createVoid() {
        // Void comes from the parser package and is written fully qualified. That keeps it apart
        // from java.lang.Void, which the simple name would otherwise mean.
        return new org.obvotec.matj.parser.statement.symbol.Void();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createFunctionCall(org.obvotec.matj.parser.Function, int)
     */
    @Override
    public FunctionCall createFunctionCall(Function function, int arguments) {
        // The int arguments is passed through unchecked. This method does not reject zero or
        // negative values.
        return new JFunctionCall(function, arguments);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createFunctionVariableCall(org.obvotec.matj.parser.Function, int)
     */
    @Override
    public FunctionVariableCall createFunctionVariableCall(Function function, int arguments) {
        // A call through a function variable uses the parser's FunctionVariableCall class itself,
        // not a J-prefixed one. It takes the same two arguments as createFunctionCall.
        return new FunctionVariableCall(function, arguments);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createAssignment()
     */
    @Override
    public Assignment createAssignment() {
        // Assignment is the only binary operator in this class that is built without the
        // bracketNotRequired flag.
        return new JAssignment();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createConditionalAnd(boolean)
     */
    @Override
    public ConditionalAnd createConditionalAnd(boolean bracketNotRequired) {
        // From here to createPostDecrement, each operator builder takes bracketNotRequired and
        // hands it unchanged to the J-prefixed operator. The factory itself never reads or alters
        // the flag.
        return new JConditionalAnd(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createConditionalOr(boolean)
     */
    @Override
    public ConditionalOr createConditionalOr(boolean bracketNotRequired) {
        // Conditional or is built exactly like conditional and, only with its own class.
        return new JConditionalOr(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDivide(boolean)
     */
    @Override
    public Divide createDivide(boolean bracketNotRequired) {
        // Plain and dot forms are separate classes, JDivide here and JDotDivide next. Callers
        // choose between them by which builder they call, not by any argument.
        return new JDivide(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotDivide(boolean)
     */
    @Override
    public DotDivide createDotDivide(boolean bracketNotRequired) {
        // This is the dot form of division, with the flag passed through.
        return new JDotDivide(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createEqual(boolean)
     */
    @Override
    public Equal createEqual(boolean bracketNotRequired) {
        // Equality and its dot form follow the same plain and dot pairing as division.
        return new JEqual(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotEqual(boolean)
     */
    @Override
    public DotEqual createDotEqual(boolean bracketNotRequired) {
        // This is the dot form of equality, with the flag passed through.
        return new JDotEqual(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createGreaterThan(boolean)
     */
    @Override
    public GreaterThan createGreaterThan(boolean bracketNotRequired) {
        // Greater-than comparison, plain form.
        return new JGreaterThan(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotGreaterThan(boolean)
     */
    @Override
    public DotGreaterThan createDotGreaterThan(boolean bracketNotRequired) {
        // Greater-than comparison, dot form.
        return new JDotGreaterThan(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createGreaterThanOrEqual(boolean)
     */
    @Override
    public GreaterThanOrEqual createGreaterThanOrEqual(boolean bracketNotRequired) {
        // Greater-than-or-equal comparison, plain form.
        return new JGreaterThanOrEqual(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotGreaterThanOrEqual(boolean)
     */
    @Override
    public DotGreaterThanOrEqual createDotGreaterThanOrEqual(boolean bracketNotRequired) {
        // Greater-than-or-equal comparison, dot form.
        return new JDotGreaterThanOrEqual(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createLeftDivide(boolean)
     */
    @Override
    public LeftDivide createLeftDivide(boolean bracketNotRequired) {
        // Left division, plain form, built like the other binary operators.
        return new JLeftDivide(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotLeftDivide(boolean)
     */
    @Override
    public DotLeftDivide createDotLeftDivide(boolean bracketNotRequired) {
        // Left division, dot form.
        return new JDotLeftDivide(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createLessThan(boolean)
     */
    @Override
    public LessThan createLessThan(boolean bracketNotRequired) {
        // Less-than comparison, plain form.
        return new JLessThan(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotLessThan(boolean)
     */
    @Override
    public DotLessThan createDotLessThan(boolean bracketNotRequired) {
        // Less-than comparison, dot form.
        return new JDotLessThan(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createLessThanOrEqual(boolean)
     */
    @Override
    public LessThanOrEqual createLessThanOrEqual(boolean bracketNotRequired) {
        // Less-than-or-equal comparison, plain form.
        return new JLessThanOrEqual(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotLessThanOrEqual(boolean)
     */
    @Override
    public DotLessThanOrEqual createDotLessThanOrEqual(boolean bracketNotRequired) {
        // Less-than-or-equal comparison, dot form.
        return new JDotLessThanOrEqual(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createMinus(boolean)
     */
    @Override
    public Minus createMinus(boolean bracketNotRequired) {
        // Subtraction, plain form. The one-operand minus is a separate builder, createUnaryMinus,
        // further down.
        return new JMinus(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotMinus(boolean)
     */
    @Override
    public DotMinus createDotMinus(boolean bracketNotRequired) {
        // Subtraction, dot form.
        return new JDotMinus(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createMultiply(boolean)
     */
    @Override
    public Multiply createMultiply(boolean bracketNotRequired) {
        // Multiplication, plain form.
        return new JMultiply(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotMultiply(boolean)
     */
    @Override
    public DotMultiply createDotMultiply(boolean bracketNotRequired) {
        // Multiplication, dot form.
        return new JDotMultiply(bracketNotRequired);
    }

    /**
     *{@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createNotEqual(boolean)
     */
    @Override
    public NotEqual createNotEqual(boolean bracketNotRequired) {
        // Not-equal comparison, plain form.
        return new JNotEqual(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotNotEqual(boolean)
     */
    @Override
    public DotNotEqual createDotNotEqual(boolean bracketNotRequired) {
        // Not-equal comparison, dot form.
        return new JDotNotEqual(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPlus(boolean)
     */
    @Override
    public Plus createPlus(boolean bracketNotRequired) {
        // Addition, plain form.
        return new JPlus(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotPlus(boolean)
     */
    @Override
    public DotPlus createDotPlus(boolean bracketNotRequired) {
        // Addition, dot form.
        return new JDotPlus(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPower(boolean)
     */
    @Override
    public Power createPower(boolean bracketNotRequired) {
        // Power, plain form.
        return new JPower(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotPower(boolean)
     */
    @Override
    public DotPower createDotPower(boolean bracketNotRequired) {
        // Power, dot form.
        return new JDotPower(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createInverse(boolean)
     */
    @Override
    public Inverse createInverse(boolean bracketNotRequired) {
        // Inverse and dot inverse both take only the flag; nothing else distinguishes their
        // construction.
        return new JInverse(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDotInverse(boolean)
     */
    @Override
    public DotInverse createDotInverse(boolean bracketNotRequired) {
        // Dot inverse, with the flag passed through.
        return new JDotInverse(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createTranspose(boolean)
     */
    @Override
    public Transpose createTranspose(boolean bracketNotRequired) {
        // Transpose and conjugate transpose are separate node classes that are built the same way.
        return new JTranspose(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createConjugateTranspose(boolean)
     */
    @Override
    public ConjugateTranspose createConjugateTranspose(boolean bracketNotRequired) {
        // Conjugate transpose, with the flag passed through.
        return new JConjugateTranspose(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createUnaryMinus(boolean)
     */
    @Override
    public UnaryMinus createUnaryMinus(boolean bracketNotRequired) {
        // Unary minus takes only the flag, like the other one-operand operators.
        return new JUnaryMinus(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createNot(boolean)
     */
    @Override
    public Not createNot(boolean bracketNotRequired) {
        // Logical not takes only the flag.
        return new JNot(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPreIncrement(boolean)
     */
    @Override
    public PreIncrement createPreIncrement(boolean bracketNotRequired) {
        // Pre and post forms of increment and decrement are four distinct classes. The position is
        // fixed by which builder is called, not by the flag.
        return new JPreIncrement(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPostIncrement(boolean)
     */
    @Override
    public PostIncrement createPostIncrement(boolean bracketNotRequired) {
        // Post increment, with the flag passed through.
        return new JPostIncrement(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPreDecrement(boolean)
     */
    @Override
    public PreDecrement createPreDecrement(boolean bracketNotRequired) {
        // Pre decrement, with the flag passed through.
        return new JPreDecrement(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPostDecrement(boolean)
     */
    @Override
    public PostDecrement createPostDecrement(boolean bracketNotRequired) {
        // Post decrement, with the flag passed through.
        return new JPostDecrement(bracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.obvotec.matj.modelfactory.ModelFactory#createConstants()
     */
    @Override
    public Constants createConstants() {
        // The constants table is built as JConstants, the counterpart to createVariables.
        return new JConstants();
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexMatrixConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MatrixConstant createComplexMatrixConstant(Expression expr) {
        // The complex matrix constant is returned as the general MatrixConstant. Its complex kind
        // is fixed by the class chosen here, not by the return type.
        return new JComplexMatrixConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexMatrixVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.MatrixConstant)
     */
    @Override
    public MatrixVariable createComplexMatrixVariable(String name, MatrixConstant value) {
        // The complex matrix variable is returned as the general MatrixVariable.
        return new JComplexMatrixVariable(name, value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRealMatrixConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MatrixConstant createRealMatrixConstant(Expression expr) {
        // The real matrix constant is built from one expression.
        return new JRealMatrixConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRealMatrixVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.MatrixConstant)
     */
    @Override
    public MatrixVariable createRealMatrixVariable(String name, MatrixConstant constant) {
        // The real matrix variable pairs a name with a matrix constant. The parameter here is
        // named constant rather than value.
        return new JRealMatrixVariable(name, constant);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPolynomialMatrixConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MatrixConstant createPolynomialMatrixConstant(Expression expr) {
        // The polynomial matrix constant is built from one expression.
        return new JPolynomialMatrixConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexPolynomialMatrixConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MatrixConstant createComplexPolynomialMatrixConstant(Expression expr) {
        // The complex polynomial matrix constant is built from one expression.
        return new JComplexPolynomialMatrixConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPolynomialMatrixVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.MatrixConstant)
     */
    @Override
    public MatrixVariable createPolynomialMatrixVariable(String name, MatrixConstant value) {
        // The polynomial matrix variable is built under the MatrixVariable type.
        return new JPolynomialMatrixVariable(name, value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRationalPolynomialMatrixConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MatrixConstant createRationalPolynomialMatrixConstant(Expression expr) {
        // The rational polynomial matrix constant is built from one expression.
        return new JRationalPolynomialMatrixConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexRationalPolynomialMatrixConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MatrixConstant createComplexRationalPolynomialMatrixConstant(Expression expr) {
        // The complex rational polynomial matrix constant is built from one expression.
        return new JComplexRationalPolynomialMatrixConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRationalPolynomialMatrixVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.MatrixConstant)
     */
    @Override
    public MatrixVariable createRationalPolynomialMatrixVariable(String name, MatrixConstant value) {
        // The rational polynomial matrix variable is built under the MatrixVariable type.
        return new JRationalPolynomialMatrixVariable(name, value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createCommentVariable(java.lang.String)
     */
    @Override
    public Variable createCommentVariable(String image) {
        // A comment is carried as a Variable built from its image text, using the parser's
        // CommentVariable directly. createDefineComment below wraps such a variable in a
        // statement.
        return new CommentVariable(image);
    }

     /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDefineComment(org.obvotec.matj.parser.statement.symbol.Variable)
     */
    @Override
    public Statement createDefineComment(Variable variable) {
        // The result is returned as a plain Statement, as createDefineFunction does.
        return new JDefineComment(variable);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRealArrayConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public ArrayConstant createRealArrayConstant(Expression expr) {
        // The real array constant is built from one expression and returned as ArrayConstant.
        return new JRealArrayConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createIntegerMatrixVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.MatrixConstant)
     */
    @Override
    public MatrixVariable createIntegerMatrixVariable(String name, MatrixConstant value) {
        // The integer matrix variable is built under the MatrixVariable type.
        return new JIntegerMatrixVariable(name, value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createIntegerMatrixConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MatrixConstant createIntegerMatrixConstant(Expression expr) {
        // The integer matrix constant is built from one expression.
        return new JIntegerMatrixConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createIndexConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public MatrixConstant createIndexConstant(Expression expr) {
        // Index constants are built from one expression and typed as MatrixConstant.
        return new JIndexConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createClear()
     */
    @Override
    public Clear createClear() {
        // A clear takes no arguments, so each call yields a fresh node.
        return new JClear();
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPause()
     */
    @Override
    public Pause createPause() {
        // A pause takes no arguments, so each call yields a fresh node.
        return new JPause();
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createDefineFunction(org.obvotec.matj.parser.Function)
     */
    @Override
    public Statement createDefineFunction(Function function) {
        // Wraps a Function in a definition statement, parallel to createDefineVariable for
        // variables.
        return new JDefineFunction(function);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexArrayConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public ArrayConstant createComplexArrayConstant(Expression expr) {
        // The complex array constant is built from one expression.
        return new JComplexArrayConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPolynomialArrayConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public ArrayConstant createPolynomialArrayConstant(Expression expr) {
        // The polynomial array constant is built from one expression.
        return new JPolynomialArrayConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRationalPolynomialArrayConstant(org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public ArrayConstant createRationalPolynomialArrayConstant(Expression expr) {
        // The rational polynomial array constant is built from one expression.
        return new JRationalPolynomialArrayConstant(expr);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createComplexArrayVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.ArrayConstant)
     */
    @Override
    public ArrayVariable createComplexArrayVariable(String name, ArrayConstant value) {
        // The complex array variable pairs a name with an array constant.
        return new JComplexArrayVariable(name, value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createPolynomialArrayVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.ArrayConstant)
     */
    @Override
    public ArrayVariable createPolynomialArrayVariable(String name, ArrayConstant value) {
        // The polynomial array variable pairs a name with an array constant.
        return new JPolynomialArrayVariable(name, value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createRationalPolynomialArrayVariable(java.lang.String, org.obvotec.matj.parser.statement.symbol.ArrayConstant)
     */
    @Override
    public ArrayVariable createRationalPolynomialArrayVariable(String name, ArrayConstant value) {
        // The rational polynomial array variable pairs a name with an array constant.
        return new JRationalPolynomialArrayVariable(name, value);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createLinearArrayConstant(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public ArrayConstant createLinearArrayConstant(Expression from, Expression by, Expression to) {
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createLinearArrayVariable(java.lang.String, org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.Expression)
     */
    @Override
    public ArrayVariable createLinearArrayVariable(String name, Expression from, Expression by, Expression to) {
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createLinearArrayConstant(org.obvotec.matj.parser.statement.Expression[])
     */
    @Override
    public ArrayConstant createLinearArrayConstant(Expression[] expr) {
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @see org.obvotec.matj.modelfactory.ModelFactory#createLinearArrayVariable(java.lang.String, org.obvotec.matj.parser.statement.Expression[])
     */
    @Override
    public ArrayVariable createLinearArrayVariable(String name, Expression[] expr) {
        return null;
    }
}
