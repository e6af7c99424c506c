/*
 * Declares factory methods for the parts of the MMFile model: the file, headers, functions,
 * statements, control structures, constants, variables and operators, so callers can assemble a
 * model through this interface alone. Typed variables take a constant of the matching kind as an
 * argument, so a constant is built before the variable that holds it. The typed matrix and array
 * creators share general MatrixConstant, MatrixVariable, ArrayConstant and ArrayVariable return
 * types, so the element kind depends on which method is called, not on the type returned. Operator
 * creators take only an isInstance flag; their operands are not passed here.
 */
package org.obvotec.matj.modelfactory;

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
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Scalar;

/**
 * MMFileモデルを構築するクラスです.
 * 
 */
@SuppressWarnings("javadoc")
public interface ModelFactory {

  /**
   * Root of the model; the other creators supply the parts placed under it.
   */
  public MMFile createMMFile();

  /**
   * Form without a body; the four-argument overload below also takes the function's Statements.
   */
  public Function createFunction(String name, Constant constant, ArgumentList argumentList);

  public Function createFunction(String name, Constant constant, ArgumentList argumentList, Statements statements);

  /**
   * Returns a Functions container, separate from any single Function built above.
   */
  public Functions createFunctions();

  public Header createHeader();

  public Statements createStatements();

  /**
   * Creates a plain Variables collection; createConstants near the end returns the distinct
   * Constants type.
   */
  public Variables createVariables();

  public Expression createExpression();

  public Break createBreak();

  /**
   * The loop takes its variable expression, the array expression, a further expression and the
   * body statements as four separate arguments.
   */
  public For createFor(Expression variable, Expression array, Expression expression, Statements statements);

  /**
   * Takes one expression and the body; the parameter is named variable although it is an
   * Expression.
   */
  public While createWhile(Expression variable, Statements statements);

  /**
   * Same shape as createWhile: one expression plus the body statements.
   */
  public DoWhile createDoWhile(Expression expression, Statements statements);

  public If createIf(Expression expression, Statements statements);

  public Continue createContinue();

  /**
   * Unlike the loop creators, this takes no Statements argument, only the switched expression.
   */
  public Switch createSwitch(Expression statement);

  /**
   * Wraps an already created Variable as a statement, so the variable is built first by one of the
   * variable creators.
   */
  public DefineVariable createDefineVariable(Variable variable);

  public MxPrint createMxPrint(Expression expression);

  public MxRead createMxRead(Expression expression);

  /**
   * The returned value is an Expression; callers build it before the Return.
   */
  public Return createReturn(Expression expression);

  public Print createPrint(Expression statement);

  public Read createRead(Expression expression);

  /**
   * Overloads differ only in parameter type; both return IntegerConstant.
   */
  public IntegerConstant createIntegerConstant(int value);

  /**
   * A boolean input still yields an IntegerConstant, so truth values are modelled as integer
   * constants.
   */
  public IntegerConstant createIntegerConstant(boolean value);

  /**
   * Three overloads build a real constant: from a double, from another Constant or from a String.
   */
  public RealConstant createRealConstant(double value);

  public RealConstant createRealConstant(Constant constant);

  public RealConstant createRealConstant(String value);

  /**
   * Takes a generic Scalar, so the number kind is decided by the scalar passed in.
   */
  public NumericalConstant createNumericalConstant(Scalar<?, ?> value);

  /**
   * Built from two doubles, from a Scalar, or from two expressions resolved against a Variables
   * collection.
   */
  public ComplexConstant createComplexConstant(double value1, double value2);

  public ComplexConstant createComplexConstant(Scalar<?, ?> value);

  /**
   * The Variables argument is passed alongside the two expressions, so both parts are given their
   * context at creation.
   */
  public ComplexConstant createComplexConstant(Expression expression1, Expression expression2, Variables variables);

  /**
   * Polynomial constants come from a DoublePolynomial object or, in the overload below, from a
   * String.
   */
  public PolynomialConstant createPolynomialConstant(DoublePolynomial polynomial);

  public ComplexPolynomialConstant createComplexPolynomialConstant(DoubleComplexPolynomial complexPoly);

  public PolynomialConstant createPolynomialConstant(String string);

  /**
   * Rational and complex rational forms each take their matching polynomial type from the scalar
   * package.
   */
  public RationalPolynomialConstant createRationalPolynomialConstant(DoubleRationalPolynomial rpoly);

  public ComplexRationalPolynomialConstant createComplexRationalPolynomialConstant(DoubleComplexRationalPolynomial dcrpoly);

  /**
   * Takes no arguments; the returned ListConstant starts with nothing passed in.
   */
  public ListConstant createListConstant();

  /**
   * Generic matrix constant from one expression; the typed variants further down also take a
   * single expression.
   */
  public MatrixConstant createMatrixConstant(Expression expression);

