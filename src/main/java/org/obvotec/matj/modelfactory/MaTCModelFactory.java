/*
 * Builds the parser's model tree for a C-oriented target: most ModelFactory methods here construct
 * one node (file, function, statement, operator, constant or variable) from a concrete class,
 * mostly C-prefixed, with some J-prefixed and plain parser classes mixed in. The factory keeps no
 * fields, so the only shared state it reads is the global precision switch
 * MaTXFunction.isDouble(), which picks the classes built by the real and complex constant
 * creators. Callers supply already built children such as expressions, statement lists and symbol
 * tables, and the shown creators pass them unchanged to the matching constructor. Several creators
 * with different names build the same class, for example both matrix-constant creators.
 */
package org.obvotec.matj.modelfactory;

import org.obvotec.matj.cparser.CConstants;
import org.obvotec.matj.cparser.CFunction;
import org.obvotec.matj.cparser.CHeader;
import org.obvotec.matj.cparser.CVariables;
import org.obvotec.matj.cparser.statement.CBreak;
import org.obvotec.matj.cparser.statement.CClear;
import org.obvotec.matj.cparser.statement.CContinue;
import org.obvotec.matj.cparser.statement.CDefineFunction;
import org.obvotec.matj.cparser.statement.CDefineVariable;
import org.obvotec.matj.cparser.statement.CDoWhile;
import org.obvotec.matj.cparser.statement.CFor;
import org.obvotec.matj.cparser.statement.CIf;
import org.obvotec.matj.cparser.statement.CMxPrint;
import org.obvotec.matj.cparser.statement.CMxRead;
import org.obvotec.matj.cparser.statement.CPause;
import org.obvotec.matj.cparser.statement.CPrint;
import org.obvotec.matj.cparser.statement.CRead;
import org.obvotec.matj.cparser.statement.CReturn;
import org.obvotec.matj.cparser.statement.CSwitch;
import org.obvotec.matj.cparser.statement.CWhile;
import org.obvotec.matj.cparser.statement.symbol.CBlockMatrixConstant;
import org.obvotec.matj.cparser.statement.symbol.CComplexArrayConstant;
import org.obvotec.matj.cparser.statement.symbol.CComplexArrayVariable;
import org.obvotec.matj.cparser.statement.symbol.CComplexConstant;
import org.obvotec.matj.cparser.statement.symbol.CComplexConstantForInterpreter;
import org.obvotec.matj.cparser.statement.symbol.CComplexMatrixConstant;
import org.obvotec.matj.cparser.statement.symbol.CComplexMatrixVariable;
import org.obvotec.matj.cparser.statement.symbol.CComplexPolynomialConstant;
import org.obvotec.matj.cparser.statement.symbol.CComplexPolynomialMatrixConstant;
import org.obvotec.matj.cparser.statement.symbol.CComplexPolynomialVariable;
import org.obvotec.matj.cparser.statement.symbol.CComplexRationalPolynomialConstant;
import org.obvotec.matj.cparser.statement.symbol.CComplexRationalPolynomialMatrixConstant;
import org.obvotec.matj.cparser.statement.symbol.CComplexRationalPolynomialVariable;
import org.obvotec.matj.cparser.statement.symbol.CComplexVariable;
import org.obvotec.matj.cparser.statement.symbol.CIndexConstant;
import org.obvotec.matj.cparser.statement.symbol.CIntegerConstant;
import org.obvotec.matj.cparser.statement.symbol.CIntegerMatrixConstant;
import org.obvotec.matj.cparser.statement.symbol.CIntegerMatrixVariable;
import org.obvotec.matj.cparser.statement.symbol.CIntegerVariable;
import org.obvotec.matj.cparser.statement.symbol.CListConstant;
import org.obvotec.matj.cparser.statement.symbol.CListVariable;
import org.obvotec.matj.cparser.statement.symbol.CNumericalComplexConstantForInterpreter;
import org.obvotec.matj.cparser.statement.symbol.CNumericalConstant;
import org.obvotec.matj.cparser.statement.symbol.CNumericalVariable;
import org.obvotec.matj.cparser.statement.symbol.CPolynomialArrayConstant;
import org.obvotec.matj.cparser.statement.symbol.CPolynomialArrayVariable;
import org.obvotec.matj.cparser.statement.symbol.CPolynomialConstant;
import org.obvotec.matj.cparser.statement.symbol.CPolynomialMatrixConstant;
import org.obvotec.matj.cparser.statement.symbol.CPolynomialMatrixVariable;
import org.obvotec.matj.cparser.statement.symbol.CPolynomialVariable;
import org.obvotec.matj.cparser.statement.symbol.CRationalPolynomialArrayConstant;
import org.obvotec.matj.cparser.statement.symbol.CRationalPolynomialArrayVariable;
import org.obvotec.matj.cparser.statement.symbol.CRationalPolynomialConstant;
import org.obvotec.matj.cparser.statement.symbol.CRationalPolynomialMatrixConstant;
import org.obvotec.matj.cparser.statement.symbol.CRationalPolynomialMatrixVariable;
import org.obvotec.matj.cparser.statement.symbol.CRationalPolynomialVariable;
import org.obvotec.matj.cparser.statement.symbol.CRealArrayConstant;
import org.obvotec.matj.cparser.statement.symbol.CRealArrayVariable;
import org.obvotec.matj.cparser.statement.symbol.CRealConstant;
import org.obvotec.matj.cparser.statement.symbol.CRealMatrixConstant;
import org.obvotec.matj.cparser.statement.symbol.CRealMatrixVariable;
import org.obvotec.matj.cparser.statement.symbol.CRealVariable;
import org.obvotec.matj.cparser.statement.symbol.CStringConstant;
import org.obvotec.matj.cparser.statement.symbol.CStringVariable;
import org.obvotec.matj.cparser.statement.symbol.CSubArrayConstant;
import org.obvotec.matj.cparser.statement.symbol.CSubMatrixConstant;
import org.obvotec.matj.cparser.statement.symbol.CVectorMatrixConstant;
import org.obvotec.matj.cparser.statement.symbol.operator.CFunctionCall;
import org.obvotec.matj.cparser.statement.symbol.operator.binary.CAssignment;
import org.obvotec.matj.cparser.statement.symbol.operator.binary.CConditionalAnd;
import org.obvotec.matj.cparser.statement.symbol.operator.binary.CDivide;
import org.obvotec.matj.cparser.statement.symbol.operator.binary.CMinus;
import org.obvotec.matj.cparser.statement.symbol.operator.binary.CMultiply;
import org.obvotec.matj.cparser.statement.symbol.operator.binary.CPlus;
import org.obvotec.matj.cparser.statement.symbol.operator.binary.CPower;
import org.obvotec.matj.cparser.statement.symbol.operator.monadic.CNot;
import org.obvotec.matj.cparser.statement.symbol.operator.monadic.CTranspose;
import org.obvotec.matj.jparser.statement.JDefineComment;
import org.obvotec.matj.jparser.statement.symbol.JFunctionConstant;
import org.obvotec.matj.jparser.statement.symbol.JFunctionVariable;
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JConditionalOr;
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
import org.obvotec.matj.jparser.statement.symbol.operator.binary.JNotEqual;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JConjugateTranspose;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JInverse;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JPostDecrement;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JPostIncrement;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JPreDecrement;
import org.obvotec.matj.jparser.statement.symbol.operator.monadic.JPreIncrement;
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
import org.obvotec.matj.parser.statement.symbol.ComplexMatrixVariable;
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
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RealArrayConstant;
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
 * Stateless ModelFactory implementation; results depend only on the arguments and on
 * MaTXFunction.isDouble(), so one instance can serve many parses.
 */
