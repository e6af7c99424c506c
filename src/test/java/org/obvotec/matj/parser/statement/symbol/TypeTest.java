/*
 * Checks that Type.fromValue gives REAL_MATRIX for a DoubleMatrix and COMPLEX_MATRIX for a
 * DoubleComplexMatrix built from two real parts.
 */
package org.obvotec.matj.parser.statement.symbol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class TypeTest {

	@Test
	public void valuesGiveTheTypeOfTheirKind() {
		DoubleMatrix real = new DoubleMatrix(new double[][] {{1, 2}});
		assertEquals(Type.REAL_MATRIX, Type.fromValue(real));
		assertEquals(Type.COMPLEX_MATRIX, Type.fromValue(new DoubleComplexMatrix(real, real)));
	}
}
