package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.BlockMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;

/**
 * ブロック行列の定数
 * 
 *
 */
public class CBlockMatrixConstant extends BlockMatrixConstant {
	
	/**
	 * コンストラクタ
	 * 
	 * @param matrix matrix
	 * @param blockRows number of block rows
	 * @param blockCols number of block cols
	 * @param expression expression
	 * @param varTable variable table
	 */
	public CBlockMatrixConstant(final MatrixVariable matrix, final Expression[] blockRows, final Expression[] blockCols, final MatrixVariable expression, final Variables varTable) {
		// All arguments go unchanged to BlockMatrixConstant. This class adds no behaviour of its
		// own, so its output follows the parent's rules.
		super(matrix, blockRows, blockCols, expression, varTable);
	}
}
