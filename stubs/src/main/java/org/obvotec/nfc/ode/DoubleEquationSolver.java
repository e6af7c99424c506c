/*
 * Stand-in for the missing library org.obvotec.nfc.ode, written from its callers in this project.
 */
package org.obvotec.nfc.ode;

public interface DoubleEquationSolver {


}
