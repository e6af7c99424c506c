package org.obvotec.matj.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvotec.matj.modelfactory.ModelFactory;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.ArrayVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.FunctionVariable;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;
import org.obvotec.matj.parser.statement.symbol.PartMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.*;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.*;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Semantic actions shared by the two grammars (MMFile.jj and MaTXEngine.jj). Everything is built
 * through the {@link ModelFactory}; expressions are RPN stacks, operands pushed before their
 * operator.
 *
 * @param <E> the ParseException type of the grammar using this builder
 */
public abstract class AstBuilder<E extends Exception> {

	/** Factory that builds the model. */
	public final ModelFactory factory;

	/** True for the file grammar: operand types are checked and redefinitions refused. */
	private final boolean file;

	/** Functions known by name (own, built-in). */
	public Functions functions;

	/** Functions expected from other files (file grammar only, else null). */
	public Functions unresolved;

	/** Imports of the written source (file grammar only, else null). */
	public Header header;

	/** The file being built (file grammar only, else null). */
	public MMFile mmFile;

	/** Table of the file's globals or of the workspace. */
	public Variables globals;

	/** Table of the function being parsed, or {@link #globals}. */
	public Variables scope;

	/** Named constants (PI, EPS, ...). */
	public Constants constants;

	/** Calls whose function was not known when they were parsed. */
	private final List<Function> placeholders = new ArrayList<Function>();

	/** Skeletons of the function-valued parameters. */
	private final Map<Variable, Function> functionParameters = new HashMap<Variable, Function>();

	/**
	 * @param factory model factory
	 * @param file true for the file grammar
	 */
	protected AstBuilder(ModelFactory factory, boolean file) {
		this.factory = factory;
		this.file = file;
		this.constants = factory.createConstants();
	}

	/**
	 * @param message message
	 * @return the grammar's exception for a semantic error at the current token
	 */
	protected abstract E error(String message);

	/**
	 * @param name name assigned to but unknown
	 * @return a new variable for it, or null when such names are refused
	 */
	protected Variable newVariable(String name) {
		return null;
	}

	/**
	 * @return a table for the variables of a function
	 */
	protected Variables newVariables() {
		Variables v = this.factory.createVariables();
		v.setGlobalVariables(this.globals);
		return v;
	}

	// Declarations and functions

	/**
	 * @param type type keyword, e.g. "Real", or "void"
	 * @return the prototype constant of that type
	 */
	public Constant prototype(String type) {
		ModelFactory f = this.factory;
		switch (type) {
		case "void": return f.createVoid();
		case "Integer": return f.createIntegerConstant(0);
		case "Real": return f.createRealConstant(0.0);
		case "Complex": return f.createComplexConstant(0.0, 0.0);
		case "Polynomial": return f.createPolynomialConstant(new DoublePolynomial(0));
		case "Rational": return f.createRationalPolynomialConstant(new DoubleRationalPolynomial(0));
		case "List": return f.createListConstant();
		case "String": return f.createStringConstant("");
		case "Matrix": return f.createMatrixConstant(f.createExpression());
		case "CoMatrix": return f.createComplexMatrixConstant(f.createExpression());
		case "PoMatrix": return f.createPolynomialMatrixConstant(f.createExpression());
		case "RaMatrix": return f.createRationalPolynomialMatrixConstant(f.createExpression());
		case "Index": return f.createIndexConstant(f.createExpression());
		case "Array": return f.createArrayConstant(f.createExpression());
		case "CoArray": return f.createComplexArrayConstant(f.createExpression());
		case "PoArray": return f.createPolynomialArrayConstant(f.createExpression());
		case "RaArray": return f.createRationalPolynomialArrayConstant(f.createExpression());
		default: throw new IllegalArgumentException(type);
		}
	}

