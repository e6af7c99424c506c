/*
 * Adapts a MaTX interpreter engine to the javax.script interfaces and to a typed accessor that
 * moves Java values in and out of the interpreter. Typed setters wrap a Java value in an
 * interpreter variable and constant and register it with the engine. Getters read a variable's
 * constant back and cast it to the requested type. Script text is handed to the engine with exec
 * and then parsed and run by statement or function, and the result is read back from the variable
 * "ans". One engine and one current ScriptContext are shared across all calls, and each eval
 * replaces that context.
 */
package org.obvotec.jmatx;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.List;
import java.util.logging.Logger;

import javax.script.Bindings;
import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.Invocable;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptException;
import javax.script.SimpleBindings;
import javax.script.SimpleScriptContext;

import org.obvotec.jmatx.matxengine.MaTXEngine;
import org.obvotec.jmatx.matxengine.ParseException;
import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.Functions;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.ComplexConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.ComplexMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexVariable;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.IntegerMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.IntegerVariable;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.ListVariable;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.PolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.RealMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.RealVariable;
import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.StringVariable;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.Variant;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxObject;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

public class MaTXDriver implements ScriptEngine, Invocable, Compilable, MaTXAccessor {
	private ScriptEngineFactory factory;
	
	/**
	 * Single interpreter instance that holds variables, functions and the pending script text;
	 * every setter, getter, eval and invoke goes through it.
	 */
	private MaTXEngine engine;
	private Logger logger = LogManager.getLogger();
	/**
	 * Starts as an empty SimpleScriptContext and is replaced by setContext and by each eval;
	 * getBindings and setBindings act on whichever context is current.
	 */
	private ScriptContext context;
	
	/**
	 * Default to the process streams; eval(String, ScriptContext) installs them as System.out and
	 * System.err while a script runs.
	 */
	private PrintStream out = System.out;
	private PrintStream err = System.err;
	
	public MaTXDriver() {
		this(System.out);
	}
	
	/**
	 * setOut is called so the engine's config receives the same stream; the error stream stays
	 * System.err in both this field and the engine until setErr is called.
	 */
	public MaTXDriver(final PrintStream out) {
		this.engine = new MaTXEngine();
		this.context = new SimpleScriptContext();
		
		setOut(out);
	}
	
	/**
	 * set out stream.
	 * @param out
	 */
	public void setOut(final PrintStream out) {
		this.out = out;
		engine.getMatxConfig().setOut(out);
	}
	
	/**
	 * set err stream.
	 * @param err
	 */
	public void setErr(final PrintStream err) {
		this.err = err;
		engine.getMatxConfig().setErr(err);
	}
	
	/**
	 * Set working directory.
	 * @param workingDirectory 
	 */
	public void setWorkingDirectory(String workingDirectory) {
		this.engine.setWorkingDirectory(workingDirectory);
	}

	/**
	 * Get working directory.
	 * @return working directory
	 */
	public String getWorkingDirectory() {
		return this.engine.getWorkingDirectory();
	}
	
	public void sendFunction(CharSequence funcDef) throws ParseException {
		// Newlines and carriage returns become spaces, so a multi-line definition reaches the
		// parser as a single line; function() then parses the loaded text as a function
		// definition.
		this.engine.exec(funcDef.toString().replaceAll("[\n\r]", " "));
		this.engine.function();
	}
	
	public void load(String mmFileName) throws IOException, ParseException {
		this.engine.load(mmFileName);
	}
	
	public void load(final Reader reader) throws ParseException {
		this.engine.load(reader);
	}
	
	@Override
	public void setMatrix(IntMatrix value, String name) {
		// Each typed matrix is cast to Matrix so that all of them share
		// MatrixConstantForInterpreter; the element type is carried by the choice of variable
		// class.
		this.engine.addVariable(new IntegerMatrixVariable(name, new MatrixConstantForInterpreter((Matrix)value)));
	}

	@Override
	public void setMatrix(DoubleMatrix value, String name) {
		this.engine.addVariable(new RealMatrixVariable(name, new MatrixConstantForInterpreter((Matrix)value)));
	}
	
	@Override
	public void setMatrix(DoubleComplexMatrix value, String name) {
		this.engine.addVariable(new ComplexMatrixVariable(name, new MatrixConstantForInterpreter((Matrix) value)));
	}
	
	@Override
	public void setMatrix(DoublePolynomialMatrix value, String name) {
		this.engine.addVariable(new PolynomialMatrixVariable(name, new MatrixConstantForInterpreter((Matrix)value)));
	}
	
