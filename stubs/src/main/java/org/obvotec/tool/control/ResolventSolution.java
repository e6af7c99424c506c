/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;

/**
 * The result of Resolvent: (sI - A)^-1 = N(s) / det(sI - A).
 */
public class ResolventSolution {

	private final DoublePolynomialMatrix n;

	private final DoubleComplexMatrix ch;

	ResolventSolution(DoublePolynomialMatrix n, DoubleComplexMatrix ch) {
		this.n = n;
		this.ch = ch;
	}

	/** The characteristic roots (the eigenvalues of A) as a complex column vector. */
	public Object getCh() {
		return ch;
	}

	/** The adjugate N(s) = adj(sI - A), a polynomial matrix. */
	public Object getN() {
		return n;
	}
}