	private Variable variable(String type, String name) {
		ModelFactory f = this.factory;
		Constant c = prototype(type);
		switch (type) {
		case "Integer": return f.createIntegerVariable(name, (IntegerConstant) c);
		case "Real": return f.createRealVariable(name, c);
		case "Complex": return f.createComplexVariable(name, (ComplexConstant) c);
		case "Polynomial": return f.createPolynomialVariable(name, (PolynomialConstant) c);
		case "Rational": return f.createRationalPolynomialVariable(name, (RationalPolynomialConstant) c);
		case "List": return f.createListVariable(name, (ListConstant) c);
		case "String": return f.createStringVariable(name, (StringConstant) c);
		case "Matrix": return f.createMatrixVariable(name, (MatrixConstant) c);
		case "CoMatrix": return f.createComplexMatrixVariable(name, (MatrixConstant) c);
		case "PoMatrix": return f.createPolynomialMatrixVariable(name, (MatrixConstant) c);
		case "RaMatrix": return f.createRationalPolynomialMatrixVariable(name, (MatrixConstant) c);
		case "Index": return f.createIntegerMatrixVariable(name, (MatrixConstant) c);
		case "Array": return f.createArrayVariable(name, (ArrayConstant) c);
		case "CoArray": return f.createComplexArrayVariable(name, (ArrayConstant) c);
		case "PoArray": return f.createPolynomialArrayVariable(name, (ArrayConstant) c);
		default: return f.createRationalPolynomialArrayVariable(name, (ArrayConstant) c);
		}
	}

	/**
	 * Declares a variable in the current table.
	 *
	 * @param type type keyword
	 * @param name name
	 * @return the variable
	 * @throws E when the file already declares the name in this table
	 */
	public Variable declare(String type, String name) throws E {
		if (this.file && this.scope.getVariableNames().contains(name)) {
			throw error("duplicate variable " + name);
		}
		Variable v = variable(type, name);
		v.toDefined(true);
		this.scope.add(v);
		return v;
	}

	/**
	 * Adds a parameter; with declare false (parameters of a function-valued parameter) it only
	 * gives the type.
	 *
	 * @param args argument list
	 * @param type type keyword
	 * @param name name
	 * @param declare whether the name is a variable of the function
	 * @throws E duplicate name
	 */
	public void parameter(ArgumentList args, String type, String name, boolean declare) throws E {
		args.add(declare ? declare(type, name) : variable(type, name));
	}

	/**
	 * Adds a function-valued parameter.
	 *
	 * @param args argument list
	 * @param name parameter name
	 * @param ret return type
	 * @param inner its argument types
	 */
	public void functionParameter(ArgumentList args, String name, Constant ret, ArgumentList inner) {
		Function skeleton = this.factory.createFunction(name, ret, inner);
		Variable v = this.factory.createFunctionVariable(skeleton);
		v.toDefined(true);
		this.scope.add(v);
		this.functionParameters.put(v, skeleton);
		args.add(v);
	}

	/**
	 * Opens the table of a function's parameters and locals.
	 */
	public void beginFunction() {
		this.scope = newVariables();
	}

	/**
	 * Closes the table of the function.
	 */
	public void endFunction() {
		this.scope = this.globals;
	}

	/**
	 * Registers the head of a definition, so that its body can call it.
	 *
	 * @param name name
	 * @param ret return type
	 * @param args arguments
	 * @throws E built-in or (file) second definition
	 */
	public void head(String name, Constant ret, ArgumentList args) throws E {
		if (!args.isFixed()) {
			this.scope.add(this.factory.createIntegerVariable("nargs", this.factory.createIntegerConstant(0)));
		}
		Function old = this.functions.get(new Signature(name, args.getTypes()));
		if (old != null && old.isBuiltIn()) {
			throw error(name + " is a built-in function");
		}
		if (old != null && !old.isSkelton()) {
			if (this.file) {
				throw error("duplicate function " + old);
			}
			this.functions.remove(old.getSignature());
			old = null;
		}
		if (old == null) {
			prototype(name, ret, args, false);
		} else {
			old.setVariables(this.scope);
		}
	}

