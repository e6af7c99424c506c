/*
 * Holds one scope's variables in insertion order, keyed by name, and can fall back to a parent
 * scope set with setGlobalVariables. Lookups (contains, get, getConstant) check the local map
 * first and then walk the parent chain. add(String, Constant) turns a constant into a typed
 * variable, using the model factory or a concrete array class, or writes it to the parent when
 * only the parent knows the name. getReference wraps the same maps in a view that rejects add and
 * can print Java field declarations. toMMString and getExternalVariableNames skip every name that
 * the VariableManager singleton reports through getConstant().
 */
package org.obvotec.matj.parser;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.manager.VariableManager;
import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.modelfactory.ModelFactory;
import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.ArrayConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.ComplexArrayVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.FunctionConstant;
import org.obvotec.matj.parser.statement.symbol.FunctionVariable;
import org.obvotec.matj.parser.statement.symbol.IntegerArrayVariable;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.PolynomialArrayVariable;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialArrayVariable;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RealArrayVariable;
import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.nfc.matx.MatxObject;

/**
 * 変数群を取り扱うクラスです．
 *
 *
 */
public class Variables implements Cloneable {

	/** 内部で引用される変数 */
	protected LinkedHashMap<String, Variable> internalVariables = new LinkedHashMap<String, Variable>();

	/** 外部変数 */
	protected LinkedHashMap<String, Variable> externalVariable = new LinkedHashMap<String, Variable>();

	/** グローバル変数 */
	protected Variables globalVariables = null;

	/** ファイル名 */
	protected String fileName;

	/**
	 * Builds typed variables in add(String, Constant); setModelFactory can replace it, and clone
	 * gives the copy a fresh default factory.
	 */
	private ModelFactory modelfactory = new MaTJModelFactory();

	/**
	 * globalなvaliablesクラスをセットする。
	 * @param globalVariables グローバル変数
	 */
	public void setGlobalVariables(Variables globalVariables) {
		// The parent is consulted only after a miss in the local map, and through its own parent
		// in turn, so scopes can be chained.
		this.globalVariables = globalVariables;
	}

	/**
	 * 変数を追加します．
	 *
	 * @param variable 変数
	 */
	public void add(Variable variable) {
		// A variable with an existing name replaces the old entry but keeps that entry's position
		// in the iteration order.
		internalVariables.put(variable.getName(), variable);
	}

	public void add(Variables variables) {

		// Copies only the other set's local variables, not its parent's.
		for (Variable var : variables.getVariablesSet()) {
			add(var);
		}
	}

