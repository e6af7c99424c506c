/*
 * Turns XML function-definition files into parser Functions lists, cached per target kind (MATJ,
 * JMATX, MATC) in one shared instance. A public getter first sets the current target, which every
 * private step then reads. If nothing is cached it loads the bundled class-path resource, lets a
 * URL registered through a setSystemSetting method replace that list, and merges in a user file
 * named in Java preferences. restoreFunctions maps each XML entry's argument and return type names
 * onto placeholder variables and constants, skipping entries it cannot map. Because target is a
 * single field, each getter must set it before any load or merge step runs.
 */
package org.obvotec.matj.manager;

import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.obvotec.matj.function.model.Function;
import org.obvotec.matj.function.model.FunctionsSerializeDeserializeException;
import org.obvotec.matj.function.model.FunctionslUnmarshaller;
import org.obvotec.matj.jparser.statement.symbol.JArrayVariable;
import org.obvotec.matj.jparser.statement.symbol.JComplexMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JComplexPolynomialMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JComplexPolynomialVariable;
import org.obvotec.matj.jparser.statement.symbol.JComplexRationalPolynomialMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JComplexRationalPolynomialVariable;
import org.obvotec.matj.jparser.statement.symbol.JComplexVariable;
import org.obvotec.matj.jparser.statement.symbol.JIntegerVariable;
import org.obvotec.matj.jparser.statement.symbol.JListVariable;
import org.obvotec.matj.jparser.statement.symbol.JMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JPolynomialMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JPolynomialVariable;
import org.obvotec.matj.jparser.statement.symbol.JRationalPolynomialMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JRationalPolynomialVariable;
import org.obvotec.matj.jparser.statement.symbol.JRealMatrixVariable;
import org.obvotec.matj.jparser.statement.symbol.JRealVariable;
import org.obvotec.matj.jparser.statement.symbol.JStringVariable;
import org.obvotec.matj.parser.ArgumentList;
import org.obvotec.matj.parser.BuiltinFunction;
import org.obvotec.matj.parser.Functions;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.ArrayVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.ComplexMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexVariable;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.FunctionVariable;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.IntegerVariable;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.ListVariable;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.PolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.RealMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.RealMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.RealVariable;
import org.obvotec.matj.parser.statement.symbol.ScalarConstant;
import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.StringVariable;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.Variant;

/**
 * 関数定義ファイルからMaTJ関数を読み込むクラス
 * 
 */
public class MaTXFunctionManager {
	private static Log log = LogFactory.getLog(MaTXFunctionManager.class);

	/**
	 * Each target names the class-path XML resource holding its bundled definitions; the enum also
	 * keys the four per-target maps below.
	 */
	private enum TargetType {
		MATJ("/settings/InternalFunctionList.xml"), //$NON-NLS-N$
		JMATX("/settings/InternalFunctionListForJMaTX.xml"), //$NON-NLS-N$
		MATC("/settings/InternalFunctionListForC.xml"); //$NON-NLS-N$

		private String settingFilePath;

		TargetType(String path) {
			this.settingFilePath = path;
		}

		String getSettingFilePath() {
			return this.settingFilePath;
		}

		/**
		 * Upper-cases the name before valueOf, so "jmatx" selects JMATX; null gives null, and any
		 * other unknown name makes valueOf throw IllegalArgumentException.
		 */
		static TargetType forName(String name) {
			if (name == null) return null;
			return valueOf(name.toUpperCase());
		}
	}

	/**
	 * Created eagerly when the class loads; with the constructor private, getInstance is the only
	 * way in, so all callers share the caches below.
	 */
	private static MaTXFunctionManager instance = new MaTXFunctionManager();

	private static final String JAVA_MATJ_SETTINGS = "java.MATJ_SETTINGS"; //$NON-NLS-1$

