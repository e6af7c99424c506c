/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * The observability matrix [C; CA; ...; C A^(n-1)].
 */
public class Obsm {

	public static DoubleMatrix obsm(DoubleMatrix a, DoubleMatrix c) {
		return tr(Ctrm.ctrm(tr(a), tr(c)));
	}
}
