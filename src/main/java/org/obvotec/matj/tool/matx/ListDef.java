package org.obvotec.matj.tool.matx;

import java.util.List;

import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * List functions
 * 
 */
public class ListDef {

	/**
	 * @param value
	 *            value
	 * @return List value
	 */
	public static MatxList List(int value) {
		// Each overload builds a fresh list and adds the argument as its first entry. The
		// overloads differ only in the static type passed to add.
		MatxList lists = new MatxList();
		lists.add(value);
		return lists;
	}

	/**
	 * @param value
	 *            value
	 * @return List value
	 */
	public static MatxList List(double value) {
		MatxList lists = new MatxList();
		lists.add(value);
		return lists;
	}

	/**
	 * @param value
	 *            value
	 * @return List value
	 */
	public static MatxList List(DoubleComplexNumber value) {
		MatxList lists = new MatxList();
		lists.add(value);
		return lists;
	}

	/**
	 * @param value
	 *            value
	 * @return List value
	 */
	public static MatxList List(DoublePolynomial value) {
		MatxList lists = new MatxList();
		lists.add(value);
		return lists;
	}

	/**
	 * @param value
	 *            value
	 * @return List value
	 */
	public static MatxList List(DoubleRationalPolynomial value) {
		MatxList lists = new MatxList();
		lists.add(value);
		return lists;
	}

	/**
	 * @param value
	 *            value
	 * @return List value
	 */
	public static MatxList List(Matrix value) {
		MatxList lists = new MatxList();
		lists.add(value);
		return lists;
	}

	/**
	 * @param value
	 *            value
	 * @return List value
	 */
	public static MatxList List(MatxArray<?, ?> value) {
		MatxList lists = new MatxList();
		lists.add(value);
		return lists;
	}

	/**
	 * @param value
	 *            value
	 * @return List value
	 */
	public static MatxList List(String value) {
		MatxList lists = new MatxList();
		lists.add(value);
		return lists;
	}

	/**
	 * @param value
	 *            value
	 * @return List value
	 */
	public static MatxList List(MatxList value) {
		// The given list is passed to add as a single argument; it is not copied element by
		// element here.
		MatxList lists = new MatxList();
		lists.add(value);
		return lists;
	}
	

	/**
	 * @param value
	 *            value
	 * @param index
	 *            index
	 * @return the class of the value at the index.
	 */
	public static Class<?> typeof(MatxList value, int index) {
		List<Object> list = value.toList();
		// Returns the runtime class of the stored element, not its declared type. An index outside
		// the list throws IndexOutOfBoundsException, and a null entry throws NullPointerException.
		return list.get(index).getClass();
	}
}