	/**
	 * Parsed list per target; the stored list is both what callers receive and what user functions
	 * are merged into.
	 */
	private Map<TargetType, Functions> functions = new HashMap<TargetType, Functions>(3);
	/**
	 * URLs registered through the setSystemSetting methods; when present, a parse of that URL
	 * replaces the bundled list for that target.
	 */
	private Map<TargetType, URL> systemSetting = new HashMap<TargetType, URL>(3);
	/**
	 * User file path read from preferences, cached once found so the preference is not read again
	 * for that target.
	 */
	private Map<TargetType, String> userSetting = new HashMap<TargetType, String>(3);
	/**
	 * The list object a user file was last merged into, compared by identity so one list is never
	 * merged twice while a replacement list is merged again.
	 */
	private Map<TargetType, Functions> userMergedInto = new HashMap<TargetType, Functions>(3);
	private TargetType target;

	private MaTXFunctionManager() {
		// インスタンス化させない
	}

	/**
	 * @return インスタンス。
	 */
	public static MaTXFunctionManager getInstance() {
		return instance;
	}

	/**
	 * @return functions
	 * @throws FunctionsSerializeDeserializeException 関数定義ファイルの読み出しに失敗した場合．
	 */
	public Functions getFunctions()
		throws FunctionsSerializeDeserializeException {
		// システムプロパティから読み込む対象の種類を取得する
		final String type = System.getProperty(JAVA_MATJ_SETTINGS);
		// Without the java.MATJ_SETTINGS property the MATJ target is used; with it, forName picks
		// the target, and an unknown value throws before anything is loaded.
		if (type == null) {
			this.target = TargetType.MATJ;
		} else {
			this.target = TargetType.forName(type);
		}

		// The bundled resource is parsed only when no list is cached for this target. A parse
		// failure is rethrown unchecked with the resource path as its message, while failures in
		// the two later steps propagate as the checked exception.
		if (this.functions.get(this.target) == null) {
			try {
				this.load();
			}
			catch (FunctionsSerializeDeserializeException e) {
				throw new IllegalArgumentException(this.target.getSettingFilePath(), e);
			}
		}
		// Runs on every call, not just the first: when a URL is registered, the list is replaced
		// by a fresh parse, so the user merge below sees a new list object and merges again.
		this.loadResource();
		this.getUserFunctions();
		return this.getSystemFunctions();
	}

	/**
	 * @return functions
	 * @throws FunctionsSerializeDeserializeException 関数定義ファイルの読み出しに失敗した場合．
	 */
	public Functions getFunctions4JMaTX()
		throws FunctionsSerializeDeserializeException {

		// Always targets JMATX, whatever the system property says. A registered URL is tried
		// before the bundled resource, and once a list is cached neither source is read again on
		// later calls.
		this.target = TargetType.JMATX;
		if (this.functions.get(this.target) == null) {
			if (this.systemSetting.get(this.target) != null) {
				this.loadResource();
			}
			if (this.functions.get(this.target) == null) {
				this.load();
			}
			if (this.functions.get(this.target) == null) {
				throw new IllegalArgumentException(this.target.getSettingFilePath());
			}
		}
		this.getUserFunctions();
		return this.getSystemFunctions();
	}

	private void load()
		throws FunctionsSerializeDeserializeException {

		// The leading slash makes the path resolve from the class path root; the parsed list
		// replaces whatever is stored for the target.
		final URL settingFileUrl = MaTXFunctionManager.class.getResource(this.target.getSettingFilePath());

		final FunctionslUnmarshaller unmarshaller = new FunctionslUnmarshaller();
		unmarshaller.unmarshal(settingFileUrl);
		final org.obvotec.matj.function.model.Functions xmlFunctions = unmarshaller.getFunctions();
		final Functions internalFunctions = this.restoreFunctions(xmlFunctions);

		this.putSystemFunctions(internalFunctions);
	}

	private void loadResource()
		throws FunctionsSerializeDeserializeException {

		// systemSetting変数の方を使う
		final URL systemFunctionsUrl = this.systemSetting.get(this.target);
		// Nothing registered for this target, so the current list stays as it is.
		if (systemFunctionsUrl == null) return;

		final FunctionslUnmarshaller unmarshaller = new FunctionslUnmarshaller();
		unmarshaller.unmarshal(systemFunctionsUrl);
		final org.obvotec.matj.function.model.Functions xmlFunctions = unmarshaller.getFunctions();
		final Functions systemFunctions = this.restoreFunctions(xmlFunctions);

		this.putSystemFunctions(systemFunctions);
	}

