/*
 * Writes an indexed read of a matrix variable, such as a(i1:i2), a(i1:i2, j1:j2) or a(i, j), as a
 * Java expression. toLanguageString picks the form from the column index and the result type. No
 * column index gives the whole matrix or a getSubVector range, a matrix type gives a getSubMatrix
 * range, and any other type gives a cast element read. A missing start bound is written as 1, and
 * a missing end bound as this symbol's getName() followed by a size query.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;
import org.obvotec.matj.parser.statement.symbol.SubMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * このクラスはインデックスの部分式を表す。
 */
public class JSubMatrixConstant extends SubMatrixConstant{

    /**
     * JSubMatrixConstantオブジェクトを構築します。
     * 
     * @param matrix 下付きインデックス式における matrix が表記する Symbol
     * @param rowIndex 下付きインデックス式における行インデックス
     * @param colIndex 下付きインデックス式における列インデックス
     * @param table
     */
    public JSubMatrixConstant(final MatrixVariable matrix, final Expression rowIndex[], final Expression colIndex[], final Variables table){
        super(matrix, rowIndex, colIndex, table);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName(){
        return "Matrix";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toLanguageString(){
        final StringBuffer buf = new StringBuffer();
        // v(i1:i2) and v(:) have no column index: a sub-vector, or the whole matrix.
        if(getColIndex() == null){
            // With both row bounds missing, as in a(:), the matrix name is returned with no call
            // around it.
            if(getRowIndex()[0] == null && getRowIndex()[1] == null){
                return this.matrix.getName();
            }
            // With a matrix named a, a(2:5) becomes a.getSubVector(2, 5).
            buf.append(this.matrix.getName());
            buf.append(".getSubVector(");
            buf.append(getRowIndex()[0] == null ? "1" : getRowIndex()[0].getExpression());
            buf.append(", ");
            buf.append(getRowIndex()[1] == null ? getName() + ".length()" : getRowIndex()[1].getExpression());
            buf.append(")");
            return buf.toString();
        }
        if(getType().isMatrix()){
            buf.append(this.matrix.getName());
            buf.append(".getSubMatrix(");

            // Row bounds come first, then column bounds, so a(1:2, 3:4) becomes a.getSubMatrix(1,
            // 2, 3, 4).
            buf.append(getRowIndex()[0] == null ? "1" : getRowIndex()[0].getExpression());
            buf.append(", ");
            buf.append(getRowIndex()[1] == null ? getName() + ".getRowSize()" : getRowIndex()[1].getExpression());
            buf.append(", ");
            buf.append(getColIndex()[0] == null ? "1" : getColIndex()[0].getExpression());
            buf.append(", ");
            buf.append(getColIndex()[1] == null ? getName() + ".getColumnSize()" : getColIndex()[1].getExpression());
            buf.append(")");
        }else{
            // The cast class follows the result type, so a REAL a(2, 3) becomes
            // ((DoubleMatrix)a).getDoubleElement(2, 3). Types outside the five listed fall back to
            // a DoubleMatrix cast with getElement.
            switch(getType()){
                case INTEGER:
                buf.append("((IntMatrix)");
                break;
                case REAL:
                buf.append("((DoubleMatrix)");
                break;
                case COMPLEX:
                buf.append("((DoubleComplexMatrix)");
                break;
                case POLYNOMIAL:
                buf.append("((DoublePolynomialMatrix)");
                break;
                case RATIONAL:
                buf.append("((DoubleRationalPolynomialMatrix)");
                break;
                default:
                buf.append("((DoubleMatrix)");
                break;
            }
            buf.append(this.matrix.getName());
            if(getType() == Type.REAL){
                buf.append(").getDoubleElement(");
            }else if(getType() == Type.INTEGER){
                buf.append(").getIntElement(");
            }else{
                buf.append(").getElement(");
            }

            // Only the first entry of each index array is read, so upper bounds play no part in an
            // element read.
            buf.append(getRowIndex()[0].getExpression());
            buf.append(", ");
            buf.append(getColIndex()[0].getExpression());
            buf.append(")");
        }
        return buf.toString();
    }

}
