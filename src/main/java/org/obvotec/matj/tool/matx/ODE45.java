package org.obvotec.matj.tool.matx;

import java.lang.reflect.Method;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.MMCodeFunction;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.util.MaTJUtility;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.ode.DoubleDifferentialEquationSolver;
import org.obvotec.nfc.ode.DoubleEquationSolver;
import org.obvotec.nfc.ode.DoubleRungeKuttaFehlberg;
import org.obvotec.nfc.ode.SolverStopException;
import org.obvotec.tool.control.system.DoubleSystemSolver;
import org.obvotec.tool.control.system.continuous.DoubleBaseContinuousExplicitDynamicSystem;

/**
 * Each fixed-step overload stores time and states column by column, with column 1 holding the
 * start.
 */
public class ODE45
{

  /**
   * @param start
   * @param end
   * @param initial
   * @param sEq
   * @param step
   * @return
   */
  public static MatxList Ode45(double start, double end, Matrix initial, Method sEq, double step)
  {
    // Rounds down, so the end can be missed: start 0, end 1, step 0.3 gives n = 3 and a last time
    // of 0.9. A quotient just below a whole number counts as that number: start 0, end 0.3, step
    // 0.1 gives n = 3. With start 0, end 2, step 0.5, n = 4 and there are 5 columns.
    int n = (int)Math.floor((end - start) / step + 1.0e-9);

    DoubleMatrix time = Zero.Z(1, n + 1);
    DoubleMatrix states = Zero.Z(initial.getRowSize(), n + 1);

    // Throws ClassCastException unless initial is a DoubleMatrix.
    DoubleMatrix x = (DoubleMatrix)initial;
    // Indices here are 1-based; column i+1 holds the state after i steps.
    states.setColumnVector(1, x);

    double t = start;
    time.setElement(1, 1, start);

    for(int i = 1; i <= n; i++) {
      try {
        x = RKF45.rkf45(t, x, sEq, null, null, step);
      } catch(SolverStopException e) {
        // ODE.OdeStop ends the solve: only the columns computed so far are returned.
        n = i - 1;
        break;
      }
      states.setColumnVector(i + 1, x);
      // Repeated addition drifts: ten additions of 0.1 give 0.9999999999999999, not 1.0.
      t += step;
      time.setElement(1, i + 1, t);
    }

    return new MatxList(new Object[]{time.getSubMatrix(1, 1, 1, n + 1), states.getSubMatrix(1, states.getRowSize(), 1, n + 1)});
  }

  /**
   * @param start
   * @param end
   * @param initial
   * @param sEq
   * @param step
   * @return
   */
  public static MatxList Ode45(double start, double end, DoubleMatrix initial, Method sEq, double step)
  {
    int n = (int)Math.floor((end - start) / step + 1.0e-9);

    DoubleMatrix time = Zero.Z(1, n + 1);
    DoubleMatrix states = Zero.Z(initial.getRowSize(), n + 1);

    DoubleMatrix x = initial;
    states.setColumnVector(1, initial);

    double t = start;
    time.setElement(1, 1, start);

    for(int i = 1; i <= n; i++) {
      try {
        x = RKF45.rkf45(t, x, sEq, null, null, step);
      } catch(SolverStopException e) {
        // ODE.OdeStop ends the solve: only the columns computed so far are returned.
        n = i - 1;
        break;
      }
      states.setColumnVector(i + 1, x);
      t += step;
      time.setElement(1, i + 1, t);
    }

    return new MatxList(new Object[]{time.getSubMatrix(1, 1, 1, n + 1), states.getSubMatrix(1, states.getRowSize(), 1, n + 1)});
  }

  /**
   * @param start t_start
   * @param end t_stop
   * @param initial x0
   * @param sEq システム方程式
   * @return
   */
  public static MatxList Ode45(double start, double end, Matrix initial, Method sEq)
  {
    // Default step of 0.04.
    return Ode45(start, end, initial, sEq, 0.04);
  }

  /**
   * @param start
   * @param end
   * @param initial
   * @param sEq
   * @return
   */
  public static MatxList Ode45(double start, double end, DoubleMatrix initial, Method sEq)
  {
    return Ode45(start, end, initial, sEq, 0.04);
  }