	/**
	 * Registers the head of a function before the bodies of the file are parsed, so that a body can
	 * call a function defined further down.
	 *
	 * @param name name
	 * @param ret return type
	 * @param args arguments
	 * @throws E built-in
	 */
	public void ahead(String name, Constant ret, ArgumentList args) throws E {
		Function old = this.functions.get(new Signature(name, args.getTypes()));
		if (old != null && old.isBuiltIn()) {
			throw error(name + " is a built-in function");
		}
		if (old == null) {
			prototype(name, ret, args, false);
		}
	}

	/**
	 * Registers a prototype.
	 *
	 * @param name name
	 * @param ret return type
	 * @param args arguments
	 * @param external true when it is defined in another file
	 * @throws E clash with a built-in
	 */
	public void prototype(String name, Constant ret, ArgumentList args, boolean external) throws E {
		Function fn = external ? this.factory.createFunction(name, ret, args, null) : this.factory.createFunction(name, ret, args);
		fn.setMMFile(this.mmFile);
		fn.setVariables(this.scope);
		if (external) {
			this.unresolved.add(fn);
		} else {
			add(fn);
		}
	}

	/**
	 * Completes a definition whose head was registered.
	 *
	 * @param name name
	 * @param ret return type
	 * @param args arguments
	 * @param body statements
	 * @throws E clash
	 */
	public void define(String name, Constant ret, ArgumentList args, Statements body) throws E {
		Function fn = this.factory.createFunction(name, ret, args, body);
		fn.setMMFile(this.mmFile);
		fn.setVariables(this.scope);
		add(fn);
	}

	private void add(Function fn) throws E {
		try {
			this.functions.add(fn);
		} catch (IllegalArgumentException e) {
			throw error("cannot define " + fn + ": " + e.getMessage());
		}
	}

	// Expressions

	/**
	 * Pushes a variable, a named constant or a function handle.
	 *
	 * @param e expression
	 * @param name identifier
	 * @param target true when an assignment to it follows
	 * @throws E unknown name
	 */
	public void name(Expression e, String name, boolean target) throws E {
		Variable v = this.scope.get(name);
		if (v == null && target) {
			v = newVariable(name);
		}
		if (v != null) {
			e.push(v);
			return;
		}
		Constant c = this.constants.get(name);
		if (c != null) {
			e.push(c);
			return;
		}
		// A function of the program is taken before a built-in of the same name.
		Function fn = this.functions.getByName(name);
		for (Function f : this.functions.toList()) {
			if (f.getName().equals(name) && !f.isBuiltIn()) {
				fn = f;
			}
		}
		if (fn == null) {
			throw error("undefined symbol " + name);
		}
		imports(fn);
		e.push(this.factory.createFunctionConstant(fn.isBuiltIn() || this.mmFile == null ? fn.getClassName() : this.mmFile.getClassName(), fn));
	}

	/**
	 * @param e expression
	 * @param image INT_LITERAL image, possibly with an imaginary suffix
	 * @throws E out of range
	 */
	public void integer(Expression e, String image) throws E {
		try {
			if (imaginary(image)) {
				e.push(this.factory.createComplexConstant(0.0, Integer.decode(image.substring(0, image.length() - 1))));
			} else {
				e.push(this.factory.createIntegerConstant(Integer.decode(image)));
			}
		} catch (NumberFormatException x) {
			throw error("integer out of range: " + image);
		}
	}

	/**
	 * @param e expression
	 * @param image REAL_LITERAL image, possibly with an imaginary suffix
	 */
	public void real(Expression e, String image) {
		if (imaginary(image)) {
			e.push(this.factory.createComplexConstant(0.0, Double.parseDouble(image.substring(0, image.length() - 1))));
		} else {
			e.push(this.factory.createRealConstant(image));
		}
	}

	private static boolean imaginary(String image) {
		return image.endsWith("i") || image.endsWith("j");
	}

