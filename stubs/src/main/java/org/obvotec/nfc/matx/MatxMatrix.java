/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Readers of matrices from files.
 * <p>
 * The .mat text format (written by DoubleMatrix.writeMatFormat and
 * DoubleComplexMatrix.writeMatFormat): one line per matrix row, the elements separated by single
 * spaces, each element with full precision (Double.toString form, or an integer without a
 * fraction; Inf, -Inf, NaN). A complex element is written as its real part directly followed by
 * the signed imaginary part and the letter i, e.g. 1.5-2i or 0+1i; a matrix is complex when any of
 * its elements is. An empty matrix is an empty file. When reading, commas may also separate
 * elements, and blank lines and lines starting with % or # are skipped.
 * <p>
 * The MX binary format is described in MxDataHead.
 */
public class MatxMatrix {

	/** Reads a matrix in the .mat text format. */
	public static Matrix<?, ?> readMatFormat(File file) throws IOException {
		List<String[]> rows = new ArrayList<>();
		boolean complex = false;
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			String text = line.trim();
			if (text.isEmpty() || text.startsWith("%") || text.startsWith("#")) {
				continue;
			}
			String[] cells = text.split("[\\s,]+");
			if (!rows.isEmpty() && cells.length != rows.get(0).length) {
				throw new IOException(file + ": rows of different lengths (" + rows.get(0).length + " and " + cells.length + ")");
			}
			for (String cell : cells) {
				complex |= cell.endsWith("i") || cell.endsWith("j");
			}
			rows.add(cells);
		}
		int m = rows.size();
		int n = m == 0 ? 0 : rows.get(0).length;
		double[][] re = new double[m][n];
		double[][] im = new double[m][n];
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {
				String cell = rows.get(i)[j];
				try {
					if (cell.endsWith("i") || cell.endsWith("j")) {
						int k = splitComplex(cell);
						re[i][j] = k == 0 ? 0 : number(cell.substring(0, k));
						String imag = cell.substring(k, cell.length() - 1);
						im[i][j] = imag.equals("+") || imag.isEmpty() ? 1 : imag.equals("-") ? -1 : number(imag);
					} else {
						re[i][j] = number(cell);
					}
				} catch (NumberFormatException e) {
					throw new IOException(file + ": not a number: " + cell, e);
				}
			}
		}
		DoubleMatrix real = new DoubleMatrix(re);
		return complex ? new DoubleComplexMatrix(real, new DoubleMatrix(im)) : real;
	}

	/** Position of the sign that starts the imaginary part of a complex cell (0 when there is none). */
	private static int splitComplex(String cell) {
		for (int k = cell.length() - 2; k > 0; k--) {
			char c = cell.charAt(k);
			char before = Character.toLowerCase(cell.charAt(k - 1));
			if ((c == '+' || c == '-') && before != 'e') {
				return k;
			}
		}
		return 0;
	}

	/** A number, also Inf, -Inf, NaN in any case. */
	private static double number(String text) {
		switch (text.toLowerCase()) {
		case "inf":
		case "+inf":
			return Double.POSITIVE_INFINITY;
		case "-inf":
			return Double.NEGATIVE_INFINITY;
		case "nan":
			return Double.NaN;
		default:
			return Double.parseDouble(text);
		}
	}

	/**
	 * The data of an MX record of type 7 (matrix) whose header has been read: a real matrix, or a
	 * complex matrix when the header says the data has imaginary parts.
	 */
	public static Matrix<?, ?> readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		int m = head.getRowSize();
		int n = head.getColumnSize();
		DoubleMatrix re = read(m, n, input);
		if (head.isImaginary()) {
			return new DoubleComplexMatrix(re, read(m, n, input));
		}
		return re;
	}

	/** m*n doubles in row-major order. */
	private static DoubleMatrix read(int m, int n, DataInputStream input) throws IOException {
		double[][] a = new double[m][n];
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {
				a[i][j] = input.readDouble();
			}
		}
		return new DoubleMatrix(a);
	}
}
