/*
 * Complex constant that holds a ready DoubleComplexNumber for the interpreter instead of bound
 * expressions. Both part-wise constructors funnel into the single-value one: doubles are wrapped
 * as DoubleNumber, unwrapped again and combined, so (1.5, -2.0) becomes DoubleComplexNumber(1.5,
 * -2.0). getConstant and toString both read the stored value.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 数値型複素数定数を表すクラスです。
 * 
 */
public class NumericalComplexConstantForInterpreter extends NumericalComplexConstant {
	private DoubleComplexNumber value;

	/**
	 * 指定された値で<code>NumericalComplexConstantForInterpreter</code>を生成します。
	 * 
	 * @param real
	 * @param imag
	 */
	public NumericalComplexConstantForInterpreter(double real, double imag) {
		this(getNumericalScalar(real), getNumericalScalar(imag));
	}

	/**
	 * 指定された値で <code>NumericalComplexConstantForInterpreter</code> を生成します。
	 * 
	 * @param real
	 * @param imag
	 */
	public NumericalComplexConstantForInterpreter(NumericalScalar<?, ?> real, NumericalScalar<?, ?> imag) {
		// Both parts must be DoubleNumber instances, or the cast throws ClassCastException.
		this(new DoubleComplexNumber(((DoubleNumber) real).doubleValue(), ((DoubleNumber) imag).doubleValue()));
	}

	/**
	 * 指定された値で <code>NumericalComplexConstantForInterpreter</code>
	 * を生成します。
	 * 
	 * @param ns
	 */
	public NumericalComplexConstantForInterpreter(NumericalScalar<?, ?> ns) {
		setValue(ns);
	}

	private static NumericalScalar<?, ?> getNumericalScalar(double value) {
		return new DoubleNumber(value);
	}

	private void setValue(NumericalScalar<?, ?> ns) {
		// Only a DoubleComplexNumber is accepted and any other scalar fails this cast, while null
		// is stored as null.
		value = (DoubleComplexNumber) ns;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * org.obvotec.matj.parser.statement.symbol.NumericalConstant#getConstant()
	 */
	@Override
	public DoubleComplexNumber getConstant() {
		return value;
	}

	@Override
	public String toString() {
		// Throws NullPointerException when the stored value is null.
		return this.value.toString();
	}
}
