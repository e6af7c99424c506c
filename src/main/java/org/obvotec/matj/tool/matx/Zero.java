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
 * C[ ゼロ ]関数.
 * 
 */
public class Zero {

	// ================================================================
	// DoubleMatrix
	// ================================================================

	/**
	 * 指定した次数の正方零行列DoubleMatrixを返す
	 * 
	 * @param degree 次数
	 * @return ゼロ行列
	 */
	public static DoubleMatrix Z(int degree) {
		// A square size n gives an n×n zero matrix.
		return Z(degree, degree);
	}

	/**
	 * 指定した行数と列数の零行列DoubleMatrixを返す
	 * 
	 * @param row 行数
	 * @param col 列数
	 * @return ゼロ行列
	 */
	public static DoubleMatrix Z(int row, int col) {
		// The result is a fresh zero-filled DoubleMatrix of row × col.
		return new DoubleMatrix(row, col);
	}

	/**
	 * 指定した行列と同じ次元のゼロ行列MatrixDoubleを返す
	 * 
	 * @param m 行列
	 * @return ゼロ行列
	 */
	public static DoubleMatrix Z(final Matrix m) {
		// Only the shape of m is read. The result is always a real DoubleMatrix, even when m holds
		// complex or polynomial elements.
		return Z(m.getRowSize(), m.getColumnSize());
	}

	/**
	 * 指定した行列と同じ次元のゼロ行列DoubleMatrixを返す
	 * 
	 * @param m 行列
	 * @return ゼロ行列
	 */
	public static DoubleMatrix Z(final DoubleMatrix m) {
		// Chosen instead of Z(Matrix) only when the static type is DoubleMatrix; the zero matrix
		// comes from m itself.
		return (DoubleMatrix) m.createZero();
	}

	/**
	 * 指定した行列を base piece とする(base行列の縦行数×横列数)個分のブロックを持ったゼロ行列となるゼロ行列を作成.
	 * 
	 * ex) eye(2) {1, 0; 0, 1} を basepiece()として、zeros(2,3}) する。 ==> 2×3ブロックで、各ブロックが {1, 0; 0, 1}の複合ゼロ行列 {0,0;0,0;0,0;0,0;0,0;0,0}
	 * 
	 * @param rowSize 縦ブロック数
	 * @param colSize 横ブロック数
	 * @param piece base piece
	 * @return 複合ゼロ行列
	 */
	public static Matrix Z(final int rowSize, final int colSize, final Matrix piece) {
		// This dispatches on the runtime type because the caller holds only a Matrix. Any other
		// matrix kind, and null, raises IllegalArgumentException.
		if(piece instanceof DoubleMatrix)
			return Z(rowSize, colSize, (DoubleMatrix) piece);
		else if(piece instanceof DoubleComplexMatrix)
			return Z(rowSize, colSize, (DoubleComplexMatrix) piece);
		else
			throw new IllegalArgumentException();
	}

	/**
	 * 指定した行列を base piece とする(base行列の縦行数×横列数)個分のブロックを持ったゼロ行列となるゼロ行列を作成.
	 * 
	 * ex) [1, 0; 0, 1] を basepiece()として、zeros(2,3}) する。 ==> 2×3ブロックで、各ブロックが [1, 0; 0, 1]の複合ゼロ行列 [0,0;0,0;0,0;0,0;0,0;0,0]
	 * 
	 * @param rowSize 縦ブロック数
	 * @param colSize 横ブロック数
	 * @param piece base piece
	 * @return 複合ゼロ行列
	 */
	public static DoubleMatrix Z(final int rowSize, final int colSize, final DoubleMatrix piece) {
		// ----------------------------------------------------------
		// 基本単項のピース行列の次元
		// ----------------------------------------------------------
		int pwidth = piece.getColumnSize(); // ピース行列の横サイズ
		// The block counts multiply the piece size. A 2×2 piece with rowSize 2 and colSize 3 gives
		// (2·2)×(3·2) = 4×6, all zero.
		int pheight = piece.getRowSize(); // ピース行列の縦サイズ

		// ----------------------------------------------------------
		// 生成するゼロ行列
		// ----------------------------------------------------------
		DoubleMatrix mat = piece.createZero((rowSize) * pheight, (colSize) * pwidth);

		// The piece's entries never reach the result; only its size and type are used.
		return mat;
	}