	/**
	 * @param e expression
	 * @param image STRING_CONSTANT image with its quotes
	 */
	public void string(Expression e, String image) {
		e.push(this.factory.createStringConstant(image.substring(1, image.length() - 1)));
	}

	/**
	 * Pushes a matrix literal: a row constant, or for several rows one row constant per row inside
	 * an outer constant.
	 *
	 * @param e expression
	 * @param rows element expressions per row
	 * @throws E elements that cannot be concatenated
	 */
	public void matrix(Expression e, List<List<Expression>> rows) throws E {
		if (rows.isEmpty()) {
			e.push(this.factory.createMatrixConstant(this.factory.createExpression()));
			return;
		}
		String kind = "Real";
		for (List<Expression> row : rows) {
			for (Expression x : row) {
				String t = typeOf(x).toString();
				if (t.contains("Rational")) {
					kind = "Rational";
				} else if (t.contains("Polynomial") && !kind.equals("Rational")) {
					kind = "Polynomial";
				} else if (t.contains("Complex") && kind.equals("Real")) {
					kind = "Complex";
				}
			}
		}
		MatrixConstant m = null;
		for (List<Expression> row : rows) {
			if (row.size() > 1 && row.get(0).peek() instanceof MatrixConstant) {
				// A literal first element would make the row read as rows stacked below it
				// ([X; Y]); X'' has the same value and keeps [X, Y] side by side.
				row.get(0).push(this.factory.createTranspose(false));
				row.get(0).push(this.factory.createTranspose(false));
			}
			MatrixConstant r = matrix(kind, row.get(0));
			for (int i = 1; i < row.size(); i++) {
				concatenate(r, row.get(i));
			}
			if (rows.size() == 1) {
				m = r;
			} else {
				Expression line = this.factory.createExpression();
				line.push(r);
				m = m == null ? matrix(kind, line) : concatenate(m, line);
			}
		}
		e.push(m);
	}

	private MatrixConstant matrix(String kind, Expression first) {
		switch (kind) {
		case "Complex": return this.factory.createComplexMatrixConstant(first);
		case "Polynomial": return this.factory.createPolynomialMatrixConstant(first);
		case "Rational": return this.factory.createRationalPolynomialMatrixConstant(first);
		default: return this.factory.createMatrixConstant(first);
		}
	}

	private MatrixConstant concatenate(MatrixConstant m, Expression x) throws E {
		if (!m.canConcatenate(x)) {
			throw error("cannot concatenate " + x + " in a matrix");
		}
		m.add(x);
		return m;
	}

	/**
	 * @param e expression
	 * @param items element expressions
	 */
	public void list(Expression e, List<Expression> items) {
		ListConstant l = this.factory.createListConstant();
		for (Expression x : items) {
			l.add(x);
		}
		e.push(l);
	}

	/**
	 * Pushes the target of {a, b} = ...
	 *
	 * @param e expression
	 * @param names variable names
	 * @throws E unknown name
	 */
	public void listTarget(Expression e, List<String> names) throws E {
		ListConstant l = this.factory.createListConstant();
		for (String n : names) {
			Variable v = this.scope.get(n);
			if (v == null) {
				v = newVariable(n);
			}
			if (v == null) {
				throw error("undefined variable " + n);
			}
			l.add(v);
		}
		e.push(l);
	}

	/**
	 * Checks that the top of e can be assigned to.
	 *
	 * @param e expression
	 * @throws E otherwise
	 */
	public void target(Expression e) throws E {
		Symbol s = e.peek();
		if (!(s instanceof Variable || s instanceof PartMatrixConstant || s instanceof SubArrayConstant || s instanceof ListConstant)) {
			throw error("cannot assign to " + s);
		}
	}

