package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.BlockMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;

/**
 * MaTJ(BlockMatrixConstant)
 *
 */
public class JBlockMatrixConstant extends BlockMatrixConstant {
    /**
     * コンストラクタ。
     * 
     * @param variable 変数
     * @param rows 行数を表す式
     * @param cols 列数を表す式
     * @param piece ブロックとなる行列
     * @param table 変数テーブル
     */
    public JBlockMatrixConstant(final MatrixVariable variable, final Expression[] rows, final Expression[] cols, final MatrixVariable piece, final Variables table) {
        // All arguments pass straight to BlockMatrixConstant; this class overrides nothing.
        super(variable, rows, cols, piece, table);
    }
}
