package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * C[ Filter ]関数.
 * 
 */
public class Filter {
	/**
	 * 伝達関数が分子 B、分母 A のフィルタを X に適用して、1 次元ディジタル フィルタを実装します。
	 * 
	 * @param b B
	 * @param a A
	 * @param x x
	 * @return 1 次元ディジタル フィルタ
	 */
	public static MatxList filter(final Matrix b, final Matrix a, final Matrix x) {
		// b, a and x must really be DoubleMatrix; any other Matrix causes a ClassCastException.
		return filter((DoubleMatrix) b, (DoubleMatrix) a, (DoubleMatrix) x);
	}

	/**
	 * 伝達関数が分子 B、分母 A のフィルタを X に適用して、1 次元ディジタル フィルタを実装します。
	 * 
	 * @param b B
	 * @param a A
	 * @param x x
	 * @return 1 次元ディジタル フィルタ
	 */
	public static MatxList filter(final DoubleMatrix b, final DoubleMatrix a, final DoubleMatrix x) {
		// The library result is wrapped in a MatxList so all of its parts are returned as one
		// value.
		return new MatxList(org.obvotec.tool.signal.Filter.filter(b, a, x));
	}

	/**
	 * states Z によって入力 X を filtering する. 返り値は filtered 出力を持ちます。
	 * 
	 * @param b B
	 * @param a A
	 * @param x x
	 * @param z States Z
	 * @return フィルタ出力を持つ
	 */
	public static MatxList filter(final Matrix b, final Matrix a, final Matrix x, final Matrix z) {
		// The states z must also be a DoubleMatrix, under the same casting rule.
		return filter((DoubleMatrix) b, (DoubleMatrix) a, (DoubleMatrix) x, (DoubleMatrix) z);
	}

	/**
	 * states Z によって入力 X を filtering する. 返り値は filtered 出力を持ちます。
	 * 
	 * @param b B
	 * @param a A
	 * @param x x
	 * @param z States Z
	 * @return フィルタ出力を持つ
	 */
	public static MatxList filter(final DoubleMatrix b, final DoubleMatrix a, final DoubleMatrix x, final DoubleMatrix z) {
		// The wrapping matches the form without states; z is passed to the library unchanged.
		return new MatxList(org.obvotec.tool.signal.Filter.filter(b, a, x, z));
	}
}
