package org.obvotec.matj.util;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.obvotec.jmatx.util.PathManager;
import org.obvotec.nfc.matrix.AbstractGrid;
import org.obvotec.nfc.matrix.BooleanMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.AbstractScalar;

/**
 * Utility functions included in MaTX
 */
public class MaTXFunction {
 
  /**
   * returns this = value1.reshape(value2,value3);
   * 
   * @param value1
   * @param value2
   * @param value3
   * 
   * @return the same Matrix type
   */
  @SuppressWarnings("unchecked")
  public static Matrix<?, ?> reshape(Matrix<?, ?> value1, int value2, int value3) {
    return value1.reshape(value2,value3);
  }
  
  /**
   * returns this = this.find()
   * 
   * @param value1
   * @return the same Matrix type
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Matrix find(Matrix<?,?> value1) {
    // The argument must be a DoubleMatrix; any other type throws ClassCastException before find
    // runs.
    return new BooleanMatrix((DoubleMatrix)value1).find();
  }
  
  /**
   * returns the 1-based position of value2 in value1, or 0 if it is not found.
   * 
   * @param value1
   * @param value2 
   * @return value
   */
  public static int strchr(String value1, String value2) {
    // Shifts indexOf to 1-based: "abc","c" gives 3, and a miss (-1) gives 0.
    return value1.indexOf(value2)+1;
  }
  
  /**
   * 
   * @param value1
   */
  public static void warning(String value1) {
    System.err.println(value1);
  }
  
  /**
   * 
   * @param value1
   */
  public static void error(String value1) {
    System.err.println(value1);
    System.err.println("Error was in main()");
    // Always throws after printing, so callers never continue past error().
    throw new RuntimeException("");
  }
  
  /**
   * the MaTX version number (4 or 5)
   */
  private static int VERSION_NUMBER = 5;
  
  /**
   * 
   * @return VERSION_NUMBER
   */
  static public int version() {
    return getVersionNumber();
  }
  
  /**
   * 
   * @param value1
   * @return VERSION_NUMBER
   */
  static public int version(int value1) {
    return setVersionNumber(value1);
  }
  
  /**
   * 
   * @return VERSION_NUMBER
   */
  static public int getVersionNumber() {
    return VERSION_NUMBER;
  }
  
  /**
   * 
   * @param value1
   * @return VERSION_NUMBER
   */
  static public int setVersionNumber(int value1) {
    // Only 4 and 5 are accepted; any other value is ignored and the unchanged version is returned.
    if(value1 == 5)  {
      VERSION_NUMBER = value1;
      return VERSION_NUMBER;
    } else
    if(value1 == 4) {
      VERSION_NUMBER = value1;
      return VERSION_NUMBER;
    } else {
      return VERSION_NUMBER;
    }
  }
  
  /**
   * returns this = the current format.
   * 
   * @return the current format
   */
  static public String getFormat() {
    return AbstractScalar.getDefaultFormat();
  }
  
  /**
   * sets this = format.
   * 
   * @param value1
   */
  static public void setFormat(String value1) {
    // Scalars and matrix elements both get the same format string.
    AbstractScalar.setDefaultFormat(value1);
    AbstractGrid.setDefaultElementFormat(value1);
  }
  
  /**
   * returns this = true.
   * 
   * @return true
   */
  public static final boolean isDouble() {
    return true;
  }
  
  /**
   * returns this = value1.transpose();
   * 
   * @param value1
   * @return Transposed Matrix
   */
  public static Matrix trans(Matrix value1) {
    return value1.transpose();
  }
  
  /**
   * returns this = new MatxList. 
   * 
   * @param value1
   * @return MatxList
   */
  public static MatxList makelist(int value1) {
    return new MatxList(value1);
  }
  
  /**
   * sets of workingDirectory.
   * 
   * @param workingDirectory the path of working directory to set
   */
  public static void chdir(String workingDirectory) {
    PathManager.getInstance().setWorkingDirectory(workingDirectory);
  }

  /**
   * sets of workingDirectory.
   * 
   * @param workingDirectory the path of working directory to set
   */
  public static void setdir(String workingDirectory) {
    PathManager.getInstance().setWorkingDirectory(workingDirectory);
  }
  
  /**
   * returns the path of working directory.
   * 
   * @return the path of working directory
   */
  public static String getdir() {
    return PathManager.getInstance().getWorkingDirectoryPath();
  }

  /**
   * starts the given command without waiting for it to finish.
   * 
   * @param value1 the command to run
   * @return always 0
   */
  public static int system(String value1) {
    int ans = 0;
    try {
      // exec returns without waiting, so the result is 0 whatever the command does; a launch
      // failure becomes IllegalArgumentException.
      Runtime.getRuntime().exec(value1);
    } catch (IOException e) {
      throw new IllegalArgumentException(e);
    }
    return ans;
  }
  
  /**
   * @param value1
   * @param value2
   * @return a result of a class method argument is none
   */
  public static MatxList invokeJavaMethod(String value1, String value2) {
    // Looks up and calls the static method that takes no arguments.
    return invokeJavaMethod(value1, value2, new MatxList());
  }
 
  /**
   * Returns the result of invoking a class method.
   * 
   * @param className a class name
   * @param methodName a method name
   * @param value the arguments
   * @return the result
   */
  public static MatxList invokeJavaMethod(String className, String methodName, MatxList value) {
    Object[] parameters = new Object[value.size()];
    Class[] parameterTypes = new Class[value.size()];
    
    int i = 0;
    for (Object each : value.toList()) {
      // Parameter types are the arguments' exact runtime classes, so a method declared with
      // primitives, interfaces or supertypes is not matched; a null element throws
      // NullPointerException here.
      parameterTypes[i] = each.getClass();
      parameters[i++] = each;
    }
    
    try {
      Class klass = Class.forName(className);
      // getDeclaredMethod sees only methods declared in this class, not inherited ones.
      Method method = klass.getDeclaredMethod(methodName, parameterTypes);
      
      if(!Modifier.isStatic(method.getModifiers())) {
        throw new IllegalArgumentException("Not a static method");
      }
      
      // Lets private and package-level static methods be invoked as well.
      method.setAccessible(true);
      Object result = method.invoke(null, parameters);
      
      // The single return value, null for void methods, is wrapped in a one-element list.
      return new MatxList(new Object[]{result});
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException(e);
    } catch (SecurityException e) {
        throw new IllegalArgumentException(e);
    } catch (NoSuchMethodException e) {
        throw new IllegalArgumentException(e);
    } catch (IllegalArgumentException e) {
        // This also catches the non-static rejection above, so callers receive it wrapped as the
        // cause of another IllegalArgumentException.
        throw new IllegalArgumentException(e);
    } catch (IllegalAccessException e) {
        throw new IllegalArgumentException(e);
    } catch (InvocationTargetException e) {
        throw new IllegalArgumentException(e);
    }
  }
  /**
   * 
   * @param value1
   */
  public static void setPrecision(int value1) {
  }
}
