/*
 * Stand-in for the missing library org.obvotec.nfc.ode, written from its callers in this project.
 */
package org.obvotec.nfc.ode;

/**
 * Thrown by an equation (through ODE.OdeStop) to end a running solve. Unchecked, because the
 * equations of translated programs declare no exceptions.
 */
public class SolverStopException extends RuntimeException {

	private static final long serialVersionUID = 1L;
}
