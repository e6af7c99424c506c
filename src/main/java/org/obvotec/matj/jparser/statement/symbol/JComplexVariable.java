package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ComplexConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexVariable;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 複素数の変数クラスです．
 * 
 */
public class JComplexVariable extends ComplexVariable {

    /**
     * インスタンスを生成します．
     * 
     * @param varName 変数名
     */
    public JComplexVariable(String varName) {
        // A name alone starts the variable at 0 + 0i.
        this(varName, new DoubleComplexNumber(0.0, 0.0));
    }

    /**
     * インスタンスを生成します．
     * 
     * @param varName 変数名
     * @param value 値
     */
    public JComplexVariable(String varName, ComplexConstant value) {
        super(varName, value);
    }

    /**
     * インスタンスを生成します．
     * 
     * @param varName 変数名
     * @param value 値
     */
    public JComplexVariable(String varName, DoubleComplexNumber value) {
        // The library number is wrapped in an interpreter constant symbol before the superclass
        // stores it. The cast to NumericalScalar selects that constructor.
        super(varName, new JComplexConstantForInterpreter((NumericalScalar) value));
    }

    /**
     * インスタンスを生成します．
     * 
     * @param varName 変数名
     * @param real 実数部分
     * @param imag 虚数部分
     */
    public JComplexVariable(String varName, double real, double imag) {
        // The real and imaginary parts are given as separate doubles.
        super(varName, real, imag);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        // Declaration text for generated code: the Java type followed by the name.
        return "DoubleComplexNumber " + this.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexNumber";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // A shorter label that differs from the description text.
        return "Complex " + this.getName();
    }
}
