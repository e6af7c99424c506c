package org.obvotec.matj.tool.c.control;

import java.util.List;

import org.obvotec.nfc.matrix.Matrix;

/**
 * 
 * control_c2d(A, B, dt)
 *
 */
public class C2d {
	/**
	* 
	* varListのA,B,dtを用いてcontrol_c2d(A, B, dt)を実行し, その式を返す.
	* 
	* @param varList A、B、dt
	* @param matA 行列
	* @param matB 行列
	* @param dt 実数
	* @return control_c2d(A, B, dt)のC言語表現
	*/
	public static String c2d(final List<String> varList, final Matrix matA, final Matrix matB, final double dt) {
		final StringBuffer buf = new StringBuffer();
		buf.append("control_c2d(");
		// varList needs at least three entries. ["a","b","h"] gives control_c2d(a,b,h), with no
		// spaces.
		buf.append(varList.get(0) + "," + varList.get(1) + "," + varList.get(2));
		buf.append(")");

		return buf.toString();

	}

}