	/**
	 * Pushes an assignment of the top value to the target below it.
	 *
	 * @param e expression
	 * @throws E type mismatch
	 */
	public void assign(Expression e) throws E {
		if (this.file && typed(e, 2) && !safe(() -> Assignment.checkCompatibleType(e))) {
			throw error("type mismatch: " + typeOf(below(e)) + " = " + typeOf(e));
		}
		e.push(this.factory.createAssignment());
	}

	/**
	 * Pushes a binary operator.
	 *
	 * @param e expression holding both operands
	 * @param op operator image
	 * @throws E unsupported operator or type mismatch
	 */
	public void binary(Expression e, String op) throws E {
		ModelFactory f = this.factory;
		Operator o;
		Check c;
		switch (op) {
		case "||": o = f.createConditionalOr(false); c = () -> ConditionalOr.checkCompatibleType(e); break;
		case "&&": o = f.createConditionalAnd(false); c = () -> ConditionalAnd.checkCompatibleType(e); break;
		case "==": o = f.createEqual(false); c = () -> Equal.checkCompatibleType(e); break;
		case "!=": o = f.createNotEqual(false); c = () -> NotEqual.checkCompatibleType(e); break;
		case ".==": o = f.createDotEqual(false); c = () -> DotEqual.checkCompatibleType(e); break;
		case ".!=": o = f.createDotNotEqual(false); c = () -> DotNotEqual.checkCompatibleType(e); break;
		case "<": o = f.createLessThan(false); c = () -> LessThan.checkCompatibleType(e); break;
		case "<=": o = f.createLessThanOrEqual(false); c = () -> LessThanOrEqual.checkCompatibleType(e); break;
		case ">": o = f.createGreaterThan(false); c = () -> GreaterThan.checkCompatibleType(e); break;
		case ">=": o = f.createGreaterThanOrEqual(false); c = () -> GreaterThanOrEqual.checkCompatibleType(e); break;
		case ".<": o = f.createDotLessThan(false); c = () -> DotLessThan.checkCompatibleType(e); break;
		case ".<=": o = f.createDotLessThanOrEqual(false); c = () -> DotLessThanOrEqual.checkCompatibleType(e); break;
		case ".>": o = f.createDotGreaterThan(false); c = () -> DotGreaterThan.checkCompatibleType(e); break;
		case ".>=": o = f.createDotGreaterThanOrEqual(false); c = () -> DotGreaterThanOrEqual.checkCompatibleType(e); break;
		case "+": o = f.createPlus(false); c = () -> Plus.checkCompatibleType(e); break;
		case "-": o = f.createMinus(false); c = () -> Minus.checkCompatibleType(e); break;
		case ".+": o = f.createDotPlus(false); c = () -> DotPlus.checkCompatibleType(e); break;
		case ".-": o = f.createDotMinus(false); c = () -> DotMinus.checkCompatibleType(e); break;
		case "*": o = f.createMultiply(false); c = () -> Multiply.checkCompatibleType(e); break;
		case "/": o = f.createDivide(false); c = () -> Divide.checkCompatibleType(e); break;
		case "\\": o = f.createLeftDivide(false); c = () -> LeftDivide.checkCompatibleType(e); break;
		case ".*": o = f.createDotMultiply(false); c = () -> DotMultiply.checkCompatibleType(e); break;
		case "./": o = f.createDotDivide(false); c = () -> DotDivide.checkCompatibleType(e); break;
		case ".\\": o = f.createDotLeftDivide(false); c = () -> DotLeftDivide.checkCompatibleType(e); break;
		case "^": o = f.createPower(false); c = () -> Power.checkCompatibleType(e); break;
		case ".^": o = f.createDotPower(false); c = () -> DotPower.checkCompatibleType(e); break;
		default: throw error("unsupported operator " + op);
		}
		if (this.file && typed(e, 2) && !safe(c)) {
			throw error("type mismatch: " + typeOf(below(e)) + " " + op + " " + typeOf(e));
		}
		e.push(o);
	}