public class MaTCModelFactory implements ModelFactory {

	/**
	 * The new MMFile is given this factory instance itself, so the file node holds the same
	 * factory that created it rather than a fresh one.
	 */
	@Override
	public MMFile createMMFile() {
		return new MMFile(this);
	}

	/**
	 * Overload without a body: the CFunction gets only name, return type and argument list, while
	 * the overload below also receives the parsed statements.
	 */
	@Override
	public Function createFunction(String name, Constant returnType, ArgumentList arguments) {
		return new CFunction(name, returnType, arguments);
	}

	/**
	 * Same CFunction class as the bodiless overload, with the statement list passed to the
	 * constructor after the signature parts.
	 */
	@Override
	public Function createFunction(String name, Constant returnType, ArgumentList arguments, Statements statements) {
		return new CFunction(name, returnType, arguments, statements);
	}

	/**
	 * The function list is the plain parser Functions class, not a C subclass, unlike the header
	 * and variable table built below.
	 */
	@Override
	public Functions createFunctions() {
		return new Functions();
	}

	/**
	 * The header node is a CHeader, so header output follows the C family.
	 */
	@Override
	public Header createHeader() {
		return new CHeader();
	}

	/**
	 * Statement lists use the plain Statements class; the loop, if and function creators below
	 * accept this type as their body.
	 */
	@Override
	public Statements createStatements() {
		return new Statements();
	}

	/**
	 * The variable table is a CVariables, the same Variables type that the complex constant and
	 * the sub, block and vector matrix creators take as their table argument.
	 */
	@Override
	public Variables createVariables() {
		return new CVariables();
	}

