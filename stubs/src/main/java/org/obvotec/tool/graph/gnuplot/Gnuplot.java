/*
 * Stand-in for the missing library org.obvotec.tool.graph.gnuplot, written from its callers in this project.
 */
package org.obvotec.tool.graph.gnuplot;

public class Gnuplot {

	public void close() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
