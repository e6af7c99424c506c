/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;

public class Cdf2rdf {

	public static Object[] cdf2rdf(DoubleComplexMatrix vc, DoubleComplexMatrix dc) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
