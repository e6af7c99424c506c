package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * 要素のシフト
 * 
 */
public class Shift {

	/**
	 * @param a
	 * @return shift
	 */
	public static DoubleMatrix shiftUp(Matrix a) {
		return shiftUp((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return shift
	 */
	public static DoubleMatrix shiftUp(DoubleMatrix a) {
		return a.shiftUp(1);
	}

	/**
	 * @param a
	 * @param number
	 * @return shift
	 */
	public static DoubleMatrix shiftUp(Matrix a, int number) {
		return shiftUp((DoubleMatrix) a, number);
	}

	/**
	 * @param a
	 * @param number
	 * @return shift
	 */
	public static DoubleMatrix shiftUp(DoubleMatrix a, int number) {
		return a.shiftUp(number);
	}
	
	/**
	 * @param a
	 * @return shift
	 */
	public static DoubleMatrix shiftDown(Matrix a) {
		return shiftDown((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return shift
	 */
	public static DoubleMatrix shiftDown(DoubleMatrix a) {
		// Shifting down is shifting up by a negated count, so shiftDown(a) equals shiftUp(a, -1).
		return a.shiftUp(-1);
	}

	/**
	 * @param a
	 * @param number
	 * @return shift
	 */
	public static DoubleMatrix shiftDown(Matrix a, int number) {
		return shiftDown((DoubleMatrix) a, number);
	}

	/**
	 * @param a
	 * @param number
	 * @return shift
	 */
	public static DoubleMatrix shiftDown(DoubleMatrix a, int number) {
		// Same negation with a caller count: shiftDown(a, 3) equals shiftUp(a, -3). Unlike
		// rotation, this uses shiftUp, so elements are not wrapped around by this class.
		return a.shiftUp(-number);
	}
}
