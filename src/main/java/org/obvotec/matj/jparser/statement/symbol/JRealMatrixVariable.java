/*
 * Declares a real matrix variable for generated Java code. getDescription and getLanguageTypeName
 * give the Java type DoubleMatrix, while toString names it RealMatrix. A variable built from a
 * name alone starts with an empty JRealMatrixConstant, which renders as a zero-length
 * DoubleMatrix.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.RealMatrixVariable;

/**
 * 実数行列変数を表すクラス．
 */
public class JRealMatrixVariable extends RealMatrixVariable{

    /**
     * 空の行列を初期値とする変数を構築します。
     * 
     * @param name
     */
    public JRealMatrixVariable(final String name){
        this(name, new JRealMatrixConstant());
    }

    /**
     * 変数の名前と初期値を表す行列定数
     * 
     * @param name
     * @param value
     */
    public JRealMatrixVariable(final String name, final MatrixConstant value){
        super(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription(){
        return "DoubleMatrix " + getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName(){
        return "DoubleMatrix";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString(){
        return "RealMatrix " + getName();
    }
}
