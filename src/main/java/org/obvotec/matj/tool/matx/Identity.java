package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * 単位行列を定義します．
 */
public class Identity {
	/**
	 * 正方単位行列を返します．
	 * @param size 行列のサイズ
	 * @return 正方単位行列
	 */
	public static DoubleMatrix I(int size) {
		// This is the square case, so I(3) is the same as I(3, 3).
		return I(size, size);
	}
	
	/**
	 * 単位行列を返します．
	 * @param rowSize 行のサイズ
	 * @param columnSize 列のサイズ
	 * @return 単位行列
	 */
	public static DoubleMatrix I(int rowSize, int columnSize) {
		return DoubleMatrix.unit(rowSize, columnSize);
	}
	
	/**
	 * 引数と同じサイズの単位行列を返します．
	 * @param a
	 * @return 単位行列
	 */
	public static DoubleMatrix I(Matrix a) {
		return I((DoubleMatrix)a);
	}
	
	/**
	 * 引数と同じサイズの単位行列を返します．
	 * @param a
	 * @return 単位行列
	 */
	public static DoubleMatrix I(DoubleMatrix a) {
		return a.createUnit();
	}

	/**
	 * 単位行列を配置します。
	 * @param rowNumber 配置する行列の数
	 * @param columnNumber 配置する列の数
	 * @param piece 単位行
	 * @return 配置結果の単位行列
	 */
	public static DoubleMatrix I(int rowNumber, int columnNumber, Matrix piece) {
		return I(rowNumber, columnNumber, (DoubleMatrix)piece);
	}

	/**
	 * 単位行列を配置します。
	 * @param rowNumber 配置する行列の数
	 * @param columnNumber 配置する列の数
	 * @param piece 単位行
	 * @return 配置結果の単位行列
	 */
	public static DoubleMatrix I(int rowNumber, int columnNumber, DoubleMatrix piece) {
		int mColumnSize = piece.getColumnSize();
		int mRowSize = piece.getRowSize();
		// Only the sizes of piece are passed on. For example, a 2x3 piece with rowNumber 2 and
		// columnNumber 4 gives a 4x12 unit matrix. The products use plain int arithmetic with no
		// overflow check.
		DoubleMatrix mat = piece.createUnit(rowNumber * mRowSize, columnNumber * mColumnSize);
		return mat;
	}

	/**
	 * 単位行列を配置します。
	 * @param rowNumber 配置する行列の数
	 * @param columnNumber 配置する列の数
	 * @param complex 複素数
	 * @return 配置結果の単位行列
	 */
	public static DoubleComplexMatrix I(int rowNumber, int columnNumber, DoubleComplexNumber complex) {
		// A rowNumber x columnNumber zero grid is built from complex, and the unit matrix is made
		// from that grid, so the result has complex elements.
		return (DoubleComplexMatrix)((DoubleComplexMatrix)complex.createZeroGrid(rowNumber, columnNumber)).createUnit();
	}

	/**
	 * 単位行列を配置します。
	 * @param rowNumber 配置する行列の数
	 * @param columnNumber 配置する列の数
	 * @param polynomial ポリノミアル
	 * @return 配置結果の単位行列
	 */
	public static DoublePolynomialMatrix I(int rowNumber, int columnNumber, Polynomial polynomial) {
		// The polynomial argument only selects this overload and its element type, and its value
		// is not read. The size comes from rowNumber and columnNumber alone.
		DoublePolynomialMatrix mat = DoublePolynomialMatrix.unit(rowNumber, columnNumber);
		return mat;
	}
	
	/**
	 * 単位行列を配置します。
	 * @param rowNumber 配置する行列の数
	 * @param columnNumber 配置する列の数 
	 * @param polynomial ポリノミアル
	 * @return 配置結果の単位行列
	 */
	public static DoublePolynomialMatrix I(int rowNumber, int columnNumber, DoublePolynomial polynomial) {
		DoublePolynomialMatrix mat = DoublePolynomialMatrix.unit(rowNumber, columnNumber);
		return mat;
	}
	
	/**
	 * 単位行列を配置します。
	 * @param rowNumber 配置する行列の数
	 * @param columnNumber 配置する列の数
	 * @param rational 有理数ポリノミアル
	 * @return 配置結果の単位行列
	 */
	public static DoubleRationalPolynomialMatrix I(int rowNumber, int columnNumber, RationalPolynomial rational) {
		// As with the polynomial overloads, the rational argument only picks the overload. The
		// size comes from rowNumber and columnNumber alone.
		DoubleRationalPolynomialMatrix mat = DoubleRationalPolynomialMatrix.unit(rowNumber, columnNumber);
		return mat;
	}
	
	/**
	 * 単位行列を配置します。
	 * @param rowNumber 配置する行列の数
	 * @param columnNumber 配置する列の数
	 * @param rational 有理数ポリノミアル
	 * @return 配置結果の単位行列
	 */
	public static DoubleRationalPolynomialMatrix I(int rowNumber, int columnNumber, DoubleRationalPolynomial rational) {
		DoubleRationalPolynomialMatrix mat = DoubleRationalPolynomialMatrix.unit(rowNumber, columnNumber);
		return mat;
	}
}
