/*
 * Advances the state x by one step h of an explicit six-stage Runge-Kutta scheme, calling diffEqs
 * through reflection once per stage. When linkEqs is given, it is called with the current time and
 * state before each stage, and its result replaces the input u passed to diffEqs. The shorter
 * overloads fill in null for linkEqs or u.
 */
package org.obvotec.matj.tool.matx;

import java.lang.reflect.Method;

import org.obvotec.matj.util.MaTJUtility;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

public class RKF45 {

  /**
   * diffEqs is called with (t, x, u) and must return a column with as many rows as x. When linkEqs
   * is not null, it is called with (t, x).
   */
  public static DoubleMatrix rkf45(double t, Matrix x, Method diffEqs, Method linkEqs, Matrix u, double h) {

    Object[] diffVar = new Object[]{t, x, u};
    Object[] linkVar = new Object[]{t, x};

    if (linkEqs != null) diffVar[2] = MaTJUtility.callMatrixFunction(linkEqs, linkVar);
    // Column k holds the slope from stage k, using 1-based columns; column 1 is the slope at the
    // starting point.
    DoubleMatrix f = new DoubleMatrix(x.getRowSize(), 6);
    f.setColumnVector(1, (DoubleMatrix) MaTJUtility.callMatrixFunction(diffEqs, diffVar));

    // Column i lists the weights of the six slope columns used to form the state for stage i+1.
    // The zeros below row i keep each stage from using slopes that are not yet computed.
    DoubleMatrix BETA =
        new DoubleMatrix(6, 5, new double[][]{{0.25, 0.09375, 0.8793809740555303, 2.0324074074074074, -0.2962962962962963},
            {0.0, 0.28125, -3.277196176604461, -8.0, 2.0},
            {0.0, 0.0, 3.3208921256258535, 7.173489278752436, -1.3816764132553607},
            {0.0, 0.0, 0.0, -0.20589668615984405, 0.4529727095516569},
            {0.0, 0.0, 0.0, 0.0, -0.275},
            {0.0, 0.0, 0.0, 0.0, 0.0}});

    double[] ALPHA =
        new double[]{0.25, 0.375, 0.9230769230769231, 1.0, 0.5};

    // Stage i+1 is evaluated at time t + ALPHA[i-1]*h and state x + h * f * (column i of BETA),
    // then stored in column i+1.
    for (int i = 1; i <= ALPHA.length; i++) {
      diffVar[0] = t + ALPHA[i - 1] * h;
      linkVar[0] = diffVar[0];
      diffVar[1] = x.add(f.multiply(BETA.getSubMatrix(1, BETA.getRowSize(), i, i)).multiply(h));
      linkVar[1] = diffVar[1];
      if (linkEqs != null) diffVar[2] = MaTJUtility.callMatrixFunction(linkEqs, linkVar);
      f.setColumnVector(i + 1, (DoubleMatrix) MaTJUtility.callMatrixFunction(diffEqs, diffVar));
    }
    DoubleMatrix GAMMA5 = new DoubleMatrix(6, 1, new double[][]{{0.11851851851851852}, {0.0}, {0.5189863547758284},
        {0.5061314903420167}, {-0.18}, {0.03636363636363636}});
    // The step result combines all six slopes with the GAMMA5 weights, giving x + h * f * GAMMA5.
    return (DoubleMatrix) x.add(f.multiply(GAMMA5).multiply(h));
  }

  public static DoubleMatrix rkf45(double t, Matrix x, Method diffEqs, Method linkEqs, double h) {
    return rkf45(t, x, diffEqs, linkEqs, null, h);
  }

  public static DoubleMatrix rkf45(double t, Matrix x, Method diffEqs, DoubleMatrix u, double h) {
    return rkf45(t, x, diffEqs, null, (Matrix) u, h);
  }

  public static DoubleMatrix rkf45(double t, Matrix x, Method diffEqs, double h) {
    return rkf45(t, x, diffEqs, null, null, h);
  }


}
