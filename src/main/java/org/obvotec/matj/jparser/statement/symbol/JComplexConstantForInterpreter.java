/*
 * Represents a complex constant built from known values, either two doubles or a NumericalScalar,
 * for the interpreter. Each constructor sets a MaTJModelFactory after the superclass is built, and
 * toLanguageString writes a DoubleComplexNumber constructor call.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.parser.statement.symbol.ComplexConstantForInterpreter;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * MaTJで用いられるインタプリタ用の複素数定数クラス。
 * 
 */
public class JComplexConstantForInterpreter extends ComplexConstantForInterpreter {

    /**
     * @see ComplexConstantForInterpreter#ComplexConstantForInterpreter(double,double)
     */
    public JComplexConstantForInterpreter(double real, double imag) {
        super(real, imag);
        setModelFactory(new MaTJModelFactory());
    }

    /**
     * @see ComplexConstantForInterpreter#ComplexConstantForInterpreter(NumericalScalar)
     */
    public JComplexConstantForInterpreter(NumericalScalar<?, ?> value) {
        super(value);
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
     * @see ComplexConstant#toLanguageString()
     */
    @Override
    public String toLanguageString() {
        // If both part expressions are present, their text is used. Otherwise the values held by
        // getConstant are printed; for example, real 1.5 and imaginary 2.5 give new
        // DoubleComplexNumber(1.5, 2.5) when the parts print as doubles.
        if (getRealExpr() != null && getImagExpr() != null) {
            return "new DoubleComplexNumber(" + getRealExpr().getExpression() + ", " + getImagExpr().getExpression() + ")";
        } else {
            return "new DoubleComplexNumber(" + getConstant().getRealPart() + ", " + getConstant().getImaginaryPart() + ")";
        }
    }
}
