/*
 * Represents a complex number literal whose real and imaginary parts are kept as unevaluated
 * expressions and turned into a DoubleComplexNumber only when getConstant is called. Evaluation
 * runs both expressions against the variables table, unwraps any Variable result and accepts only
 * integer or real parts. Each arithmetic or comparison entry point switches on the other operand's
 * type tag and forwards to a typed overload. Those overloads compute with the nfc scalar,
 * polynomial and matrix classes and wrap the result through modelFactory or the interpreter matrix
 * and array constant classes. Operand types that no switch handles are logged and yield null
 * instead of throwing.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.ComplexPolynomialMatrix;
import org.obvotec.nfc.matrix.ComplexRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleComplexPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleComplexRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.RealPolynomialMatrix;
import org.obvotec.nfc.matrix.RealRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.RealSymbolicMatrix;
import org.obvotec.nfc.scalar.ComplexNumericalScalar;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

/**
 * ComplexConstant
 * <p>
 * 
 */
public class ComplexConstant extends Constant {

    /**
     * Expression for the real part; it is evaluated again on every getConstant call, so it must be
     * non-null by then or execExpression throws.
     */
    private Expression realExpr;
    /**
     * Expression for the imaginary part, evaluated after the real part on every getConstant call.
     */
    private Expression imagExpr;

    /**
     * コンストラクター
     * <p>
     * 
     * @param real
     * @param imag
     * @param table
     */
    public ComplexConstant(final Expression real, final Expression imag, final Variables table) {
        // this() fixes the type tag to COMPLEX before the parts are stored. The table is kept so
        // that later evaluation can resolve variable names in either part.
        this();
        this.setRealExpr(real);
        this.setImagExpr(imag);
        this.setVariables(table);
    }

    /**
     * コンストラクター
     * <p>
     * 
     * @param real
     * @param imag
     */
    public ComplexConstant(final Expression real, final Expression imag) {
        // No table is given here, and execExpression throws when getVariables() returns null. A
        // table must therefore be available before getConstant, toString or any arithmetic is
        // called.
        this();
        this.setRealExpr(real);
        this.setImagExpr(imag);
    }

    /**
     * Sets only the COMPLEX type tag and leaves both parts null, so whoever uses it must call the
     * setters before the value is evaluated.
     */
    protected ComplexConstant() {
        super(Type.COMPLEX);
    }

    /**
     * Nothing is cached: the real part is evaluated first, then the imaginary part, on each call,
     * so the result follows the current variable values. Example: real part `a` with a = 3 in the
     * table and imaginary part the integer 4 give RealConstant 3.0 and RealConstant 4.0, then
     * DoubleComplexNumber(3.0, 4.0).
     */
    @Override
    public DoubleComplexNumber getConstant() {
        final RealConstant re = execExpression(getRealExpr());
        return new DoubleComplexNumber(re.getDValue(), execExpression(getImagExpr()).getDValue());
    }

    protected void setRealExpr(Expression realExpr) {
        this.realExpr = realExpr;
    }

    protected Expression getRealExpr() {
        return this.realExpr;
    }

    protected void setImagExpr(Expression imagExpr) {
        this.imagExpr = imagExpr;
    }

    protected Expression getImagExpr() {
        return this.imagExpr;
    }

    /**
     * Evaluates the expression with the variables table and returns it as a real constant.
     * <p>
     * 
     * @param expr expression of a real or imaginary part
     * @return real constant
     */
    protected final RealConstant execExpression(final Expression expr) {
        // Fails fast with a RuntimeException rather than letting exec be called on a missing part.
        if (expr == null) {
            throw new RuntimeException("Null Expression in complex");
        }
        // A missing table would make any variable lookup in the part impossible, so evaluation
        // stops here.
        if (getVariables() == null) {
            throw new RuntimeException("Variables Table is Null");
        }
        // exec may return a constant directly or a Variable that refers to a stored value.
        Symbol s = expr.exec(getVariables());

        // Unwraps the variable so that the type switch below sees the stored constant's type and
        // not the variable's.
        if (s instanceof Variable) {
            s = ((Variable) s).getValue();
        }

        // Only INTEGER and REAL parts are accepted. A part that evaluates to a complex number,
        // polynomial or matrix is logged and rejected with a RuntimeException.
        switch (s.getType()) {
        case INTEGER:
            // Integers are widened to a RealConstant through their int value so both parts can be
            // read with getDValue.
            return new RealConstant(((IntegerConstant) s).getIValue());
        case REAL:
            return (RealConstant) s;
        // The warning is logged before the exception is thrown, so the offending type appears in
        // the log even if the exception is caught higher up.
        default:
            MaTJ.logger.warning("type = " + s.getType());
            throw new RuntimeException(s.getType() + " is not suitable elements in complex");
        }

    }