	/**
	 * Expressions are plain parser Expression objects; no C subclass exists for them in this
	 * factory.
	 */
	@Override
	public Expression createExpression() {
		return new Expression();
	}
	
	/**
	 * Break is built with no arguments, so nothing here links it to an enclosing loop or switch.
	 */
	@Override
	public Break createBreak() {
		return new CBreak(); 
	}

	/**
	 * Arguments reach CFor in C header order: initialiser, condition, update, then body; since the
	 * first three share the Expression type, swapping two would still compile but change the loop.
	 */
	@Override
	public For createFor(Expression initialStatement, Expression loopCondition, Expression updateStatement, Statements blockStatements) {
		return new CFor(initialStatement, loopCondition, updateStatement, blockStatements);
	}

	/**
	 * While and do-while both take the condition first and the body second; they differ only in
	 * the class built, CWhile or CDoWhile.
	 */
	@Override
	public While createWhile(Expression loopCondition, Statements blockStatements) {
		return new CWhile(loopCondition, blockStatements);
	}

	@Override
	public DoWhile createDoWhile(Expression loopCondition, Statements blockStatements) {
		return new CDoWhile(loopCondition, blockStatements);
	}

	/**
	 * The CIf receives one condition and one statement list; this creator takes no else branch.
	 */
	@Override
	public If createIf(Expression condition, Statements blockStatements) {
		return new CIf(condition, blockStatements);
	}
	
	/**
	 * Like Break, Continue takes no arguments and carries no loop reference from here.
	 */
	@Override
	public Continue createContinue() {
		return new CContinue();
	}

	/**
	 * The switch node is built from its target expression alone.
	 */
	@Override
	public Switch createSwitch(Expression target) {
		return new CSwitch(target);
	}

	/**
	 * Wraps an already built variable node, so the variable must be created first with one of the
	 * variable creators below.
	 */
	@Override
	public DefineVariable createDefineVariable(Variable value) {
		return new CDefineVariable(value);
	}

	/**
	 * MxPrint and MxRead each wrap a single expression, like Print and Read below, but are built
	 * as distinct C classes.
	 */
	@Override
	public MxPrint createMxPrint(Expression expr) {
		return new CMxPrint(expr);
	}
	
	@Override
	public MxRead createMxRead(Expression expr) {
		return new CMxRead(expr);
	}

	/**
	 * The return node holds one expression; the factory does not compare it with the function's
	 * return type.
	 */
	@Override
	public Return createReturn(Expression expr) {
		return new CReturn(expr);
	}

	@Override
	public Print createPrint(Expression expr) {
		return new CPrint(expr);
	}

	@Override
	public Read createRead(Expression expr) {
		return new CRead(expr);
	}

	/**
	 * Integer literals become CIntegerConstant directly, with no precision check.
	 */
	@Override
	public IntegerConstant createIntegerConstant(int value) {
		return new CIntegerConstant(value);
	}

	/**
	 * The boolean overload also yields a CIntegerConstant, so a truth value is modelled as an
	 * integer constant rather than a separate boolean type.
	 */
	@Override
	public IntegerConstant createIntegerConstant(boolean value) {
		return new CIntegerConstant(value);
	}

	/**
	 * This double overload ignores the precision flag and builds a CRealConstant even when
	 * isDouble() is false, unlike the String and Constant overloads.
	 */
	@Override
	public RealConstant createRealConstant(double value) {
		return new CRealConstant(value);
	}

	/**
	 * Builds a real constant from another parsed constant, and the result class depends on the
	 * global precision mode. When MaTXFunction.isDouble() is false, an IntegerConstant is widened
	 * to double, and any other value must be a RealConstant, whose scalar is wrapped unchanged in a
	 * CNumericalConstant. In double mode both RealConstant and IntegerConstant inputs are accepted.
	 */
	@Override
	public RealConstant createRealConstant(Constant value) {	
		// Outside double mode the result is a CNumericalConstant that holds a scalar object
		// instead of a primitive double.
		if (!MaTXFunction.isDouble()) {
			if (value instanceof IntegerConstant) {
				// An integer constant is widened through doubleValue(): a stored 3 becomes
				// DoubleNumber 3.0.
				return new CNumericalConstant(new DoubleNumber(((IntegerConstant) value).getConstant().doubleValue()));
			}
			// Any other value is cast to RealConstant, so a constant of another kind throws
			// ClassCastException here; the real scalar object is passed on as is.
			return new CNumericalConstant(((RealConstant)value).getConstant());
		} else {
			if (value instanceof RealConstant) {
				// In double mode the real constant's scalar is cast to NumericalScalar so its
				// concrete class can be tested.
				NumericalScalar<?,?> ns = (NumericalScalar<?,?>)value.getConstant();
				// A DoubleNumber is unwrapped to its primitive value, so 2.5 reaches CRealConstant
				// as 2.5 with no text conversion.
				if (ns instanceof DoubleNumber) {
					return new CRealConstant(((DoubleNumber)ns).doubleValue());
				} else {
					// Any other numerical scalar is converted with toString() and handed to
					// CRealConstant's String constructor.
					return new CRealConstant(ns.toString());
				}
			} else {
				// The assert is checked only with assertions enabled; without them, a value that
				// is neither real nor integer fails at the cast below with ClassCastException.
				assert value instanceof IntegerConstant;
				return new CRealConstant(((IntegerConstant)value).getConstant().doubleValue());
			}
		}
	}

