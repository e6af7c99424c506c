/*
 * Runs a public static Java method through reflection as a MaTJ builtin function. notFixedExec
 * loads the class from the stored package and class names. It looks up a method of the function's
 * name in up to three ways: first by the exact argument classes from getArgumentsClasses, then
 * with array arguments treated as matrices, and then by scanning all public methods with
 * getApplicableMethod and isMoreSpecific. The MaTJ constants are turned into Java objects by
 * toJavaWrapedConstant and passed to the method with a null receiver, and the result is wrapped
 * back by toMaTJWrapedConstant. Reflection failures are rethrown as RuntimeException, and optimize
 * and write do nothing.
 */
package org.obvotec.matj.parser;

import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.StringForConstant;
import org.obvotec.matj.parser.statement.symbol.ArrayConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.FunctionConstant;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.ListConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.NumericalComplexConstant;
import org.obvotec.matj.parser.statement.symbol.NumericalConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * Javaのクラスのメソッドを呼び出す組み込み関数
 */
public class BuiltinFunction extends Function {
	/**
	 * コンストラクタ
	 * 
	 * @param name
	 * @param returnType
	 * @param arguments
	 * @param packageName
	 * @param className
	 */
	public BuiltinFunction(final String name, final Constant returnType, final ArgumentList arguments, final String packageName, final String className) {
		super(name, returnType, arguments, null, new Variables(), true);
		setPackageName(packageName);
		setClassName(className);
		setBuiltIn(true);
	}

	/**
	 * Does nothing, because the work is done by the Java method.
	 */
	@Override
	void optimize() {}

