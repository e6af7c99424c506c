/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import java.util.List;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.tool.graph.gnuplot.Gnuplot;

public class DoubleBode {

	public DoubleBode(DoubleLinearSystem a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public List<List<DoubleMatrix>> getGainAndPhase(DoubleMatrix angularFrequencies) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void plot(Gnuplot gnuplot, DoubleMatrix angularFrequencies) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
