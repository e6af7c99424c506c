package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * C[ 双一次変換 ]関数.
 * 
 */
public class Bilinear {
	/**
	 * 連続時間の状態空間表現から与えられたサンプリング周波数で離散的な状態空間表現を生成します。
	 * 
	 * @param a 状態空間A
	 * @param b 状態空間B
	 * @param c 状態空間C
	 * @param d 状態空間D
	 * @param fs サンプリング周波数
	 * @return 離散時間の状態空間表現
	 */
	public static MatxList bilinear(final Matrix a, final Matrix b, final Matrix c, final Matrix d, final double fs) {
		// All four matrices must really be DoubleMatrix; any other Matrix causes a
		// ClassCastException.
		return bilinear((DoubleMatrix) a, (DoubleMatrix) b, (DoubleMatrix) c, (DoubleMatrix) d, fs);
	}

	/**
	 * 連続時間の状態空間表現から与えられたサンプリング周波数で離散的な状態空間表現を生成します。
	 * 
	 * @param a 状態空間A
	 * @param b 状態空間B
	 * @param c 状態空間C
	 * @param d 状態空間D
	 * @param fs サンプリング周波数
	 * @return 離散時間の状態空間表現
	 */
	public static MatxList bilinear(final DoubleMatrix a, final DoubleMatrix b, final DoubleMatrix c, final DoubleMatrix d, final double fs) {
		// The library result is wrapped in a MatxList so several discrete-time matrices can be
		// returned as one value.
		return new MatxList(org.obvotec.tool.signal.Bilinear.bilinear(a, b, c, d, fs));
	}

	/**
	 * 連続時間の状態空間表現から与えられたサンプリング周波数で離散的な状態空間表現を生成します。
	 * 
	 * @param a 状態空間A
	 * @param b 状態空間B
	 * @param c 状態空間C
	 * @param d 状態空間D
	 * @param fs サンプリング周波数
	 * @param fp the fp
	 * @return 離散時間の状態空間表現
	 */
	public static MatxList bilinear(final Matrix a, final Matrix b, final Matrix c, final Matrix d, final double fs, final double fp) {
		// Same casting rule as the four-matrix form; fp is passed through unchanged.
		return bilinear((DoubleMatrix) a, (DoubleMatrix) b, (DoubleMatrix) c, (DoubleMatrix) d, fs, fp);
	}

	/**
	 * 連続時間の状態空間表現から与えられたサンプリング周波数で離散的な状態空間表現を生成します。
	 * 
	 * @param a 状態空間A
	 * @param b 状態空間B
	 * @param c 状態空間C
	 * @param d 状態空間D
	 * @param fs サンプリング周波数
	 * @param fp the fp
	 * @return 離散時間の状態空間表現
	 */
	public static MatxList bilinear(final DoubleMatrix a, final DoubleMatrix b, final DoubleMatrix c, final DoubleMatrix d, final double fs, final double fp) {
		// This is the same wrapping as the form without fp; only the extra fp reaches the library.
		return new MatxList(org.obvotec.tool.signal.Bilinear.bilinear(a, b, c, d, fs, fp));
	}
}
