package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * 行列の条件数を計算するクラスです。
 *
 */

public class Cond {
	
	/**
	 * 行列の条件数を計算します。
	 * 
	 * @param value 行列
	 * @return 条件数
	 */
	 static public double cond(final Matrix value){
		 // A Matrix that is not a DoubleMatrix throws ClassCastException here.
		 return cond((DoubleMatrix)value);
	 }
	
	/**
	 * 行列の条件数を計算します。
	 * 
	 * @param value 行列
	 * @return 条件数
	 * @see DoubleMatrix#conditionNumber()
	 */
	 static public double cond(final DoubleMatrix value){
		 DoubleNumber ns = value.conditionNumber();
		 // The DoubleNumber result is unwrapped to a primitive double.
		 return ns.doubleValue();
	 }

}
