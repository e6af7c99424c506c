/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import java.util.ArrayList;
import java.util.List;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.tool.graph.gnuplot.Gnuplot;

/**
 * Nyquist diagram data of a system: for each input j the list {real, imag}, both outputs x
 * frequencies: the real and imaginary parts of G_ij(iw).
 */
public class DoubleNyquist {

	private final DoubleLinearSystem system;

	public DoubleNyquist(DoubleLinearSystem a0) {
		this.system = a0;
	}

	public List<List<DoubleMatrix>> getRealAndImag(DoubleMatrix angularFrequencies) {
		double[] w = values(angularFrequencies);
		int p = system.getOutputSize();
		int m = system.getInputSize();
		double[][][] re = new double[m][p][w.length];
		double[][][] im = new double[m][p][w.length];
		for (int k = 0; k < w.length; k++) {
			double[][][] g = system.response(w[k]);
			for (int j = 0; j < m; j++) {
				for (int i = 0; i < p; i++) {
					re[j][i][k] = g[0][i][j];
					im[j][i][k] = g[1][i][j];
				}
			}
		}
		List<List<DoubleMatrix>> result = new ArrayList<List<DoubleMatrix>>();
		for (int j = 0; j < m; j++) {
			List<DoubleMatrix> entry = new ArrayList<DoubleMatrix>();
			entry.add(matrix(re[j]));
			entry.add(matrix(im[j]));
			result.add(entry);
		}
		return result;
	}

	/** Draws the imaginary against the real part of every input and output. */
	public void plot(Gnuplot gnuplot, DoubleMatrix angularFrequencies) {
		StringBuilder s = new StringBuilder();
		s.append("unset logscale\nset grid\nset size ratio -1\nset xlabel \"Re\"\nset ylabel \"Im\"\n");
		PlotData.curves(s, null, getRealAndImag(angularFrequencies), 0);
		gnuplot.command(s.toString().trim());
	}
}
