/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Angle {

	/** Phase angle atan2(imag, real) of every element. */
	public static DoubleMatrix angle(DoubleComplexMatrix g) {
		double[][] re = Elements.toArray(g.getRealPart());
		double[][] im = Elements.toArray(g.getImaginaryPart());
		for (int i = 0; i < re.length; i++) {
			for (int j = 0; j < re[i].length; j++) {
				re[i][j] = Math.atan2(im[i][j], re[i][j]);
			}
		}
		return Elements.matrix(re);
	}
}