  public StringConstant createStringConstant(String string);

  public ArrayConstant createArrayConstant(Expression expression);

  /**
   * Pairs a name with an existing Function, so the Function must be created first.
   */
  public FunctionConstant createFunctionConstant(String name, Function function);

  /**
   * Takes the source MatrixVariable, row and column index expressions as arrays, and a Variables
   * collection of constants.
   */
  public SubMatrixConstant createSubMatrixConstant(MatrixVariable matrixVariable, Expression[] indices1, Expression[] indices2, Variables constants);

  /**
   * Despite the Block name it returns PartMatrixConstant; it takes two index arrays and a second
   * MatrixVariable besides the first.
   */
  public PartMatrixConstant createBlockMatrixConstant(MatrixVariable matrixVariable, Expression[] expressions, Expression[] expressions2, MatrixVariable matrixVariable2, Variables constants);

  /**
   * One index array only, so the selection is given by a single set of expressions.
   */
  public VectorMatrixConstant createVectorMatrixConstant(MatrixVariable mv, Expression[] expressions, Variables constants);

  /**
   * Unlike the matrix forms it returns a plain Constant and takes no Variables collection.
   */
  public Constant createSubArrayConstant(ArrayVariable var, Expression[] exp1, Expression[] exp2);
  
  /**
   * Each typed variable creator pairs a name with a constant of the matching kind.
   */
  public IntegerVariable createIntegerVariable(String name, IntegerConstant constant);

  /**
   * Accepts any Constant rather than a RealConstant, unlike the integer form above.
   */
  public RealVariable createRealVariable(String name, Constant constant);

  public NumericalVariable createNumericalVariable(String name, NumericalConstant constant);

  public ComplexVariable createComplexVariable(String name, ComplexConstant constant);
  
  public PolynomialVariable createPolynomialVariable(String name, PolynomialConstant constant);
  
  public ComplexPolynomialVariable createComplexPolynomialVariable(String name, ComplexPolynomialConstant constant);
  
  public RationalPolynomialVariable createRationalPolynomialVariable(String name, RationalPolynomialConstant constant);
  
  public ComplexRationalPolynomialVariable createComplexRationalPolynomialVariable(String name, ComplexRationalPolynomialConstant constant);

  public ListVariable createListVariable(String name, ListConstant constant);

  public MatrixVariable createMatrixVariable(String name, MatrixConstant constant);

  public StringVariable createStringVariable(String name, StringConstant constant);

  public ArrayVariable createArrayVariable(String name, ArrayConstant constant);

  /**
   * Takes a Function and no name, unlike every other variable creator in this interface.
   */
  public FunctionVariable createFunctionVariable(Function function);

  /**
   * Fully qualified because the simple name Void would resolve to java.lang.Void, which is
   * imported implicitly.
   */
  public org.obvotec.matj.parser.statement.symbol.Void createVoid();

  /**
   * Both call creators take the target Function and an int size.
   */
  public FunctionCall createFunctionCall(Function function, int size);

  public FunctionVariableCall createFunctionVariableCall(Function function, int size);

  /**
   * The only operator creator without an isInstance flag; JMaTXModelFactory overrides it to return
   * a NoTypeCheckAssignment.
   */
  public Assignment createAssignment();

  /**
   * Each binary operator creator takes one boolean isInstance and no operands.
   */
  public ConditionalAnd createConditionalAnd(boolean isInstance);

  public ConditionalOr createConditionalOr(boolean isInstance);

  /**
   * Each arithmetic and comparison operator has a plain form and a Dot form, created by separate
   * methods with the same signature.
   */
  public Divide createDivide(boolean isInstance);

  public DotDivide createDotDivide(boolean isInstance);

  public Equal createEqual(boolean isInstance);

  public DotEqual createDotEqual(boolean isInstance);
  
  public GreaterThan createGreaterThan(boolean isInstance);
  
  public DotGreaterThan createDotGreaterThan(boolean isInstance);

  public GreaterThanOrEqual createGreaterThanOrEqual(boolean isInstance);
  
  public DotGreaterThanOrEqual createDotGreaterThanOrEqual(boolean isInstance);

  public LeftDivide createLeftDivide(boolean isInstance);
  
  public DotLeftDivide createDotLeftDivide(boolean isInstance);

  public LessThan createLessThan(boolean isInstance);
  
  public DotLessThan createDotLessThan(boolean isInstance);

  public LessThanOrEqual createLessThanOrEqual(boolean isInstance);
  
  public DotLessThanOrEqual createDotLessThanOrEqual(boolean isInstance);

  public Minus createMinus(boolean isInstance);
  
  public DotMinus createDotMinus(boolean isInstance);