	/**
	 * Same mode split as the Constant overload: literal text such as "0.1" goes to
	 * CNumericalConstant when isDouble() is false and to CRealConstant when it is true.
	 */
	@Override
	public RealConstant createRealConstant(String value) {
		if (!MaTXFunction.isDouble()) {
			return new CNumericalConstant(value);
		}
		return new CRealConstant(value);
	}

	/**
	 * The scalar must be a NumericalScalar; any other Scalar makes the cast throw
	 * ClassCastException.
	 */
	@Override
	public NumericalConstant createNumericalConstant(Scalar<?,?> value) {
		return new CNumericalConstant((NumericalScalar<?,?>)value);
	}
	
	/**
	 * The precision flag picks the class: when isDouble() is false the two doubles go straight to
	 * CNumericalComplexConstantForInterpreter; when true they are packed into a
	 * DoubleComplexNumber first, so (1.0, 2.0) becomes a CComplexConstantForInterpreter holding
	 * 1+2i.
	 */
	@Override
	public ComplexConstant createComplexConstant(double real, double imag) {
		if (!MaTXFunction.isDouble()) {
			return new CNumericalComplexConstantForInterpreter(real, imag);
		}
		return new CComplexConstantForInterpreter((NumericalScalar<?,?>)new DoubleComplexNumber(real, imag));
	}
	
	/**
	 * Unlike the double overload, this one ignores the precision flag and chooses by the scalar's
	 * runtime class: a DoubleComplexNumber gets CComplexConstantForInterpreter, anything else
	 * CNumericalComplexConstantForInterpreter, and a non-numerical scalar fails the cast.
	 */
	@Override
	public ComplexConstant createComplexConstant(Scalar<?,?> value) {
		if (value instanceof DoubleComplexNumber) {
			return new CComplexConstantForInterpreter((NumericalScalar<?,?>)value);
		}
		return new CNumericalComplexConstantForInterpreter((NumericalScalar<?,?>)value);
	}
	
	/**
	 * Here the real and imaginary parts are expressions rather than numbers, and the symbol table
	 * is handed to CComplexConstant together with them.
	 */
	@Override
	public ComplexConstant createComplexConstant(Expression real, Expression imag, Variables table) {
		return new CComplexConstant(real, imag, table);
	}
	
	/**
	 * Polynomial constants come from a ready DoublePolynomial or, in the String overload below,
	 * from text; both build CPolynomialConstant.
	 */
	@Override
	public PolynomialConstant createPolynomialConstant(DoublePolynomial value) {
		return new CPolynomialConstant(value);
	}

	/**
	 * Complex polynomial constants accept only a DoubleComplexPolynomial and do not consult the
	 * precision flag.
	 */
	@Override
	public ComplexPolynomialConstant createComplexPolynomialConstant(DoubleComplexPolynomial value) {
		return new CComplexPolynomialConstant(value);
	}

	/**
	 * Text overload of the polynomial creator; the string goes unchanged to CPolynomialConstant's
	 * String constructor.
	 */
	@Override
	public PolynomialConstant createPolynomialConstant(String value) {
		return new CPolynomialConstant(value);
	}
	
	/**
	 * Rational and complex rational polynomial constants accept only double-based values and do
	 * not consult the precision flag.
	 */
	@Override
	public RationalPolynomialConstant createRationalPolynomialConstant(DoubleRationalPolynomial value) {
		return new CRationalPolynomialConstant(value);
	}

	@Override
	public ComplexRationalPolynomialConstant createComplexRationalPolynomialConstant(DoubleComplexRationalPolynomial value) {
		return new CComplexRationalPolynomialConstant(value);
	}

	/**
	 * A list constant is created empty: no elements are passed in.
	 */
	@Override
	public ListConstant createListConstant() {
		return new CListConstant();
	}

	/**
	 * Builds the same class as createRealMatrixConstant below, so a generic matrix request yields
	 * a real matrix constant.
	 */
	@Override
	public MatrixConstant createMatrixConstant(Expression expr) {
		return new CRealMatrixConstant(expr);
	}

