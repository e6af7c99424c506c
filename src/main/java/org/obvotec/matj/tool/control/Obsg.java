package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * ループ解析やMIMOシステムの解析や最適制御のためのツール群です。
 * 
 */
public class Obsg {

	/**
	 * <p>
	 * <code>MATLAB : [ahat, bhat, chat, that, khat] = obsg(a, b, c, p);<br/> 他の可制御系の
	 * 状態フィードバックコントローラにより全体安定化補償器が可観測な場合。 %p 中の極零点はkhatにキャンセルされる。</code>
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param P
	 * @return [ahat, bhat, chat, that, khat]=obsg(a,b,c,p)
	 */
	public static MatxList obsg(Matrix A, Matrix B, Matrix C, Matrix P) {
		// This overload calls the library directly instead of the DoubleMatrix overload. P must be
		// a DoubleComplexMatrix at run time, or the cast throws ClassCastException.
		return new MatxList(org.obvotec.tool.control.Obsg.obsg((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleComplexMatrix)P));
	}

	/**
	 * <p>
	 * <code>MATLAB : [ahat, bhat, chat, that, khat] = obsg(a, b, c, p);<br/> 他の可制御系の
	 * 状態フィードバックコントローラにより全体安定化補償器が可観測な場合。 %p 中の極零点はkhatにキャンセルされる。</code>
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @param P
	 * @return [ahat, bhat, chat, that, khat]=obsg(a,b,c,p)
	 */
	public static MatxList obsg(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleComplexMatrix P) {
		// The library result is wrapped in one MatxList in the order the library returns it.
		return new MatxList(org.obvotec.tool.control.Obsg.obsg(A, B, C, P));
	}

	/**
	 * <p>
	 * <code>MATLAB : [ahat, bhat, chat, that, khat] = obsg(a, b, c);<br/>
	 * 他の可制御系の状態フィードバックコントローラにより全体安定化補償器が可観測な場合。<br/>
	 * %k 中の極零点はkhatにキャンセルされる。標準設計%(ahat=(a+b*c)')</code>
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @return [ahat, bhat, chat, that, khat]=obsg(a,b,c)
	 */
	public static MatxList obsg(Matrix A, Matrix B, Matrix C) {
		// Without P, all three matrices are narrowed and passed to the library directly.
		return new MatxList(org.obvotec.tool.control.Obsg.obsg((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C));
	}

	/**
	 * <p>
	 * <code>MATLAB : [ahat, bhat, chat, that, khat] = obsg(a, b, c);<br/>
	 * 他の可制御系の状態フィードバックコントローラにより全体安定化補償器が可観測な場合。<br/>
	 * %k 中の極零点はkhatにキャンセルされる。標準設計%(ahat=(a+b*c)')</code>
	 * </p>
	 * 
	 * @param A
	 * @param B
	 * @param C
	 * @return [ahat, bhat, chat, that, khat]=obsg(a,b,c)
	 */
	public static MatxList obsg(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C) {
		// Same wrapping as the overload with P.
		return new MatxList(org.obvotec.tool.control.Obsg.obsg(A, B, C));
	}
}
