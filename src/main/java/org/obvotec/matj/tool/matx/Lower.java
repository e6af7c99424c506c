package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * lower functions
 * 
 */
public class Lower {

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int lower(int value) {
		// The scalar overloads ignore their input and return zero of the matching type.
		return 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static double lower(double value) {
		return 0D;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoubleComplexNumber lower(DoubleComplexNumber value) {
		return new DoubleComplexNumber(0D, 0D);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoublePolynomial lower(Polynomial value) {
		// Only DoublePolynomial is accepted; other Polynomial types throw ClassCastException. The
		// outer cast narrows the result of shiftLower to DoublePolynomial.
		return (DoublePolynomial) ((DoublePolynomial) value).shiftLower();
	}

	/**
	 * @param value
	 *            value
	 * @param number
	 *            the number of depth
	 * @return the result
	 */
	public static DoublePolynomial lower(Polynomial value, int number) {
		// No outer cast is needed here, because shiftLower(number) is returned as declared on
		// DoublePolynomial.
		return ((DoublePolynomial) value).shiftLower(number);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoubleRationalPolynomial lower(RationalPolynomial value) {
		// The cast selects the DoubleRationalPolynomial overload. Without it, the call resolves to
		// this method again and recurses without end.
		return lower((DoubleRationalPolynomial) value);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoubleRationalPolynomial lower(DoubleRationalPolynomial value) {
		return (DoubleRationalPolynomial) value.shiftLower();
	}

	/**
	 * @param value
	 *            value
	 * @param number
	 *            the number of depth
	 * @return the result
	 */
	public static DoubleRationalPolynomial lower(DoubleRationalPolynomial value, int number) {
		return (DoubleRationalPolynomial) value.shiftLower(number);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoublePolynomialMatrix lower(PolynomialMatrix value) {
		// Same cast-to-select pattern as for rational polynomials; other PolynomialMatrix types
		// throw ClassCastException.
		return lower((DoublePolynomialMatrix) value);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoublePolynomialMatrix lower(DoublePolynomialMatrix value) {
		return (DoublePolynomialMatrix) value.shiftLower();
	}

	/**
	 * @param value
	 *            value
	 * @param number
	 *            the number of depth
	 * @return the result
	 */
	public static DoublePolynomialMatrix lower(PolynomialMatrix value, int number) {
		// The cast routes to the two-argument DoublePolynomialMatrix overload, with number
		// unchanged.
		return lower((DoublePolynomialMatrix) value, number);
	}

	/**
	 * @param value
	 *            value
	 * @param number
	 *            the number of depth
	 * @return the result
	 */
	public static DoublePolynomialMatrix lower(DoublePolynomialMatrix value, int number) {
		return (DoublePolynomialMatrix) value.shiftLower(number);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoubleRationalPolynomialMatrix lower(RationalPolynomialMatrix value) {
		// Same pattern for rational polynomial matrices.
		return lower((DoubleRationalPolynomialMatrix) value);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoubleRationalPolynomialMatrix lower(DoubleRationalPolynomialMatrix value) {
		// The cast on the shiftLower result narrows its declared type and throws
		// ClassCastException if another type comes back.
		return (DoubleRationalPolynomialMatrix) value.shiftLower();
	}

	/**
	 * @param value
	 *            value
	 * @param number
	 *            the number of depth
	 * @return the result
	 */
	public static DoubleRationalPolynomialMatrix lower(RationalPolynomialMatrix value, int number) {
		return lower((DoubleRationalPolynomialMatrix) value, number);
	}

	/**
	 * @param value
	 *            value
	 * @param number
	 *            the number of depth
	 * @return the result
	 */
	public static DoubleRationalPolynomialMatrix lower(DoubleRationalPolynomialMatrix value, int number) {
		return (DoubleRationalPolynomialMatrix) value.shiftLower(number);
	}

}