    /**
     * Double dispatch on the right operand: the switch picks the overload for its static type.
     * Types with no case, including all matrix and array tags, log a warning and return null, so
     * callers must check for null.
     */
    @Override
    public Constant plus(final Constant constant) {

        switch (constant.getType()) {
        case INTEGER:
            return plus((IntegerConstant) constant);
        case REAL:
            return plus((RealConstant) constant);
        case COMPLEX:
            return plus((ComplexConstant) constant);
        // POLYNOMIAL is shared by real and complex polynomial constants, so instanceof decides
        // which one. Any POLYNOMIAL operand that is not a PolynomialConstant is cast to
        // ComplexPolynomialConstant. The RATIONAL case below splits the same way.
        case POLYNOMIAL:
            if ((constant instanceof PolynomialConstant)) {
                return plus((PolynomialConstant) constant);
            } else {
                return plus((ComplexPolynomialConstant) constant);
            }
        case RATIONAL:
            if ((constant instanceof RationalPolynomialConstant)) {
                return plus((RationalPolynomialConstant) constant);
            } else {
                return plus((ComplexRationalPolynomialConstant) constant);
            }
        // The result is null, not an exception, for unsupported right operands.
        default:
            MaTJ.logger.warning("operation not supported. return null. " + "left : " + this + " right : " + constant);
            return null;
        }

    }

    /**
     * Same dispatch as plus, and like plus it has no matrix or array cases.
     */
    @Override
    public Constant minus(final Constant constant) {
        switch (constant.getType()) {
        case INTEGER:
            return minus((IntegerConstant) constant);
        case REAL:
            return minus((RealConstant) constant);
        case COMPLEX:
            return minus((ComplexConstant) constant);
        case POLYNOMIAL:
            if ((constant instanceof PolynomialConstant)) {
                return minus((PolynomialConstant) constant);
            } else {
                return minus((ComplexPolynomialConstant) constant);
            }
        case RATIONAL:
            if ((constant instanceof RationalPolynomialConstant)) {
                return minus((RationalPolynomialConstant) constant);
            } else {
                return minus((ComplexRationalPolynomialConstant) constant);
            }
        default:
            MaTJ.logger.warning("operation not supported. return null. " + "left : " + this + " right : " + constant);
            return null;
        }
    }

    /**
     * Unlike plus and minus, multiply also accepts all seven matrix type tags, which share one
     * overload that inspects the matrix's runtime class, and it accepts arrays.
     */
    @Override
    public Constant multiply(final Constant constant) {

        switch (constant.getType()) {
        case INTEGER:
            return multiply((IntegerConstant) constant);
        case REAL:
            return multiply((RealConstant) constant);
        case COMPLEX:
            return multiply((ComplexConstant) constant);
        case POLYNOMIAL:
            if ((constant instanceof PolynomialConstant)) {
                return multiply((PolynomialConstant) constant);
            } else {
                return multiply((ComplexPolynomialConstant) constant);
            }
        case RATIONAL:
            if ((constant instanceof RationalPolynomialConstant)) {
                return multiply((RationalPolynomialConstant) constant);
            } else {
                return multiply((ComplexRationalPolynomialConstant) constant);
            }
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            return multiply((MatrixConstant) constant);
        // Arrays go to their own overload, which returns an ArrayConstantForInterpreter rather
        // than a matrix constant.
        case ARRAY:
            return multiply((ArrayConstant) constant);
        default:
            MaTJ.logger.warning("operation not supported. return null. " + "left : " + this + " right : " + constant);
            return null;
        }
    }

