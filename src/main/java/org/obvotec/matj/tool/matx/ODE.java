/*
 * Supplies the helpers that the MMCodeFunction overloads of ODE45.Ode45 use to run the user's
 * equations in one of two modes. In the interpreter, getList packs time, state and input into
 * argument lists of Symbol constants. With compiled classes, methodInvoke calls each equation as a
 * static method found by reflection, and setFields first copies the function's variables into the
 * class's static fields of the same names. getNfcList gathers the solver's time, state and
 * input/output series into the returned MatxList, and OdeStop throws the SolverStopException that
 * the solve loops catch to stop early.
 */
package org.obvotec.matj.tool.matx;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.MMCodeFunction;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.ode.SolverStopException;

/**
 * 常微分方程式をシミュレートするクラスです.
 */
public class ODE
{
  /**
   * シミュレーションを停止します.
   */
  public static void OdeStop() throws SolverStopException
  {
    // Throwing this ends a running solve; Ode45 then returns what was computed so far.
    throw new SolverStopException();
  }

  /**
   * 常微分方程式をシミュレート
   * 
   * @param start t_start
   * @param stop t_stop
   * @param initial x0
   * @param sEq システム方程式
   * @param oEq 出力方程式
   * @param step t step
   * @return
   */
  public static MatxList Ode(double start, double stop, Matrix initial, Method sEq, Method oEq, double step)
  {
    throw new RuntimeException("Not implemented");
  }

  /**
   * Argument list for a state equation run in the interpreter, in the order time, state, input,
   * matching the (t, x, u) that stateEquation receives.
   */
  static List<Symbol> getList(double value, DoubleMatrix x, DoubleMatrix u)
  {
    List<Symbol> list = new ArrayList<Symbol>();
    list.add(new RealConstant(value));
    list.add(new MatrixConstantForInterpreter(x));
    list.add(new MatrixConstantForInterpreter(u));
    return list;
  }

  /**
   * Argument list for an input/output equation run in the interpreter: time, then state, matching
   * the (t, x) of inputOutputEquation.
   */
  static List<Symbol> getList(double value, DoubleMatrix y)
  {
    List<Symbol> list = new ArrayList<Symbol>();
    list.add(new RealConstant(value));
    list.add(new MatrixConstantForInterpreter(y));
    return list;
  }

  /**
   * Keeps the array order, so ODE45 returns the time, state and input/output series in that order.
   */
  static MatxList getNfcList(DoubleMatrix[] m)
  {
    MatxList list = new MatxList();
    for(int i = 0; i < m.length; i++) {
      list.add(m[i]);
    }
    return list;
  }

  /**
   * Writes an interpreter constant into a static field. Each set call passes null as the receiver,
   * so the field must be static, and setAccessible lets private fields be written too. A constant
   * whose value does not fit the field type raises IllegalArgumentException, which is printed and
   * leaves the field unchanged.
   */
  static void setField(Constant value, Field field)
  {
    field.setAccessible(true);
    try {
      switch(value.getType()) {
        case ARRAY:
          MaTJ.logger.warning("not implemented.");
          break;
        case BOOLEAN:
          MaTJ.logger.warning("not implemented.");
          break;
        case COMPLEX:
          field.set(null, ((ComplexConstant)value).getConstant());
          break;
        case INTEGER:
          // setInt accepts a field of type int or of a wider primitive type, such as long or
          // double.
          field.setInt(null, ((IntegerConstant)value).getConstant());
          break;
        case LIST:
          MaTJ.logger.warning("not implemented.");
          break;
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
          // All seven matrix kinds hold their value in a MatrixConstant, so one cast serves every
          // case.
          field.set(null, ((MatrixConstant)value).getConstant());
          break;
        case METHOD:
          MaTJ.logger.warning("not implemented.");
          break;
        case NONE:
          MaTJ.logger.warning("not implemented.");
          break;
        case REAL:
          field.set(null, ((RealConstant)value).getConstant());
          break;
        case STRING:
          field.set(null, ((StringConstant)value).getConstant());
          break;
        default:
          MaTJ.logger.warning("not implemented.");
          break;
      }
    } catch(IllegalArgumentException e) {
      e.printStackTrace();
    } catch(IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  /**
   * Finds a static method by name and exact parameter types, declared directly in the class named
   * by the function's file. An exception thrown by the target (ODE.OdeStop) is rethrown wrapped;
   * any other reflective failure is rethrown wrapped in a RuntimeException as well.
   */
  static Object methodInvoke(MMCodeFunction methodFunction, Class<?>[] argTypes, Object[] args)
  {
    try {
      // The class is looked up by the name stored in the function's file, so that class must be
      // loadable by Class.forName.
      Class<?> instance = Class.forName(methodFunction.getMMFile().getClassName());
      // Because matching is exact, the caller must pass the declared types, such as Matrix.class,
      // even when the actual argument is a DoubleMatrix.
      Method mMethod = instance.getDeclaredMethod(methodFunction.getName(), argTypes);
      // The null receiver works only for a static method.
      return mMethod.invoke(null, args);
    } catch(IllegalArgumentException e) {
      throw new RuntimeException(e);
    } catch(IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch(InvocationTargetException e) {
      // Only the cause is kept, so the caller sees the target's own exception inside the
      // RuntimeException, not the reflective wrapper.
      throw new RuntimeException(e.getCause());
    } catch(SecurityException e) {
      throw new RuntimeException(e);
    } catch(NoSuchMethodException e) {
      throw new RuntimeException(e);
    } catch(ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  static void setFields(MMCodeFunction eq)
  {
    try {
      // Only fields declared directly in the class are scanned; inherited fields are not touched.
      Field[] mStaticFields = Class.forName(eq.getMMFile().getClassName()).getDeclaredFields();
      Variables variables = eq.getVariables();
      for(int i = 0; i < mStaticFields.length; i++) {
        String key = mStaticFields[i].getName();
        // A field is set only when the function has a variable with exactly its name; other fields
        // keep their current values.
        if(variables.contains(key)) {
          Constant value = variables.getConstant(key);
          setField(value, mStaticFields[i]);
        }
      }
    } catch(IllegalArgumentException e1) {
      e1.printStackTrace();
    } catch(SecurityException e1) {
      e1.printStackTrace();
    } catch(ClassNotFoundException e1) {
      e1.printStackTrace();
    }
  }
}
