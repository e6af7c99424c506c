package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * Linspace
 * 
 */
public class Linspace {

  /**
   * Linspace
   * 
   * @param x1
   * @param x2
   * @return x
   */
  public static MatxRealArray linspace(final int x1, final int x2) {
    // The two-argument forms pass no point count; that choice is left to the library.
    return new MatxRealArray(org.obvotec.tool.matrix.Linspace.linspace(x1, x2));
  }

  /**
   * Linspace
   * 
   * @param x1
   * @param x2
   * @return x
   */
  public static MatxRealArray linspace(final int x1, final double x2) {
    // The int and double combinations exist so that each mix of argument types resolves without a
    // conversion by the caller.
    return new MatxRealArray(org.obvotec.tool.matrix.Linspace.linspace(x1, x2));
  }

  /**
   * Linspace
   * 
   * @param x1
   * @param x2
   * @return x
   */
  public static MatxRealArray linspace(final double x1, final int x2) {
    return new MatxRealArray(org.obvotec.tool.matrix.Linspace.linspace(x1, x2));
  }

  /**
   * Linspace
   * 
   * @param x1
   * @param x2
   * @return x
   */
  public static MatxRealArray linspace(final double x1, final double x2) {
    return new MatxRealArray(org.obvotec.tool.matrix.Linspace.linspace(x1, x2));
  }

  /**
   * Linspace
   * 
   * @param x1
   * @param x2
   * @param size
   * @return x
   */
  public static MatxArray<?, ?> linspace(final int x1, final int x2, final int size) {
    // The declared type is MatxArray<?, ?>, but the value is always a MatxRealArray; callers who
    // need the real type must cast.
    return new MatxRealArray(org.obvotec.tool.matrix.Linspace.linspace(x1, x2, size));
  }

  /**
   * Linspace
   * 
   * @param x1
   * @param x2
   * @param size
   * @return x
   */
  public static MatxArray<?, ?> linspace(final int x1, final double x2, final int size) {
    return new MatxRealArray(org.obvotec.tool.matrix.Linspace.linspace(x1, x2, size));
  }

  /**
   * Linspace
   * 
   * @param x1
   * @param x2
   * @param size
   * @return x
   */
  public static MatxArray<?, ?> linspace(final double x1, final int x2, final int size) {
    return new MatxRealArray(org.obvotec.tool.matrix.Linspace.linspace(x1, x2, size));
  }

  /**
   * Linspace
   * 
   * @param x1
   * @param x2
   * @param size
   * @return x
   */
  public static MatxArray<?, ?> linspace(final double x1, final double x2, final int size) {
    // size is passed on unchanged; zero or negative counts are not checked here.
    return new MatxRealArray(org.obvotec.tool.matrix.Linspace.linspace(x1, x2, size));
  }

}
