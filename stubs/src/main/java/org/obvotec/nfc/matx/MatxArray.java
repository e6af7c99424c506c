/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import org.obvotec.nfc.matrix.Matrix;

public interface MatxArray<E, M> extends Matrix<E, M>, MatxObject {
}
