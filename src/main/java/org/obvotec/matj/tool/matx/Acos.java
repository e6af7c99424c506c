package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * 逆余弦(acos)を計算するクラスです。
 * 
 */
public class Acos {
	
	/**
	 * 逆余弦の計算をします。
	 * 
	 * @param value 値
	 * @return acos値
	 * 
	 * @see Math#acos arccos
	 */
	static public double acos(final int value) {
		// Arguments outside [-1, 1] give NaN, not a complex result; for example, acos(2) is NaN.
		// Use the DoubleComplexNumber overload for such values.
		return Math.acos(value);
	}

	/**
	 * 逆余弦の計算をします。
	 * 
	 * @param value 値
	 * @return acos値
	 * 
	 * @see Math#acos arccos
	 */
	static public double acos(final double value) {
		// The same domain rule applies here: NaN outside [-1, 1], and acos(1.0) is 0.0.
		return Math.acos(value);
	}
	
	/**
	 * 複素数の逆cos値を求めるメソッドです。
	 * 
	 * @param value 値
	 * @return acos値
	 */
	static public DoubleComplexNumber acos(final DoubleComplexNumber value) {
		return value.acos();
	}

	/**
	 * acos値
	 * <p>
	 * 各要素ごとに逆cosを求めて、配列を計算します。
	 * </p>
	 * 
	 * @param value 配列
	 * @return 変換後の配列
	 */
	static public MatxRealArray acos(final MatxRealArray value) {
		return new MatxRealArray(value.acosElementWise());
	}

	/**
	 * acos値
	 * <p>
	 * 各要素ごとに逆cosを求めて、配列を計算します。
	 * </p>
	 * 
	 * @param value 既存の配列
	 * @return 計算結果
	 */
	static public MatxComplexArray acos(final DoubleComplexMatrix value) {
		// The element-wise result is cast to DoubleComplexMatrix, so any other runtime type throws
		// ClassCastException.
		return new MatxComplexArray((DoubleComplexMatrix) value.acosElementWise());
	}
}
