package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

public class D2c {

	/**
	 * 離散系から連続系の変換を行います．0次ホールドを仮定します．
	 * @param Ad 離散系システムの係数行列Ad
	 * @param Bd 離散系システムの係数行列Bd
	 * @param interval サンプリングタイム
	 * @return 連続系システムの係数行列. 1番目にAc,2番目にはBcが格納されています．<br/>Ac:連続系システムの係数行列Ac<br/>Bc:連続系システムの係数行列Bc
	 */
	public static MatxList d2c(Matrix Ad, Matrix Bd, double interval) {
		// The interval is passed on unchanged. Unlike C2d, a double interval is not boxed and
		// reaches the library's double overload.
		return d2c((DoubleMatrix) Ad, (DoubleMatrix) Bd, interval);
	}

	/**
	 * 離散系から連続系の変換を行います．0次ホールドを仮定します．
	 * @param Ad 離散系システムの係数行列Ad
	 * @param Bd 離散系システムの係数行列Bd
	 * @param interval サンプリングタイム
	 * @return 連続系システムの係数行列. 1番目にAc,2番目にはBcが格納されています．<br/>Ac:連続系システムの係数行列Ac<br/>Bc:連続系システムの係数行列Bc
	 */
	public static MatxList d2c(DoubleMatrix Ad, DoubleMatrix Bd, double interval) {
		// The library result is wrapped in a MatxList, keeping the Ac, Bc order it returns.
		return new MatxList(org.obvotec.tool.control.D2c.d2c(Ad, Bd, interval));
	}

	/**
	 * 離散系から連続系の変換を行います．0次ホールドを仮定します．
	 * @param Ad 離散系システムの係数行列Ad
	 * @param Bd 離散系システムの係数行列Bd
	 * @param interval サンプリングタイム
	 * @return 連続系システムの係数行列. 1番目にAc,2番目にはBcが格納されています．<br/>Ac:連続系システムの係数行列Ac<br/>Bc:連続系システムの係数行列Bc
	 */
	public static MatxList d2c(Matrix Ad, Matrix Bd, DoubleNumber interval) {
		return d2c((DoubleMatrix) Ad, (DoubleMatrix) Bd, interval);
	}

	/**
	 * 離散系から連続系の変換を行います．0次ホールドを仮定します．
	 * @param Ad 離散系システムの係数行列Ad
	 * @param Bd 離散系システムの係数行列Bd
	 * @param interval サンプリングタイム
	 * @return 連続系システムの係数行列. 1番目にAc,2番目にはBcが格納されています．<br/>Ac:連続系システムの係数行列Ac<br/>Bc:連続系システムの係数行列Bc
	 */
	public static MatxList d2c(DoubleMatrix Ad, DoubleMatrix Bd, DoubleNumber interval) {
		// A DoubleNumber interval goes to the library's DoubleNumber overload, which is a separate
		// path from the double form.
		return new MatxList(org.obvotec.tool.control.D2c.d2c(Ad, Bd, interval));
	}
}
