/*
 * Simulates a continuous system under a sample-and-hold input. Between sample times, RKF45
 * integrates the state while u stays fixed; at each sample time, oEq is called with the new time
 * and state to give the next u. Steps are at most oStep and are cut short so that each sample time
 * is hit exactly.
 */
package org.obvotec.matj.tool.matx;

import java.lang.reflect.Method;

import org.obvotec.matj.util.MaTJUtility;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

public class ODE45Hybrid
{
  /**
   * 
   * @param start
   * @param end
   * @param sTime
   * @param initial
   * @param sEq
   * @param oEq
   * @param oStep
   * @return
   */
  public static MatxList Ode45Hybrid(double start, double end, double sTime, Matrix initial, Method sEq, Method oEq, double oStep)
  {
    Object[] args = new Object[]{start, initial};
    double step = oStep;
    // The integration step never exceeds the sampling period.
    if(sTime < step) {
      step = sTime;
    }

    double periods = (end - start) / sTime;
    // Snapping a quotient that lies within 1e-9 of a whole number keeps the int casts below from
    // losing a whole period to rounding.
    if(Math.abs(periods - Math.rint(periods)) <= 1e-9) {
      periods = Math.rint(periods);
    }
    // Each period takes ceil(sTime/step) steps plus one extra column at the sample time. For
    // example, sTime 0.1, step 0.04 and 10 periods give 3 steps (0.04, 0.04, 0.02), so n = 10 + 30
    // - 1 = 39, which means 40 columns after the initial one.
    int n = (int)periods + (int)(periods * Math.ceil(sTime / step - 1e-9)) - 1;

    DoubleMatrix time = Zero.Z(1, n + 1);
    DoubleMatrix states = Zero.Z(initial.getRowSize(), n + 1);

    DoubleMatrix u = (DoubleMatrix)MaTJUtility.callMatrixFunction(oEq, args);
    DoubleMatrix inputOutputs = Zero.Z(u.getRowSize(), n + 1);

    double nextSampleT = start + sTime;

    DoubleMatrix x = (DoubleMatrix)initial;
    states.setColumnVector(1, x);

    double t = start;
    time.setElement(1, 1, start);
    inputOutputs.setColumnVector(1, u);

    DoubleMatrix xn;

    for(int i = 1; i <= n; i++) {
      double h = oStep;
      // 次のサンプル時刻を越えないように刻み幅を縮める
      if(t + h >= nextSampleT - 1e-9 * sTime) {
        // For example, t 0.08 with the next sample at 0.1 gives h = 0.02; the margin also
        // stretches a step that would end just short of the sample.
        h = nextSampleT - t;
      }

      // u is the input held since the last sample time.
      xn = RKF45.rkf45(t, x, sEq, null, u, h);
      states.setColumnVector(i + 1, xn);

      t += h;
      time.setElement(1, i + 1, t);
      // Columns between samples repeat the held input.
      inputOutputs.setColumnVector(i + 1, u);

      // The step clamp lands t on nextSampleT up to rounding; t is then set to it exactly.
      if(Math.abs(t - nextSampleT) <= 1e-9 * sTime) {
        t = nextSampleT;
        // At a sample time a second column gets the same time and state but the new u, so a jump
        // in the input shows as two columns.
        i++;
        if(i > n) {
          // At the final sample this extra column would fall past n + 1, so it is left out.
          break;
        }
        states.setColumnVector(i + 1, xn);
        time.setElement(1, i + 1, t);
        args[0] = t;
        args[1] = xn;
        u = (DoubleMatrix)MaTJUtility.callMatrixFunction(oEq, args);
        inputOutputs.setColumnVector(i + 1, u);
        nextSampleT += sTime;
      }
      x = xn;
    }

    return new MatxList(new Object[]{time, states, inputOutputs});
  }

  /**
   * 
   * @param start
   * @param end
   * @param sTime
   * @param initial
   * @param sEq
   * @param oEq
   * @return
   */
  public static MatxList Ode45Hybrid(double start, double end, double sTime, Matrix initial, Method sEq, Method oEq)
  {
    // Uses a default maximum step of 0.04.
    return Ode45Hybrid(start, end, sTime, initial, sEq, oEq, 0.04);
  }
}