  public Multiply createMultiply(boolean isInstance);
  
  public DotMultiply createDotMultiply(boolean isInstance);

  public NotEqual createNotEqual(boolean isInstance);
  
  public DotNotEqual createDotNotEqual(boolean isInstance);

  public Plus createPlus(boolean isInstance);
  
  public DotPlus createDotPlus(boolean isInstance);

  public Power createPower(boolean isInstance);
  
  public DotPower createDotPower(boolean isInstance);

  /**
   * Unary operators follow the same single-flag pattern as the binary ones.
   */
  public Inverse createInverse(boolean isInstance);
  
  public DotInverse createDotInverse(boolean isInstance);

  /**
   * Transpose and ConjugateTranspose are built by separate creators taking the same flag.
   */
  public Transpose createTranspose(boolean isInstance);

  public ConjugateTranspose createConjugateTranspose(boolean isInstance);

  public UnaryMinus createUnaryMinus(boolean isInstance);

  public Not createNot(boolean isInstance);

  /**
   * Pre and post forms of increment and decrement are separate node types, each with its own
   * creator.
   */
  public PreIncrement createPreIncrement(boolean isInstance);

  public PostIncrement createPostIncrement(boolean isInstance);

  public PreDecrement createPreDecrement(boolean isInstance);

  public PostDecrement createPostDecrement(boolean isInstance);

  /**
   * Typed matrix constants take one expression and return the general MatrixConstant, so the
   * chosen method fixes the element kind.
   */
  public MatrixConstant createComplexMatrixConstant(Expression expression);

  /**
   * Typed matrix variables take a name and a general MatrixConstant, typically one from the
   * matching typed constant creator.
   */
  public MatrixVariable createComplexMatrixVariable(String name, MatrixConstant constant);

  public MatrixConstant createRealMatrixConstant(Expression expression);

  public MatrixVariable createRealMatrixVariable(String name, MatrixConstant constant);
  
  /**
   * Integer matrix variables share this shape; the matching constant comes from
   * createIntegerMatrixConstant below.
   */
  public MatrixVariable createIntegerMatrixVariable(String name, MatrixConstant constant);
  
  public MatrixConstant createPolynomialMatrixConstant(Expression expression);
  
  public MatrixConstant createComplexPolynomialMatrixConstant(Expression expression);
  
  public MatrixVariable createPolynomialMatrixVariable(String name, MatrixConstant constant);
  
  public MatrixConstant createRationalPolynomialMatrixConstant(Expression expression);
  
  public MatrixConstant createComplexRationalPolynomialMatrixConstant(Expression expression);
  
  public MatrixVariable createRationalPolynomialMatrixVariable(String name, MatrixConstant constant);

  /**
   * Typed array constants likewise return the general ArrayConstant from a single expression.
   */
  public ArrayConstant createRealArrayConstant(Expression expression);

  public MatrixConstant createIntegerMatrixConstant(Expression expression);

  /**
   * Returns a MatrixConstant built from one expression, like the typed matrix creators.
   */
  public MatrixConstant createIndexConstant(Expression expression);

  public ArrayConstant createComplexArrayConstant(Expression expression);
  
  public ArrayConstant createPolynomialArrayConstant(Expression expression);
  
  public ArrayConstant createRationalPolynomialArrayConstant(Expression expression);

  /**
   * Typed array variables take a name and a general ArrayConstant.
   */
  public ArrayVariable createComplexArrayVariable(String name, ArrayConstant constant);
  
  public ArrayVariable createPolynomialArrayVariable(String name, ArrayConstant constant);
  
  public ArrayVariable createRationalPolynomialArrayVariable(String name, ArrayConstant constant);

  /**
   * Three-expression form; an overload below takes the same parts as an Expression array.
   */
  public ArrayConstant createLinearArrayConstant(Expression expression, Expression expression2, Expression expression3);

  /**
   * The variable form takes a name plus the same three expressions, not a prebuilt ArrayConstant.
   */
  public ArrayVariable createLinearArrayVariable(String name, Expression expression, Expression expression2, Expression expression3);

  public ArrayConstant createLinearArrayConstant(Expression[] args);

  /**
   * Array-argument variant of the variable form, pairing a name with the expression array.
   */
  public ArrayVariable createLinearArrayVariable(String name, Expression[] args);

  /**
   * Returns a general Variable from a string; createDefineComment turns that Variable into a
   * Statement.
   */
  public Variable createCommentVariable(String string);

  public Statement createDefineComment(Variable commentVar);

  /**
   * Distinct from createVariables; returns the Constants type.
   */
  public Constants createConstants();

  public Pause createPause();
  
  public Clear createClear();

  /**
   * Returns a general Statement for the given Function, so the Function is built before this call.
   */
  public Statement createDefineFunction(Function function);
}