	/**
	 * 任意の型の変数を内部変数に追加する。
	 * グローバル変数にのみ存在する名前の場合はグローバル変数に追加する。
	 *
	 * @param name 変数名
	 * @param constant 値
	 */
	public void add(String name, Constant constant) {
		// Routing to the parent happens only when the name is not local and some ancestor already
		// holds it, so assigning to a known global updates it rather than shadowing it; a new name
		// always lands locally.
		if (!internalVariables.containsKey(name) && globalVariables != null && globalVariables.contains(name)) {
			globalVariables.add(name, constant);

		} else {

			// Each case casts to the constant class it expects, so a constant whose reported type
			// does not match its class fails with ClassCastException.
			switch (constant.getType()) {
				case COMPLEX:
					add(modelfactory.createComplexVariable(name, (ComplexConstant) constant));
					break;
				case INTEGER:
					add(modelfactory.createIntegerVariable(name, (IntegerConstant) constant));
					break;
				case LIST:
					add(modelfactory.createListVariable(name, (ListConstant) constant));
					break;
				case MATRIX:
				case REAL_MATRIX:
				case COMPLEX_MATRIX:
				case REAL_POLYNOMIAL_MATRIX:
				case COMPLEX_POLYNOMIAL_MATRIX:
				case REAL_RATIONAL_MATRIX:
				case COMPLEX_RATIONAL_MATRIX:
					// Only interpreter matrix constants carry an element type; for example an
					// INTEGER element type gives an integer matrix variable, and any other matrix
					// constant, or an unlisted element type, gets the generic matrix variable.
					if (constant instanceof MatrixConstantForInterpreter) {
						if (((MatrixConstantForInterpreter) constant).getElementType() == Type.INTEGER) {
							add(modelfactory.createIntegerMatrixVariable(name, (MatrixConstant) constant));
						} else if (((MatrixConstantForInterpreter) constant).getElementType() == Type.REAL) {
							add(modelfactory.createRealMatrixVariable(name, (MatrixConstant) constant));
						} else if (((MatrixConstantForInterpreter) constant).getElementType() == Type.COMPLEX) {
							add(modelfactory.createComplexMatrixVariable(name, (MatrixConstant) constant));
						} else if (((MatrixConstantForInterpreter) constant).getElementType() == Type.POLYNOMIAL) {
							add(modelfactory.createPolynomialMatrixVariable(name, (MatrixConstant) constant));
						} else if (((MatrixConstantForInterpreter) constant).getElementType() == Type.RATIONAL) {
							add(modelfactory.createRationalPolynomialMatrixVariable(name, (MatrixConstant) constant));
						} else {
							add(modelfactory.createMatrixVariable(name, (MatrixConstant) constant));
						}
					} else {
						add(modelfactory.createMatrixVariable(name, (MatrixConstant) constant));
					}
					break;
				case ARRAY:
					// Same element-type dispatch as for matrices, except that the fallback for
					// other constants or element types is a real array variable.
					if (constant instanceof ArrayConstantForInterpreter) {
						if (((ArrayConstantForInterpreter) constant).getElementType() == Type.INTEGER) {
							add(new IntegerArrayVariable(name, (ArrayConstant) constant));
						} else if (((ArrayConstantForInterpreter) constant).getElementType() == Type.REAL) {
							add(new RealArrayVariable(name, (ArrayConstant) constant));
						} else if (((ArrayConstantForInterpreter) constant).getElementType() == Type.COMPLEX) {
							add(new ComplexArrayVariable(name, (ArrayConstant) constant));
						} else if (((ArrayConstantForInterpreter) constant).getElementType() == Type.POLYNOMIAL) {
							add(new PolynomialArrayVariable(name, (ArrayConstant) constant));
						} else if (((ArrayConstantForInterpreter) constant).getElementType() == Type.RATIONAL) {
							add(new RationalPolynomialArrayVariable(name, (ArrayConstant) constant));
						} else {
							add(new RealArrayVariable(name, (ArrayConstant) constant));
						}
					} else {
						add(new RealArrayVariable(name, (ArrayConstant) constant));
					}
					break;
				case REAL:
					add(modelfactory.createRealVariable(name, constant));
					break;
				case STRING:
					add(modelfactory.createStringVariable(name, (StringConstant) constant));
					break;

				case POLYNOMIAL:
					// Anything that is not a real polynomial constant is taken to be a complex
					// one.
					if (constant instanceof PolynomialConstant) {
						add(modelfactory.createPolynomialVariable(name, (PolynomialConstant) constant));
					} else {
						add(modelfactory.createComplexPolynomialVariable(name, (ComplexPolynomialConstant) constant));
					}
					break;
				case RATIONAL:
					// As with polynomials, any other constant class is cast to the complex
					// rational form.
					if (constant instanceof RationalPolynomialConstant) {
						add(modelfactory.createRationalPolynomialVariable(name, (RationalPolynomialConstant) constant));
					} else {
						add(modelfactory.createComplexRationalPolynomialVariable(name,
								(ComplexRationalPolynomialConstant) constant));
					}
					break;
				case METHOD:
					add(new FunctionVariable(name, (FunctionConstant) constant));
					break;
				// These types are logged and dropped, so nothing is stored under the name.
				case BOOLEAN:
				case NONE:
					MaTJ.logger.warning("not implemented type : " + constant.getTypeName());
					break;
				default:
					MaTJ.logger.warning("not support type : " + constant.getType());
			}
		}
	}

	public void remove(String variableName) {
		// Affects only this object's own maps; a name held by the parent stays there and is still
		// found by contains and get.
		internalVariables.remove(variableName);
		externalVariable.remove(variableName);
	}

	/**
	 * 変数が含まれているかを取得します．
	 *
	 * @param variableName 変数名
	 * @return 指定した変数名の変数が含まれていればtrue
	 */
	public boolean contains(String variableName) {
		// The external map is not consulted here; only local entries and the parent chain count.
		if (this.internalVariables.containsKey(variableName)) {
			return true;
		}
		if (this.globalVariables != null && this.globalVariables.contains(variableName)) {
			return true;
		}
		return false;
	}

	public void setFileName(String fileName) {
		// Strips every double quote, so a quoted literal "Foo" (quotes included) becomes Foo.
		final String localFileName = fileName.replaceAll("\"", "");
		this.fileName = localFileName;
	}

	public boolean isResolved() {
		// The set counts as resolved once a file name has been given; resolvedWrite on a reference
		// view uses that name as the qualifier.
		return (this.fileName != null);
	}