  /**
   * ODE
   * 
   * @param start
   * @param end
   * @param initial
   * @param sEq
   * @param oEq
   * @return t, x, u
   */
  public static MatxList Ode45(double start, double end, Matrix initial, Method sEq, Method oEq, double step)
  {
    // Reused for every output call. Slot 0 holds the boxed time and slot 1 holds the state.
    Object[] args = new Object[]{start, initial};
    int n = (int)Math.floor((end - start) / step + 1.0e-9);

    DoubleMatrix time = Zero.Z(1, n + 1);
    DoubleMatrix states = Zero.Z(initial.getRowSize(), n + 1);

    // Evaluated before the loop so its row count can size inputOutputs.
    DoubleMatrix u = (DoubleMatrix)MaTJUtility.callMatrixFunction(oEq, args);
    DoubleMatrix inputOutputs = Zero.Z(u.getRowSize(), n + 1);

    DoubleMatrix x = (DoubleMatrix)initial;
    states.setColumnVector(1, x);

    double t = start;
    time.setElement(1, 1, start);
    inputOutputs.setColumnVector(1, u);

    for(int i = 1; i <= n; i++) {
      try {
        x = RKF45.rkf45(t, x, sEq, oEq, null, step);
      } catch(SolverStopException e) {
        // ODE.OdeStop ends the solve: only the columns computed so far are returned.
        n = i - 1;
        break;
      }
      states.setColumnVector(i + 1, x);
      t += step;
      time.setElement(1, i + 1, t);
      // Output is taken at the new time and state, so column i+1 lines up with states and time.
      args[0] = t;
      args[1] = x;
      u = (DoubleMatrix)MaTJUtility.callMatrixFunction(oEq, args);
      inputOutputs.setColumnVector(i + 1, u);
    }

    return new MatxList(new Object[]{time.getSubMatrix(1, 1, 1, n + 1), states.getSubMatrix(1, states.getRowSize(), 1, n + 1),
        inputOutputs.getSubMatrix(1, inputOutputs.getRowSize(), 1, n + 1)});
  }

  /**
   * 
   * @param start
   * @param end
   * @param initial
   * @param sEq
   * @param oEq
   * @return
   */
  public static MatxList Ode45(double start, double end, DoubleMatrix initial, Method sEq, Method oEq, double step)
  {
    // Same layout as the Matrix overload, but without the cast.
    Object[] args = new Object[]{start, initial};
    int n = (int)Math.floor((end - start) / step + 1.0e-9);

    DoubleMatrix time = Zero.Z(1, n + 1);
    DoubleMatrix states = Zero.Z(initial.getRowSize(), n + 1);

    DoubleMatrix u = (DoubleMatrix)MaTJUtility.callMatrixFunction(oEq, args);
    DoubleMatrix inputOutputs = Zero.Z(u.getRowSize(), n + 1);

    DoubleMatrix x = initial;
    states.setColumnVector(1, initial);

    double t = start;
    time.setElement(1, 1, start);
    inputOutputs.setColumnVector(1, u);

    for(int i = 1; i <= n; i++) {
      try {
        x = RKF45.rkf45(t, x, sEq, oEq, null, step);
      } catch(SolverStopException e) {
        // ODE.OdeStop ends the solve: only the columns computed so far are returned.
        n = i - 1;
        break;
      }
      states.setColumnVector(i + 1, x);

      t += step;
      time.setElement(1, i + 1, t);
      args[0] = t;
      args[1] = x;
      u = (DoubleMatrix)MaTJUtility.callMatrixFunction(oEq, args);
      inputOutputs.setColumnVector(i + 1, u);
    }
    return new MatxList(new Object[]{time.getSubMatrix(1, 1, 1, n + 1), states.getSubMatrix(1, states.getRowSize(), 1, n + 1),
        inputOutputs.getSubMatrix(1, inputOutputs.getRowSize(), 1, n + 1)});
  }

  /**
   * @param start
   * @param end
   * @param initial
   * @param sEq
   * @param oEq
   * @return
   */
  public static MatxList Ode45(double start, double end, Matrix initial, Method sEq, Method oEq)
  {
    return Ode45(start, end, initial, sEq, oEq, 0.04);
  }

  /**
   * @param start
   * @param end
   * @param initial
   * @param sEq
   * @param oEq
   * @return
   */
  public static MatxList Ode45(double start, double end, DoubleMatrix initial, Method sEq, Method oEq)
  {
    return Ode45(start, end, initial, sEq, oEq, 0.04);
  }

