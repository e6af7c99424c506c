/*
 * A complex constant built from two doubles or from a NumericalScalar. Either constructor installs
 * a MaTJModelFactory. It renders as new ComplexScalar<MPFloat>(real, imag) and reports that same
 * type name.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.parser.statement.symbol.NumericalComplexConstantForInterpreter;
import org.obvotec.nfc.scalar.NumericalScalar;

public class JNumericalComplexConstantForInterpreter extends
		NumericalComplexConstantForInterpreter {

	public JNumericalComplexConstantForInterpreter(double real, double imag) {
		super(real, imag);
		this.setModelFactory(new MaTJModelFactory());
	}

	public JNumericalComplexConstantForInterpreter(NumericalScalar<?, ?> ns) {
		super(ns);
		this.setModelFactory(new MaTJModelFactory());
	}

	@Override
	public String getLanguageTypeName() {

		return "ComplexScalar<MPFloat>";
	}

	@Override
	public String toLanguageString() {

		// Both part expressions must be non-null to be used. If either is missing, the real and
		// imaginary parts are taken from getConstant, so one present expression is ignored.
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