	/**
	 * Pushes a unary operator; "x++" and "x--" stand for the postfix forms.
	 *
	 * @param e expression holding the operand
	 * @param op operator image
	 * @throws E unsupported operator or type mismatch
	 */
	public void unary(Expression e, String op) throws E {
		ModelFactory f = this.factory;
		Operator o;
		Check c = () -> true;
		switch (op) {
		case "+": return;
		case "-": o = f.createUnaryMinus(false); break;
		case "++": o = f.createPreIncrement(false); break;
		case "--": o = f.createPreDecrement(false); break;
		case "x++": o = f.createPostIncrement(false); c = () -> PostIncrement.checkCompatibleType(e); break;
		case "x--": o = f.createPostDecrement(false); c = () -> PostDecrement.checkCompatibleType(e); break;
		case "!": o = f.createNot(false); c = () -> Not.checkCompatibleType(e); break;
		case "'": o = f.createTranspose(false); break;
		case "#": o = f.createConjugateTranspose(false); c = () -> ConjugateTranspose.checkCompatibleType(e); break;
		case "~": o = f.createInverse(false); c = () -> Inverse.checkCompatibleType(e); break;
		case ".~": o = f.createDotInverse(false); c = () -> DotInverse.checkCompatibleType(e); break;
		default: throw error("unsupported operator " + op);
		}
		if (this.file && typed(e, 1) && !safe(c)) {
			throw error("type mismatch: " + op + " " + typeOf(e));
		}
		e.push(o);
	}

	/**
	 * Pushes an indexed matrix or array, a call through a function-valued parameter or a function
	 * call. A slot is {x, x} for one index or argument x, {from, to} for a range, null meaning an
	 * open end.
	 *
	 * @param e expression
	 * @param name identifier or conversion type keyword
	 * @param args slots
	 * @throws E wrong use
	 */
	public void call(Expression e, String name, List<Expression[]> args) throws E {
		Variable v = this.scope.get(name);
		if (v instanceof MatrixVariable && !args.isEmpty() && args.size() <= 2) {
			MatrixVariable m = (MatrixVariable) v;
			Expression[] rows = args.get(0);
			if (args.size() == 2) {
				e.push(this.factory.createSubMatrixConstant(m, rows, args.get(1), this.scope));
			} else if (rows[0] != null && rows[0] == rows[1]) {
				e.push(this.factory.createVectorMatrixConstant(m, rows, this.scope));
			} else {
				e.push(this.factory.createSubMatrixConstant(m, rows, null, this.scope));
			}
			return;
		}
		if (v instanceof ArrayVariable && !args.isEmpty() && args.size() <= 2) {
			e.push(this.factory.createSubArrayConstant((ArrayVariable) v, args.get(0), args.size() == 2 ? args.get(1) : null));
			return;
		}
		if (v != null && !(v instanceof FunctionVariable)) {
			throw error(name + " cannot be indexed or called");
		}
		List<String> types = new ArrayList<String>();
		for (Expression[] a : args) {
			if (a[0] == null || a[0] != a[1]) {
				throw error("range used as an argument of " + name);
			}
			types.add(typeOf(a[0]).toString());
			Expression copy = (Expression) a[0].clone();
			List<Symbol> symbols = new ArrayList<Symbol>();
			while (copy.size() > 0) {
				symbols.add(0, copy.pop());
			}
			for (Symbol s : symbols) {
				e.push(s);
			}
		}
		if (v != null) {
			e.push(this.factory.createFunctionVariableCall(this.functionParameters.get(v), args.size()));
			return;
		}
		Function fn = find(name, types);
		if (fn == null) {
			fn = placeholder(name, types);
		}
		imports(fn);
		e.push(this.factory.createFunctionCall(fn, args.size()));
	}

