package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * length method
 * 
 */
public class Length {

	/**
	 * @param id
	 *            id
	 * @return result id
	 */
	public static int length(String id) {
		// Counts UTF-16 char units, not code points.
		return id.length();
	}

	/**
	 * @param value
	 *            value
	 * @return result value
	 */
	public static int length(Matrix value) {
		// Takes the larger dimension. A 3x5 matrix gives 5, and an empty 0x4 matrix still gives 4.
		return Math.max(value.getRowSize(), value.getColumnSize());
	}

	/**
	 * @param value
	 *            value
	 * @return result value
	 */
	public static int length(MatxRealArray value) {
		return Math.max(value.getRowSize(), value.getColumnSize());
	}

	/**
	 * @param value
	 *            value
	 * @return result value
	 */
	public static int length(MatxComplexArray value) {
		return Math.max(value.getRowSize(), value.getColumnSize());
	}

	/**
	 * @param value
	 *            value
	 * @return result value
	 */
	public static int length(MatxList value) {
		return value.size();
	}

}