	/**
	 * 指定した行列を base piece とする(base行列の縦行数×横列数)個分のブロックを持ったゼロ行列となるゼロ行列を作成.
	 * 
	 * ex) [1, 0; 0, 1] を basepiece()として、zeros(2,3}) する。 ==> 2×3ブロックで、各ブロックが [1, 0; 0, 1]の複合ゼロ行列 [0,0;0,0;0,0;0,0;0,0;0,0]
	 * 
	 * @param rowSize 縦ブロック数
	 * @param colSize 横ブロック数
	 * @param piece base piece
	 * @return 複合ゼロ行列
	 */
	public static DoubleComplexMatrix Z(final int rowSize, final int colSize, final DoubleComplexMatrix piece) {
		// ----------------------------------------------------------
		// 基本単項のピース行列の次元
		// ----------------------------------------------------------
		int pwidth = piece.getColumnSize(); // ピース行列の横サイズ
		// The size follows the same rule as the real overload: a 2×2 piece in 2×3 blocks gives a
		// 4×6 matrix.
		int pheight = piece.getRowSize(); // ピース行列の縦サイズ

		// ----------------------------------------------------------
		// 生成するゼロ行列
		// ----------------------------------------------------------
		DoubleComplexMatrix mat = (DoubleComplexMatrix) piece.createZero((rowSize) * pheight, (colSize) * pwidth);

		// The cast holds only if the complex piece's createZero yields a DoubleComplexMatrix.
		return mat;
	}

	// ================================================================
	// DoubleComplexMatrix
	// ================================================================

	/**
	 * 複素数のゼロ行列
	 * 
	 * @param rowSize 行数
	 * @param colSize 列数
	 * @param num 複素数
	 * @return ゼロ行列
	 */
	public static DoubleComplexMatrix Z(int rowSize, int colSize, final DoubleComplexNumber num) {
		// num only provides a rowSize×colSize grid of its own kind.
		DoubleComplexMatrix numgrid = (DoubleComplexMatrix) num.createZeroGrid(rowSize, colSize);
		// The grid is turned into the zero matrix of the same shape and type.
		return (DoubleComplexMatrix) numgrid.createZero();
	}

	// ================================================================
	// DoublePolynomialMatrix
	// ================================================================

	/**
	 * 多項式のゼロ行列
	 * 
	 * @param rowSize 行数
	 * @param colSize 列数
	 * @param poly 多項式
	 * @return ゼロ行列
	 */
	public static DoublePolynomialMatrix Z(int rowSize, int colSize, final Polynomial poly) {
		// Only the static type of poly selects this overload; the size comes from rowSize and
		// colSize alone.
		DoublePolynomialMatrix mat = new DoublePolynomialMatrix(rowSize, colSize);

		return mat;
	}

	/**
	 * 多項式のZero DoublePolynomialMatrix
	 * 
	 * @param rowSize 行数
	 * @param colSize 列数
	 * @param poly 多項式
	 * @return ゼロ行列
	 */
	public static DoublePolynomialMatrix Z(int rowSize, int colSize, final DoublePolynomial poly) {
		// The size comes from rowSize and colSize alone; the value of poly does not affect the
		// result.
		DoublePolynomialMatrix mat = new DoublePolynomialMatrix(rowSize, colSize);

		return mat;
	}

	// ================================================================
	// RationalPolynomialMatrix
	// ================================================================

	/**
	 * 有理多項式のゼロ行列
	 * 
	 * @param rowSize 行数
	 * @param colSize 列数
	 * @param rpoly 有理多項式
	 * @return ゼロ行列
	 */
	public static DoubleRationalPolynomialMatrix Z(int rowSize, int colSize, final RationalPolynomial rpoly) {
		// Only the static type of rpoly selects this overload; the size comes from rowSize and
		// colSize alone.
		DoubleRationalPolynomialMatrix mat = new DoubleRationalPolynomialMatrix(rowSize, colSize);

		return mat;
	}

	/**
	 * DoubleRationalPolynomialのゼロ行列
	 * 
	 * @param rowSize 行数
	 * @param colSize 列数
	 * @param rpoly 有理多項式
	 * @return ゼロ行列
	 */
	public static DoubleRationalPolynomialMatrix Z(int rowSize, int colSize, final DoubleRationalPolynomial rpoly) {
		// The size comes from rowSize and colSize alone; the value of rpoly does not affect the
		// result.
		DoubleRationalPolynomialMatrix mat = new DoubleRationalPolynomialMatrix(rowSize, colSize);

		return mat;
	}
}
