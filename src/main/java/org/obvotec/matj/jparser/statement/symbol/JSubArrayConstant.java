package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayVariable;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * 配列の部分式を表すクラス．
 */
public class JSubArrayConstant extends SubArrayConstant{

    /**
     * JSubArrayConstant クラスのコンストラクタです。
     * 
     * @param array
     * @param rowIndex
     * @param colIndex
     */
    public JSubArrayConstant(final ArrayVariable array, final Expression rowIndex[], final Expression colIndex[]){
        super(array, rowIndex, colIndex);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName(){
        return "MatxArray";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toLanguageString(){
        // An array-typed result becomes a getSubMatrix call taking the start and end rows, then
        // the start and end columns. A scalar result becomes a single element read.
        final StringBuffer buf = new StringBuffer();
        if(getType() == Type.ARRAY && this.colIndex == null){
            // a(i1:i2) reads the one-indices i1..i2 (to the end when i2 is missing).
            buf.append(this.array.getName());
            buf.append(".getSubVector(");
            buf.append(this.rowIndex[0] == null ? "1" : this.rowIndex[0].getExpression());
            buf.append(", ");
            buf.append(this.rowIndex[1] == null ? getName() + ".length()" : this.rowIndex[1].getExpression());
            buf.append(")");
        }else if(getType() == Type.ARRAY){
            buf.append(this.array.getName());
            buf.append(".getSubMatrix(");

            // A missing start index defaults to 1 and a missing end index to the full row or
            // column size, so an open range covers the whole dimension.
            buf.append(this.rowIndex[0] == null ? "1" : this.rowIndex[0].getExpression());
            buf.append(", ");
            buf.append(this.rowIndex[1] == null ? getName() + ".getRowSize()" : this.rowIndex[1].getExpression());
            buf.append(", ");
            buf.append(this.colIndex[0] == null ? "1" : this.colIndex[0].getExpression());
            buf.append(", ");
            buf.append(this.colIndex[1] == null ? getName() + ".getColumnSize()" : this.colIndex[1].getExpression());
            buf.append(")");
        }else{
            switch(getType()){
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
            buf.append(this.array.getName());
            // Real elements use getDoubleElement to yield a double. For example, A(2, 3) becomes
            // ((DoubleMatrix)A).getDoubleElement(2, 3).
            if(getType() == Type.REAL){
                buf.append(").getDoubleElement(");
            }else{
                buf.append(").getElement(");
            }

            // Only the first row index and the first column index, if any, are read here.
            buf.append(this.rowIndex[0].getExpression());
            if(this.colIndex != null){
                buf.append(", ");
                buf.append(this.colIndex[0].getExpression());
            }
            buf.append(")");
        }
        return buf.toString();
    }
}