  /**
   * @param start t_0
   * @param end t_n
   * @param initial x0
   * @param sEq システム方程式
   * @param oEq 出力方程式
   * @return t,x,u
   */
  public static MatxList Ode45(double start, double end, Matrix initial, MMCodeFunction sEq, final MMCodeFunction oEq)
  {

    // Steps are chosen by the library solver; the result has as many columns as the solver
    // records.
    DoubleRungeKuttaFehlberg solver = new DoubleRungeKuttaFehlberg();

    DoubleBaseContinuousExplicitDynamicSystem system;
    // Copied into final locals so the anonymous systems below can capture them.
    final MMCodeFunction diffEqs = sEq;
    final MMCodeFunction linkEqs = oEq;

    // Calls compiled static methods through reflection; otherwise runs the functions in the
    // interpreter.
    if(MaTJ.isUsingClassFile()) {
      // Output at the start only gives u.length(), which sizes the system together with
      // initial.length().
      DoubleMatrix u = (DoubleMatrix)ODE.methodInvoke(oEq, new Class<?>[]{double.class, Matrix.class}, new Object[]{start, initial});

      system = new DoubleBaseContinuousExplicitDynamicSystem(u.length(), 0, initial.length()) {

        @Override
        public DoubleMatrix stateEquation(double t, DoubleMatrix x, DoubleMatrix u)
        {
          return (DoubleMatrix)ODE.methodInvoke(diffEqs, new Class<?>[]{double.class, Matrix.class, Matrix.class}, new Object[]{t, x, u});
        }

        @Override
        public DoubleMatrix inputOutputEquation(double t, DoubleMatrix x)
        {
          return (DoubleMatrix)ODE.methodInvoke(linkEqs, new Class<?>[]{double.class, Matrix.class}, new Object[]{t, x});
        }
      };

      // Runs before solve, so stateEquation sees the interpreter's variables in the class's static
      // fields.
      ODE.setFields(sEq);

    } else {
      // The result must be a MatrixConstant holding a DoubleMatrix, or the casts throw.
      Constant value = oEq.exec(ODE.getList(start, (DoubleMatrix)initial));
      DoubleMatrix u = (DoubleMatrix)((MatrixConstant)value).getConstant();

      system = new DoubleBaseContinuousExplicitDynamicSystem(u.length(), 0, initial.length()) {

        @Override
        public DoubleMatrix stateEquation(double t, DoubleMatrix x, DoubleMatrix u)
        {
          Constant value = diffEqs.exec(ODE.getList(t, x, u));
          return (DoubleMatrix)((MatrixConstant)value).getConstant();
        }

        @Override
        public DoubleMatrix inputOutputEquation(double t, DoubleMatrix x)
        {
          Constant value = linkEqs.exec(ODE.getList(t, x));
          return (DoubleMatrix)((MatrixConstant)value).getConstant();
        }
      };
    }

    ((DoubleDifferentialEquationSolver)solver).setTimeStep(0.04);
    system.setInitialState((DoubleMatrix)initial);
    try {
      new DoubleSystemSolver((DoubleEquationSolver)solver).solve(system, start, end);
    } catch(SolverStopException e) {
      // ODE.OdeStop ends the solve; the series hold the times recorded so far.
    }

    // Order is time, states, input-output, matching the @return t,x,u.
    DoubleMatrix[] m = new DoubleMatrix[3];
    m[0] = ((DoubleDifferentialEquationSolver)solver).getTimeSeries();
    m[1] = ((DoubleDifferentialEquationSolver)solver).getContinuousStateSeries();
    m[2] = ((DoubleDifferentialEquationSolver)solver).getInputOutputSeries();
    return ODE.getNfcList(m);
  }

  /**
   * @param start
   * @param end
   * @param initial
   * @param sEq
   * @param oEq
   * @return
   */
  public static MatxList Ode45(double start, double end, DoubleMatrix initial, MMCodeFunction sEq, final MMCodeFunction oEq)
  {
    DoubleRungeKuttaFehlberg solver = new DoubleRungeKuttaFehlberg();

    DoubleBaseContinuousExplicitDynamicSystem system;
    final MMCodeFunction diffEqs = sEq;
    final MMCodeFunction linkEqs = oEq;

    if(MaTJ.isUsingClassFile()) {
      DoubleMatrix u = (DoubleMatrix)ODE.methodInvoke(oEq, new Class<?>[]{double.class, Matrix.class}, new Object[]{start, initial});

      system = new DoubleBaseContinuousExplicitDynamicSystem(u.length(), 0, initial.length()) {

        @Override
        public DoubleMatrix stateEquation(double t, DoubleMatrix x, DoubleMatrix u)
        {
          return (DoubleMatrix)ODE.methodInvoke(diffEqs, new Class<?>[]{double.class, Matrix.class, Matrix.class}, new Object[]{t, x, u});
        }

        @Override
        public DoubleMatrix inputOutputEquation(double t, DoubleMatrix x)
        {
          return (DoubleMatrix)ODE.methodInvoke(linkEqs, new Class<?>[]{double.class, Matrix.class}, new Object[]{t, x});
        }
      };

      ODE.setFields(sEq);
    } else {
      Constant value = oEq.exec(ODE.getList(start, initial));
      DoubleMatrix u = (DoubleMatrix)((MatrixConstant)value).getConstant();
      system = new DoubleBaseContinuousExplicitDynamicSystem(u.length(), 0, initial.length()) {

        @Override
        public DoubleMatrix stateEquation(double t, DoubleMatrix x, DoubleMatrix u)
        {
          Constant value = diffEqs.exec(ODE.getList(t, x, u));
          return (DoubleMatrix)((MatrixConstant)value).getConstant();
        }

        @Override
        public DoubleMatrix inputOutputEquation(double t, DoubleMatrix x)
        {
          Constant value = linkEqs.exec(ODE.getList(t, x));
          return (DoubleMatrix)((MatrixConstant)value).getConstant();
        }
      };
    }

    ((DoubleDifferentialEquationSolver)solver).setTimeStep(0.04);
    system.setInitialState(initial);
    try {
      new DoubleSystemSolver((DoubleEquationSolver)solver).solve(system, start, end);
    } catch(SolverStopException e) {
      // ODE.OdeStop ends the solve; the series hold the times recorded so far.
    }

    DoubleMatrix[] m = new DoubleMatrix[3];
    m[0] = ((DoubleDifferentialEquationSolver)solver).getTimeSeries();
    m[1] = ((DoubleDifferentialEquationSolver)solver).getContinuousStateSeries();
    m[2] = ((DoubleDifferentialEquationSolver)solver).getInputOutputSeries();
    return ODE.getNfcList(m);
  }

}