	/**
	 * Parses the user file from the file system rather than the class path; both public getters
	 * reach this only after a list is stored for the target, which the merge below needs.
	 */
	private void loadUsers(String filename)
		throws FunctionsSerializeDeserializeException {

		// Load users function
		final File url = new File(filename);

		final FunctionslUnmarshaller unmarshaller = new FunctionslUnmarshaller();
		unmarshaller.unmarshal(url);
		final org.obvotec.matj.function.model.Functions xmlFunctions = unmarshaller.getFunctions();
		final Functions userFunctions = this.restoreFunctions(xmlFunctions);

		// Merged in place, so the cached list returned by later getters includes the user
		// functions.
		final Functions baseFunctions = this.functions.get(this.target);

		baseFunctions.addAll(userFunctions);
	}

	/**
	 * xmlから読み込んだ情報をmm形式のFunctionsに変換する
	 * 
	 * @param xmlFunctions xmlから読み込んだ関数リスト
	 * @return MMの関数リスト
	 */
	private Functions restoreFunctions(
		org.obvotec.matj.function.model.Functions xmlFunctions) {

		// A new list is built on every call, so each parse yields a distinct object; this is what
		// lets the identity check in getUserFunctions tell a replaced list from a merged one.
		final Functions matjFunctions = new Functions();

		functionLoop: for (final Function function : xmlFunctions.getFunction()) {

			final ArgumentList argList = new ArgumentList();
			// The arguments attribute is a comma-separated list of type names, e.g. "Real,Matrix"
			// gives a Real then a Matrix placeholder; items are not trimmed, so " Matrix" matches
			// no type.
			final String[] args = function.getArguments().split(","); //$NON-NLS-1$
			// A first item "variable" marks the list as not fixed and adds no placeholders,
			// ignoring any later items. "fixed", "Void" or an empty string leave the list empty
			// with its default fixed setting. Any other first item causes every item to be mapped.
			if (args[0].equals("variable")) { //$NON-NLS-1$
				argList.setFixed(false);
			} else if (!args[0].equals("fixed") && !args[0].equals("Void") && !args[0].equals("") ? true : false) { //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				for (final String arg : args) {
					try {
						final Variable v = this.getArgument(arg);
						if (v != null) {
							// An Object[] item (a Variant) is not stored; it only turns the list
							// to not fixed, e.g. "Real,Object[]" yields one Real placeholder and a
							// non-fixed list.
							if (v instanceof Variant) {
								argList.setFixed(false);
							} else {
								argList.add(v);
							}
						}
					}
					catch (final IllegalArgumentException e) {
						log.warn(MessageFormat.format("Failed to load JAXB function : {0}", e.getMessage()), e);
						continue functionLoop;
					}
				}
			}

			Constant returnType;
			try {
				// Return names map to their own set of constants that does not depend on the
				// target; an unknown name drops the function the same way.
				returnType = this.getReturnType(function.getReturn());
			}
			catch (final IllegalArgumentException e) {
				log.warn(MessageFormat.format("Failed to load JAXB function : {0}", e.getMessage()), e);
				continue;
			}
			final org.obvotec.matj.parser.Function oldFunction = new BuiltinFunction(function.getName(), returnType, argList, function
					.getPackage(), function.getClazz());
			try {
				// Functions.add may reject an entry with IllegalArgumentException; only that entry
				// is logged and skipped, and the rest of the file still loads.
				matjFunctions.add(oldFunction);
			} catch(IllegalArgumentException e) {
				log.warn(MessageFormat.format("Failed to load JAXB function : {0}", function), e);
			}
		}
		
