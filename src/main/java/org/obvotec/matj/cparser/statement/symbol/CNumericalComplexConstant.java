/*
 * Holds a complex constant built from real and imaginary expressions, and reports
 * ComplexScalar<MPFloat> as its C type name.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.modelfactory.MaTCModelFactory;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.NumericalComplexConstant;

/**
 * 複素数定数を表すクラスです。
 * 
 *
 */
public class CNumericalComplexConstant extends NumericalComplexConstant {

    /**
     * コンストラクタです。
     * @param real 定数の実部
     * @param imag 定数の虚部
     * @param variables 定数の値に現れる変数
     */
    public CNumericalComplexConstant(Expression real, Expression imag, Variables variables) {
        super(real, imag, variables);
        // The factory is set after super(...) returns, so it replaces any factory that the
        // superclass constructor may have set.
        this.setModelFactory(new MaTCModelFactory());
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
