/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataOutputStream;
import java.io.IOException;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleComplexPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleComplexRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Shared work of the four arrays of polynomials and rational functions: results of array
 * operations are arrays again, the language text is Array([...]), and the MX records are
 * <pre>
 *   8 polynomial matrix  header(8, rows, columns, imaginary, name), then per element
 *                        (row-major) a polynomial block
 *   9 rational matrix    header(9, rows, columns, imaginary, name), then per element the
 *                        numerator block and the denominator block
 *   polynomial block     int n, n doubles of the real coefficients in ascending powers, then
 *                        when imaginary is 1, n doubles of the imaginary parts
 * </pre>
 * (the variable names are not stored; a polynomial read back is in "s").
 */
final class SymbolicArrays {

	static final int POLYNOMIAL_MATRIX = 8;

	static final int RATIONAL_MATRIX = 9;

	private SymbolicArrays() {
	}

	/** The matrix as the array of its kind (itself when it is an array already). */
	static Matrix<?, ?> array(Matrix<?, ?> m) {
		if (m instanceof MatxArray) {
			return m;
		}
		if (m instanceof DoublePolynomialMatrix) {
			return new MatxPolynomialArray((DoublePolynomialMatrix) m);
		}
		if (m instanceof DoubleComplexPolynomialMatrix) {
			return new MatxComplexPolynomialArray(m);
		}
		if (m instanceof DoubleRationalPolynomialMatrix) {
			return new MatxRationalPolynomialArray((DoubleRationalPolynomialMatrix) m);
		}
		if (m instanceof DoubleComplexRationalPolynomialMatrix) {
			return new MatxComplexRationalPolynomialArray(m);
		}
		if (m instanceof DoubleMatrix) {
			return new MatxRealArray((DoubleMatrix) m);
		}
		if (m instanceof DoubleComplexMatrix) {
			return new MatxComplexArray((DoubleComplexMatrix) m);
		}
		return m;
	}

	private static Object element(Matrix<?, ?> m, int i, int j) {
		if (m instanceof DoublePolynomialMatrix) {
			return ((DoublePolynomialMatrix) m).getElement(i, j);
		}
		if (m instanceof DoubleComplexPolynomialMatrix) {
			return ((DoubleComplexPolynomialMatrix) m).getElement(i, j);
		}
		if (m instanceof DoubleRationalPolynomialMatrix) {
			return ((DoubleRationalPolynomialMatrix) m).getElement(i, j);
		}
		return ((DoubleComplexRationalPolynomialMatrix) m).getElement(i, j);
	}

	private static String mm(Object e) {
		if (e instanceof DoublePolynomial) {
			return ((DoublePolynomial) e).toMmString();
		}
		if (e instanceof DoubleComplexPolynomial) {
			return ((DoubleComplexPolynomial) e).toMmString();
		}
		if (e instanceof DoubleRationalPolynomial) {
			return ((DoubleRationalPolynomial) e).toMmString();
		}
		return ((DoubleComplexRationalPolynomial) e).toMmString();
	}

	/** "Array([s^2+1, 2*s; 1, Polynomial(\"s\")])". */
	static String toMmString(Matrix<?, ?> m) {
		StringBuilder sb = new StringBuilder("Array([");
		for (int i = 1; i <= m.getRowSize(); i++) {
			if (i > 1) {
				sb.append("; ");
			}
			for (int j = 1; j <= m.getColumnSize(); j++) {
				if (j > 1) {
					sb.append(", ");
				}
				sb.append(mm(element(m, i, j)));
			}
		}
		return sb.append("])").toString();
	}

	static void writeMxFormat(Matrix<?, ?> m, DataOutputStream output, String name) throws IOException {
		boolean rational = m instanceof DoubleRationalPolynomialMatrix || m instanceof DoubleComplexRationalPolynomialMatrix;
		boolean imaginary = m.isComplex();
		MxDataHead.write(output, rational ? RATIONAL_MATRIX : POLYNOMIAL_MATRIX, m.getRowSize(), m.getColumnSize(), imaginary, name);
		for (int i = 1; i <= m.getRowSize(); i++) {
			for (int j = 1; j <= m.getColumnSize(); j++) {
				Object e = element(m, i, j);
				if (e instanceof DoublePolynomial) {
					write(output, ((DoublePolynomial) e).getCoefficients(), null);
				} else if (e instanceof DoubleComplexPolynomial) {
					write(output, (DoubleComplexPolynomial) e);
				} else if (e instanceof DoubleRationalPolynomial) {
					DoubleRationalPolynomial r = (DoubleRationalPolynomial) e;
					write(output, r.getNumerator().getCoefficients(), null);
					write(output, r.getDenominator().getCoefficients(), null);
				} else {
					DoubleComplexRationalPolynomial r = (DoubleComplexRationalPolynomial) e;
					write(output, r.getNumerator());
					write(output, r.getDenominator());
				}
			}
		}
	}

	private static void write(DataOutputStream output, DoubleComplexPolynomial p) throws IOException {
		write(output, p.getRealPart().getCoefficients(), p.getImaginaryPart().getCoefficients());
	}

	/** A polynomial block; im null for a real polynomial. */
	private static void write(DataOutputStream output, DoubleMatrix re, DoubleMatrix im) throws IOException {
		int n = Math.max(re.getColumnSize(), im == null ? 0 : im.getColumnSize());
		output.writeInt(n);
		for (int k = 1; k <= n; k++) {
			output.writeDouble(k <= re.getColumnSize() ? re.getDoubleElement(1, k) : 0);
		}
		if (im != null) {
			for (int k = 1; k <= n; k++) {
				output.writeDouble(k <= im.getColumnSize() ? im.getDoubleElement(1, k) : 0);
			}
		}
	}
}
