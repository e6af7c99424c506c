/*
 * Represents a complex polynomial constant for code generation. Each of its three constructors
 * passes its argument to the superclass and then installs a new MaTJModelFactory.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialConstant;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;

/**
 * 複素多項式の定数クラスです．
 * 
 */
public class JComplexPolynomialConstant extends ComplexPolynomialConstant {

    /**
     * インスタンスを生成します．
     * 
     * @param varName 変数名
     */
    public JComplexPolynomialConstant(String varName) {
        super(varName);
        // The factory is set only after super returns, so the superclass constructor runs before
        // this factory is in place.
        this.setModelFactory(new MaTJModelFactory());
    }

    /**
     * インスタンスを生成します．
     * 
     * @param i 定数値
     */
    public JComplexPolynomialConstant(int i) {
        super(i);
        this.setModelFactory(new MaTJModelFactory());
    }

    /**
     * インスタンスを生成します．
     * 
     * @param complexPolynomial 複素多項式
     */
    public JComplexPolynomialConstant(DoubleComplexPolynomial complexPolynomial) {
        super(complexPolynomial);
        this.setModelFactory(new MaTJModelFactory());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexPolynomial";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toLanguageString() {
        // The emitted constructor always names the variable "s", whichever constructor built this
        // constant and whatever value it holds.
        return "new DoubleComplexPolynomial(\"s\")";
    }
}
