/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.AbstractScalar;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * The language's List: values of any kind (Integer, Double, String, scalars, matrices, lists),
 * with 1-based access.
 */
public class MatxList implements MatxObject {

	private final List<Object> elements = new ArrayList<>();

	public MatxList() {
	}

	/** A list of value1 empty (null) elements. */
	public MatxList(int value1) {
		for (int i = 0; i < value1; i++) {
			elements.add(null);
		}
	}

	public MatxList(Object... elements) {
		this.elements.addAll(Arrays.asList(elements));
	}

	public MatxList(List<?> gainPhase) {
		elements.addAll(gainPhase);
	}

	/** Appends a value. */
	public void add(Object value) {
		elements.add(value);
	}

	/** The element i (1-based). */
	public Object getObject(int a0) {
		if (a0 < 1 || a0 > elements.size()) {
			throw new IndexOutOfBoundsException("index " + a0 + " out of range for a list of " + elements.size() + " elements");
		}
		return elements.get(a0 - 1);
	}

	/** The element i (1-based) as a string. */
	public String getString(int i) {
		return String.valueOf(getObject(i));
	}

	/** The element i (1-based) as an int (the translator writes it for an Integer target). */
	public int getInt(int i) {
		return (int) getReal(i);
	}

	/** The element i (1-based) as a double (the translator writes it for a Real target). */
	public double getReal(int i) {
		Object o = getObject(i);
		if (o instanceof DoubleNumber) {
			return ((DoubleNumber) o).doubleValue();
		}
		if (o instanceof DoubleMatrix && ((DoubleMatrix) o).count() == 1) {
			return ((DoubleMatrix) o).getDoubleElement(1);
		}
		return ((Number) o).doubleValue();
	}

	/** The element i (1-based) as a complex number (the translator writes it for a Complex target). */
	public DoubleComplexNumber getComplex(int i) {
		Object o = getObject(i);
		if (o instanceof DoubleComplexNumber) {
			return (DoubleComplexNumber) o;
		}
		return new DoubleComplexNumber(getReal(i), 0);
	}

	/** The element i (1-based) as a matrix; a number becomes a 1x1 matrix (for a Matrix target). */
	public Matrix<?, ?> getMatrix(int i) {
		Object o = getObject(i);
		if (o instanceof Matrix) {
			return (Matrix<?, ?>) o;
		}
		return new DoubleMatrix(new double[] {getReal(i)});
	}

	/** The element i (1-based) as a polynomial (the translator writes it for a Polynomial target). */
	public DoublePolynomial getPolynomial(int i) {
		return (DoublePolynomial) getObject(i);
	}

	/** The element i (1-based) as a rational polynomial (for a Rational target). */
	public DoubleRationalPolynomial getRationalPolynomial(int i) {
		return (DoubleRationalPolynomial) getObject(i);
	}

	/** Prints the list as toString() writes it. */
	public void print() {
		System.out.println(toString());
	}

	public int size() {
		return elements.size();
	}

	/** A copy of the elements. */
	public List<Object> toList() {
		return new ArrayList<>(elements);
	}

	/** Text the language reads back: {a, b, ...} with each element's own text. */
	@Override
	public String toMmString() {
		StringBuilder sb = new StringBuilder("{");
		for (int i = 0; i < elements.size(); i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(mmText(elements.get(i)));
		}
		return sb.append('}').toString();
	}

	/** The text of one element for toMmString. */
	private static String mmText(Object o) {
		if (o instanceof MatxObject) {
			return ((MatxObject) o).toMmString();
		}
		if (o instanceof Double) {
			return DoubleNumber.toMmString((Double) o);
		}
		if (o instanceof String) {
			return new MatxString((String) o).toMmString();
		}
		if (o instanceof DoubleComplexNumber) {
			return ((DoubleComplexNumber) o).toMmString();
		}
		if (o instanceof DoublePolynomial) {
			return ((DoublePolynomial) o).toMmString();
		}
		if (o instanceof DoubleRationalPolynomial) {
			return ((DoubleRationalPolynomial) o).toMmString();
		}
		return String.valueOf(o);
	}

	/**
	 * An MX record of type 10 (list): the header (columns = element count), then one record per
	 * element, each named "".
	 */
	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		MxDataHead.write(output, 10, 1, elements.size(), false, name);
		for (Object o : elements) {
			if (o instanceof MatxObject) {
				((MatxObject) o).writeMxFormat(output, "");
			} else if (o instanceof Integer) {
				MxDataHead.write(output, 2, 1, 1, false, "");
				output.writeInt((Integer) o);
			} else if (o instanceof Number) {
				new DoubleNumber(((Number) o).doubleValue()).writeMxFormat(output, "");
			} else if (o instanceof String) {
				new MatxString((String) o).writeMxFormat(output, "");
			} else {
				throw new IOException("a list element of " + (o == null ? "null" : o.getClass().getSimpleName()) + " cannot be written in MX format");
			}
		}
	}

	/**
	 * The elements in braces, e.g. {1, 2.5, "a", [1, 2]}: numbers in the default format,
	 * matrices and other values in the language's text.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (int i = 0; i < elements.size(); i++) {
			if (i > 0) {
				sb.append(", ");
			}
			Object o = elements.get(i);
			if (o instanceof Double) {
				sb.append(DoubleNumber.toString((Double) o, AbstractScalar.getDefaultFormat()));
			} else if (o instanceof String || o instanceof MatxString) {
				sb.append(o);
			} else if (o instanceof Matrix || o instanceof MatxList) {
				sb.append(mmText(o));
			} else {
				sb.append(o);
			}
		}
		return sb.append('}').toString();
	}
}
