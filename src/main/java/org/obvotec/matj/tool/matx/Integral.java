package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.Polynomial;

/**
 * Integral関数を作成します．
 */
public class Integral {
	
	/**
	 * 値を定数のポリノミアルとして返します．
	 * @param a 任意の値
	 * @return ポリノミアル
	 */
	public static DoublePolynomial integral(int a) {
		// The value simply becomes a constant polynomial, so 3 gives the polynomial 3 and nothing
		// is integrated.
		return new DoublePolynomial(a);
	}

	/**
	 * 値を定数のポリノミアルとして返します．
	 * @param a 任意の値
	 * @return ポリノミアル
	 */
	public static DoublePolynomial integral(double a) {
		return new DoublePolynomial(a);
	}
	
	/**
	 * ポリノミアルを積分します．
	 * @param a 積分するポリノミアル
	 * @return 積分されたポリノミアル
	 */
	public static DoublePolynomial integral(Polynomial a) {
		// The argument must be a DoublePolynomial at run time, and any other Polynomial throws
		// ClassCastException.
		return ((DoublePolynomial)a).integral();
	}
	
	/**
	 * ポリノミアルを積分します．
	 * @param a 積分するポリノミアル
	 * @param order 積分回数
	 * @return 積分されたポリノミアル
	 */
	public static DoublePolynomial integral(Polynomial a, int order) {
		// order is passed through unchanged, and no range check is done here.
		return ((DoublePolynomial)a).integral(order);
	}
	
	/**
	 * ポリノミアル行列を積分します．
	 * @param a 積分するポリノミアル行列
	 * @return 積分されたポリノミアル行列
	 */
	public static DoublePolynomialMatrix integral(PolynomialMatrix a) {
		// Casting through Object skips the compile-time check. The argument must really be a
		// DoublePolynomialMatrix, or the run-time cast throws ClassCastException.
		return integral((DoublePolynomialMatrix)(Object)a);
	}
	
	
	/**
	 * ポリノミアル行列を積分します．
	 * @param a 積分するポリノミアル行列
	 * @return 積分されたポリノミアル行列
	 */
	public static DoublePolynomialMatrix integral(DoublePolynomialMatrix a) {
		return a.integral();
	}

	/**
	 * ポリノミアル行列を積分します．
	 * @param a 積分するポリノミアル行列
	 * @param order 積分回数
	 * @return 積分されたポリノミアル行列
	 */
	public static DoublePolynomialMatrix integral(PolynomialMatrix a, int order) {
		return integral((DoublePolynomialMatrix)(Object)a, order);
	}

	/**
	 * ポリノミアル行列を積分します．
	 * @param a 積分するポリノミアル行列
	 * @param order 積分回数
	 * @return 積分されたポリノミアル行列
	 */
	public static DoublePolynomialMatrix integral(DoublePolynomialMatrix a, int order) {
		return a.integral(order);
	}
}