	/**
	 * The string value goes unchanged to CStringConstant.
	 */
	@Override
	public StringConstant createStringConstant(String value) {
		return new CStringConstant(value);
	}

	/**
	 * Builds the same class as createRealArrayConstant, so a generic array request yields a real
	 * array constant.
	 */
	@Override
	public ArrayConstant createArrayConstant(Expression expr) {
		return new CRealArrayConstant(expr);
	}	
	
	/**
	 * Function constants and function variables come from the J family even in this C-oriented
	 * factory.
	 */
	@Override
	public FunctionConstant createFunctionConstant(String name, Function function) {
		return new JFunctionConstant(name, function);
	}
	
	/**
	 * A sub-matrix takes the source matrix, row and column index expressions and the symbol table;
	 * the block form below adds the piece matrix, and the vector form takes a single index list.
	 */
	@Override
	public SubMatrixConstant createSubMatrixConstant(MatrixVariable value, Expression[] rows, Expression[] cols, Variables table) {
		return new CSubMatrixConstant(value, rows, cols, table);
	}
	/**
	 * Declared as returning PartMatrixConstant, but the object built is a CBlockMatrixConstant
	 * holding the target matrix, index ranges and replacement piece.
	 */
	@Override
	public PartMatrixConstant createBlockMatrixConstant(MatrixVariable value, Expression[] rows, Expression[] cols, MatrixVariable piece, Variables table) {
		return new CBlockMatrixConstant(value, rows, cols, piece, table);
	}
	/**
	 * Vector indexing uses one Expression array instead of separate row and column arrays.
	 */
	@Override
	public VectorMatrixConstant createVectorMatrixConstant(MatrixVariable value, Expression[] vec, Variables table) {
		return new CVectorMatrixConstant(value, vec, table);
	}

	/**
	 * The array form takes no symbol table and returns the broad Constant type, unlike the matrix
	 * sub-constant creators above.
	 */
	@Override
	public Constant createSubArrayConstant(ArrayVariable array, Expression[] rows, Expression[] cols) {
		return new CSubArrayConstant(array, rows, cols);
	}

	/**
	 * Integer variables pair a name with an IntegerConstant; the value is not converted.
	 */
	@Override
	public IntegerVariable createIntegerVariable(String name, IntegerConstant value) {
		return new CIntegerVariable(name, value);
	}

	/**
	 * The Constant is cast to RealConstant, so an integer or complex constant throws
	 * ClassCastException; createRealConstant(Constant) produces a RealConstant from an integer
	 * one.
	 */
	@Override
	public RealVariable createRealVariable(String name, Constant value) {
		return new CRealVariable(name, (RealConstant) value);
	}

	/**
	 * Numerical variables hold a NumericalConstant, the kind createNumericalConstant builds.
	 */
	@Override
	public NumericalVariable createNumericalVariable(String name, NumericalConstant value) {
		return new CNumericalVariable(name, value);
	}

	/**
	 * Complex variables accept either complex constant class produced above, since both are typed
	 * as ComplexConstant.
	 */
	@Override
	public ComplexVariable createComplexVariable(String name, ComplexConstant value) {
		return new CComplexVariable(name, value);
	}
	
	/**
	 * The polynomial, complex polynomial and rational variable creators below each pair a name
	 * with the constant of the same kind.
	 */
	@Override
	public PolynomialVariable createPolynomialVariable(String name, PolynomialConstant value) {
		return new CPolynomialVariable(name, value);
	}

	@Override
	public ComplexPolynomialVariable createComplexPolynomialVariable(String name, ComplexPolynomialConstant value) {
		return new CComplexPolynomialVariable(name, value);
	}
	
	@Override
	public RationalPolynomialVariable createRationalPolynomialVariable(String name, RationalPolynomialConstant value) {
		return new CRationalPolynomialVariable(name, value);
	}

	@Override
	public ComplexRationalPolynomialVariable createComplexRationalPolynomialVariable(String name, ComplexRationalPolynomialConstant value) {
		return new CComplexRationalPolynomialVariable(name, value);
	}
	
	/**
	 * The list variable takes the list constant built by createListConstant.
	 */
	@Override
	public ListVariable createListVariable(String name, ListConstant value) {
		return new CListVariable(name, value);
	}

	/**
	 * Same class as createRealMatrixVariable, so a generic matrix variable is a real one.
	 */
	@Override
	public MatrixVariable createMatrixVariable(String name, MatrixConstant value) {
		return new CRealMatrixVariable(name, value);
	}

	/**
	 * String variables wrap a StringConstant with its name.
	 */
	@Override
	public StringVariable createStringVariable(String name, StringConstant value) {
		return new CStringVariable(name, value);
	}

