package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumberUtil;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Round to ZERO
 * 
 */
public class Round2z {

	/**
	 * @param value
	 * @return result
	 */
	public static int round2z(int value) {
		// Uses DoubleNumberUtil.EPS as the fixed tolerance. The int is widened to double and the
		// result is cast back to int, which truncates any fraction.
		return (int) DoubleNumberUtil.roundToZero(value, DoubleNumberUtil.EPS);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static double round2z(double value) {
		return DoubleNumberUtil.roundToZero(value, DoubleNumberUtil.EPS);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static DoubleComplexNumber round2z(DoubleComplexNumber value) {
		return value.roundToZero(DoubleNumberUtil.EPS);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static DoublePolynomial round2z(DoublePolynomial value) {
		return value.roundToZero(DoubleNumberUtil.EPS);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static DoubleRationalPolynomial round2z(DoubleRationalPolynomial value) {
		// roundToZero is declared with a wider return type, so the cast restores the rational
		// type.
		return (DoubleRationalPolynomial) value.roundToZero(DoubleNumberUtil.EPS);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static DoubleMatrix round2z(Matrix value) {
		return round2z((DoubleMatrix) value);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static DoubleMatrix round2z(DoubleMatrix value) {
		// This call passes no tolerance, so the threshold is the one roundToZeroElementWise picks
		// itself, not the EPS passed by the scalar overloads above.
		return value.roundToZeroElementWise();
	}

	/**
	 * @param value
	 * @param tolerance
	 * @return result
	 */
	public static int round2z(int value, double tolerance) {
		// The two-argument overloads take the caller's tolerance in place of EPS. For ints the
		// explicit widening and the cast back to int still apply.
		return (int) DoubleNumberUtil.roundToZero((double) value, tolerance);
	}

	/**
	 * @param value
	 * @param tolerance
	 * @return result
	 */
	public static double round2z(double value, double tolerance) {
		return DoubleNumberUtil.roundToZero(value, tolerance);
	}

	/**
	 * @param value
	 * @param tolerance
	 * @return result
	 */
	public static DoubleComplexNumber round2z(DoubleComplexNumber value, double tolerance) {
		return value.roundToZero(tolerance);
	}

	/**
	 * @param value
	 * @param tolerance
	 * @return result
	 */
	public static DoublePolynomial round2z(DoublePolynomial value, double tolerance) {
		return value.roundToZero(tolerance);
	}

	/**
	 * @param value
	 * @param tolerance
	 * @return result
	 */
	public static DoubleRationalPolynomial round2z(DoubleRationalPolynomial value, double tolerance) {
		return (DoubleRationalPolynomial) value.roundToZero(tolerance);
	}

	/**
	 * @param value
	 * @param tolerance
	 * @return result
	 */
	public static DoubleMatrix round2z(Matrix value, double tolerance) {
		return round2z((DoubleMatrix) value, tolerance);
	}

	/**
	 * @param value
	 * @param tolerance
	 * @return result
	 */
	public static DoubleMatrix round2z(DoubleMatrix value, double tolerance) {
		return value.roundToZeroElementWise(tolerance);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static MatxRealArray round2z(MatxRealArray value) {
		// The one-argument array overloads also pass no tolerance. The result is wrapped again so
		// the caller keeps the array type.
		return new MatxRealArray(value.roundToZeroElementWise());
	}

	/**
	 * @param value
	 * @return result
	 */
	public static MatxComplexArray round2z(MatxComplexArray value) {
		// The cast is needed because the element-wise result is declared with a wider matrix type.
		return new MatxComplexArray((DoubleComplexMatrix) value.roundToZeroElementWise());
	}

	/**
	 * @param value
	 * @param tolerance
	 * @return result
	 */
	public static MatxRealArray round2z(MatxRealArray value, double tolerance) {
		return new MatxRealArray(value.roundToZeroElementWise(tolerance));
	}

	/**
	 * @param value
	 * @param tolerance
	 * @return result
	 */
	public static MatxComplexArray round2z(MatxComplexArray value, double tolerance) {
		// Same wrapping as above, using the caller's tolerance.
		return new MatxComplexArray((DoubleComplexMatrix) value.roundToZeroElementWise(tolerance));
	}
}
