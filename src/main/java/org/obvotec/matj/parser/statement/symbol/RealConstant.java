/*
 * Represents one real (double) number in the interpreter's expression model, with an optional
 * source text used when printing it. Each public binary operation reads the right operand's type
 * tag and casts it to pick a typed overload. A real paired with an integer or a real gives a real;
 * paired with a complex it gives a complex; with a polynomial or rational polynomial it folds the
 * number into that value; with an array it works element by element; with a matrix it defers to
 * the matrix. Comparisons turn their boolean outcome into an integer constant, and pairs with no
 * overload give null.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.MatrixElementWiseOperator;
import org.obvotec.nfc.scalar.AbstractScalar;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class RealConstant extends Constant {

	/**
	 * The number itself, read everywhere through getDValue, so every arithmetic and comparison
	 * overload below works on what that getter returns.
	 */
	private double dValue;
	/**
	 * Text shown by toString in place of the formatted number while it is not null; among the
	 * constructors only the two-argument one sets it.
	 */
	private String valueString = null;
	
	/**
	 * Goes through setDValue rather than assigning the field, so the value passes through the same
	 * setter subclasses see.
	 */
	public RealConstant(double dValue) {
		super(Type.REAL);
		setDValue(dValue);
	}
	
	/**
	 * Keeps the literal as written next to its parsed value, e.g. ("1e3", 1000.0) computes with
	 * 1000.0 but prints "1e3".
	 */
	public RealConstant(String valueString, double dValue) {
		this(dValue);
		setValueString(valueString);
	}
	
	/**
	 * Double.valueOf parses the text and throws NumberFormatException for malformed input;
	 * valueString stays null, so "1.50" later prints in the default format of 1.5 rather than as
	 * typed.
	 */
	public RealConstant(String value) {
		this(Double.valueOf(value));
	}
	
	/**
	 * Leaves dValue at the field default 0.0 and valueString null.
	 */
	public RealConstant() {
		super(Type.REAL);
	}

	/**
	 * Builds a fresh DoubleNumber on each call; the RealConstant overloads below test the class of
	 * this result to choose between plain double arithmetic and handing the work to the other
	 * operand.
	 */
	@Override
	public DoubleNumber getConstant() {
		return new DoubleNumber(getDValue());
	}	
	
	/**
	 * @param dValue セットする dValue
	 */
	protected void setDValue(double dValue) {
		this.dValue = dValue;
	}

	/**
	 * @return dValue
	 */
	protected double getDValue() {
		return dValue;
	}

	/**
	 * @param valueString セットする valueString
	 */
	protected void setValueString(String valueString) {
		this.valueString = valueString;
	}

	/**
	 * @return valueString
	 */
	protected String getValueString() {
		return valueString;
	}
	
	@Override
	public Constant plus(Constant against) {
		// The type tag picks the cast, so the tag must agree with the runtime class or the cast
		// throws ClassCastException. Other types with no case are logged and yield null, so
		// callers must handle a null result.
		switch(against.getType()){
		case COMPLEX: return plus((ComplexConstant)against);
		case INTEGER: return plus((IntegerConstant)against);
		case REAL: return plus((RealConstant)against);
		case POLYNOMIAL:
			// Real and complex polynomials share the POLYNOMIAL tag, so instanceof splits them,
			// and any other class under that tag is cast to ComplexPolynomialConstant.
			if(against instanceof PolynomialConstant) return plus((PolynomialConstant)against);
			else return plus((ComplexPolynomialConstant)against);
		case RATIONAL:
			// Same split for the RATIONAL tag, between real and complex rational polynomials.
			if(against instanceof RationalPolynomialConstant) return plus((RationalPolynomialConstant)against);
			else return plus((ComplexRationalPolynomialConstant)against);
		case ARRAY: return plus((ArrayConstant)against);
		default:
			// A matrix adds the number to each element, as with the number on its right.
			if(against.getType().isMatrix()) return against.plus(this);
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + against);		}
		return null;
	}
	
	/**
	 * Dispatches like plus; the typed overloads below compute this minus the argument.
	 */
	@Override
	public Constant minus(Constant against) {
		switch(against.getType()){
		case COMPLEX: return minus((ComplexConstant)against);
		case INTEGER: return minus((IntegerConstant)against);
		case REAL: return minus((RealConstant)against);
		case POLYNOMIAL:
			if(against instanceof PolynomialConstant) return minus((PolynomialConstant)against);
			else return minus((ComplexPolynomialConstant)against);
		case RATIONAL:
			if(against instanceof RationalPolynomialConstant) return minus((RationalPolynomialConstant)against);
			else return minus((ComplexRationalPolynomialConstant)against);
		case ARRAY: return minus((ArrayConstant)against);
		default:
			// x - M is -M + x, element by element.
			if(against.getType().isMatrix()) return against.unaryMinus().plus(this);
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + against);
		}
		return null;
	}

	/**
	 * The seven matrix tags are listed explicitly and all go to multiply(MatrixConstant), which
	 * hands the product to the matrix.
	 */
	@Override
	public Constant multiply(Constant against) {
		switch(against.getType()){
		case COMPLEX: return multiply((ComplexConstant)against);
		case INTEGER: return multiply((IntegerConstant)against);
		case REAL: return multiply((RealConstant)against);
		case POLYNOMIAL:
			if(against instanceof PolynomialConstant) return multiply((PolynomialConstant)against);
			else return multiply((ComplexPolynomialConstant)against);
		case RATIONAL:
			if(against instanceof RationalPolynomialConstant) return multiply((RationalPolynomialConstant)against);
			else return multiply((ComplexRationalPolynomialConstant)against);
		case ARRAY: return multiply((ArrayConstant)against);
		case MATRIX: case REAL_MATRIX: case COMPLEX_MATRIX:
		case REAL_POLYNOMIAL_MATRIX: case COMPLEX_POLYNOMIAL_MATRIX:
		case REAL_RATIONAL_MATRIX: case COMPLEX_RATIONAL_MATRIX:
			return multiply((MatrixConstant)against);
			
		default:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + against);		}
		return null;
	}

	/**
	 * The typed overloads compute this divided by the argument, e.g. 6.0 / 4 gives 1.5.
	 */
	@Override
	public Constant divide(Constant against) {
		switch(against.getType()){
		case COMPLEX: return divide((ComplexConstant)against);
		case INTEGER: return divide((IntegerConstant)against);
		case REAL: return divide((RealConstant)against);
		case POLYNOMIAL:
			if(against instanceof PolynomialConstant) return divide((PolynomialConstant)against);
			else return divide((ComplexPolynomialConstant)against);
		case RATIONAL:
			if(against instanceof RationalPolynomialConstant) return divide((RationalPolynomialConstant)against);
			else return divide((ComplexRationalPolynomialConstant)against);
		case ARRAY: return divide((ArrayConstant)against);
		case MATRIX: case REAL_MATRIX: case COMPLEX_MATRIX:
		case REAL_POLYNOMIAL_MATRIX: case COMPLEX_POLYNOMIAL_MATRIX:
		case REAL_RATIONAL_MATRIX: case COMPLEX_RATIONAL_MATRIX:
			return divide((MatrixConstant)against);

		default:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + against);		}
		return null;
	}

	/**
	 * Only complex, integer, real and array exponents have overloads; the matrix tags fall through
	 * into default, so they are logged and give null like any unknown tag.
	 */
	@Override
	public Constant power(Constant against) {
		switch (against.getType()) {
		case COMPLEX: return power((ComplexConstant) against);
		case INTEGER: return power((IntegerConstant) against);
		case REAL: return power((RealConstant) against);
		case ARRAY: return power((ArrayConstant) against);
		case MATRIX:
		case REAL_MATRIX:
		case COMPLEX_MATRIX:
		case REAL_POLYNOMIAL_MATRIX:
		case COMPLEX_POLYNOMIAL_MATRIX:
		case REAL_RATIONAL_MATRIX:
		case COMPLEX_RATIONAL_MATRIX:
		default:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + against);
		}
		return null;
	}
	
	/**
	 * leftDivide is the reverse of divide: x.leftDivide(y) computes y / x, e.g. 2.0 leftDivide 6
	 * gives 3.0.
	 */
	@Override
	public Constant leftDivide(Constant against) {
		switch(against.getType()){
		case COMPLEX: return leftDivide((ComplexConstant)against);
		case INTEGER: return leftDivide((IntegerConstant)against);
		case REAL: return leftDivide((RealConstant)against);
		case POLYNOMIAL:
			if(against instanceof PolynomialConstant) return leftDivide((PolynomialConstant)against);
			else return leftDivide((ComplexPolynomialConstant)against);
		case RATIONAL:
			if(against instanceof RationalPolynomialConstant) return leftDivide((RationalPolynomialConstant)against);
			else return leftDivide((ComplexRationalPolynomialConstant)against);
		case ARRAY: return leftDivide((ArrayConstant)against);
		case MATRIX: case REAL_MATRIX: case COMPLEX_MATRIX:
		case REAL_POLYNOMIAL_MATRIX: case COMPLEX_POLYNOMIAL_MATRIX:
		case REAL_RATIONAL_MATRIX: case COMPLEX_RATIONAL_MATRIX:
			return leftDivide((MatrixConstant)against);

		default:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + against);		}
		return null;
	}

	/**
	 * Only integer, real and array operands are compared; every other tag falls to the empty
	 * default and returns null without logging anything.
	 */
	@Override
	public Constant greaterThan(Constant against) {
		switch(against.getType()){
		case INTEGER: return greaterThan((IntegerConstant)against);
		case REAL: return greaterThan((RealConstant)against);
		case ARRAY: return greaterThan((ArrayConstant)against);
		default:
		}
		return null;
	}
	
	@Override
	public Constant greaterThanOrEqual(Constant against) {
		switch(against.getType()){
		case INTEGER: return greaterThanOrEqual((IntegerConstant)against);
		case REAL: return greaterThanOrEqual((RealConstant)against);
		case ARRAY: return greaterThanOrEqual((ArrayConstant)against);
		default:
		}
		return null;
	}
	
	@Override
	public Constant lessThan(Constant against) {
		switch(against.getType()){
		case INTEGER: return lessThan((IntegerConstant)against);
		case REAL: return lessThan((RealConstant)against);
		case ARRAY: return lessThan((ArrayConstant)against);
		default:
		}
		return null;
	}
	
	@Override
	public Constant lessThanOrEqual(Constant against) {
		switch(against.getType()){
		case INTEGER: return lessThanOrEqual((IntegerConstant)against);
		case REAL: return lessThanOrEqual((RealConstant)against);
		case ARRAY: return lessThanOrEqual((ArrayConstant)against);
		default:
		}
		return null;
	}
	
	/**
	 * The five listed unsupported tags are logged; a tag with no case at all, such as POLYNOMIAL
	 * or RATIONAL, leaves the switch silently and also returns null.
	 */
	@Override
	public Constant equal(Constant against) {
		switch(against.getType()){
		case COMPLEX: return equal((ComplexConstant)against);
		case INTEGER: return equal((IntegerConstant)against);
		case REAL: return equal((RealConstant)against);
		case ARRAY: return equal((ArrayConstant)against);
		case MATRIX: case REAL_MATRIX: case COMPLEX_MATRIX:
		case REAL_POLYNOMIAL_MATRIX: case COMPLEX_POLYNOMIAL_MATRIX:
		case REAL_RATIONAL_MATRIX: case COMPLEX_RATIONAL_MATRIX:
			return equal((MatrixConstant)against);
			
		case BOOLEAN:
		case LIST:
		case METHOD:
		case NONE:
		case STRING:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + against);		
		}
		return null;
	}
	
	/**
	 * Same dispatch and null cases as equal.
	 */
	@Override
	public Constant notEqual(Constant against) {
		switch(against.getType()){
		case COMPLEX: return notEqual((ComplexConstant)against);
		case INTEGER: return notEqual((IntegerConstant)against);
		case REAL: return notEqual((RealConstant)against);
		case ARRAY: return notEqual((ArrayConstant)against);
		case MATRIX: case REAL_MATRIX: case COMPLEX_MATRIX:
		case REAL_POLYNOMIAL_MATRIX: case COMPLEX_POLYNOMIAL_MATRIX:
		case REAL_RATIONAL_MATRIX: case COMPLEX_RATIONAL_MATRIX:
			return notEqual((MatrixConstant)against);
			
		case BOOLEAN:
		case LIST:
		case METHOD:
		case NONE:
		case STRING:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + against);		
		}
		return null;
	}

	/**
	 * Builds a new constant, so valueString is not carried over and the result prints in the
	 * default number format.
	 */
	@Override
	public Constant unaryMinus() {
		return modelFactory.createRealConstant(-getDValue());
	}

	/**
	 * Transposing a scalar leaves its value unchanged; a new constant is returned and the source
	 * text is dropped.
	 */
	@Override
	public Constant transpose() {
		return modelFactory.createRealConstant(getDValue());
	}
	
	/**
	 * Double division does not throw: 4.0 gives 0.25, and 0.0 gives Infinity.
	 */
	@Override
	public Constant inverse() {
		return modelFactory.createRealConstant(1.0/getDValue());
	}
	/**
	 * A real number is its own conjugate, so the value is copied unchanged.
	 */
	@Override
	public Constant conjugateTranspose() {
		return modelFactory.createRealConstant(getDValue());
	}

	
	/**
	 * The integer is widened to double and the arithmetic is done in double, so the result is
	 * always a real, e.g. 2.5 + 3 gives 5.5.
	 */
	public Constant plus(IntegerConstant against) {
		return modelFactory.createRealConstant(getDValue()+against.getIValue()); 	}
	public Constant minus(IntegerConstant against) {
		return modelFactory.createRealConstant(getDValue()-against.getIValue());	}
	public Constant multiply(IntegerConstant against) {
		return modelFactory.createRealConstant(getDValue()*against.getIValue()); }
	/**
	 * Dividing by an integer zero gives Infinity or NaN in double arithmetic instead of an
	 * ArithmeticException.
	 */
	public Constant divide(IntegerConstant against) {
		return modelFactory.createRealConstant(getDValue()/against.getIValue()); }
	/**
	 * Math.pow with an integral exponent accepts a negative base, e.g. (-2.0)^3 gives -8.0.
	 */
	public Constant power(IntegerConstant against) {
		return modelFactory.createRealConstant(Math.pow(getDValue(), against.getIValue())); }
	/**
	 * Operand order is reversed: with this 4.0 and against 2, the result is 2 / 4.0 = 0.5.
	 */
	public Constant leftDivide(IntegerConstant against) {
		return modelFactory.createRealConstant(against.getIValue()/getDValue()); }
	
	/**
	 * Each comparison hands its boolean to createIntegerConstant; a NaN value makes every
	 * comparison false except !=, which is true.
	 */
	public Constant greaterThan(IntegerConstant against) {
		return modelFactory.createIntegerConstant(getDValue() > against.getIValue());	}
	public Constant greaterThanOrEqual(IntegerConstant against) {
		return modelFactory.createIntegerConstant(getDValue() >= against.getIValue());	}
	public Constant lessThan(IntegerConstant against) {
		return modelFactory.createIntegerConstant(getDValue() < against.getIValue());	}
	public Constant lessThanOrEqual(IntegerConstant against) {
		return modelFactory.createIntegerConstant(getDValue() <= against.getIValue());	}
	public Constant equal(IntegerConstant against) {
		return modelFactory.createIntegerConstant(getDValue() == against.getIValue());	}
	public Constant notEqual(IntegerConstant against) {
		return modelFactory.createIntegerConstant(getDValue() != against.getIValue());	}
	
	/**
	 * When against reports a DoubleNumber the two doubles are added directly; otherwise against is
	 * asked to do the operation with this as its argument and the returned Constant is passed to
	 * createRealConstant.
	 */
	public Constant plus(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createRealConstant(getDValue()+against.getDValue()); }
		else{
			return modelFactory.createRealConstant(against.plus(this)); }
	}
	/**
	 * The direct path gives this minus against, e.g. 5.0 - 2.0 = 3.0; the other path adds the
	 * negated value of this to against.
	 */
	public Constant minus(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createRealConstant(getDValue()-against.getDValue()); }
		else{
			return modelFactory.createRealConstant(against.plus(this.unaryMinus())); }
	}
	public Constant multiply(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createRealConstant(getDValue()*against.getDValue()); }
		else{
			return modelFactory.createRealConstant(against.multiply(this)); }
	}
	/**
	 * The fallback calls against.leftDivide(this), which computes this / against, so operand order
	 * is kept when the work moves to the other side.
	 */
	public Constant divide(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createRealConstant(getDValue()/against.getDValue()); }
		else{
			return modelFactory.createRealConstant(against.leftDivide(this)); }
	}
	/**
	 * The direct path uses Math.pow, e.g. 2.0 ^ 0.5 is about 1.414; a negative base with a
	 * fractional exponent gives NaN.
	 */
	public Constant power(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createRealConstant(Math.pow(getDValue(), against.getDValue())); }
		else{
			return modelFactory.createRealConstant(against.power(this)); }
	}
	/**
	 * Reverse order: with this 4.0 and against 2.0 the result is 2.0 / 4.0 = 0.5; the fallback
	 * against.divide(this) keeps the same order.
	 */
	public Constant leftDivide(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createRealConstant(against.getDValue()/getDValue()); }
		else{
			return modelFactory.createRealConstant(against.divide(this)); }
	}

	/**
	 * The fallback asks whether against is less than this, which is the same relation with the
	 * sides swapped.
	 */
	public Constant greaterThan(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createIntegerConstant(getDValue() > against.getDValue());	}
		else{
			return modelFactory.createRealConstant(against.lessThan(this)); }
	}
	public Constant greaterThanOrEqual(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createIntegerConstant(getDValue() >= against.getDValue());	}
		else{
			return modelFactory.createRealConstant(against.lessThanOrEqual(this)); }
	}
	public Constant lessThan(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createIntegerConstant(getDValue() < against.getDValue());	}
		else{
			return modelFactory.createRealConstant(against.greaterThan(this)); }
	}
	public Constant lessThanOrEqual(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createIntegerConstant(getDValue() <= against.getDValue());	}
		else{
			return modelFactory.createRealConstant(against.greaterThanOrEqual(this)); }
	}
	/**
	 * Exact double comparison with no tolerance, so a value computed as 0.1 + 0.2 does not equal
	 * one parsed from "0.3".
	 */
	public Constant equal(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createIntegerConstant(getDValue() == against.getDValue());	}
		else{
			return modelFactory.createRealConstant(against.equal(this)); }
	}
	public Constant notEqual(RealConstant against) {
		if(against.getConstant() instanceof DoubleNumber){
			return modelFactory.createIntegerConstant(getDValue() != against.getDValue());	}
		else{
			return modelFactory.createRealConstant(against.notEqual(this)); }
	}

	/**
	 * The real is lifted to a complex number with imaginary part 0 and DoubleComplexNumber does
	 * the arithmetic, e.g. 2.0 + (1 + 3i) gives 3 + 3i.
	 */
	public Constant plus(ComplexConstant against) {
		return modelFactory.createComplexConstant(new DoubleComplexNumber(getDValue(),0).add(against.getConstant())); }
	public Constant minus(ComplexConstant against) {
		return modelFactory.createComplexConstant(new DoubleComplexNumber(getDValue(),0).subtract(against.getConstant())); }
	public Constant multiply(ComplexConstant against) {
		return modelFactory.createComplexConstant(new DoubleComplexNumber(getDValue(),0).multiply(against.getConstant())); }
	public Constant divide(ComplexConstant against) {
		return modelFactory.createComplexConstant(new DoubleComplexNumber(getDValue(),0).divide(against.getConstant())); }
	public Constant power(ComplexConstant against) {
		return modelFactory.createComplexConstant(new DoubleComplexNumber(getDValue(),0).power(against.getConstant())); }
	/**
	 * Computes against / this by multiplying the reciprocal of this with against, e.g. 4.0
	 * leftDivide (2 + 2i) gives 0.25 * (2 + 2i) = 0.5 + 0.5i.
	 */
	public Constant leftDivide(ComplexConstant against) {
		return inverse().multiply(against); }
	/**
	 * Equality is decided by the complex constant, with this as its argument.
	 */
	public Constant equal(ComplexConstant against) {
		return against.equal(this);}
	public Constant notEqual(ComplexConstant against) {
		return against.notEqual(this);}

	/**
	 * The number is added to the polynomial through the polynomial's own add; in the complex
	 * variant the casts narrow the returned type and throw ClassCastException if the library
	 * returns another class.
	 */
	public Constant plus(PolynomialConstant against) {
		return modelFactory.createPolynomialConstant( against.getConstant().add(getDValue())); }
	public Constant plus(ComplexPolynomialConstant against) {
		return modelFactory.createComplexPolynomialConstant( (DoubleComplexPolynomial)((DoubleComplexPolynomial)against.getConstant()).add(getDValue())); }
	/**
	 * Computed as the negated polynomial plus this number, e.g. 5 - (s + 1) gives -s + 4.
	 */
	public Constant minus(PolynomialConstant against) {
		return modelFactory.createPolynomialConstant( against.getConstant().unaryMinus().add(getDValue())); }
	public Constant minus(ComplexPolynomialConstant against) {
		return modelFactory.createComplexPolynomialConstant( (DoubleComplexPolynomial)((DoubleComplexPolynomial)((DoubleComplexPolynomial)against.getConstant()).unaryMinus()).add(getDValue())); }
	public Constant multiply(PolynomialConstant against) {
		return modelFactory.createPolynomialConstant( against.getConstant().multiply(getDValue())); }
	public Constant multiply(ComplexPolynomialConstant against) {
		return modelFactory.createComplexPolynomialConstant( (DoubleComplexPolynomial)((DoubleComplexPolynomial)against.getConstant()).multiply(getDValue())); }
	/**
	 * A polynomial reciprocal is not a polynomial, so the argument is wrapped as a rational
	 * polynomial, inverted and scaled by this, e.g. 2 / (s + 1); the result is built with new
	 * rather than through modelFactory.
	 */
	public Constant divide(PolynomialConstant against) {
		return( new RationalPolynomialConstant( (DoubleRationalPolynomial)((DoubleRationalPolynomial)((DoubleRationalPolynomial)new DoubleRationalPolynomial(against.getConstant()).inverse()).multiply(getDValue())))); }
	public Constant divide(ComplexPolynomialConstant against) {
		return( new ComplexRationalPolynomialConstant( (DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)new DoubleComplexRationalPolynomial(against.getConstant()).inverse()).multiply(getDValue())))); }
	/**
	 * Computes the polynomial divided by this number, which stays a polynomial, e.g. (2s + 4) / 2
	 * gives s + 2.
	 */
	public Constant leftDivide(PolynomialConstant against) {
		return modelFactory.createPolynomialConstant( against.getConstant().divide(getDValue())); }
	public Constant leftDivide(ComplexPolynomialConstant against) {
		return modelFactory.createComplexPolynomialConstant( (DoubleComplexPolynomial)((DoubleComplexPolynomial)against.getConstant()).divide(getDValue())); }
		
	/**
	 * Rational polynomials follow the same pattern as polynomials: add, negate-then-add, scale,
	 * invert-then-scale, or divide by the number.
	 */
	public Constant plus(RationalPolynomialConstant against) {
		return modelFactory.createRationalPolynomialConstant( (DoubleRationalPolynomial)((DoubleRationalPolynomial)against.getConstant()).add(getDValue())); }
	public Constant plus(ComplexRationalPolynomialConstant against) {
		return modelFactory.createComplexRationalPolynomialConstant( (DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)against.getConstant()).add(getDValue())); }
	public Constant minus(RationalPolynomialConstant against) {
		return modelFactory.createRationalPolynomialConstant( (DoubleRationalPolynomial)((DoubleRationalPolynomial)((DoubleRationalPolynomial)against.getConstant()).unaryMinus()).add(getDValue())); }
	public Constant minus(ComplexRationalPolynomialConstant against) {
		return modelFactory.createComplexRationalPolynomialConstant( (DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)against.getConstant()).unaryMinus()).add(getDValue())); }
	public Constant multiply(RationalPolynomialConstant against) {
		return modelFactory.createRationalPolynomialConstant( (DoubleRationalPolynomial)((DoubleRationalPolynomial)against.getConstant()).multiply(getDValue())); }
	public Constant multiply(ComplexRationalPolynomialConstant against) {
		return modelFactory.createComplexRationalPolynomialConstant( (DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)against.getConstant()).multiply(getDValue())); }
	/**
	 * Computes this / r as the inverse of r scaled by this number, e.g. 3 / (1 / s) gives 3s.
	 */
	public Constant divide(RationalPolynomialConstant against) {
		return modelFactory.createRationalPolynomialConstant( (DoubleRationalPolynomial)((DoubleRationalPolynomial)((DoubleRationalPolynomial)against.getConstant()).inverse()).multiply(getDValue())); }
	public Constant divide(ComplexRationalPolynomialConstant against) {
		return modelFactory.createComplexRationalPolynomialConstant( (DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)against.getConstant()).inverse()).multiply(getDValue())); }
	public Constant leftDivide(RationalPolynomialConstant against) {
		return modelFactory.createRationalPolynomialConstant( (DoubleRationalPolynomial)((DoubleRationalPolynomial)against.getConstant()).divide(getDValue())); }
	public Constant leftDivide(ComplexRationalPolynomialConstant against) {
		return modelFactory.createComplexRationalPolynomialConstant( (DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)against.getConstant()).divide(getDValue())); }

	/**
	 * Multiplying by a scalar does not depend on order, so the matrix does the product with this
	 * as its argument.
	 */
	public Constant multiply(MatrixConstant against) {
		return against.multiply(this); }
	/**
	 * Computes x / M as the matrix inverse scaled by x and wraps the result in a
	 * MatrixConstantForInterpreter.
	 */
	public Constant divide(MatrixConstant against) {
		return new MatrixConstantForInterpreter(against.getConstant().inverse().multiply(getDValue())); }
	/**
	 * Computes M / x as the reciprocal of this times the matrix, dispatched through multiply; with
	 * this 0.0 the matrix is scaled by Infinity.
	 */
	public Constant leftDivide(MatrixConstant against) {
		return inverse().multiply(against); }
	public Constant equal(MatrixConstant against) {
		return against.equal(this);
	}
	public Constant notEqual(MatrixConstant against) {
		return against.notEqual(this);
	}
	
	/**
	 * The array's value is cast to MatrixElementWiseOperator, which throws ClassCastException for
	 * other classes; the number is added to every element, e.g. 1.5 + [1 2] gives [2.5 3.5].
	 */
	public Constant plus(ArrayConstant against) {
		return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)against.getConstant()).addElementWise(getDValue())); }
	/**
	 * Negates the array and then adds the number to each element, e.g. 5 - [1 2] gives [4 3].
	 */
	public Constant minus(ArrayConstant against) {
		return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)against.getConstant().unaryMinus()).addElementWise(getDValue())); }
	public Constant multiply(ArrayConstant against) {
		return against.multiply(this); }
	/**
	 * Takes the reciprocal of each element and scales by this, e.g. 6 ./ [2 3] gives [3 2].
	 */
	public Constant divide(ArrayConstant against) {
		return new ArrayConstantForInterpreter((((MatrixElementWiseOperator)against.getConstant()).inverseElementWise()).multiply(getDValue())); }
	/**
	 * This number is the base and each element is an exponent, e.g. 2 .^ [1 3] gives [2 8]; the
	 * array's value must be a DoubleMatrix or the cast throws.
	 */
	public Constant power(ArrayConstant against) {
		return new ArrayConstantForInterpreter(DoubleMatrix.powerElementWise(getDValue(), (DoubleMatrix)against.getConstant())); }
	/**
	 * Computes A ./ x by asking the array to divide itself by this number.
	 */
	public Constant leftDivide(ArrayConstant against) {
		return against.divide(this); }
	/**
	 * The operator text picks the comparison compareElementWise performs against this number, and
	 * convertIntMatrix turns its result into an integer matrix wrapped as an array constant.
	 */
	public Constant greaterThan(ArrayConstant against) {
		return new ArrayConstantForInterpreter((((MatrixElementWiseOperator)against.getConstant()).compareElementWise(".>", getDValue())).convertIntMatrix()); }
	public Constant greaterThanOrEqual(ArrayConstant against) {
		return new ArrayConstantForInterpreter((((MatrixElementWiseOperator)against.getConstant()).compareElementWise(".>=", getDValue())).convertIntMatrix()); }
	public Constant lessThan(ArrayConstant against) {
		return new ArrayConstantForInterpreter((((MatrixElementWiseOperator)against.getConstant()).compareElementWise(".<", getDValue())).convertIntMatrix()); }
	public Constant lessThanOrEqual(ArrayConstant against) {
		return new ArrayConstantForInterpreter((((MatrixElementWiseOperator)against.getConstant()).compareElementWise(".<=", getDValue())).convertIntMatrix()); }
	public Constant equal(ArrayConstant against) {
		return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)against.getConstant()).compareElementWise(".==", getDValue()).convertIntMatrix()); }
	public Constant notEqual(ArrayConstant against) {
		return new ArrayConstantForInterpreter(((MatrixElementWiseOperator)against.getConstant()).compareElementWise(".!=", getDValue()).convertIntMatrix()); }
	
	/**
	 * Binds this constant to the given name as a real variable through the model factory.
	 */
	@Override
	public Variable toVariable(String name) {
		return modelFactory.createRealVariable(name, this);
	}

	/**
	 * Prints the literal as written when one was kept; otherwise formats the number with the
	 * scalar library's default format.
	 */
	@Override
	public String toString() {
		if(getValueString() != null){
			return getValueString();
		}
		 return DoubleNumber.toString(getDValue(), AbstractScalar.getDefaultFormat());
	}

	@Override
	public String getLanguageTypeName() {
		return null;
	}
	
	@Override
	public String toLanguageString() {
		return null;
	}

	/**
	 * The double is autoboxed to a Double.
	 */
	@Override
	public Object getValue() {
		return getDValue();
	}

	/**
	 * double.class has the static type Class<Double> in Java, so the primitive class literal
	 * matches the declared return type.
	 */
	@Override
	public Class<Double> getClassForMatj() {
		return double.class;
	}
	
}
