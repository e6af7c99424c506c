/*
 * Runs a QR decomposition on a real matrix and packs the factors into a MatxList, so that several
 * results come back from one call.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.eig.QRDecomposition;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Qr {

  public static MatxList qr(Matrix a){
    return qr((DoubleMatrix) a);
  }
  
  public static MatxList qr(DoubleMatrix a) {
    QRDecomposition<DoubleNumber, DoubleMatrix> qr = a.qrDecompose();
    // The list order is Q, then R.
    return new MatxList(new Object[] {qr.getQ(), qr.getR()});
  }

  public static MatxList qr_p(Matrix a){
    return qr_p((DoubleMatrix) a);
  }
  public static MatxList qr_p(DoubleMatrix a) {
    QRDecomposition<DoubleNumber, DoubleMatrix> qr = a.qrDecomposeWithPermutation();
    // The list order is Q, R, P, with the permutation third.
    return new MatxList(new Object[] {qr.getQ(), qr.getR(), qr.getP()});
  }

}
