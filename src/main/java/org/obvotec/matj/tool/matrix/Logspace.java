package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * {@link Logspace} klasa delegujaca wywolania do org.obvotec.tool.matrix.Logspace.<br>
 * Wynik jest opakowany w {@link MatxRealArray}.
 * 
 */
public class Logspace {

  /**
   * x1 i x2 skalary
   * 
   * @param x1 skalar
   * @param x2 skalar
   * @return zwraca tablice
   */
  public static MatxRealArray logspace(final int x1, final int x2) {

    // Wraps the library result in a MatxRealArray. This is the only overload declared to return
    // MatxRealArray; the others return the same kind of object but declare MatxArray<?, ?>.
    final MatxRealArray matxRealArray = new MatxRealArray(org.obvotec.tool.matrix.Logspace.logspace(x1, x2));
    return matxRealArray;
  }

  /**
   * x1 i x2 skalary
   * 
   * @param x1 skalar
   * @param x2 skalar
   * @return zwraca tablice
   */
  public static MatxArray<?, ?> logspace(final int x1, final double x2) {

    // The int/double mix of parameters picks the library overload with the same mix, so neither
    // bound is widened here. The object returned is always a MatxRealArray.
    final MatxRealArray matxRealArray = new MatxRealArray(org.obvotec.tool.matrix.Logspace.logspace(x1, x2));
    return matxRealArray;
  }

  /**
   * x1 i x2 skalary
   * 
   * @param x1 skalar
   * @param x2 skalar
   * @return zwraca tablice
   */
  public static MatxArray<?, ?> logspace(final double x1, final int x2) {

    // The library call again uses the caller's own int/double mix, so no widening happens before
    // the call.
    final MatxRealArray matxRealArray = new MatxRealArray(org.obvotec.tool.matrix.Logspace.logspace(x1, x2));
    return matxRealArray;
  }

  /**
   * x1 i x2 skalary
   * 
   * @param x1 skalar
   * @param x2 skalar
   * @return zwraca tablice
   */
  public static MatxArray<?, ?> logspace(final double x1, final double x2) {

    // With two int arguments Java picks the int overload instead, but the caller gets a
    // MatxRealArray either way.
    final MatxRealArray matxRealArray = new MatxRealArray(org.obvotec.tool.matrix.Logspace.logspace(x1, x2));
    return matxRealArray;
  }

  /**
   * x1 i x2 skalary
   * 
   * @param x1 skalar
   * @param x2 skalar
   * @param splitSize skalar
   * @return zwraca tablice
   */
  public static MatxArray<?, ?> logspace(final int x1, final int x2, final int splitSize) {

    // splitSize is not checked here and goes to the library call as given.
    final MatxRealArray matxRealArray = new MatxRealArray(org.obvotec.tool.matrix.Logspace.logspace(x1, x2, splitSize));
    return matxRealArray;
  }

  /**
   * x1 i x2 skalary
   * 
   * @param x1 skalar
   * @param x2 skalar
   * @param splitSize skalar
   * @return zwraca tablice
   */
  public static MatxArray<?, ?> logspace(final int x1, final double x2, final int splitSize) {

    // Same wrapping as the two-argument forms; splitSize is passed on unchanged.
    final MatxRealArray matxRealArray = new MatxRealArray(org.obvotec.tool.matrix.Logspace.logspace(x1, x2, splitSize));
    return matxRealArray;
  }

  /**
   * x1 i x2 skalary
   * 
   * @param x1 skalar
   * @param x2 skalar
   * @param splitSize skalar
   * @return zwraca tablice
   */
  public static MatxArray<?, ?> logspace(final double x1, final int x2, final int splitSize) {

    final MatxRealArray matxRealArray = new MatxRealArray(org.obvotec.tool.matrix.Logspace.logspace(x1, x2, splitSize));
    return matxRealArray;
  }

  /**
   * x1 i x2 skalary
   * 
   * @param x1 skalar
   * @param x2 skalar
   * @param splitSize skalar
   * @return zwraca tablice
   */
  public static MatxArray<?, ?> logspace(final double x1, final double x2, final int splitSize) {

    final MatxRealArray matxRealArray = new MatxRealArray(org.obvotec.tool.matrix.Logspace.logspace(x1, x2, splitSize));
    return matxRealArray;
  }
}
