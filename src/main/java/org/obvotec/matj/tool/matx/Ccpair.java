package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;

/**
 * バランス実数複素数配列を分離するクラスです。
 *
 */

public class Ccpair {
	
	/**
	 * 複素数Matrix型のバランス複素数配列を異なる複素数だけ配列に含むように分離します。
	 * @param ab バランス複素数配列
	 * @return 分離した複素数配列
	 */
	static public DoubleComplexMatrix ccpair(final DoubleComplexMatrix ab){
		// No tolerance is passed, so the choice of delta is left to org.obvotec.tool.matrix.Ccpair.
		return org.obvotec.tool.matrix.Ccpair.ccpair(ab);
	}

	/**
	 * 複素数Matrix型のバランス複素数配列を異なる複素数だけ配列に含むように分離します。
	 * @param ab バランス複素数配列
	 * @param delta 判定に使う大きさ
	 * @return 分離した複素数配列
	 */
	static public DoubleComplexMatrix ccpair(final DoubleComplexMatrix ab,final double delta){
		// delta is passed through unchanged.
		return org.obvotec.tool.matrix.Ccpair.ccpair(ab,delta);
	}

}
