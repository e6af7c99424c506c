/*
 * Stand-in for the missing library org.obvotec.nfc.ode, written from its callers in this project.
 */
package org.obvotec.nfc.ode;

/**
 * Thrown by an equation (through ODE.OdeStop) to end a running solve.
 */
public class SolverStopException extends Exception {

	private static final long serialVersionUID = 1L;
}
