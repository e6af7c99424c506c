package org.obvotec.matj.tool.c.matx;

import java.util.List;

import org.obvotec.nfc.matrix.Matrix;

/**
 * 
 * 零行列Z(...)のC言語表現(MatZDef2(m, n))を生成する.
 *
 */
public class Zero {

	/**
	 * Z(m): m行m列の零行列
	 * 
	 * @param varList size
	 * @param type size
	 * @return MatZDef2(m, m)
	 */
	public static String Z(List<String> varList, final int type) {
		StringBuffer buf = new StringBuffer();
		// One size serves as both dimensions: ["3"] gives MatZDef2(3, 3).
		buf.append("MatZDef2(" + varList.get(0) + ", "+ varList.get(0) +")");

		return buf.toString();
	}
	
	/**
	 * Z(m, n): m行n列の零行列
	 * 
	 * @param varList rows, cols
	 * @param type rows
	 * @param type2 cols
	 * @return MatZDef2(m, n)
	 */
	public static String Z(List<String> varList, final int type, final int type2) {
		StringBuffer buf = new StringBuffer();
		// ["2","3"] gives MatZDef2(2, 3). The int arguments only pick this overload.
		buf.append("MatZDef2(" + varList.get(0) + ", "+ varList.get(1) +")");

		return buf.toString();
	}
	
	/**
	 * Z(a): aと同じ大きさの零行列
	 * 
	 * @param varList size: pRM or pZM
	 * @param a 行列
	 * @return MatZDef2(Rows(a), Cols(a))
	 * @see org.obvotec.nfc.matrix.RealMatrix
	 * @see org.obvotec.nfc.matrix.IntegerMatrix
	 */
	public static String Z(List<String> varList, final Matrix a) {
		StringBuffer buf = new StringBuffer();
		// varList.get(0) names the matrix in C, and its size is read at run time through Rows and
		// Cols.
		buf.append("MatZDef2(Rows(" + varList.get(0) + "), Cols("+ varList.get(0) +"))");

		return buf.toString();
	}
	
	/**
	 * Z(m, n, piece): pieceをm行n列に並べた大きさの零行列
	 * 
	 * @param varList rows, cols, piece
	 * @param rowNumber 行方向の個数
	 * @param columnNumber 列方向の個数
	 * @param piece 行列
	 * @return MatZDef2((m)*Rows(piece), (n)*Cols(piece))
	 * @see org.obvotec.nfc.matrix.RealMatrix
	 * @see org.obvotec.nfc.matrix.IntegerMatrix
	 */
	public static String Z(List<String> varList, final int rowNumber, final int columnNumber, final Matrix piece) {
		StringBuffer buf = new StringBuffer();
		// The counts are parenthesised so that expressions multiply whole. ["2","3","p"] with p of
		// size 4x5 gives an 8x15 zero matrix.
		buf.append("MatZDef2((" + varList.get(0) + ")*Rows(" + varList.get(2) + "), ("+ varList.get(1) +")*Cols("+ varList.get(2) +"))");

		return buf.toString();
	}
}