	public Variable get(String variableName) {
		// Returns null when neither this set nor any ancestor has the name.
		if (this.internalVariables.containsKey(variableName)) {
			return this.internalVariables.get(variableName);
		} else if (this.globalVariables != null && this.globalVariables.contains(variableName)) {
			return this.globalVariables.get(variableName);
		}
		return null;
	}

	public Constant getConstant(String name) {
		// Unlike get, a miss is also logged as a warning before null is returned.
		if (this.internalVariables.containsKey(name)) {
			Variable variable = this.internalVariables.get(name);
			return variable.getValue();
		} else if (this.globalVariables != null && this.globalVariables.contains(name)) {
			return this.globalVariables.getConstant(name);
		}
		MaTJ.logger.warning(name + " variable does not exist");
		return null;
	}

	/**
	 * @return variablesの名前のセットを返す。
	 */
	public Set<String> getVariableNames() {
		// The returned key set is backed by the map, so later adds and removes show through it.
		return this.internalVariables.keySet();
	}

	/**
	 * @return variablesのセットを返す。
	 */
	private Collection<Variable> getVariablesSet() {
		// Private and used only by add(Variables) to copy another set's local variables.
		return this.internalVariables.values();
	}

	public Set<String> getExternalVariableNames() {

		// Names held by the VariableManager's constant set are the ones filtered out below.
		final Variables internalVal = VariableManager.getInstance().getConstant();

		// Entries are merged into the external map, never reset here, so names from earlier calls
		// stay until remove or clear.
		externalVariable.putAll(internalVariables);
		// Removing through keySet removes whole entries, so the external map itself loses those
		// variables.
		externalVariable.keySet().removeAll(internalVal.getVariableNames());

		// A live view of the external map, not a copy.
		return externalVariable.keySet();
	}

	public Variables getReference() {
		// The view shares this object's maps, so later changes to this set appear in it.
		return new ReferenceVariables(this);
	}

	public Variables getExternalReference() {
		// Builds exactly the same shared, read-only view as getReference.
		return new ReferenceVariables(this);
	}

	public void clear() {
		// Leaves the parent link and file name as they are.
		this.internalVariables.clear();
		this.externalVariable.clear();
	}

	public void setModelFactory(ModelFactory modelfactory) {
		this.modelfactory = modelfactory;
	}

	/**
	 * Does nothing in the base class; only the reference view prints declarations.
	 */
	public void write(PrintWriter out, String indent, boolean globalDefined, boolean instance) {

	}

	public void resolvedWrite(PrintWriter out, String indent, boolean globalDefined, boolean instance) {

	}

	public String toMMString() {
		// Produces one line per local variable in the form name=value;, skipping names defined by
		// the VariableManager's constant set.
		final StringBuffer buffer = new StringBuffer();
		final Variables internalVariable = VariableManager.getInstance().getConstant();
		for (final Variable variable : this.internalVariables.values()) {

			if (internalVariable.getVariableNames().contains(variable.getName())) {
				continue;
			}

			if (variable.getValue() instanceof PolynomialConstant) {
				final String str = ((PolynomialConstant) variable.getValue()).getConstant().toMmString();
				// A polynomial whose text is just Polynomial("x") for its own name x is inserted
				// at the front, so such declarations come before every other line in the output.
				if (str.equals("Polynomial(\"" + variable.getName() + "\")")) {
					buffer.insert(0, variable.getName() + "=" + str + ";\n");
				} else {
					buffer.append(variable.getName() + "=" + str + ";\n");
				}
			} else if (variable.getValue() instanceof MatrixConstant || variable.getValue() instanceof ArrayConstantForInterpreter) {
				buffer.append(variable.getName() + "=");
				// Matrix and interpreter array values are assumed to wrap a MatxObject, which
				// supplies the text.
				final MatxObject obj = (MatxObject) variable.getValue().getConstant();
				buffer.append(obj.toMmString() + ";\n");
			} else {
				buffer.append(variable.getName() + "=");
				if (variable.getValue() instanceof ComplexConstant) {
					buffer.append(((ComplexConstant) variable.getValue()).getConstant().toString());
				} else if (variable.getValue() instanceof RationalPolynomialConstant) {
					buffer.append(((RationalPolynomialConstant) variable.getValue()).getConstant().toMmString());
				} else {
					// Other values use the constant's own toString.
					buffer.append(variable.getValue());
				}
				buffer.append(";\n");
			}
		}
		return buffer.toString();
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("Variables:[ ");
		// Each entry is written as variable=value followed by ", ".
		for (final Variable variable : this.internalVariables.values()) {
			sb.append(variable.toString());
			sb.append('=');
			sb.append(variable.getValue().toString());
			sb.append(", ");
		}

		if (!this.internalVariables.isEmpty()) {
			// Drops the comma of the last ", ", so "Variables:[ a=1, " becomes "Variables:[ a=1 "
			// before the closing bracket.
			sb.deleteCharAt(sb.length() - 2);
		}

		// The parent's own bracketed text is nested inside this one.
		if (this.globalVariables != null) {
			sb.append("Golobal").append(this.globalVariables.toString());
		}
		sb.append("]");
		return sb.toString();
	}

