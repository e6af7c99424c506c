/*
 * Takes the real part of numbers, polynomials, rational polynomials, matrices and arrays by
 * delegating to each type's getRealPart. The Matrix overload dispatches on runtime type to the
 * real or the complex overload.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class RE {

  /**
   * Any Matrix that is neither a DoubleMatrix nor a DoubleComplexMatrix throws
   * IllegalArgumentException without a message.
   */
  public static DoubleMatrix Re(Matrix a) {
    if (a instanceof DoubleMatrix) {
      return Re((DoubleMatrix) a);
    } else if (a instanceof DoubleComplexMatrix) {
      return Re((DoubleComplexMatrix) a);
    } else {
      throw new IllegalArgumentException();
    }
  }

  public static double Re(DoubleComplexNumber value) {
    // The real part arrives as a number object and is unwrapped to a primitive double.
    return value.getRealPart().doubleValue();
  }


  public static DoublePolynomial Re(DoubleComplexPolynomial a) {
    return a.getRealPart();
  }


  public static DoubleRationalPolynomial Re(DoubleComplexRationalPolynomial a) {
    return a.getRealPart();
  }

  /**
   * A real matrix is already its own real part, so the same instance is returned rather than a
   * copy.
   */
  public static DoubleMatrix Re(DoubleMatrix a) {
    return a;
  }

  public static DoubleMatrix Re(DoubleComplexMatrix a) {
    return a.getRealPart();
  }



  /**
   * The real part is wrapped in a new MatxRealArray.
   */
  public static MatxRealArray Re(MatxComplexArray a) {
    return new MatxRealArray(a.getRealPart());
  }
}
