/*
 * Holds a complex constant given either as a pair of doubles for the real and imaginary parts or
 * as a NumericalScalar. It reports ComplexScalar<MPFloat> as its C type name.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.modelfactory.MaTCModelFactory;
import org.obvotec.matj.parser.statement.symbol.NumericalComplexConstantForInterpreter;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 複素数定数を表すクラスです。
 * 
 *
 */
public class CNumericalComplexConstantForInterpreter extends NumericalComplexConstantForInterpreter {
    /**
     * コンストラクタです。
     * @param real 定数の実部
     * @param imag 定数の虚部
     */
    public CNumericalComplexConstantForInterpreter(double real, double imag) {
        super(real,imag);
        // Both constructors attach a new MaTCModelFactory after super(...) returns. Each instance
        // therefore gets its own factory object, which overrides any factory set during superclass
        // construction.
        setModelFactory(new MaTCModelFactory());
    }

    /**
     * コンストラクタです。
     * @param c 定数の値
     */
    public CNumericalComplexConstantForInterpreter(NumericalScalar<?, ?> c) {
        super(c);
        setModelFactory(new MaTCModelFactory());
    }

    @Override
    public String getLanguageTypeName() {
        return "ComplexScalar<MPFloat>";
    }

    @Override
    public String toLanguageString() {
        MaTJ.logger.warning("not implemented.");
        return "";
    }
}
