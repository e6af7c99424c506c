package org.obvotec.matj.tool.matrix;

/**
 * {@link Nargchk} klasa delegujaca wywolania do org.obvotec.tool.matrix.Nargchk.
 * 
 */
public class Nargchk {

  /**
   * nt = nargchk(nmin,nmax,nargs,functionname)
   * 
   * @param nmin
   * @param nmax
   * @param nargs
   * @param functionname
   * @return String
   */
  public static String nargchk(final int nmin, final int nmax, final int nargs, final String functionname) {

    // Returns the library text unchanged. No check of nmin, nmax or nargs happens in this class.
    final String text = org.obvotec.tool.matrix.Nargchk.nargchk(nmin, nmax, nargs, functionname);

    return text;
  }

  /**
   * nt = nargchk(nmin,nmax,nargs)
   * 
   * @param nmin
   * @param nmax
   * @param nargs
   * @return String
   */
  public static String nargchk(final int nmin, final int nmax, final int nargs) {

    // This form has no function name and hands the three counts straight to the library.
    final String text = org.obvotec.tool.matrix.Nargchk.nargchk(nmin, nmax, nargs);

    return text;
  }
}