	/**
	 * A generic array variable is built as CRealArrayVariable, matching createArrayConstant's real
	 * choice.
	 */
	@Override
	public ArrayVariable createArrayVariable(String name, ArrayConstant value) {
		return new CRealArrayVariable(name, value);
	}
	
	/**
	 * Function variables come from the J family and wrap the Function node directly, without a
	 * name argument.
	 */
	@Override
	public FunctionVariable createFunctionVariable(Function function) {
		return new JFunctionVariable(function);
	}

	/**
	 * Written fully qualified because the simple name Void would otherwise mean java.lang.Void in
	 * this file.
	 */
	@Override
	public org.obvotec.matj.parser.statement.symbol.Void createVoid() {
		return new org.obvotec.matj.parser.statement.symbol.Void();
	}

	/**
	 * The call node receives the target function and the argument count; this one is the C class,
	 * while the variable form below uses the plain FunctionVariableCall.
	 */
	@Override
	public FunctionCall createFunctionCall(Function function, int arguments) {
		return new CFunctionCall(function, arguments);
	}
	
	/**
	 * Calls through a function variable use the plain parser class, not a C or J subclass.
	 */
	@Override
	public FunctionVariableCall createFunctionVariableCall(Function function, int arguments) {
		return new FunctionVariableCall(function, arguments);
	}

	/**
	 * Assignment is the only operator creator here without a bracketNotRequired argument.
	 */
	@Override
	public Assignment createAssignment() {
		return new CAssignment();
	}

	/**
	 * Every operator creator from here to createPostDecrement passes bracketNotRequired unchanged;
	 * the C family supplies and, plus, minus, multiply, divide, power, transpose and not, while
	 * the J family supplies the rest.
	 */
	@Override
	public ConditionalAnd createConditionalAnd(boolean bracketNotRequired) {
		return new CConditionalAnd(bracketNotRequired);
	}
	
	/**
	 * Or is JConditionalOr while And above is CConditionalAnd, so the two logical operators come
	 * from different families.
	 */
	@Override
	public ConditionalOr createConditionalOr(boolean bracketNotRequired) {
		return new JConditionalOr(bracketNotRequired);
	}

	/**
	 * Matrix division uses the C class, while the element-wise DotDivide below uses the J class.
	 */
	@Override
	public Divide createDivide(boolean bracketNotRequired) {
		return new CDivide(bracketNotRequired);
	}
	
	@Override
	public DotDivide createDotDivide(boolean bracketNotRequired) {
		return new JDotDivide(bracketNotRequired);
	}

	/**
	 * All comparison operators, plain and element-wise, are built from the J family.
	 */
	@Override
	public Equal createEqual(boolean bracketNotRequired) {
		return new JEqual(bracketNotRequired);
	}
	
	@Override
	public DotEqual createDotEqual(boolean bracketNotRequired) {
		return new JDotEqual(bracketNotRequired);
	}

	@Override
	public GreaterThan createGreaterThan(boolean bracketNotRequired) {
		return new JGreaterThan(bracketNotRequired);
	}
	
	@Override
	public DotGreaterThan createDotGreaterThan(boolean bracketNotRequired) {
		return new JDotGreaterThan(bracketNotRequired);
	}

	@Override
	public GreaterThanOrEqual createGreaterThanOrEqual(boolean bracketNotRequired) {
		return new JGreaterThanOrEqual(bracketNotRequired);
	}
	
	@Override
	public DotGreaterThanOrEqual createDotGreaterThanOrEqual(boolean bracketNotRequired) {
		return new JDotGreaterThanOrEqual(bracketNotRequired);
	}

	/**
	 * Left division and its element-wise form are both J classes, unlike ordinary division above.
	 */
	@Override
	public LeftDivide createLeftDivide(boolean bracketNotRequired) {
		return new JLeftDivide(bracketNotRequired);
	}
	
	@Override
	public DotLeftDivide createDotLeftDivide(boolean bracketNotRequired) {
		return new JDotLeftDivide(bracketNotRequired);
	}

	@Override
	public LessThan createLessThan(boolean bracketNotRequired) {
		return new JLessThan(bracketNotRequired);
	}
	
	@Override
	public DotLessThan createDotLessThan(boolean bracketNotRequired) {
		return new JDotLessThan(bracketNotRequired);
	}

	@Override
	public LessThanOrEqual createLessThanOrEqual(boolean bracketNotRequired) {
		return new JLessThanOrEqual(bracketNotRequired);
	}
	
	@Override
	public DotLessThanOrEqual createDotLessThanOrEqual(boolean bracketNotRequired) {
		return new JDotLessThanOrEqual(bracketNotRequired);
	}

	/**
	 * Minus is C while DotMinus is J; the same split applies to plus, multiply and power.
	 */
	@Override
	public Minus createMinus(boolean bracketNotRequired) {
		return new CMinus(bracketNotRequired);
	}

