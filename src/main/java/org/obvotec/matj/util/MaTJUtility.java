package org.obvotec.matj.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Utility functions that the generated Java code and the ODE solvers call
 * to reach a function through its Method object
 */
public class MaTJUtility {

  /**
   * returns the public method name(argTypes) of the class
   * 
   * @param clazz the class that declares the method
   * @param name the method name
   * @param argTypes the parameter types
   * @return the method
   */
  public static Method getMethod(Class<?> clazz, String name, Class<?>[] argTypes) {
    try {
      return clazz.getMethod(name, argTypes);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * calls a static method and returns its result
   * 
   * @param method the method
   * @param args the arguments
   * @return the result, cast to the type that the caller expects
   */
  @SuppressWarnings("unchecked")
  private static <T> T call(Method method, Object[] args) {
    try {
      return (T) method.invoke(null, args);
    } catch (IllegalAccessException e) {
      throw new IllegalArgumentException(e);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new IllegalStateException(cause);
    }
  }

  public static int callIntegerFunction(Method method, Object[] args) {
    return ((Integer) call(method, args)).intValue();
  }

  public static double callRealFunction(Method method, Object[] args) {
    return ((Double) call(method, args)).doubleValue();
  }

  public static void callVoidFunction(Method method, Object[] args) {
    call(method, args);
  }

  public static <T> T callMatrixFunction(Method method, Object[] args) {
    return call(method, args);
  }

  /*
   * One form per language type name a function handle can return (FunctionVariableCall writes
   * call<Type>Function): Complex, Polynomial, Rational, List, String, CoMatrix, PoMatrix, RaMatrix,
   * Index and the arrays.
   */

  public static DoubleComplexNumber callDoubleComplexNumberFunction(Method method, Object[] args) {
    return call(method, args);
  }

  public static DoublePolynomial callDoublePolynomialFunction(Method method, Object[] args) {
    return call(method, args);
  }

  public static DoubleRationalPolynomial callDoubleRationalPolynomialFunction(Method method, Object[] args) {
    return call(method, args);
  }

  public static MatxList callMatxListFunction(Method method, Object[] args) {
    return call(method, args);
  }

  public static String callStringFunction(Method method, Object[] args) {
    return call(method, args);
  }

  public static DoubleComplexMatrix callDoubleComplexMatrixFunction(Method method, Object[] args) {
    return call(method, args);
  }

  public static DoublePolynomialMatrix callDoublePolynomialMatrixFunction(Method method, Object[] args) {
    return call(method, args);
  }

  public static DoubleRationalPolynomialMatrix callDoubleRationalPolynomialMatrixFunction(Method method, Object[] args) {
    return call(method, args);
  }

  public static IntMatrix callIntMatrixFunction(Method method, Object[] args) {
    return call(method, args);
  }

  public static MatxArray<?, ?> callMatxArrayFunction(Method method, Object[] args) {
    return call(method, args);
  }
}
