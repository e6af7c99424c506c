/*
 * Writes a single-index read v(i) of a matrix variable as Java source, choosing the form from the
 * result type. The element types get a cast and an element accessor, and any other type gets a
 * getSubVector call.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;
import org.obvotec.matj.parser.statement.symbol.VectorMatrixConstant;

/**
 * ベクトルで指定された行列の部分式を表すクラス．
 */
public class JVectorMatrixConstant extends VectorMatrixConstant{

    /**
     * @param value
     * @param vec
     * @param table
     */
    public JVectorMatrixConstant(final MatrixVariable value, final Expression[] vec, final Variables table){
        super(value, vec, table);
    }

    /**
     * v(i): one element for the element types, otherwise the sub-vector, as the interpreter reads it.
     */
    @Override
    public String toLanguageString(){
        // Only the first row index is read. For a REAL result with index k, this gives
        // ((DoubleMatrix)X).getDoubleElement(k), where X is getName().
        final String index = getRowIndex()[0].getExpression();
        switch(getType()){
            case INTEGER:
                return "((IntMatrix)" + getName() + ").getIntElement(" + index + ")";
            case REAL:
                return "((DoubleMatrix)" + getName() + ").getDoubleElement(" + index + ")";
            case COMPLEX:
                return "((DoubleComplexMatrix)" + getName() + ").getElement(" + index + ")";
            case POLYNOMIAL:
                return "((DoublePolynomialMatrix)" + getName() + ").getElement(" + index + ")";
            case RATIONAL:
                return "((DoubleRationalPolynomialMatrix)" + getName() + ").getElement(" + index + ")";
            default:
                // An index that is itself a matrix is passed alone. A scalar index k is doubled
                // into getSubVector(k, k), a range of one element.
                return getName() + ".getSubVector(" + (getRowIndex()[0].getType().isMatrix() ? index : index + ", " + index) + ")";
        }
    }

}