    /**
     * Same set of cases as multiply. Matrix and array operands go to overloads that multiply this
     * scalar by the operand's inverse.
     */
    @Override
    public Constant divide(final Constant constant) {

        switch (constant.getType()) {
        case INTEGER:
            return divide((IntegerConstant) constant);
        case REAL:
            return divide((RealConstant) constant);
        case COMPLEX:
            return divide((ComplexConstant) constant);
        case POLYNOMIAL:
            if ((constant instanceof PolynomialConstant)) {
                return divide((PolynomialConstant) constant);
            } else {
                return divide((ComplexPolynomialConstant) constant);
            }
        case RATIONAL:
            if ((constant instanceof RationalPolynomialConstant)) {
                return divide((RationalPolynomialConstant) constant);
            } else {
                return divide((ComplexRationalPolynomialConstant) constant);
            }
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            return divide((MatrixConstant) constant);
        case ARRAY:
            return divide((ArrayConstant) constant);
        default:
            MaTJ.logger.warning("operation not supported. return null. " + "left : " + this + " right : " + constant);
            return null;
        }

    }

    /**
     * Only scalar exponents are supported; polynomial, rational, matrix and array exponents fall
     * to the null default.
     */
    @Override
    public Constant power(final Constant constant) {
        switch (constant.getType()) {
        case INTEGER:
            return power((IntegerConstant) constant);
        case REAL:
            return power((RealConstant) constant);
        case COMPLEX:
            return power((ComplexConstant) constant);
        default:
            MaTJ.logger.warning("operation not supported. return null. " + "left : " + this + " right : " + constant);
            return null;
        }
    }

    /**
     * Accepts the same operand types as divide, each forwarded to the matching leftDivide
     * overload.
     */
    @Override
    public Constant leftDivide(final Constant constant) {

        switch (constant.getType()) {
        case INTEGER:
            return leftDivide((IntegerConstant) constant);
        case REAL:
            return leftDivide((RealConstant) constant);
        case COMPLEX:
            return leftDivide((ComplexConstant) constant);
        case POLYNOMIAL:
            if ((constant instanceof PolynomialConstant)) {
                return leftDivide((PolynomialConstant) constant);
            } else {
                return leftDivide((ComplexPolynomialConstant) constant);
            }
        case RATIONAL:
            if ((constant instanceof RationalPolynomialConstant)) {
                return leftDivide((RationalPolynomialConstant) constant);
            } else {
                return leftDivide((ComplexRationalPolynomialConstant) constant);
            }
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            return leftDivide((MatrixConstant) constant);
        case ARRAY:
            return leftDivide((ArrayConstant) constant);
        default:
            MaTJ.logger.warning("operation not supported. return null. " + "left : " + this + " right : " + constant);
            return null;
        }

    }

    /**
     * Comparison is defined only against integer, real and complex scalars. The result is an
     * integer constant built from a boolean, and other types yield null.
     */
    @Override
    public Constant equal(final Constant constant) {

        switch (constant.getType()) {
        case INTEGER:
            return equal((IntegerConstant) constant);
        case REAL:
            return equal((RealConstant) constant);
        case COMPLEX:
            return equal((ComplexConstant) constant);
        default:
            MaTJ.logger.warning("operation not supported. return null. " + "left : " + this + " right : " + constant);
            return null;
        }

    }

    @Override
    public Constant notEqual(final Constant constant) {
        switch (constant.getType()) {
        case INTEGER:
            return notEqual((IntegerConstant) constant);
        case REAL:
            return notEqual((RealConstant) constant);
        case COMPLEX:
            return notEqual((ComplexConstant) constant);
        default:
            MaTJ.logger.warning("operation not supported. return null. " + "left : " + this + " right : " + constant);
            return null;
        }
    }

    /**
     * Each unary operation evaluates both part expressions again through getConstant and wraps the
     * result in a new complex constant.
     */
    @Override
    public Constant unaryMinus() {
        return modelFactory.createComplexConstant((Scalar) getConstant().unaryMinus());
    }

    /**
     * Transposing a scalar leaves its value unchanged, so a new constant holding the same
     * evaluated value is returned.
     */
    @Override
    public Constant transpose() {
        return modelFactory.createComplexConstant((Scalar) getConstant());
    }

    @Override
    public Constant inverse() {
        return modelFactory.createComplexConstant((Scalar) getConstant().inverse());
    }

    /**
     * For a scalar, conjugate transpose reduces to plain complex conjugation.
     */
    @Override
    public Constant conjugateTranspose() {
        return modelFactory.createComplexConstant((Scalar) getConstant().conjugate());
    }

