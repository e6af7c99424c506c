package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * {@link Simplify} klasa delegujaca wywolania do org.obvotec.tool.matrix.Simplify.
 * 
 */
public class Simplify {

  /**
   * f = simplify(g,tol)
   * 
   * @param g RationalPolynomial
   * @param tol double
   * @return DoubleRationalPolynomial
   */
  public static DoubleRationalPolynomial simplify(final RationalPolynomial g, final double tol) {

    // Throws ClassCastException unless g is a DoubleRationalPolynomial; null passes the cast.
    // Without the cast, the call would resolve to this same overload and recurse.
    return simplify((DoubleRationalPolynomial) g, tol);
  }

  /**
   * f = simplify(g,tol)
   * 
   * @param g DoubleRationalPolynomial
   * @param tol double
   * @return DoubleRationalPolynomial
   */
  public static DoubleRationalPolynomial simplify(final DoubleRationalPolynomial g, final double tol) {

    // tol is handed to the library as given, with no range check here.
    final DoubleRationalPolynomial doubleRational = org.obvotec.tool.matrix.Simplify.simplify(g, tol);

    return doubleRational;
  }

  /**
   * f = simplify(g)
   * 
   * @param g RationalPolynomial
   * @return DoubleRationalPolynomial
   */
  public static DoubleRationalPolynomial simplify(final RationalPolynomial g) {

    // Same cast rule as the tol form. This cast also keeps the call from recursing into itself.
    return simplify((DoubleRationalPolynomial) g);
  }

  /**
   * f = simplify(g)
   * 
   * @param g DoubleRationalPolynomial
   * @return DoubleRationalPolynomial
   */
  public static DoubleRationalPolynomial simplify(final DoubleRationalPolynomial g) {

    final DoubleRationalPolynomial doubleRational = org.obvotec.tool.matrix.Simplify.simplify(g);

    return doubleRational;
  }

  /**
   * F = simplify(G,tol)
   * 
   * @param G RationalPolynomialMatrix
   * @param tol double
   * @return DoubleRationalPolynomialMatrix
   */
  public static DoubleRationalPolynomialMatrix simplify(final RationalPolynomialMatrix G, final double tol) {

    // Casting through Object lets this compile whatever the static relation between the two matrix
    // types is. At run time it still throws ClassCastException unless G is a
    // DoubleRationalPolynomialMatrix.
    return simplify((DoubleRationalPolynomialMatrix) (Object) G, tol);
  }

  /**
   * F = simplify(G,tol)
   * 
   * @param G DoubleRationalPolynomialMatrix
   * @param tol double
   * @return DoubleRationalPolynomialMatrix
   */
  public static DoubleRationalPolynomialMatrix simplify(final DoubleRationalPolynomialMatrix G, final double tol) {

    // The matrix result comes straight from the library, with tol passed unchanged.
    final DoubleRationalPolynomialMatrix matrix = org.obvotec.tool.matrix.Simplify.simplify(G, tol);

    return matrix;
  }

  /**
   * F = simplify(G)
   * 
   * @param G RationalPolynomialMatrix
   * @return DoubleRationalPolynomialMatrix
   */
  public static DoubleRationalPolynomialMatrix simplify(final RationalPolynomialMatrix G) {

    // Same cast through Object as the tol form, and it fails at run time in the same way for any
    // other matrix type.
    return simplify((DoubleRationalPolynomialMatrix) (Object) G);
  }

  /**
   * F = simplify(G)
   * 
   * @param G DoubleRationalPolynomialMatrix
   * @return DoubleRationalPolynomialMatrix
   */
  public static DoubleRationalPolynomialMatrix simplify(final DoubleRationalPolynomialMatrix G) {

    final DoubleRationalPolynomialMatrix matrix = org.obvotec.tool.matrix.Simplify.simplify(G);

    return matrix;
  }
}
