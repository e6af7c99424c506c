package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * 行/列要素の回転
 * 
 */
public class Rotate {

	/**
	 * @param a
	 * @return rotate
	 */
	public static DoubleMatrix rotateUp(Matrix a) {
		// The cast throws ClassCastException for any Matrix that is not a DoubleMatrix; other
		// overloads that take Matrix behave the same way.
		return rotateUp((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return rotate
	 */
	public static DoubleMatrix rotateUp(DoubleMatrix a) {
		return a.rotateUp(1);
	}

	/**
	 * @param a
	 * @param number
	 * @return rotate
	 */
	public static DoubleMatrix rotateUp(Matrix a, int number) {
		return rotateUp((DoubleMatrix) a, number);
	}

	/**
	 * @param a
	 * @param number
	 * @return rotate
	 */
	public static DoubleMatrix rotateUp(DoubleMatrix a, int number) {
		return a.rotateUp(number);
	}
	
	/**
	 * @param a
	 * @return rotate
	 */
	public static DoubleMatrix rotateDown(Matrix a) {
		return rotateDown((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return rotate
	 */
	public static DoubleMatrix rotateDown(DoubleMatrix a) {
		// Rotating down is rotating up by a negated count, so rotateDown(a) equals rotateUp(a,
		// -1).
		return a.rotateUp(-1);
	}

	/**
	 * @param a
	 * @param number
	 * @return rotate
	 */
	public static DoubleMatrix rotateDown(Matrix a, int number) {
		return rotateDown((DoubleMatrix) a, number);
	}

	/**
	 * @param a
	 * @param number
	 * @return rotate
	 */
	public static DoubleMatrix rotateDown(DoubleMatrix a, int number) {
		// Same negation with a caller count: rotateDown(a, 2) equals rotateUp(a, -2).
		return a.rotateUp(-number);
	}
}
