/*
 * Maps names to Constant objects and is preloaded with builtin numeric constants, each given a
 * Java expression string and its value. get returns the Constant or null. getConstant returns the
 * constant's getValue cast to Constant and logs a warning when the name is missing. clone makes a
 * new instance through the model factory and replaces its table with a shallow copy of this one.
 */
package org.obvotec.matj.parser;

import java.util.Enumeration;
import java.util.Hashtable;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.modelfactory.ModelFactory;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * 定数の表を扱うクラス
 */
public class Constants implements Cloneable {

	/**
	 * Used only by clone to build the copy, and replaced by setModelFactory.
	 */
	ModelFactory modelFactory = new MaTJModelFactory();

	/**
	 * Hashtable accepts no null keys or values, so add or get with a null name throws
	 * NullPointerException.
	 */
	protected Hashtable<String, Constant> table;

	/**
	 * 組み込みの定数を登録します。
	 */
	public Constants() {
		table = new Hashtable<String, Constant>();

		// DEFINE ENVIROMENT PARAMETER
		//
		add("PI", new RealConstant("Math.PI", 3.141592653589793));
		add("EPS", new RealConstant("org.obvotec.nfc.scalar.DoubleNumberUtil.EPS", DoubleNumberUtil.EPS));

		add("Inf", new RealConstant("Double.POSITIVE_INFINITY", Double.POSITIVE_INFINITY));
		add("MinusInf", new RealConstant("Double.NEGATIVE_INFINITY", Double.NEGATIVE_INFINITY));

		add("NaN", new RealConstant("Double.NaN", Double.NaN));
		add("MAX_VALUE", new RealConstant("Double.MAX_VALUE", Double.MAX_VALUE));
		add("MIN_VALUE", new RealConstant("Double.MIN_VALUE", Double.MIN_VALUE));

		add("INT_MAX", new IntegerConstant("Integer.MAX_VALUE", Integer.MAX_VALUE));
		add("INT_MIN", new IntegerConstant("Integer.MIN_VALUE", Integer.MIN_VALUE));
	}

	/**
	 * @param name
	 * @param constant
	 */
	public void add(String name, Constant constant) {
		// Adding an existing name replaces the earlier entry; for example, adding "PI" again
		// overwrites the builtin.
		table.put(name, constant);
	}

	/**
	 * @param name
	 */
	public void remove(String name) {
		table.remove(name);
	}

	/**
	 * @param name
	 * @return 定数、無ければnull
	 */
	public Constant get(String name) {
		if (table.containsKey(name)) {
			Constant constant = (Constant) (table.get(name));

			return constant;
		} else if (!table.containsKey(name)) {
			return null;
		}

		return null;
	}

	/**
	 * 
	 * @param name
	 * @return 定数の値、無ければnull
	 */
	public Constant getConstant(String name) {
		if (table.containsKey(name)) {
			Constant constant = (Constant) (table.get(name));

			// The value from getValue must itself be a Constant, or the cast throws
			// ClassCastException.
			return (Constant) constant.getValue();
		} else if (!table.containsKey(name)) {
			MaTJ.logger.warning("定数 " + name + "の値を持ってないです。");
			return null;
		} else {
			MaTJ.logger.warning("定数 " + name + "の値を持ってないです。");

			return null;
		}

	}

	/**
	 * @param name
	 * @return 定数があればtrue
	 */
	public boolean contains(String name) {
		if (table.containsKey(name)) {
			return true;
		} else if (!table.containsKey(name)) {
			return false;
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	protected Object clone() {
		Constants constsClone = modelFactory.createConstants();
		// Hashtable.clone copies the table but not the Constant objects, and the factory-made
		// table is dropped.
		constsClone.table = (Hashtable<String, Constant>) table.clone();

		return constsClone;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sbf = new StringBuffer();
		sbf.append("Constants:[");
		// Entries come out in Hashtable order, not in the order they were added.
		for (Enumeration<Constant> enm = table.elements(); enm.hasMoreElements();) {
			Constant constant = enm.nextElement();
			sbf.append(constant.toString());
			sbf.append("=");
			sbf.append(constant.getValue());
			sbf.append(", ");
		}
		// After the loop the text ends with ", ". Deleting the character at length - 2 removes
		// that comma, so one constant gives "Constants:[a=v ]" with a space before the bracket.
		if (sbf.length() > 2) sbf.deleteCharAt(sbf.length() - 2);
		sbf.append("]");

		return sbf.toString();
	}

	/**
	 * @param modelfactory
	 */
	public void setModelFactory(ModelFactory modelfactory) {
		modelFactory = modelfactory;
	}
}