    /**
     * Integer operands are passed through getIValue, so the complex scalar's int overloads do the
     * arithmetic. The result is always wrapped as a complex constant.
     */
    public Constant plus(final IntegerConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().add(c.getIValue()));
    }

    public Constant minus(final IntegerConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().subtract(c.getIValue()));
    }

    public Constant multiply(final IntegerConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().multiply(c.getIValue()));
    }

    public Constant divide(final IntegerConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().divide(c.getIValue()));
    }

    public Constant power(final IntegerConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().power(c.getIValue()));
    }

    public Constant leftDivide(final IntegerConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().leftDivide(c.getIValue()));
    }

    /**
     * Compares the evaluated complex value with the operand's value object through
     * DoubleComplexNumber.equals. The factory turns the boolean into an integer constant, and
     * notEqual negates the same test.
     */
    public Constant equal(final IntegerConstant c) {
        return modelFactory.createIntegerConstant(getConstant().equals(c.getConstant()));
    }

    public Constant notEqual(final IntegerConstant c) {
        return modelFactory.createIntegerConstant(!getConstant().equals(c.getConstant()));
    }

    public Constant plus(final RealConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().add(c.getConstant()));
    }

    public Constant minus(final RealConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().subtract(c.getConstant()));
    }

    public Constant multiply(final RealConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().multiply(c.getConstant()));
    }

    public Constant divide(final RealConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().divide(c.getConstant()));
    }

    public Constant leftDivide(final RealConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().leftDivide(c.getConstant()));
    }

    /**
     * The real exponent is promoted to a DoubleComplexNumber so that the complex power overload is
     * used.
     */
    public Constant power(final RealConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().power(new DoubleComplexNumber(c.getConstant())));
    }

    public Constant equal(final RealConstant c) {
        return modelFactory.createIntegerConstant(getConstant().equals(c.getConstant()));
    }

    public Constant notEqual(final RealConstant c) {
        return modelFactory.createIntegerConstant(!getConstant().equals(c.getConstant()));
    }

    public Constant plus(final ComplexConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().add(c.getConstant()));
    }

    public Constant minus(final ComplexConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().subtract(c.getConstant()));
    }

    public Constant multiply(final ComplexConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().multiply(c.getConstant()));
    }

    public Constant divide(final ComplexConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().divide(c.getConstant()));
    }

    public Constant power(final ComplexConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().power(c.getConstant()));
    }

    public Constant leftDivide(final ComplexConstant c) {
        return modelFactory.createComplexConstant((Scalar) getConstant().leftDivide(c.getConstant()));
    }

    public Constant equal(final ComplexConstant c) {
        return modelFactory.createIntegerConstant(getConstant().equals(c.getConstant()));
    }

    public Constant notEqual(final ComplexConstant c) {
        return modelFactory.createIntegerConstant(!getConstant().equals(c.getConstant()));
    }

    /**
     * A real polynomial is promoted to a complex polynomial before this scalar is added, so the
     * result is always a complex polynomial constant.
     */
    public Constant plus(final PolynomialConstant p) {
        return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) new DoubleComplexPolynomial(p.getConstant()).add((NumericalScalar) getConstant()));
    }

    public Constant plus(final ComplexPolynomialConstant p) {
        return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) p.getConstant().add((NumericalScalar) getConstant()));
    }

    /**
     * Computed as (-p) + this, which equals this - p. Example: this = 1+2i and p = x+3 give -x-3 +
     * 1+2i = -x + (-2+2i).
     */
    public Constant minus(final PolynomialConstant p) {
        return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) (new DoubleComplexPolynomial(p.getConstant().unaryMinus())).add((NumericalScalar) getConstant()));
    }

    public Constant minus(final ComplexPolynomialConstant p) {
        return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) ((DoubleComplexPolynomial) p.getConstant().unaryMinus()).add((NumericalScalar) getConstant()));
    }

    /**
     * The real polynomial's own multiply takes the complex scalar directly, without the promotion
     * used by plus and minus.
     */
    public Constant multiply(final PolynomialConstant p) {

        return modelFactory.createComplexPolynomialConstant(p.getConstant().multiply(getConstant()));
    }

    public Constant multiply(final ComplexPolynomialConstant p) {

        return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) p.getConstant().multiply((NumericalScalar) getConstant()));
    }

    /**
     * Computes this / p by turning p into a rational polynomial, taking its inverse 1/p and
     * multiplying by this scalar. The result is a complex rational polynomial constant.
     */
    public Constant divide(final PolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant(
                                                                    (((DoubleRationalPolynomial) (new DoubleRationalPolynomial(p.getConstant())).inverse())).multiply(getConstant()));
    }

    public Constant divide(final ComplexPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant(
                                                                    (DoubleComplexRationalPolynomial) ((DoubleComplexRationalPolynomial) (new DoubleComplexRationalPolynomial(p.getConstant())).inverse()).multiply((NumericalScalar) getConstant()));
    }

    /**
     * Left division here means p / this: the promoted polynomial is divided by this scalar.
     * Example: this = 2i and p = 4x give 4x / 2i = -2i·x.
     */
    public Constant leftDivide(final PolynomialConstant p) {
        return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) new DoubleComplexPolynomial(p.getConstant()).divide((NumericalScalar) getConstant()));
    }

    public Constant leftDivide(final ComplexPolynomialConstant p) {
        return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) p.getConstant().divide((NumericalScalar) getConstant()));
    }

    /**
     * A real rational polynomial is first promoted to a complex rational polynomial, and then this
     * scalar is added.
     */
    public Constant plus(final RationalPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant(
                                                                    (DoubleComplexRationalPolynomial) (new DoubleComplexRationalPolynomial(p.getConstant())).add((NumericalScalar) getConstant()));
    }

    public Constant plus(final ComplexRationalPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) (p.getConstant()).add((NumericalScalar) getConstant()));
    }

    /**
     * As in the polynomial case, -p + this is formed to get this - p.
     */
    public Constant minus(final RationalPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant(
                                                                    (DoubleComplexRationalPolynomial) ((DoubleComplexRationalPolynomial) (new DoubleComplexRationalPolynomial(p.getConstant())).unaryMinus()).add((NumericalScalar) getConstant()));
    }

    public Constant minus(final ComplexRationalPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) ((DoubleComplexRationalPolynomial) p.getConstant().unaryMinus()).add((NumericalScalar) getConstant()));
    }

    public Constant multiply(final RationalPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) (new DoubleComplexRationalPolynomial(p.getConstant())).multiply((NumericalScalar) getConstant()));
    }

    public Constant multiply(final ComplexRationalPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) (p.getConstant()).multiply((NumericalScalar) getConstant()));
    }

    /**
     * Divides this scalar by p as the inverse 1/p times this, and needs no promotion first.
     */
    public Constant divide(final RationalPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant(((DoubleRationalPolynomial) p.getConstant().inverse()).multiply(getConstant()));
    }

    public Constant divide(final ComplexRationalPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) ((DoubleComplexRationalPolynomial) p.getConstant().inverse()).multiply((NumericalScalar) getConstant()));
    }

    /**
     * p / this: the promoted rational polynomial is divided by this scalar.
     */
    public Constant leftDivide(final RationalPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) (new DoubleComplexRationalPolynomial(p.getConstant())).divide((NumericalScalar) getConstant()));
    }

    public Constant leftDivide(final ComplexRationalPolynomialConstant p) {
        return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) p.getConstant().divide((NumericalScalar) getConstant()));
    }

    /**
     * Scales a matrix by this complex value. The branch is chosen by the matrix's runtime class,
     * and real matrix kinds are converted with toComplex before multiplying so the scalar and
     * matrix element types agree.
     */
    public Constant multiply(final MatrixConstant p) {
        final Matrix value1 = p.getConstant();
        final DoubleComplexNumber value2 = this.getConstant();
        if (value1 instanceof DoubleMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoublePolynomialMatrix) value1).toComplex().multiply((NumericalScalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexPolynomialMatrix) value1).multiply((NumericalScalar) value2));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleRationalPolynomialMatrix) value1).toComplex().multiply((NumericalScalar) value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexRationalPolynomialMatrix) value1).multiply((NumericalScalar) value2));
        } else {
            // Any matrix that matches none of the checks above is cast to RealSymbolicMatrix and
            // converted to complex before scaling.
            return new MatrixConstantForInterpreter((Matrix) ((RealSymbolicMatrix) value1).toComplex().multiply((NumericalScalar) value2));
        }
    }

    /**
     * DoubleMatrix arrays use their multiply overload that takes the complex number directly. All
     * other arrays go through Matrix.multiply with the value cast to Scalar.
     */
    public Constant multiply(final ArrayConstant p) {
        final Matrix arrayConstant = p.getConstant();
        final DoubleComplexNumber scalarConstant = this.getConstant();
        if (arrayConstant instanceof DoubleMatrix) {
            return new ArrayConstantForInterpreter((Matrix) ((DoubleMatrix) arrayConstant).multiply(scalarConstant));
        } else {
            return new ArrayConstantForInterpreter(arrayConstant.multiply((Scalar) scalarConstant));
        }
    }

    /**
     * Computes this / M as inv(M) times this scalar. The branches match multiply(MatrixConstant),
     * but the inverse is taken before any toComplex conversion.
     */
    public Constant divide(final MatrixConstant p) {
        final Matrix value1 = p.getConstant();
        final DoubleComplexNumber value2 = this.getConstant();

        // For real matrices the inverse is taken in real arithmetic and only the result is
        // converted to complex.
        if (value1 instanceof DoubleMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleMatrix) value1).inverse().toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexMatrix) ((DoubleComplexMatrix) value1).inverse()).multiply((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoublePolynomialMatrix) ((DoublePolynomialMatrix) value1).inverse()).toComplex().multiply((NumericalScalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexPolynomialMatrix) ((DoubleComplexPolynomialMatrix) value1).inverse()).multiply((NumericalScalar) value2));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleRationalPolynomialMatrix) ((DoubleRationalPolynomialMatrix) value1).inverse()).toComplex().multiply((NumericalScalar) value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexRationalPolynomialMatrix) ((DoubleComplexRationalPolynomialMatrix) value1).inverse()).multiply((NumericalScalar) value2));
        } else {
            // Any other matrix kind is inverted and scaled through the generic Matrix interface,
            // with no conversion.
            return new MatrixConstantForInterpreter(value1.inverse().multiply((Scalar) value2));
        }

    }

    /**
     * Inverts the array value and scales it by this complex value, using the same this / A form as
     * the matrix case.
     */
    public Constant divide(final ArrayConstant p) {
        return new ArrayConstantForInterpreter(p.getConstant().inverse().multiply((Scalar) getConstant()));
    }

    /**
     * Left division by a matrix divides the matrix by this scalar, giving M / this as a matrix
     * constant.
     */
    public Constant leftDivide(final MatrixConstant p) {
        return new MatrixConstantForInterpreter(p.getConstant().divide((Scalar) getConstant()));
    }

    /**
     * Divides the array value by this scalar, giving A / this as an array constant.
     */
    public Constant leftDivide(final ArrayConstant p) {
        return new ArrayConstantForInterpreter(p.getConstant().divide((Scalar) getConstant()));
    }

    /**
     * The factory receives this object itself, part expressions included, rather than an evaluated
     * number.
     */
    @Override
    public Variable toVariable(final String name) {
        return modelFactory.createComplexVariable(name, this);
    }

    /**
     * Evaluates both parts, so it throws the same RuntimeExceptions as getConstant when the table
     * or a part is missing.
     */
    @Override
    public String toString() {

        return getConstant().toString();

    }

    /**
     * Returns a freshly evaluated DoubleComplexNumber on each call, not the stored expressions.
     */
    @Override
    public Object getValue() {
        return getConstant();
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
     * Looks up DoubleComplexNumber by its fully qualified name and narrows it with asSubclass. A
     * ClassNotFoundException is wrapped in a RuntimeException, so the method never returns null.
     */
    @Override
    public Class<? extends DoubleComplexNumber> getClassForMatj() {
        final String className = "org.obvotec.nfc.scalar.DoubleComplexNumber";
        try {
            Class<?> cl = Class.forName(className);
            return cl.asSubclass(DoubleComplexNumber.class);
        } catch (final ClassNotFoundException e) {
            final String msg = "can't find class : " + className + ". return null";
            throw new RuntimeException(msg, e);
        }
    }

    /**
     * @return Class
     */
    public Class<? extends ComplexNumericalScalar<?, ?, ?, ?>> getClass4Matj() {
        // Same lookup as getClassForMatj, but the return type is widened to the
        // ComplexNumericalScalar family.
        final String className = "org.obvotec.nfc.scalar.DoubleComplexNumber";
        try {
            Class<?> cl = Class.forName(className);
            return cl.asSubclass(DoubleComplexNumber.class);
        } catch (final ClassNotFoundException e) {
            final String msg = "can't find class : " + className + ". return null";
            throw new RuntimeException(msg, e);
        }
    }

    /**
     * Always true, because values built by this class are complex even when their imaginary part
     * is zero.
     */
    @Override
    public boolean isComplex() {
        return true;
    }
}