	/**
	 * Finds a function for a call: the exact signature first, then one whose parameter types the
	 * argument types widen to (Integer to Real to Complex, any matrix or array to Matrix, a
	 * function to a Function; an argument whose type is not known yet fits any), then one of
	 * variable length.
	 *
	 * @return the function, or null when none has that name
	 * @throws E functions of that name exist, but none takes such arguments
	 */
	private Function find(String name, List<String> types) throws E {
		Signature s = new Signature(name, types);
		Function fn = this.functions.get(s);
		if (fn == null && this.unresolved != null) {
			fn = this.unresolved.get(s);
		}
		if (fn != null) {
			return fn;
		}
		Function variable = null;
		boolean named = false;
		List<Function> candidates = new ArrayList<Function>(this.functions.toList());
		if (this.unresolved != null) {
			candidates.addAll(this.unresolved.toList());
		}
		for (Function c : candidates) {
			List<String> params = c.getSignature().getArgumentTypes();
			if (!c.getName().equals(name) || this.placeholders.contains(c)) {
				continue;
			}
			named = true;
			if (!c.getArguments().isFixed() && variable == null) {
				variable = c;
			}
			boolean widens = params.size() == types.size();
			for (int i = 0; widens && i < params.size(); i++) {
				String from = types.get(i);
				String to = params.get(i);
				widens = from.equals(to) || from.equals("none") || from.equals("Variant") || from.equals("Integer") && (to.equals("Real") || to.equals("Complex"))
						|| from.equals("Real") && to.equals("Complex") || (from.endsWith("Matrix") || from.equals("Array")) && to.equals("Matrix") || from.equals("Method") && to.equals("Function");
			}
			if (widens) {
				return c;
			}
		}
		if (variable == null && named) {
			throw error("no function " + s + " (the arguments do not fit)");
		}
		return variable;
	}

	/**
	 * A call of a function not known yet: in a file it waits in the unresolved table, where
	 * {@link MMFile#resolveFunctions(List)} looks for it in the other files.
	 */
	private Function placeholder(String name, List<String> types) throws E {
		if (this.unresolved == null) {
			throw error("undefined function " + new Signature(name, types));
		}
		ArgumentList args = new ArgumentList();
		for (String t : types) {
			String keyword = t.equals("RealMatrix") ? "Matrix" : t.equals("ComplexMatrix") ? "CoMatrix" : t;
			try {
				args.add(variable(keyword, "a" + args.size()));
			} catch (IllegalArgumentException x) {
				throw error("argument of type " + t + " in a call of " + name);
			}
		}
		Function p = this.factory.createFunction(name, this.factory.createVoid(), args, null);
		p.setMMFile(this.mmFile);
		this.unresolved.add(p);
		this.placeholders.add(p);
		return p;
	}

	private void imports(Function fn) {
		if (fn.isBuiltIn() && this.header != null) {
			this.header.add(fn.getPackageName() + "." + fn.getClassName());
		}
	}

	/**
	 * Marks an expression as a condition.
	 *
	 * @param e expression
	 * @return e
	 */
	public Expression condition(Expression e) {
		e.setCondition(true);
		return e;
	}

	// Type checks

	/** A type check that may fail on operand types it does not know. */
	private interface Check {
		boolean ok();
	}

	private static boolean safe(Check c) {
		try {
			return c.ok();
		} catch (RuntimeException e) {
			return false;
		}
	}

	/** The result type of e, NONE when it cannot be told. */
	private static Type typeOf(Expression e) {
		try {
			return e.getType();
		} catch (RuntimeException x) {
			return Type.NONE;
		}
	}

	/** e without its top operand. */
	private static Expression below(Expression e) {
		Expression c = (Expression) e.clone();
		c.pop().getType(c);
		return c;
	}

	/** Whether the top operands of e all have known types, so that a check is meaningful. */
	private static boolean typed(Expression e, int operands) {
		try {
			Expression c = (Expression) e.clone();
			for (int i = 0; i < operands; i++) {
				Type t = c.pop().getType(c);
				if (t == Type.NONE || t == Type.VARIANT) {
					return false;
				}
			}
			return true;
		} catch (RuntimeException x) {
			return false;
		}
	}
}
