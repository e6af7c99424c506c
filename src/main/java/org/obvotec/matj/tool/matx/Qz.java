/*
 * Computes the real QZ decomposition of a pair of real matrices and returns its parts in one
 * MatxList.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.eig.RealQZDecomposition;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Qz {
  public static MatxList qz(Matrix a, Matrix b){
    return qz((DoubleMatrix) a,(DoubleMatrix) b);
  }
  public static MatxList qz(DoubleMatrix a, DoubleMatrix b){
    RealQZDecomposition<DoubleNumber, DoubleMatrix, DoubleComplexNumber, DoubleComplexMatrix> ans =  a.qzDecompose(b);
    // The order is AA, BB, Q, Z, then only the real part of X. Each element is cast to its matrix
    // type first, so a different runtime type throws ClassCastException.
    return new MatxList(new DoubleMatrix[] {(DoubleMatrix)ans.getAA(), (DoubleMatrix)ans.getBB(), (DoubleMatrix)ans.getQ(),(DoubleMatrix)ans.getZ(),((DoubleComplexMatrix)ans.getX()).getRealPart()});
  }

  
}
