package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Imを定義します。
 */
public class IM {
	/**
	 * 虚部を返します。
	 * @param a
	 * @return Im
	 */	 
	public static DoubleMatrix Im(Matrix a) {
		// Dispatch is by run-time type, and DoubleMatrix is tested first. A null argument fails
		// both instanceof tests, so null ends in IllegalArgumentException with no message, just
		// like any other Matrix type.
		if (a instanceof DoubleMatrix) {
			return Im((DoubleMatrix)a);
		}
		if (a instanceof DoubleComplexMatrix) {
			return Im((DoubleComplexMatrix)a);
		}
		throw new IllegalArgumentException();
	}
	
	/**
	 * 虚部を返します。
	 * @param value
	 * @return Im
	 */
	public static double Im(DoubleComplexNumber value) {
		// The imaginary part is unwrapped to a primitive double.
		return value.getImaginaryPart().doubleValue();
	}
	
	/**
	 * 虚部を返します。
	 * @param value
	 * @return Im
	 */
	public static DoublePolynomial Im(DoubleComplexPolynomial value) {
		return value.getImaginaryPart();
	}
	
	/**
	 * 虚部を返します。
	 * @param value
	 * @return Im
	 */
	public static DoubleRationalPolynomial Im(DoubleComplexRationalPolynomial value) {
		return value.getImaginaryPart();
	}
	
	/**
	 * 引数と同じ大きさの零行列を返します。
	 * @param a
	 * @return Im
	 */
	public static DoubleMatrix Im(DoubleMatrix a) {
		// A real array stays an array.
		return a instanceof MatxRealArray ? new MatxRealArray(a.createZero()) : a.createZero();
	}
	
	/**
	 * 虚部を返します。
	 * @param a
	 * @return Im
	 */
	public static DoubleMatrix Im(DoubleComplexMatrix a) {
		return a.getImaginaryPart();
	}
	
	/**
	 * 虚部を返します。
	 * @param a
	 * @return Im
	 */
	public static MatxRealArray Im(MatxComplexArray a) {
		return new MatxRealArray(a.getImaginaryPart());
	}
}
