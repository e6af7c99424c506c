/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import java.util.List;
import java.util.Locale;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Writes gnuplot plot commands with inline data for DoubleBode and DoubleNyquist.
 */
final class PlotData {

	private PlotData() {
	}

	/**
	 * A plot command with one curve (x[k], matrix index of entry j, row i) per input j and output
	 * i; with x null, the curve is (matrix 0, matrix 1) of the entry instead.
	 */
	static void curves(StringBuilder s, double[] x, List<List<DoubleMatrix>> data, int index) {
		StringBuilder points = new StringBuilder();
		s.append("plot ");
		for (int j = 0; j < data.size(); j++) {
			DoubleMatrix first = data.get(j).get(x == null ? 0 : index);
			DoubleMatrix second = data.get(j).get(x == null ? 1 : index);
			for (int i = 1; i <= first.getRowSize(); i++) {
				if (j > 0 || i > 1) {
					s.append(", ");
				}
				s.append("'-' with lines title \"y").append(i).append("/u").append(j + 1).append('"');
				for (int k = 1; k <= first.getColumnSize(); k++) {
					double xk = x == null ? first.getDoubleElement(i, k) : x[k - 1];
					points.append(number(xk)).append(' ').append(number(second.getDoubleElement(i, k))).append('\n');
				}
				points.append("e\n");
			}
		}
		s.append('\n').append(points);
	}

	private static String number(double v) {
		return Double.isNaN(v) || Double.isInfinite(v) ? "NaN" : String.format(Locale.ROOT, "%.10g", v);
	}
}
