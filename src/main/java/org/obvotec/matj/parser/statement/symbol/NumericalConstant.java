/*
 * Models a real scalar literal of the parsed language, holding a DoubleNumber and answering
 * arithmetic and comparison operators against other kinds of constant. Each generic operator reads
 * the argument's getType, casts it to the matching constant class and calls a typed overload; an
 * unlisted type logs a warning and yields null, so callers must handle null. Typed overloads
 * compute on the DoubleNumber and wrap the result via modelFactory or an interpreter constant
 * class, widening to complex, polynomial, rational or array form as the other operand needs.
 * Comparisons build integer constants from booleans, and some cases hand the work to the other
 * operand.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 数値定数
 * 
 * パーザが認識する際の定数を意味するクラス。 この定数には数値定数, 記号定数, ストリング定数が存在する。
 * 
 * @param <T>
 *            scalar type
 * 
 */
public class NumericalConstant<T extends NumericalScalar<T, ?>> extends RealConstant {

    /**
     * The scalar value, set only through the constructors; getConstant returns it and the complex
     * overloads read it directly to widen it to a DoubleComplexNumber.
     */
    private DoubleNumber value;

    /**
     * コンストラクタ
     * 
     * @param value
     *            定数の値
     */
    public NumericalConstant(T value) {
        // Passes a null name, so toString falls back to the number's own text.
        this(null, value);
    }

    /**
     * name を文字列表現とした定数を生成する
     * 
     * @param name
     * @param value
     */
    protected NumericalConstant(String name, T value) {
        // The name goes into the value string, which toString prints in preference to the number;
        // a null name means the number is printed instead.
        super();
        setValueString(name);
        setNumericalValue(value);
    }


    /**
     * コンストラクタ
     * 
     * @param sValue
     *            定数の値に対応する文字列
     */
    @SuppressWarnings("unchecked")
    public NumericalConstant(String sValue) {
        // Parses the text as a double, so "2.5" gives a DoubleNumber of 2.5; text that
        // Double.parseDouble rejects throws NumberFormatException. The cast to T is unchecked, and
        // the value built here is a DoubleNumber whatever T is.
        this(null, (T) new DoubleNumber(Double.parseDouble(sValue)));
    }

    /**
     * NumericalScalar を値として設定する
     * 
     * @param value
     */
    private void setNumericalValue(T value) {
        // The argument must be a DoubleNumber at run time whatever T is; any other scalar makes
        // this cast throw ClassCastException.
        this.value = (DoubleNumber) value;
    }


    @Override
    public DoubleNumber getConstant() {
        return this.value;
    }

    @Override
    protected double getDValue() {

        return 0;
    }


    @Override
    public String toString() {
        // A named constant prints its name; an unnamed one prints its value.
        if (getValueString() != null) {
            return getValueString();
        }

        DoubleNumber dn = getConstant();
        return dn.toString();
    }


    @Override
    public Constant plus(Constant constant) {
        // Dispatch by the argument's reported type: a REAL argument, for example, is cast to
        // RealConstant and goes to plus(RealConstant). The cast trusts getType, so a constant
        // whose type disagrees with its class fails with ClassCastException. No matrix type is
        // listed here, so adding a matrix falls through to null.
        switch (constant.getType()) {
        case COMPLEX:
            return plus((ComplexConstant) constant);
        case INTEGER:
            return plus((IntegerConstant) constant);
        case REAL:
            return plus((RealConstant) constant);
        case POLYNOMIAL:
            return plus((PolynomialConstant) constant);
        case RATIONAL:
            return plus((RationalPolynomialConstant) constant);
        case ARRAY:
            return plus((ArrayConstant) constant);
        }

        // Reached for any type without a case; the warning shows both operands through toString,
        // and the caller receives null rather than an exception.
        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }


    @Override
    public Constant minus(Constant constant) {
        // Same routing as plus; matrix types are again absent and yield null.
        switch (constant.getType()) {
        case COMPLEX:
            return minus((ComplexConstant) constant);
        case INTEGER:
            return minus((IntegerConstant) constant);
        case REAL:
            return minus((RealConstant) constant);
        case POLYNOMIAL:
            return minus((PolynomialConstant) constant);
        case RATIONAL:
            return minus((RationalPolynomialConstant) constant);
        case ARRAY:
            return minus((ArrayConstant) constant);
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant multiply(Constant constant) {
        // Unlike plus and minus, all seven matrix types share one case and go to
        // multiply(MatrixConstant).
        switch (constant.getType()) {
        case COMPLEX:
            return multiply((ComplexConstant) constant);
        case INTEGER:
            return multiply((IntegerConstant) constant);
        case REAL:
            return multiply((RealConstant) constant);
        case POLYNOMIAL:
            return multiply((PolynomialConstant) constant);
        case RATIONAL:
            return multiply((RationalPolynomialConstant) constant);
        case ARRAY:
            return multiply((ArrayConstant) constant);
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            return multiply((MatrixConstant) constant);
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant divide(Constant constant) {
        // A scalar divided by a matrix goes to divide(MatrixConstant), which multiplies by the
        // matrix inverse.
        switch (constant.getType()) {
        case COMPLEX:
            return divide((ComplexConstant) constant);
        case INTEGER:
            return divide((IntegerConstant) constant);
        case REAL:
            return divide((RealConstant) constant);
        case POLYNOMIAL:
            return divide((PolynomialConstant) constant);
        case RATIONAL:
            return divide((RationalPolynomialConstant) constant);
        case ARRAY:
            return divide((ArrayConstant) constant);
            // スカラ -> 行列
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            return divide((MatrixConstant) constant);
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant power(Constant constant) {
        // POLYNOMIAL and RATIONAL exponents have no case, and the matrix types below only break
        // out of the switch, so all of them end in the warning and null.
        switch (constant.getType()) {
        case COMPLEX:
            return power((ComplexConstant) constant);
        case INTEGER:
            return power((IntegerConstant) constant);
        case REAL:
            return power((RealConstant) constant);
        case ARRAY:
            return power((ArrayConstant) constant);

        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            // spec unknown
            break;
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant leftDivide(Constant constant) {
        // POLYNOMIAL and RATIONAL have no case here, so those operands end in the warning and
        // null.
        switch (constant.getType()) {
        case COMPLEX:
            return leftDivide((ComplexConstant) constant);
        case INTEGER:
            return leftDivide((IntegerConstant) constant);
        case REAL:
            return leftDivide((RealConstant) constant);
        case ARRAY:
            return leftDivide((ArrayConstant) constant);

        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            // spec unknown
            return leftDivide((MatrixConstant) constant);
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant greaterThan(Constant constant) {
        // Ordering comparisons accept only integer, real and array operands; a complex or matrix
        // argument returns null.
        switch (constant.getType()) {
        case INTEGER:
            return greaterThan((IntegerConstant) constant);
        case REAL:
            return greaterThan((RealConstant) constant);
        case ARRAY:
            return greaterThan((ArrayConstant) constant);
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant greaterThanOrEqual(Constant constant) {
        switch (constant.getType()) {
        case INTEGER:
            return greaterThanOrEqual((IntegerConstant) constant);
        case REAL:
            return greaterThanOrEqual((RealConstant) constant);
        case ARRAY:
            return greaterThanOrEqual((ArrayConstant) constant);
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant lessThan(Constant constant) {
        switch (constant.getType()) {
        case INTEGER:
            return lessThan((IntegerConstant) constant);
        case REAL:
            return lessThan((RealConstant) constant);
        case ARRAY:
            return lessThan((ArrayConstant) constant);
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant lessThanOrEqual(Constant constant) {
        switch (constant.getType()) {
        case INTEGER:
            return lessThanOrEqual((IntegerConstant) constant);
        case REAL:
            return lessThanOrEqual((RealConstant) constant);
        case ARRAY:
            return lessThanOrEqual((ArrayConstant) constant);
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant equal(Constant constant) {
        // Equality, unlike ordering, also accepts complex and matrix operands, which decide it
        // themselves in the typed overloads.
        switch (constant.getType()) {
        case COMPLEX:
            return equal((ComplexConstant) constant);
        case INTEGER:
            return equal((IntegerConstant) constant);
        case REAL:
            return equal((RealConstant) constant);
        case ARRAY:
            return equal((ArrayConstant) constant);

        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            return equal((MatrixConstant) constant);
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant notEqual(Constant constant) {
        switch (constant.getType()) {
        case COMPLEX:
            return notEqual((ComplexConstant) constant);
        case INTEGER:
            return notEqual((IntegerConstant) constant);
        case REAL:
            return notEqual((RealConstant) constant);
        case ARRAY:
            return notEqual((ArrayConstant) constant);

        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            return notEqual((MatrixConstant) constant);
        }

        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    @Override
    public Constant plus(IntegerConstant constant) {

        // The integer operand contributes its int value from getIValue, and the DoubleNumber
        // result becomes a new numerical constant through modelFactory; minus, multiply, divide,
        // power and leftDivide below follow the same pattern.
        return modelFactory.createNumericalConstant(getConstant().add(constant.getIValue()));
    }


    @Override
    public Constant minus(IntegerConstant constant) {
        return modelFactory.createNumericalConstant(getConstant().subtract(constant.getIValue()));
    }


    @Override
    public Constant multiply(IntegerConstant constant) {
        return modelFactory.createNumericalConstant(getConstant().multiply(constant.getIValue()));
    }


    @Override
    public Constant divide(IntegerConstant constant) {
        return modelFactory.createNumericalConstant(getConstant().divide(constant.getIValue()));
    }


    @Override
    public Constant power(IntegerConstant constant) {
        return modelFactory.createNumericalConstant(getConstant().power(constant.getIValue()));
    }


    @Override
    public Constant leftDivide(IntegerConstant constant) {
        return modelFactory.createNumericalConstant(getConstant().leftDivide(constant.getIValue()));
    }


    @Override
    public Constant greaterThan(IntegerConstant constant) {
        // The boolean from isGreaterThan is turned into an integer constant by modelFactory, so
        // comparisons produce integer truth values rather than reals.
        return modelFactory.createIntegerConstant(getConstant().isGreaterThan(constant.getIValue()));
    }


    @Override
    public Constant greaterThanOrEqual(IntegerConstant constant) {
        return modelFactory.createIntegerConstant(getConstant().isGreaterThanOrEquals(constant.getIValue()));
    }


    @Override
    public Constant lessThan(IntegerConstant constant) {
        return modelFactory.createIntegerConstant(getConstant().isLessThan(constant.getIValue()));
    }


    @Override
    public Constant lessThanOrEqual(IntegerConstant constant) {
        return modelFactory.createIntegerConstant(getConstant().isLessThanOrEquals(constant.getIValue()));
    }


    @Override
    public Constant equal(IntegerConstant constant) {
        // The argument's value decides equality through its own equals against this DoubleNumber,
        // so the result depends on how that value class compares with a DoubleNumber.
        return modelFactory.createIntegerConstant(constant.getConstant().equals(getConstant()));
    }


    @Override
    public Constant notEqual(IntegerConstant constant) {
        return modelFactory.createIntegerConstant(!constant.getConstant().equals(getConstant()));
    }

    @Override
    public Constant plus(RealConstant constant) {

        // Real operands pass their whole scalar value from getConstant rather than an int.
        return modelFactory.createNumericalConstant(getConstant().add(constant.getConstant()));
    }


    @Override
    public Constant minus(RealConstant constant) {
        return modelFactory.createNumericalConstant(getConstant().subtract(constant.getConstant()));
    }


    @Override
    public Constant multiply(RealConstant constant) {

        return modelFactory.createNumericalConstant(getConstant().multiply(constant.getConstant()));
    }


    @Override
    public Constant divide(RealConstant constant) {
        return modelFactory.createNumericalConstant(getConstant().divide(constant.getConstant()));
    }


    @Override
    public Constant power(RealConstant constant) {
        return modelFactory.createNumericalConstant(getConstant().power(constant.getConstant()));
    }


    @Override
    public Constant leftDivide(RealConstant constant) {
        return modelFactory.createNumericalConstant(getConstant().leftDivide(constant.getConstant()));
    }


    @Override
    public Constant greaterThan(RealConstant constant) {
        return modelFactory.createIntegerConstant(getConstant().isGreaterThan(constant.getConstant()));
    }


    @Override
    public Constant greaterThanOrEqual(RealConstant constant) {
        return modelFactory.createIntegerConstant(getConstant().isGreaterThanOrEquals(constant.getConstant()));
    }


    @Override
    public Constant lessThan(RealConstant constant) {
        return modelFactory.createIntegerConstant(getConstant().isLessThan(constant.getConstant()));
    }


    @Override
    public Constant lessThanOrEqual(RealConstant constant) {
        return modelFactory.createIntegerConstant(getConstant().isLessThanOrEquals(constant.getConstant()));
    }


    @Override
    public Constant equal(RealConstant constant) {
        return modelFactory.createIntegerConstant(getConstant().equals(constant.getConstant()));
    }


    @Override
    public Constant notEqual(RealConstant constant) {
        return modelFactory.createIntegerConstant(!getConstant().equals(constant.getConstant()));
    }

    @Override
    public Constant plus(ComplexConstant constant) {
        // This value is first widened into a DoubleComplexNumber so the operation runs in complex
        // arithmetic, and the result is a complex constant; the overloads that follow widen the
        // same way.
        return modelFactory.createComplexConstant(new DoubleComplexNumber(this.value).add(constant.getConstant()));
    }


    @Override
    public Constant minus(ComplexConstant constant) {
        return modelFactory.createComplexConstant(new DoubleComplexNumber(this.value).subtract(constant.getConstant()));
    }


    @Override
    public Constant multiply(ComplexConstant constant) {
        return modelFactory.createComplexConstant(new DoubleComplexNumber(this.value).multiply(constant.getConstant()));
    }


    @Override
    public Constant divide(ComplexConstant constant) {
        return modelFactory.createComplexConstant(new DoubleComplexNumber(this.value).divide(constant.getConstant()));
    }


    @Override
    public Constant power(ComplexConstant constant) {
        return modelFactory.createComplexConstant(new DoubleComplexNumber(this.value).power(constant.getConstant()));
    }


    @Override
    public Constant leftDivide(ComplexConstant constant) {
        // A left division a\b equals b/a, so this takes the reciprocal of this value and
        // multiplies the complex operand by it: for this = 4, the result is 0.25 times the complex
        // value.
        return this.inverse().multiply(constant);
    }


    @Override
    public Constant equal(ComplexConstant constant) {
        // Equality is symmetric, so the complex operand compares itself with this real constant.
        return constant.equal(this);
    }


    @Override
    public Constant notEqual(ComplexConstant constant) {
        return constant.notEqual(this);
    }

    @Override
    public Constant plus(PolynomialConstant constant) {

        // Addition commutes, so the scalar is added onto the polynomial and the result stays a
        // polynomial constant.
        return modelFactory.createPolynomialConstant(constant.getConstant().add(getConstant()));
    }

    @Override
    public Constant minus(PolynomialConstant constant) {

        // Order matters for subtraction: this - p is formed as (-p) + this, so for this = 5 and p
        // = x the result is -x + 5.
        return modelFactory.createPolynomialConstant(constant.getConstant().unaryMinus().add(getConstant()));
    }

    @Override
    public Constant multiply(PolynomialConstant constant) {

        return modelFactory.createPolynomialConstant(constant.getConstant().multiply(getConstant()));
    }

    @Override
    public Constant divide(PolynomialConstant constant) {

        // this / p can't stay a polynomial, so p is lifted into a DoubleRationalPolynomial,
        // inverted to 1/p and multiplied by this value, giving for this = 2 and p = x+1 the
        // rational 2/(x+1). This path builds the constant directly instead of through
        // modelFactory.
        return new RationalPolynomialConstant(new DoubleRationalPolynomial(constant.getConstant()).inverse().multiply(getConstant()));
    }

    @Override
    public Constant leftDivide(PolynomialConstant constant) {

        // this \ p means p / this; dividing by a scalar keeps p a polynomial.
        return modelFactory.createPolynomialConstant(constant.getConstant().divide(getConstant()));
    }

    @Override
    public Constant plus(RationalPolynomialConstant constant) {

        return modelFactory.createRationalPolynomialConstant(constant.getConstant().add(getConstant()));
    }

    @Override
    public Constant minus(RationalPolynomialConstant constant) {

        // As with polynomials, this - r is built as (-r) + this to keep the operand order.
        return modelFactory.createRationalPolynomialConstant(constant.getConstant().unaryMinus().add(getConstant()));
    }


    @Override
    public Constant multiply(RationalPolynomialConstant constant) {

        return modelFactory.createRationalPolynomialConstant(constant.getConstant().multiply(getConstant()));
    }

    @Override
    public Constant divide(RationalPolynomialConstant constant) {

        // this / r is computed as 1/r times this value, staying a rational polynomial.
        return modelFactory.createRationalPolynomialConstant(constant.getConstant().inverse().multiply(getConstant()));
    }

    @Override
    public Constant leftDivide(RationalPolynomialConstant constant) {

        // this \ r equals r / this.
        return modelFactory.createRationalPolynomialConstant(constant.getConstant().divide(getConstant()));
    }

    @Override
    public Constant multiply(MatrixConstant constant) {

        // Scalar times matrix commutes, so the matrix multiplies itself by this constant.
        return constant.multiply(this);
    }

    @Override
    public Constant divide(MatrixConstant constant) {

        // this / M is taken as the inverse of M times this value, so the matrix operand must be
        // invertible; the result is wrapped as an interpreter matrix constant.
        return new MatrixConstantForInterpreter(constant.getConstant().inverse().multiply(getConstant()));
    }

    @Override
    public Constant leftDivide(MatrixConstant constant) {

        // this \ M equals M / this, computed as the reciprocal of this value times M; for this = 2
        // each element of M is halved.
        return this.inverse().multiply(constant);
    }

    @Override
    public Constant equal(MatrixConstant constant) {

        return constant.equal(this);
    }

    @Override
    public Constant notEqual(MatrixConstant constant) {

        return constant.notEqual(this);
    }

    @Override
    public Constant plus(ArrayConstant constant) {

        // Adds this scalar to every element of the array, producing a new interpreter array
        // constant.
        return new ArrayConstantForInterpreter(constant.getConstant().addElementWise(getConstant()));
    }

    @Override
    public Constant minus(ArrayConstant constant) {

        // this - A is built element-wise as (-A) + this, so for this = 10 and an element 3 the
        // result element is 7.
        return new ArrayConstantForInterpreter(constant.getConstant().unaryMinus().addElementWise(getConstant()));
    }

    @Override
    public Constant multiply(ArrayConstant constant) {

        // Element-wise scalar product commutes, so the array operand does the work.
        return constant.multiply(this);
    }


    @Override
    public Constant divide(ArrayConstant constant) {
        // this ./ A is each element's reciprocal times this value: for this = 6 and an element 3
        // the result element is 2.
        return new ArrayConstantForInterpreter(constant.getConstant().inverseElementWise().multiply(getConstant()));
    }


    @Override
    public Constant power(ArrayConstant constant) {
        return constant.power(this);
    }


    @Override
    public Constant leftDivide(ArrayConstant constant) {
        // this .\ A equals A ./ this, so the array divides itself by this scalar.
        return constant.divide(this);
    }


    @Override
    public Constant greaterThan(ArrayConstant constant) {
        // compareElementWise receives the operator as text and yields a boolean matrix, which
        // convertIntMatrix turns into integer entries; the other element-wise comparisons below
        // differ only in that text.
        return new ArrayConstantForInterpreter(constant.getConstant().compareElementWise(".>", getConstant()).convertIntMatrix());
    }


    @Override
    public Constant greaterThanOrEqual(ArrayConstant constant) {
        return new ArrayConstantForInterpreter(constant.getConstant().compareElementWise(".>=", getConstant()).convertIntMatrix());
    }


    @Override
    public Constant lessThan(ArrayConstant constant) {
        return new ArrayConstantForInterpreter(constant.getConstant().compareElementWise(".<", getConstant()).convertIntMatrix());
    }


    @Override
    public Constant lessThanOrEqual(ArrayConstant constant) {
        return new ArrayConstantForInterpreter(constant.getConstant().compareElementWise(".<=", getConstant()).convertIntMatrix());
    }


    @Override
    public Constant equal(ArrayConstant constant) {

        return new ArrayConstantForInterpreter(constant.getConstant().compareElementWise(".==", getConstant()).convertIntMatrix());
    }


    @Override
    public Constant notEqual(ArrayConstant constant) {
        return new ArrayConstantForInterpreter(constant.getConstant().compareElementWise(".!=", getConstant()).convertIntMatrix());
    }

    @Override
    public Constant unaryMinus() {

        // Negation goes through a plain double and comes back as a real constant from
        // modelFactory, not as a NumericalConstant.
        return modelFactory.createRealConstant(getConstant().unaryMinus().doubleValue());
    }


    @Override
    public Constant inverse() {
        // Same for the reciprocal: a value of 4 becomes a real constant of 0.25.
        return modelFactory.createRealConstant(getConstant().inverse().doubleValue());
    }


    @Override
    public Constant transpose() {

        // A scalar is its own transpose, so this is a new real constant with the same double
        // value.
        return modelFactory.createRealConstant(getConstant().doubleValue());
    }


    @Override
    public Constant conjugateTranspose() {

        // With no imaginary part, conjugation changes nothing, so the result matches transpose.
        return modelFactory.createRealConstant(getConstant().doubleValue());
    }


    @Override
    public Object getValue() {
        // Exposes the same DoubleNumber as getConstant, typed as Object.
        return getConstant();
    }

    @Override
    public Class<Double> getClassForMatj() {

        throw new RuntimeException();
    }


    @SuppressWarnings({"unchecked"})
    public Class<? extends NumericalScalar<?, ?>> getClass4Matj() {

        final String className = "org.obvotec.mpf.MPFloat";
        try {
            // The class is looked up by name at run time; asSubclass throws ClassCastException if
            // it is not a NumericalScalar, and a missing class becomes a RuntimeException carrying
            // the cause.
            final Class<?> cl = Class.forName("org.obvotec.mpf.MPFloat");
            return (Class) cl.asSubclass(NumericalScalar.class);
        } catch (final ClassNotFoundException e) {
            String msg = "can't find class : " + className + ". return null";
            throw new RuntimeException(msg, e);
        }
    }

    @Override
    public String getLanguageTypeName() {

        return null;
    }

    @Override
    public String toLanguageString() {
        return null;
    }

}
