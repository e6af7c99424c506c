package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.Polynomial;

/**
 * Roots
 * 
 */
public class Roots {

	/**
	 * @param p
	 * @return roots
	 */
	public static DoubleComplexMatrix roots(Polynomial p) {
		// Only DoublePolynomial is supported; any other Polynomial fails the cast.
		return roots((DoublePolynomial) p);
	}
	
	/**
	 * @param p
	 * @return roots
	 */
	public static DoubleComplexMatrix roots(DoublePolynomial p) {
		return p.getRoots();
	}
}
