/*
 * Represents a complex constant for Java output. Both constructors attach a MaTJModelFactory, and
 * the type name is DoubleComplexNumber. isComplex always answers true, and toLanguageString writes
 * a DoubleComplexNumber constructor call.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ComplexConstant;

/**
 * MaTJで用いられる複素数を表す定数クラス。
 * 
 */
public class JComplexConstant extends ComplexConstant {

    /**
     * コンストラクタ。
     */
    public JComplexConstant() {
        // The no-argument form only sets the factory; no real or imaginary expression is given to
        // it.
        setModelFactory(new MaTJModelFactory());
    }

    /**
     * コンストラクタ。
     * 
     * @param real 実部を表す式
     * @param imag 虚部を表す式
     * @param varTable この定数を内包する変数テーブル
     */
    public JComplexConstant(final Expression real, final Expression imag, final Variables varTable) {
        super(real, imag, varTable);
        setModelFactory(new MaTJModelFactory());
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.ComplexConstant#getLanguageTypeName()
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexNumber";
    }

    /**
     * @see ComplexConstant#isComplex()
     */
    @Override
    public boolean isComplex() {
        return true;
    }

    /**
     * @see ComplexConstant#toLanguageString()
     */
    @Override
    public String toLanguageString() {
        // The part expressions are used when both are set, giving for example new
        // DoubleComplexNumber(x, y). If either is missing, the stored constant's real and
        // imaginary parts are concatenated instead.
        if (getRealExpr() != null && getImagExpr() != null) {
            return "new DoubleComplexNumber(" + getRealExpr().getExpression() + ", " + getImagExpr().getExpression() + ")";
        } else {
            return "new DoubleComplexNumber(" + getConstant().getRealPart() + ", " + getConstant().getImaginaryPart() + ")";
        }
    }
}