	@Override
	public DotMinus createDotMinus(boolean bracketNotRequired) {
		return new JDotMinus(bracketNotRequired);
	}

	@Override
	public Multiply createMultiply(boolean bracketNotRequired) {
		return new CMultiply(bracketNotRequired);
	}

	@Override
	public DotMultiply createDotMultiply(boolean bracketNotRequired) {
		return new JDotMultiply(bracketNotRequired);
	}

	/**
	 * Not-equal and its element-wise form follow the other comparisons into the J family.
	 */
	@Override
	public NotEqual createNotEqual(boolean bracketNotRequired) {
		return new JNotEqual(bracketNotRequired);
	}

	@Override
	public DotNotEqual createDotNotEqual(boolean bracketNotRequired) {
		return new JDotNotEqual(bracketNotRequired);
	}


	/**
	 * Plus is a C class; DotPlus below is J.
	 */
	@Override
	public Plus createPlus(boolean bracketNotRequired) {
		return new CPlus(bracketNotRequired);
	}
	
	@Override
	public DotPlus createDotPlus(boolean bracketNotRequired) {
		return new JDotPlus(bracketNotRequired);
	}

	/**
	 * Power uses CPower, while element-wise power uses JDotPower.
	 */
	@Override
	public Power createPower(boolean bracketNotRequired) {
		return new CPower(bracketNotRequired);
	}
	
	@Override
	public DotPower createDotPower(boolean bracketNotRequired) {
		return new JDotPower(bracketNotRequired);
	}

	/**
	 * Inverse and element-wise inverse are both J classes.
	 */
	@Override
	public Inverse createInverse(boolean bracketNotRequired) {
		return new JInverse(bracketNotRequired);
	}
	
	@Override
	public DotInverse createDotInverse(boolean bracketNotRequired) {
		return new JDotInverse(bracketNotRequired);
	}

	/**
	 * Plain transpose is C, but conjugate transpose below is J.
	 */
	@Override
	public Transpose createTranspose(boolean bracketNotRequired) {
		return new CTranspose(bracketNotRequired);
	}
	
	@Override
	public ConjugateTranspose createConjugateTranspose(boolean bracketNotRequired) {
		return new JConjugateTranspose(bracketNotRequired);
	}
	
	/**
	 * Unary minus is J, while logical Not below is C.
	 */
	@Override
	public UnaryMinus createUnaryMinus(boolean bracketNotRequired) {
		return new JUnaryMinus(bracketNotRequired);
	}

	@Override
	public Not createNot(boolean bracketNotRequired) {
		return new CNot(bracketNotRequired);
	}

	/**
	 * All four increment and decrement creators build J classes with the same bracket flag.
	 */
	@Override
	public PreIncrement createPreIncrement(boolean bracketNotRequired) {
		return new JPreIncrement(bracketNotRequired);
	}

	@Override
	public PostIncrement createPostIncrement(boolean bracketNotRequired) {
		return new JPostIncrement(bracketNotRequired);
	}

	@Override
	public PreDecrement createPreDecrement(boolean bracketNotRequired) {
		return new JPreDecrement(bracketNotRequired);
	}


	@Override
	public PostDecrement createPostDecrement(boolean bracketNotRequired) {
		return new JPostDecrement(bracketNotRequired);
	}

	/**
	 * The constant table is a CConstants, paired with the CVariables table above.
	 */
	@Override
	public Constants createConstants() {
		return new CConstants();
	}

	/**
	 * Complex matrix constants are built from the expression alone, without a symbol table.
	 */
	@Override
	public MatrixConstant createComplexMatrixConstant(Expression expr) {
		return new CComplexMatrixConstant(expr);
	}

	/**
	 * Takes any MatrixConstant; this creator does not check that the value is complex.
	 */
	@Override
	public ComplexMatrixVariable createComplexMatrixVariable(String name, MatrixConstant value) {
		return new CComplexMatrixVariable(name, value);
	}

	/**
	 * Real matrix constants are also what createMatrixConstant returns.
	 */
	@Override
	public MatrixConstant createRealMatrixConstant(Expression expr) {
		return new CRealMatrixConstant(expr);
	}

	@Override
	public MatrixVariable createRealMatrixVariable(String name, MatrixConstant value) {
		return new CRealMatrixVariable(name, value);
	}

	/**
	 * Polynomial and complex polynomial matrix constants are each built from a single expression.
	 */
	@Override
	public MatrixConstant createPolynomialMatrixConstant(Expression expr) {
		return new CPolynomialMatrixConstant(expr);
	}
	
	@Override
	public MatrixConstant createComplexPolynomialMatrixConstant(Expression expr) {
		return new CComplexPolynomialMatrixConstant(expr);
	}

