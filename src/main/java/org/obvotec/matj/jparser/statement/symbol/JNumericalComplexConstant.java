/*
 * A complex constant rendered as a new ComplexScalar<MPFloat> expression and given that type name.
 * The constructor also installs a MaTJModelFactory.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.NumericalComplexConstant;

public class JNumericalComplexConstant extends NumericalComplexConstant {

	public JNumericalComplexConstant(Expression real, Expression imag,
			Variables var) {
		super(real, imag, var);
		this.setModelFactory(new MaTJModelFactory());
	}

	@Override
	public String getLanguageTypeName() {
		return "ComplexScalar<MPFloat>";
	}

	@Override
	public String toLanguageString() {
		// The source expressions are used only when both real and imaginary parts are present. If
		// either is null, both parts come from the stored constant instead.
		if (this.getRealExpr() != null && this.getImagExpr() != null) {
			return "new ComplexScalar<MPFloat>("
					+ this.getRealExpr().getExpression() + ", "
					+ this.getImagExpr().getExpression() + ")";
		} else {
			return "new ComplexScalar<MPFloat>("
					+ this.getConstant().getRealPart() + ", "
					+ this.getConstant().getImaginaryPart() + ")";
		}
	}

}