	/**
	 * 可変長引数の関数が呼ばれたときに実行する
	 * 
	 * @param args
	 * @return 実行の結果
	 */
	@Override
	public Constant notFixedExec(List<Symbol> args) {
		// The log line is written only while MaTJ logging is switched on.
		if (MaTJ.isLogging()) {
			getLogger().info("matxFunctionExec");
		}

		Class<?> klass = null;

		try {
			// The class name is built as package + '.' + class. A missing class is turned into an
			// unchecked exception.
			klass = Class.forName(getPackageName() + '.' + getClassName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}

		Method method = null;

		try {
			// With no arguments, getArgumentsClasses returns null, and Class.getMethod treats null
			// as an empty parameter list. If getArgumentsClasses meets an unsupported constant,
			// its IllegalArgumentException is not caught here and propagates.
			method = klass.getMethod(getName(), getArgumentsClasses(args));
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			try {
				// The second lookup passes allMatrix = true, so array arguments are looked up by
				// their matrix class.
				method = klass.getMethod(getName(), getArgumentsClasses(args, true));
			} catch (SecurityException e1) {
				throw new RuntimeException(e1);
			} catch (NoSuchMethodException e1) {
				// A parameter may be declared with a supertype, e.g. derivative(Polynomial) for a
				// DoublePolynomial; the method is then chosen as Java would choose it.
				method = getApplicableMethod(klass, toJavaWrapedConstant(args));
				// The exception from the second lookup is the one rethrown, and only after the
				// applicability scan also finds nothing.
				if (method == null) {
					throw new RuntimeException(e1);
				}
			}
		}

		try {
			// The null receiver means only static methods can be called. A null argument array, as
			// produced for zero arguments, is accepted by invoke as no arguments.
			Object ret = method.invoke(null, toJavaWrapedConstant(args));

			// A void method, or one that returns null, gives a null result rather than a wrapped
			// constant.
			if (ret == null) {
				return null;
			} else
				return toMaTJWrapedConstant(ret);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			// InvocationTargetException carries whatever the Java method itself threw.
			throw new RuntimeException(e);
		}
	}

	/**
	 * The most specific public method of this name that takes the given values, or null.
	 */
	private Method getApplicableMethod(Class<?> klass, Object[] values) {
		// A null values array counts as zero arguments.
		int size = (values == null) ? 0 : values.length;
		Method found = null;
		for (Method m : klass.getMethods()) {
			// Only the name and the exact number of parameters are compared; varargs methods are
			// not expanded.
			if (!m.getName().equals(getName()) || m.getParameterCount() != size) continue;
			boolean applicable = true;
			for (int i = 0; i < size; i++) {
				Class<?> p = m.getParameterTypes()[i];
				Object v = values[i];
				// A primitive parameter accepts an Integer when it is int or double, and a Double
				// only when it is double. A reference parameter accepts null or any instance of
				// its type.
				applicable &= p.isPrimitive() ? (v instanceof Integer && (p == int.class || p == double.class)) || (v instanceof Double && p == double.class) : (v == null || p.isInstance(v));
			}
			// Example with an Integer argument and both f(int) and f(double): whichever is seen
			// first, f(int) ends up in found, because int widens to double but not the reverse.
			// When neither method is more specific than the other, the one met first stays, and
			// getMethods returns methods in no fixed order.
			if (applicable && (found == null || isMoreSpecific(m, found))) found = m;
		}
		return found;
	}

	/**
	 * Whether every parameter of m converts to the one of other, int widening to double.
	 */
	private static boolean isMoreSpecific(Method m, Method other) {
		// Both methods have the same parameter count, because getApplicableMethod filters on it
		// before calling this.
		for (int i = 0; i < m.getParameterCount(); i++) {
			Class<?> p = m.getParameterTypes()[i];
			Class<?> q = other.getParameterTypes()[i];
			if (!q.isAssignableFrom(p) && !(p == int.class && q == double.class)) return false;
		}
		return true;
	}

	/**
	 * javaの関数を呼ぶために、Constant を javaのオブジェクトに変換する
	 * 
	 * @param args
	 * @return javaのオブジェクト配列
	 */
	private Object[] toJavaWrapedConstant(List<Symbol> args) {
		// Zero arguments give null rather than an empty array.
		if (args.size() == 0) return null;

		Object[] objArray = new Object[args.size()];

		for (int i = 0; i < args.size(); i++) {
			Constant constant = (Constant) args.get(i);

			switch (constant.getType()) {
			case STRING:
			case MATRIX:
			case ARRAY:
			case COMPLEX_MATRIX:
			case REAL_MATRIX:
			case COMPLEX_POLYNOMIAL_MATRIX:
			case REAL_POLYNOMIAL_MATRIX:
			case COMPLEX_RATIONAL_MATRIX:
			case REAL_RATIONAL_MATRIX:
			case INTEGER:
			case COMPLEX:
			case POLYNOMIAL:
			case RATIONAL:
				// These types pass their underlying object through unchanged.
				objArray[i] = constant.getConstant();
				break;
			case REAL:
				// A real value held as a DoubleNumber is unboxed to a Double so that it can match
				// double parameters; other real scalars are passed as they are.
				NumericalScalar<?, ?> ns = (NumericalScalar<?, ?>) constant.getConstant();
				if (ns instanceof DoubleNumber)
					objArray[i] = ((DoubleNumber) ns).doubleValue();
				else objArray[i] = ns;
				break;
			case LIST:
				// A list passes its exec-time object rather than the result of getConstant.
				objArray[i] = ((ListConstant) constant).getExecConstant();
				break;
			case METHOD:
				// A method constant passes the Function object itself.
				objArray[i] = ((FunctionConstant) constant).getFunction();
				break;
			case BOOLEAN:
			case NONE:
				// BOOLEAN and NONE only log a warning and leave this slot null, and the loop goes
				// on. Any other type makes the whole result null.
				getLogger().warning("can't wrap this constant : " + constant + ". TYPE : " + constant.getType());
				break;
			default:
				getLogger().warning("can't wrap this constant : " + constant + ". TYPE : " + constant.getType());
				return null;
			}
		}

		return objArray;
	}

	/**
	 * MaTJの関数から呼ばれたjavaの関数の戻り値をMaTJに変換する
	 * 
	 * @param constant
	 * @return MaTJの変数
	 */
	private Constant toMaTJWrapedConstant(Object constant) {
		// The first matching branch wins, so reordering can change the wrapper chosen for an
		// object that matches several types. A Long outside the int range is returned as a real
		// value.
		if (constant instanceof Integer)
			return new IntegerConstant(((Integer) constant).intValue());
		else if (constant instanceof Long && ((Long) constant).longValue() == ((Long) constant).intValue())
			return new IntegerConstant(((Long) constant).intValue());
		else if (constant instanceof Long)
			return new RealConstant(((Long) constant).doubleValue());
		else if (constant instanceof DoubleComplexNumber)
			return new ComplexConstantForInterpreter((NumericalScalar<?, ?>) constant);
		else if (constant instanceof MatxArray)
			return new ArrayConstantForInterpreter((MatxArray) constant);
		else if (constant instanceof Matrix)
			return new MatrixConstantForInterpreter((Matrix) constant);
		else if (constant instanceof Double)
			return new RealConstant(((Double) constant).doubleValue());
		else if (constant instanceof DoubleNumber)
			return new RealConstant(((DoubleNumber) constant).doubleValue());
		else if (constant instanceof String)
			return new StringConstant((String) constant);
		else if (constant instanceof MatxList)
			return new ListConstantForInterpreter((MatxList) constant);
		else if (constant instanceof DoublePolynomial)
			return new PolynomialConstant((DoublePolynomial) constant);
		else if (constant instanceof DoubleComplexPolynomial)
			return new ComplexPolynomialConstant((DoubleComplexPolynomial) constant);
		else if (constant instanceof DoubleRationalPolynomial)
			return new RationalPolynomialConstant((DoubleRationalPolynomial) constant);
		else if (constant instanceof DoubleComplexRationalPolynomial)
			return new ComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) constant);
		else {
			// Reached for any class not matched above, for example Boolean; the caller then
			// returns null just as for a void method.
			getLogger().warning("not implemented. constant : " + constant.getClass() + ". return null.");

			return null;
		}
	}

	/**
	 * 
	 * @param args
	 * @param allMatrix 配列を行列として扱うならtrue
	 * @return javaのClass配列
	 */
	protected Class<?>[] getArgumentsClasses(List<Symbol> args, boolean ... allMatrix) {
		// Returns null for zero arguments, which Class.getMethod reads as no parameters.
		if (args.size() == 0) return null;

		Class<?>[] classList = new Class[args.size()];

		for (int i = 0; i < args.size(); i++) {
			Constant constant = (Constant) args.get(i);

			// allMatrix counts as set only when exactly one true is passed. The array's content is
			// then wrapped in a MatrixConstantForInterpreter, and that wrapper's class is used
			// instead.
			if ((constant instanceof ArrayConstantForInterpreter) && ((allMatrix.length == 1) && (allMatrix[0] == true)))
				classList[i] = (new MatrixConstantForInterpreter(((ArrayConstantForInterpreter) constant).getConstant())).getClassForMatj();
			else if (constant instanceof ArrayConstantForInterpreter)
				classList[i] = ((ArrayConstantForInterpreter) constant).getClassForMatj();
			else if (constant instanceof MatrixConstantForInterpreter)
				classList[i] = ((MatrixConstantForInterpreter) constant).getClassForMatj();
			else if (constant instanceof ComplexConstant)
				classList[i] = ((ComplexConstant) constant).getClass4Matj();
			else if (constant instanceof PolynomialConstant)
				classList[i] = ((PolynomialConstant) constant).getClass4Matj();
			else if (constant instanceof ComplexPolynomialConstant)
				classList[i] = ((ComplexPolynomialConstant) constant).getClass4Matj();
			else if (constant instanceof RationalPolynomialConstant)
				classList[i] = ((RationalPolynomialConstant) constant).getClass4Matj();
			else if (constant instanceof ComplexRationalPolynomialConstant)
				classList[i] = ((ComplexRationalPolynomialConstant) constant).getClass4Matj();
			else if (constant instanceof NumericalConstant)
				classList[i] = ((NumericalConstant) constant).getClass4Matj();
			else if (constant instanceof NumericalComplexConstant)
				classList[i] = ((NumericalComplexConstant) constant).getClass4Matj();
			else if (constant instanceof StringForConstant)
				classList[i] = ((Constant) constant).getClassForMatj();
			else throw new IllegalArgumentException();
		}

		return classList;
	}

	/**
	 * Writes nothing, so a builtin adds no source text to the output.
	 */
	@Override
	public void write(PrintWriter out, String indent, final boolean instance) {}
}