		return matjFunctions;
	}

	private Functions getSystemFunctions() {
		return this.functions.get(this.target);
	}

	/**
	 * Stores under the current target, so target must be set before any load step calls this.
	 */
	private void putSystemFunctions(Functions funs) {
		this.functions.put(this.target, funs);
	}

	/**
	 * The preference key is the file name of the target's resource, e.g.
	 * "InternalFunctionList.xml" for MATJ. "none" means no user file. A found path is cached per
	 * target, and the file is merged only once into each stored list.
	 */
	private void getUserFunctions()
		throws FunctionsSerializeDeserializeException {
		final String defaultValue = "none"; //$NON-NLS-1$
		// E.g. two getFunctions calls with no registered URL reuse one list, so the second returns
		// here; with a registered URL each call parses a new list and merges the user file again.
		if (this.getSystemFunctions() == this.userMergedInto.get(this.target)) return;
		if (this.userSetting.get(this.target) == null) {
			// File.getName keeps only the last path segment, e.g.
			// "/settings/InternalFunctionListForC.xml" becomes "InternalFunctionListForC.xml".
			final File file = new File(this.target.getSettingFilePath());

			final String userSettingFileName = this.getUserPreference(file.getName(), defaultValue);
			// The "none" result is not cached, so the preference is read again on the next call.
			if (userSettingFileName.equals(defaultValue)) return;
			this.userSetting.put(this.target, userSettingFileName);
		}
		this.loadUsers(this.userSetting.get(this.target));
		// Recorded only after loadUsers returns, so a failed parse leaves the list unmarked and
		// the merge is tried again next time.
		this.userMergedInto.put(this.target, this.getSystemFunctions());
	}

	/**
	 * Reads one key from the user preference node; the default comes back when the key is absent.
	 */
	private String getUserPreference(String filename, String defaultValue) {
		// User-level preferences under the node "/org/obvotec/matj".
		final Preferences pre = Preferences.userRoot().node("/org/obvotec/matj"); //$NON-NLS-1$
		return pre.get(filename, defaultValue);
	}

	/**
	 * Maps an argument type name to an unnamed placeholder variable. For most names the MATJ
	 * target gets the J-prefixed class and JMATX and MATC get the parser class. Method and
	 * Function both give a FunctionVariable, DoubleComplexMatrix a ComplexMatrixVariable and
	 * Object[] a Variant, whatever the target. Matching is exact and case-sensitive.
	 */
	private Variable getArgument(String arg) {
		if (arg.equals("String")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JStringVariable(""); //$NON-NLS-1$
			default:
				return new StringVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("Integer")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JIntegerVariable(""); //$NON-NLS-1$
			default:
				return new IntegerVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("Real")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JRealVariable(""); //$NON-NLS-1$
			default:
				return new RealVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("Complex")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JComplexVariable(""); //$NON-NLS-1$
			default:
				return new ComplexVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("Polynomial")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JPolynomialVariable(""); //$NON-NLS-1$
			default:
				return new PolynomialVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("ComplexPolynomial")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JComplexPolynomialVariable(""); //$NON-NLS-1$
			default:
				return new ComplexPolynomialVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("Rational")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JRationalPolynomialVariable(""); //$NON-NLS-1$
			default:
				return new RationalPolynomialVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("ComplexRational")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JComplexRationalPolynomialVariable(""); //$NON-NLS-1$
			default:
				return new ComplexRationalPolynomialVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("Matrix")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JMatrixVariable(""); //$NON-NLS-1$
			default:
				return new MatrixVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("RealMatrix")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JRealMatrixVariable(""); //$NON-NLS-1$
			default:
				return new RealMatrixVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("ComplexMatrix")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JComplexMatrixVariable(""); //$NON-NLS-1$
			default:
				return new ComplexMatrixVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("PolynomialMatrix")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JPolynomialMatrixVariable(""); //$NON-NLS-1$
			default:
				return new PolynomialMatrixVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("ComplexPolynomialMatrix")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JComplexPolynomialMatrixVariable(""); //$NON-NLS-1$
			default:
				return new ComplexPolynomialMatrixVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("RationalPolynomialMatrix")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JRationalPolynomialMatrixVariable(""); //$NON-NLS-1$
			default:
				return new RationalPolynomialMatrixVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("ComplexRationalPolynomialMatrix")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JComplexRationalPolynomialMatrixVariable(""); //$NON-NLS-1$
			default:
				return new ComplexRationalPolynomialMatrixVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("Array")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JArrayVariable(""); //$NON-NLS-1$
			default:
				return new ArrayVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("List")) { //$NON-NLS-1$
			switch (this.target) {
			case MATJ:
				return new JListVariable(""); //$NON-NLS-1$
			default:
				return new ListVariable(""); //$NON-NLS-1$
			}
		}
		if (arg.equals("Method")) { //$NON-NLS-1$
			return new FunctionVariable(""); //$NON-NLS-1$
		}
		if (arg.equals("Function")) { //$NON-NLS-1$
			return new FunctionVariable(""); //$NON-NLS-1$
		}
		if (arg.equals("DoubleComplexMatrix")) { //$NON-NLS-1$
			return new ComplexMatrixVariable(""); //$NON-NLS-1$
		}
		if (arg.equals("Object[]")) { //$NON-NLS-1$
			return new Variant(""); //$NON-NLS-1$
		}
		// Any other name throws; restoreFunctions catches this and skips the function.
		throw new IllegalArgumentException(
			Messages.getString("MaTXFunctionsData.UnknownType") + arg); //$NON-NLS-1$
	}

	/**
	 * Return type names are matched exactly and do not depend on the target; some differ from the
	 * argument names, e.g. a polynomial matrix return is "RealPolynomialMatrix" while the argument
	 * name is "PolynomialMatrix".
	 */
	private Constant getReturnType(String type) {
		if (type.equals("String")) //$NON-NLS-1$
			return new StringConstant(""); //$NON-NLS-1$
		if (type.equals("Integer")) //$NON-NLS-1$
			return new IntegerConstant(0);
		if (type.equals("Real")) //$NON-NLS-1$
			return new RealConstant(0.0);
		if (type.equals("Complex")) //$NON-NLS-1$
			return new ComplexConstantForInterpreter(0.0, 0.0);
		if (type.equals("Polynomial")) //$NON-NLS-1$
			return new PolynomialConstant(0);
		if (type.equals("ComplexPolynomial")) //$NON-NLS-1$
			return new ComplexPolynomialConstant(0);
		if (type.equals("Rational")) //$NON-NLS-1$
			return new RationalPolynomialConstant(0);
		if (type.equals("ComplexRational")) //$NON-NLS-1$
			return new ComplexRationalPolynomialConstant(0);
		if (type.equals("Matrix")) //$NON-NLS-1$
			return new MatrixConstant(new Expression());
		if (type.equals("RealMatrix")) //$NON-NLS-1$
			return new RealMatrixConstant(new Expression());
		if (type.equals("ComplexMatrix")) //$NON-NLS-1$
			return new ComplexMatrixConstant(new Expression());
		if (type.equals("RealPolynomialMatrix")) //$NON-NLS-1$
			return new PolynomialMatrixConstant(new Expression());
		if (type.equals("ComplexPolynomialMatrix")) //$NON-NLS-1$
			return new ComplexPolynomialMatrixConstant(new Expression());
		if (type.equals("RealRationalMatrix")) //$NON-NLS-1$
			return new RationalPolynomialMatrixConstant(new Expression());
		if (type.equals("ComplexRationalMatrix")) //$NON-NLS-1$
			return new ComplexRationalPolynomialMatrixConstant(new Expression());
		if (type.equals("Array")) //$NON-NLS-1$
			return new ArrayConstant(new Expression());
		if (type.equals("List")) //$NON-NLS-1$
			return new ListConstant();
		if (type.equals("Void")) return new org.obvotec.matj.parser.statement.symbol.Void(); //$NON-NLS-1$
		if (type.equals("Scalar")) return new ScalarConstant(); //$NON-NLS-1$
		if (type.equals("Class")) return new StringConstant("Class"); //$NON-NLS-1$
		throw new IllegalArgumentException(
			Messages.getString("MaTXFunctionsData.UnknownType") + type); //$NON-NLS-1$
	}

	/**
	 * @param url
	 */
	public void setSystemSetting(URL url) {
		// Registering a URL does not parse it; the next getter for that target does, and
		// getFunctions parses it again on every call.
		this.putSystemSetting(TargetType.MATJ, url);
	}

	/**
	 * @param url
	 *            C用に使う
	 */
	public void setSystemSetting4C(URL url) {
		this.putSystemSetting(TargetType.MATC, url);
	}

	/**
	 * @param url
	 */
	public void setSystemSetting4JMaTX(URL url) {
		this.putSystemSetting(TargetType.JMATX, url);
	}

	private void putSystemSetting(TargetType type, URL url) {
		this.systemSetting.put(type, url);
	}
}
