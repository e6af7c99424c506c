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
 * Bode diagram data of a system: for each input j the list {gain, phase}, both outputs x
 * frequencies: the gain 20 log10 |G_ij(iw)| in dB and the phase of G_ij(iw) in degrees, continuous
 * along the frequencies (it starts in (-180, 180] at the first one).
 */
public class DoubleBode {

	private final DoubleLinearSystem system;

	public DoubleBode(DoubleLinearSystem a0) {
		this.system = a0;
	}

	public List<List<DoubleMatrix>> getGainAndPhase(DoubleMatrix angularFrequencies) {
		double[] w = values(angularFrequencies);
		int p = system.getOutputSize();
		int m = system.getInputSize();
		double[][][] gain = new double[m][p][w.length];
		double[][][] phase = new double[m][p][w.length];
		for (int k = 0; k < w.length; k++) {
			double[][][] g = system.response(w[k]);
			for (int j = 0; j < m; j++) {
				for (int i = 0; i < p; i++) {
					gain[j][i][k] = 20 * Math.log10(Math.hypot(g[0][i][j], g[1][i][j]));
					double angle = Math.toDegrees(Math.atan2(g[1][i][j], g[0][i][j]));
					if (k > 0) {
						angle += 360 * Math.rint((phase[j][i][k - 1] - angle) / 360);
					}
					phase[j][i][k] = angle;
				}
			}
		}
		List<List<DoubleMatrix>> result = new ArrayList<List<DoubleMatrix>>();
		for (int j = 0; j < m; j++) {
			List<DoubleMatrix> entry = new ArrayList<DoubleMatrix>();
			entry.add(matrix(gain[j]));
			entry.add(matrix(phase[j]));
			result.add(entry);
		}
		return result;
	}

	/** Draws the gains (above) and the phases (below) of every input and output. */
	public void plot(Gnuplot gnuplot, DoubleMatrix angularFrequencies) {
		double[] w = values(angularFrequencies);
		List<List<DoubleMatrix>> data = getGainAndPhase(angularFrequencies);
		StringBuilder s = new StringBuilder();
		s.append("set multiplot layout 2,1\nset logscale x\nset grid\nunset xlabel\nset ylabel \"Gain [dB]\"\n");
		PlotData.curves(s, w, data, 0);
		s.append("set xlabel \"Frequency [rad/s]\"\nset ylabel \"Phase [deg]\"\n");
		PlotData.curves(s, w, data, 1);
		s.append("unset multiplot");
		gnuplot.command(s.toString());
	}
}