	/**
	 * Returns the broad MatrixVariable type, while the rational polynomial matrix creator below
	 * returns a narrower subtype.
	 */
	@Override
	public MatrixVariable createPolynomialMatrixVariable(String name, MatrixConstant value) {
		return new CPolynomialMatrixVariable(name, value);
	}
	
	/**
	 * Rational and complex rational polynomial matrix constants follow the same single-expression
	 * pattern.
	 */
	@Override
	public MatrixConstant createRationalPolynomialMatrixConstant(Expression expr) {
		return new CRationalPolynomialMatrixConstant(expr);
	}
	
	@Override
	public MatrixConstant createComplexRationalPolynomialMatrixConstant(Expression expr) {
		return new CComplexRationalPolynomialMatrixConstant(expr);
	}

	/**
	 * The value is accepted as any MatrixConstant and passed unchanged.
	 */
	@Override
	public RationalPolynomialMatrixVariable createRationalPolynomialMatrixVariable(String name, MatrixConstant value) {
		return new CRationalPolynomialMatrixVariable(name, value);
	}
	
	/**
	 * Comment variables use the plain CommentVariable class holding the raw image text.
	 */
	@Override
	public Variable createCommentVariable(String image) {
		return new CommentVariable(image);
	}
	
	/**
	 * The define-comment statement is a J class wrapping a variable, typically one from
	 * createCommentVariable.
	 */
	@Override
	public Statement createDefineComment(Variable variable) {
		return new JDefineComment(variable);
	}

	/**
	 * Returns the narrower RealArrayConstant type, while createArrayConstant returns ArrayConstant
	 * for the same class.
	 */
	@Override
	public RealArrayConstant createRealArrayConstant(Expression expr) {
		return new CRealArrayConstant(expr);
	}
	
	/**
	 * Integer matrix variables accept any MatrixConstant without a kind check.
	 */
	@Override
	public MatrixVariable createIntegerMatrixVariable(String name, MatrixConstant value) {
		return new CIntegerMatrixVariable(name, value);
	}
	
	/**
	 * Integer matrix constants are built from one expression, like the other matrix kinds.
	 */
	@Override
	public MatrixConstant createIntegerMatrixConstant(Expression expr) {
		return new CIntegerMatrixConstant(expr);
	}
	
	/**
	 * Index constants are typed as MatrixConstant, so they can stand wherever a matrix constant is
	 * accepted.
	 */
	@Override
	public MatrixConstant createIndexConstant(Expression expr) {
		return new CIndexConstant(expr);
	}
	
	/**
	 * Pause and Clear take no arguments.
	 */
	@Override
	public Pause createPause() {
		return new CPause();
	}
	
	@Override
	public Clear createClear() {
		return new CClear();
	}
	
	/**
	 * Turns a Function node into a statement so a function definition can sit in a statement list.
	 */
	@Override
	public Statement createDefineFunction(Function function) {
		return new CDefineFunction(function);
	}

	/**
	 * Complex arrays use the same expression-only constant and name-plus-constant variable pattern
	 * as the real arrays.
	 */
	@Override
	public ArrayConstant createComplexArrayConstant(Expression expr) {
		return new CComplexArrayConstant(expr);
	}

	@Override
	public ArrayVariable createComplexArrayVariable(String name, ArrayConstant value) {
		return new CComplexArrayVariable(name, value);
	}

	/**
	 * Polynomial array constants and variables follow the same pattern.
	 */
	@Override
	public ArrayConstant createPolynomialArrayConstant(Expression expr) {
		return new CPolynomialArrayConstant(expr);
	}

	@Override
	public ArrayVariable createPolynomialArrayVariable(String name, ArrayConstant value) {
		return new CPolynomialArrayVariable(name, value);
	}
	
	/**
	 * Rational polynomial array constants and variables complete the same pattern.
	 */
	@Override
	public ArrayConstant createRationalPolynomialArrayConstant(Expression expr) {
		return new CRationalPolynomialArrayConstant(expr);
	}
	
	@Override
	public ArrayVariable createRationalPolynomialArrayVariable(String name, ArrayConstant value) {
		return new CRationalPolynomialArrayVariable(name, value);
	}
	
	@Override
	public ArrayConstant createLinearArrayConstant(Expression begin, Expression increment, Expression end) {
		return null;
	}

	@Override
	public ArrayVariable createLinearArrayVariable(String name, Expression begin, Expression increment, Expression end) {
		return null;
	}
	
	@Override
	public ArrayConstant createLinearArrayConstant(Expression[] expressions) {
		return null;
	}

	@Override
	public ArrayVariable createLinearArrayVariable(String name, Expression[] arrayValue) {
		return null;
	}
}
