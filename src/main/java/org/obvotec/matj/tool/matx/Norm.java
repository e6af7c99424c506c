/*
 * Computes norms of a DoubleMatrix, choosing the NormType from either a number (1 or 2) or a
 * keyword ("Inf" or "fro"), with the 2-norm as the default; every other choice throws
 * UnsupportedOperationException.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NormType;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Norm {

	public static double norm(Matrix x) {
		return Norm.norm(x, (int)2);
	}

	public static double norm(Matrix x, int y) {
		return Norm.norm((DoubleMatrix)x, y);
	}

	public static double norm(DoubleMatrix x, int y) {
		if(y != 1 && y != 2){
			throw new UnsupportedOperationException();
		}
		DoubleNumber ans ;
		if(y==1){
			ans = x.norm(NormType.ONE);	
		}else{
			ans = x.norm(NormType.TWO);
		}
		return ans.doubleValue();

	}

	public static double norm(Matrix x, String y) {
		return Norm.norm((DoubleMatrix)x, y);
	}

	/**
	 * The keyword match is exact and case-sensitive, so "inf" throws, and a null y throws
	 * NullPointerException from equals.
	 */
	public static double norm(DoubleMatrix x, String y) {
		DoubleNumber ans;
		if(y.equals("Inf")){
			ans = x.norm(NormType.INFINITY);	
		}else if(y.equals("fro")){
			ans = x.norm(NormType.FROBENIUS);
		}else{
			throw new UnsupportedOperationException();
		}
		return ans.doubleValue();
	}
}
