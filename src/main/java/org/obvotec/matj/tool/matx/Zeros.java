package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * C[ zeros ]関数.
 * 
 */
public class Zeros {
	/**
	 * 有理多項式の零点
	 * 
	 * @param rpoly 有理多項式
	 * @return 零点
	 */
	public static DoubleComplexMatrix zeros(final RationalPolynomial rpoly) {
		// The argument must really be a DoubleRationalPolynomial; anything else causes a
		// ClassCastException.
		return zeros((DoubleRationalPolynomial) rpoly);
	}

	/**
	 * 有理多項式の零点
	 * 
	 * @param rpoly 有理多項式
	 * @return 零点
	 */
	public static DoubleComplexMatrix zeros(final DoubleRationalPolynomial rpoly) {
		// The zeros are returned as a complex matrix because the roots may be complex.
		return rpoly.getZeros();
	}
}