	@Override
	public Object clone() {
		// The maps are copied shallowly, so both copies share the same Variable objects; the file
		// name is not carried over.
		Variables inst = new Variables();

		inst.internalVariables = internalVariables == null ? null : (LinkedHashMap) internalVariables.clone();
		inst.externalVariable = externalVariable == null ? null : (LinkedHashMap) externalVariable.clone();

		// The whole parent chain is cloned recursively, so the copy no longer shares its parent
		// with the original.
		inst.globalVariables = globalVariables == null ? null : (Variables) globalVariables.clone();

		return inst;
	}

	@Override
	public boolean equals(Object opponent) {
		// Compares both maps and the parent chain, but not the file name or the factory.
		if (this == opponent) {
			return true;
		}

		if (opponent == null) {
			return false;
		}

		if (opponent.getClass() != this.getClass()) {
			return false;
		}

		Variables castedObj = (Variables) opponent;

		if (internalVariables == null ? castedObj.internalVariables != null : !internalVariables
				.equals(castedObj.internalVariables)) {
			return false;
		}

		if (externalVariable == null ? castedObj.externalVariable != null : !externalVariable
				.equals(castedObj.externalVariable)) {
			return false;
		}

		return (globalVariables == null ? castedObj.globalVariables == null : globalVariables
				.equals(castedObj.globalVariables));
	}

	@Override
	public int hashCode() {
		// Combines the same three fields as equals with the usual 31 multiplier, keeping the two
		// methods consistent.
		int hashCode = 1;

		hashCode = 31 * hashCode + (internalVariables == null ? 0 : internalVariables.hashCode());
		hashCode = 31 * hashCode + (externalVariable == null ? 0 : externalVariable.hashCode());

		hashCode = 31 * hashCode + (globalVariables == null ? 0 : globalVariables.hashCode());

		return hashCode;
	}

	private static final class ReferenceVariables extends Variables {
		/** 参照元の変数群 */
		private final Variables original;

		/**
		 * インスタンスを生成する。
		 *
		 * @param original 参照元の変数群
		 */
		public ReferenceVariables(final Variables original) {
			// Shares the original's map objects rather than copying them, so remove, clear and
			// getExternalVariableNames on the view still change the original.
			this.internalVariables = original.internalVariables;
			this.externalVariable = original.externalVariable;
			this.globalVariables = original.globalVariables;
			this.original = original;
		}

		@Override
		public void add(final String name, final Constant value) {
			// Both add overloads throw, and add(Variables) goes through add(Variable), so no
			// variable can be added through the view.
			throw new UnsupportedOperationException("Can't change.");
		}

		@Override
		public void add(final Variable variable) {
			throw new UnsupportedOperationException("Can't change.");
		}

		@Override
		public void write(final PrintWriter out, final String indent, final boolean globalDefined, final boolean instance) {
			// With globalDefined and no instance flag the prefix is "public static "; with
			// instance it is "public "; without globalDefined there is no prefix.
			final String globalDeclaration = globalDefined ? ("public " + (instance ? "" : "static ")) : "";
			for (final Variable variable : this.internalVariables.values()) {
				out.println(indent + globalDeclaration + variable.getDescription() + ';');
			}
		}

		@Override
		public void resolvedWrite(final PrintWriter out, final String indent, final boolean globalDefined, final boolean instance) {
			final String globalDeclaration = globalDefined ? ("public " + (instance ? "" : "static ")) : "";
			for (final Variable variable : this.internalVariables.values()) {
				// Each line initialises the field from the same-named member of the class named by
				// the original's file name, for example x = Foo.x.
				out.println(indent + globalDeclaration + variable.getDescription() + " = " + this.original.fileName + "."
						+ variable.getName() + ';');
			}
		}
	}
}