	@Override
	public void setMatrix(DoubleRationalPolynomialMatrix value, String name) {
		this.engine.addVariable(new RationalPolynomialMatrixVariable(name, new MatrixConstantForInterpreter((Matrix)value)));
	}

	@Override
	public Matrix getMatrix(String name) {
		// Every getter casts whatever get returns, so a type mismatch throws ClassCastException;
		// an unknown name yields null, which getDouble and getInteger fail to unbox with
		// NullPointerException.
		return (Matrix)get(name);
	}

	@Override
	public void setComplex(DoubleComplexNumber value, String name) {
		this.engine.addVariable(new ComplexVariable(name, new ComplexConstantForInterpreter((NumericalScalar)value)));
	}

	@Override
	public DoubleComplexNumber getComplex(String name) {
		return (DoubleComplexNumber)get(name);
	}

	@Override
	public void setDouble(double value, String name) {
		this.engine.addVariable(new RealVariable(name, new RealConstant(value)));
	}
	
	@Override
	public void setDouble(Double value, String name) {
		// Unboxing a null Double here throws NullPointerException before anything reaches the
		// engine.
		setDouble(value.doubleValue(), name);
	}

	@Override
	public double getDouble(String name) {
		return (Double)get(name);
	}

	@Override
	public void setInteger(int value, String name) {
		this.engine.addVariable(new IntegerVariable(name, new IntegerConstant(value)));
	}
	
	@Override
	public void setInteger(Integer value, String name) {
		setInteger(value.intValue(), name);
	}

	@Override
	public int getInteger(String name) {
		return (Integer)get(name);
	}

	@Override
	public void setPolynomial(DoublePolynomial value, String name) {
		this.engine.addVariable(new PolynomialVariable(name, new PolynomialConstant(value)));
	}

	@Override
	public DoublePolynomial getPolynomial(String name) {
		return (DoublePolynomial)get(name);
	}

	@Override
	public void setRationalPolynomial(DoubleRationalPolynomial value, String name) {
		this.engine.addVariable(new RationalPolynomialVariable(name, new RationalPolynomialConstant(value)));
	}

	@Override
	public DoubleRationalPolynomial getRationalPolynomial(String name) {
		return (DoubleRationalPolynomial)get(name);
	}
	
	@Override
	public void setList(MatxList value, String name) {
		this.engine.addVariable(new ListVariable(name, new ListConstant(value)));
	}
	
	@Override
	public List<Object> getList(String name) {
		// Unchecked cast: the stored list value is returned as List<Object> without checking its
		// elements.
		return (List<Object>)get(name);
	}
	
	@Override
	public void setString(String value, String name) {
		this.engine.addVariable(new StringVariable(name, new StringConstant(value)));
	}
	
	@Override
	public String getString(String name) {
		return (String)get(name);
	}
	
	@Override
	public void remove(String name) {
		this.engine.remove(name);
	}
	
	@Override
	public void clear() {
		this.engine.clear();
	}
	
	/**
	 * @return Variables
	 */
	public Variables getVariableTable() {
		return this.engine.getVariables();
	}
	
	public Variables getExternalVariableTable() {
		return this.engine.getExternalVariables();
	}
	
	public Functions getFunctionTable() {
		return this.engine.getFunctions();
	}
	
	public void addFunction(Function function) {
		this.engine.addFunction(function);
	}
	
	public void setEngineFactory(ScriptEngineFactory factory) {
		this.factory = factory;
	}

	/**
	 * 
	 * @param bindings Bindings 
	 * @return ScriptContext
	 */
	protected ScriptContext getScriptContext(Bindings bindings) {
		// Builds a fresh context rather than changing the current one: global bindings come from
		// the current context, engine scope comes from the argument, and reader and writers are
		// copied across.
		SimpleScriptContext scriptContext = new SimpleScriptContext();
		Bindings glocalScope = getBindings(ScriptContext.GLOBAL_SCOPE);
		
		if (glocalScope != null) {
			scriptContext.setBindings(glocalScope, ScriptContext.GLOBAL_SCOPE);
		}
		
		if (bindings != null) {
			scriptContext.setBindings(bindings, ScriptContext.ENGINE_SCOPE);
			scriptContext.setReader(this.context.getReader());
			scriptContext.setWriter(this.context.getWriter());
			scriptContext.setErrorWriter(this.context.getErrorWriter());
			return scriptContext;
		}
		// A null engine-scope Bindings is rejected here, so neither eval overload that takes
		// Bindings can run without one.
		throw new NullPointerException("Engine scope Bindings may not be null.");
	}
	
	/**
	 * Returns the value of an attribute with the given name.
	 * @param name name of attribute
	 * @return value of the attribute
	 */
	@Override
	public Object get(final String name) {
		try {
			// Looks up the variable and unwraps its constant. An unknown name returns null, and
			// any NullPointerException during the lookup, for example from a variable with no
			// constant, is logged and also returns null.
			Variable variable = this.engine.getVariable(name);
			if (variable == null) {
				return null;
			}
			Constant value = variable.getValue();
			return value.getValue();
		} catch (NullPointerException e) {
			logger.warning("Null Pointer Exception.");
			return null;
		}
	}
	
	/**
	 * Sets the value of an attribute.
	 * @param name name of attribute
	 * @param value value of attribute
	 */
	@Override
	public void put(final String name, final Object value) {
		// Checks run in order and the first match wins. A null value matches no branch, and
		// value.getClass() in the last branch then throws NullPointerException instead of
		// IllegalArgumentException.
		if (value instanceof DoubleMatrix) {
			setMatrix((DoubleMatrix) value, name);
		} else if (value instanceof DoubleComplexMatrix) {
			setMatrix((DoubleComplexMatrix) value, name);
		} else if (value instanceof PolynomialMatrix) {
			setMatrix((DoublePolynomialMatrix) value, name);
		} else if (value instanceof RationalPolynomialMatrix) {
			setMatrix((DoubleRationalPolynomialMatrix) value, name);
		} else if (value instanceof DoubleComplexNumber) {
			setComplex((DoubleComplexNumber) value, name);
		} else if( value instanceof Double) {
			setDouble((Double) value, name);
		} else if( value instanceof Integer) {
			setInteger((Integer) value, name);
		} else if( value instanceof Polynomial) {
			setPolynomial((DoublePolynomial) value, name);
		} else if( value instanceof RationalPolynomial) {
			setRationalPolynomial((DoubleRationalPolynomial) value, name);
		} else if( value instanceof MatxList) {
			setList((MatxList) value, name);
		} else if( value instanceof String) {
			setString((String) value, name);
		} else {
			// Any other type, such as a Long, is rejected with a message naming the value and its
			// class.
			throw new IllegalArgumentException("\"" + value + "\"(" + value.getClass().getName() + ") don't support.");
		}
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Object eval(final String script) throws ScriptException {
		return eval(script, this.context);
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Object eval(final Reader reader) throws ScriptException {
		return eval(reader, this.context);
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Object eval(final String script, final Bindings bindings) throws ScriptException {
		ScriptContext scriptContext = getScriptContext(bindings);
		return eval(script, scriptContext);
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Object eval(final Reader reader, final Bindings bindings) throws ScriptException {
		ScriptContext scriptContext = getScriptContext(bindings);
		return eval(reader, scriptContext);
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Object eval(final String script, final ScriptContext scriptContext) throws ScriptException {
		// The context is stored before the script runs, so getContext reports the context of the
		// most recent call even if that call fails.
		this.context = scriptContext;
		
		// The text is only loaded here; parsing and execution happen later in function() or
		// statement(), once the streams have been redirected.
		this.engine.exec(script.toString().replaceAll("[\n\r]", " "));
		
		// The current System streams are saved so the finally block can restore them whether the
		// script succeeds or fails.
		PrintStream backupOut = System.out;
		PrintStream backupErr = System.err;
		
		try {
			System.setOut(this.out);
			System.setErr(this.err);
			
			// Text beginning with "Func" is treated as a function definition. Otherwise "ans" is
			// removed first, so a statement that assigns no result returns null instead of the
			// previous answer.
			if(script.startsWith("Func")) {
				this.engine.function();
			} else {
				remove("ans");
				this.engine.statement();
			}
		} catch(ParseException e) {
			// If the engine reports a temporary variable name and that variable is still a
			// Variant, it is removed, so a failed statement does not leave that entry behind.
			String variableName = this.engine.gettmpVariableName();
			if(variableName != null) {
				if(this.engine.getVariable(variableName) instanceof Variant) {
					remove(variableName);
				}
			}
			throw new ScriptException(e);
		} catch(RuntimeException e) {
			// RuntimeExceptions from the interpreter get the same Variant cleanup and are wrapped
			// in ScriptException, the same as parse errors.
			String variableName = this.engine.gettmpVariableName();
			if(variableName != null) {
				if(this.engine.getVariable(variableName) instanceof Variant) {
					remove(variableName);
				}
			}
			throw new ScriptException(e);
		} finally {
			// flush出力
			this.out.flush();
			this.err.flush();
			// The redirected streams are flushed above before the process streams are restored, so
			// buffered script output is not lost.
			System.setOut(backupOut);
			System.setErr(backupErr);
		}

		// The result is the value of "ans" after the statement runs, or null if the statement
		// assigned none.
		Object ans = get("ans");
		return ans;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public Object eval(final Reader reader, final ScriptContext ctxt) throws ScriptException {
		this.context = ctxt;

		try {
			// A temporary engine is built from this driver's engine and the reader, and
			// globalCommands is called repeatedly until it returns -1. Unlike the String path,
			// System streams are not redirected and "ans" is not cleared first.
			MaTXEngine tmpEngine = new MaTXEngine(this.engine, reader);
	
			while(tmpEngine.globalCommands() != -1) {
			}
		} catch (Exception e) {
			this.logger.warning("load error");
			throw new ScriptException(e);
		} finally {
			// The reader is closed even after a failure. A close failure is thrown from finally,
			// so it replaces any exception raised while running.
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					throw new ScriptException(e.toString());
				}
			}
		}
		// flush出力
		this.out.flush();
		this.err.flush();

		return get("ans");
	}
	
	@Override
	public ScriptEngineFactory getFactory() {
		// Returns the factory that created this driver; a driver built directly gets a new factory
		// on every call.
		if(this.factory != null) {
			return this.factory;
		} 
		
		return new MaTXScriptEngineFactory();
	}
	
	@Override
	public Bindings createBindings() {
		return new SimpleBindings();
	}

	@Override
	public ScriptContext getContext() {
		return this.context;
	}
	
	@Override
	public void setBindings(final Bindings bindings, final int scope) {
		// Only the two standard scopes are accepted, and both write into the current context.
		if(scope == ScriptContext.GLOBAL_SCOPE) {
			this.context.setBindings(bindings, ScriptContext.GLOBAL_SCOPE);
		} else if(scope == ScriptContext.ENGINE_SCOPE) {
			this.context.setBindings(bindings, ScriptContext.ENGINE_SCOPE);
		} else {
			throw new IllegalArgumentException("Invalid scope value.");
		}
	}
	
	@Override
	public void setContext(final ScriptContext ctxt) {
		if(ctxt == null) {
			throw new NullPointerException("null context");
		}
		this.context = ctxt;
	}
	
	@Override
	public Bindings getBindings(final int scope) {
		if(scope == ScriptContext.GLOBAL_SCOPE) {
			return this.context.getBindings(ScriptContext.GLOBAL_SCOPE);
		} else if(scope == ScriptContext.ENGINE_SCOPE) {
			return this.context.getBindings(ScriptContext.ENGINE_SCOPE);
		} else {
			throw new IllegalArgumentException("Invalid scope value.");
		}
	}

	@Override
	public <T> T getInterface(final Class<T> clasz) {
		// No script-backed interface implementation is produced; the result is null for any class.
		return null;
	}

	@Override
	public <T> T getInterface(final Object thiz, final Class<T> clasz) {
		if(thiz == null) {
			throw new IllegalArgumentException("script object can not be null");
		} 
		return null;
	}

	@Override
	public Object invokeFunction(final String name, final Object... args) throws ScriptException {
		return invoke(null, name, args);
	}

	@Override
	public Object invokeMethod(final Object thiz, final String name, final Object... args) throws ScriptException {
		if(thiz == null) {
			throw new IllegalArgumentException("script object can not be null");
		} 
		
		return invoke(thiz, name, args);
	}
	
	/**
	 * Builds a call expression and runs it as a statement. For name "f" and two arguments whose
	 * toMmString values are "1" and "2", the script is "f(1,2)"; no arguments give "f()". Each
	 * argument must be a MatxObject, otherwise a ClassCastException is thrown. "ans" is not
	 * cleared first.
	 */
	private Object invoke(final Object thiz, final String name, final Object... args) throws ScriptException {
		if(name == null) {
			throw new NullPointerException("method name is null");
		}
		
		String script = name + "(";
		for(int arg = 0; arg < args.length; arg++) {
			script += ((MatxObject)args[arg]).toMmString();
			if(arg < args.length -1) {
				script += ",";
			}
		}
		script += ")";

		// エンジンにセット
		this.engine.exec(script.toString().replaceAll("[\n\r]", " "));
		
		try {
			this.engine.statement();
		} catch(ParseException e) {
			throw new ScriptException(e.toString());
		}

		return get("ans");
	}

	@Override
	public CompiledScript compile(final String script) throws ScriptException {
		// The string is wrapped in a StringReader so both overloads share one path;
		// MaTXCompiledScript receives this driver and the reader.
		return compile(new StringReader(script));
	}

	@Override
	public CompiledScript compile(final Reader script) throws ScriptException {
		try {
			return new MaTXCompiledScript(this, script);
		} catch (IOException e) {
			throw new ScriptException(e.toString());
		}
	}
}
