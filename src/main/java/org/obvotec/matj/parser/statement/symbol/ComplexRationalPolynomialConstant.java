/*
 * Wraps a complex rational polynomial scalar as an interpreter constant and computes the
 * arithmetic of expressions whose left operand is such a scalar. The generic plus, minus,
 * multiply, divide, leftDivide and power methods switch on the right operand's Type and cast it to
 * pick a typed overload. Where one Type covers both a real class and a complex class, they tell
 * the two apart with instanceof or isComplex(). Typed overloads raise real operands to complex
 * with toComplex(), combine them with the wrapped value and wrap scalar results through the
 * inherited modelFactory. Matrix and array results are wrapped directly in
 * MatrixConstantForInterpreter or ArrayConstantForInterpreter, and unsupported operand kinds log a
 * warning and return null.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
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
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

/**
 * 複素数の有理多項式スカラーの定数です。
 * 
 *
 */
public class ComplexRationalPolynomialConstant extends Constant {

    /**
     * The wrapped scalar, read through getConstant() by every operation. Only the
     * DoubleComplexRationalPolynomial constructor assigns it; an instance built from a Type alone
     * keeps it null, so getConstant() returns null and any operation that dereferences it throws
     * NullPointerException.
     */
    private DoubleComplexRationalPolynomial value;

    /**
     * @param type 型
     */
    public ComplexRationalPolynomialConstant(Type type) {
        // Passes the caller's type through unchanged and leaves value null, so the instance's Type
        // need not be RATIONAL.
        super(type);
    }

    /**
     * 変数{@literal varName}の有理多項式定数を作成します。
     * 
     * @param varName 変数名
     */
    public ComplexRationalPolynomialConstant(String varName) {
        // Builds the value from the literal 1 and varName, then chains to the value constructor so
        // the type becomes RATIONAL.
        this(new DoubleComplexRationalPolynomial(1, varName));
    }

    /**
     * 定数{@literal value}を作成します。
     * 
     * @param value 値
     */
    public ComplexRationalPolynomialConstant(int value) {
        // Wraps the integer in a DoubleComplexRationalPolynomial and chains to the value
        // constructor, so the type is RATIONAL as well.
        this(new DoubleComplexRationalPolynomial(value));
    }

    /**
     * 定数{@literal value}を作成します。
     * 
     * @param value 値
     */
    public ComplexRationalPolynomialConstant(DoubleComplexRationalPolynomial value) {
        // RATIONAL is shared with RationalPolynomialConstant; the dispatch switches therefore use
        // instanceof or isComplex() to separate a real rational operand from a complex one of this
        // class.
        super(Type.RATIONAL);
        this.value = value;
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#getConstant()
     */
    @Override
    public DoubleComplexRationalPolynomial getConstant() {
        return this.value;
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#isComplex()
     */
    @Override
    public boolean isComplex() {
        // Always true, whatever the value; minus() relies on this to route RATIONAL operands of
        // this class to the complex overload.
        return true;
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#getValue()
     */
    @Override
    public Object getValue() {
        // Returns the same object as getConstant(), typed as Object for callers that handle
        // constants generically.
        return getConstant();
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#getLanguageTypeName()
     */
    @Override
    public String getLanguageTypeName() {
        // ignore
        return null;
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Symbol#toLanguageString()
     */
    @Override
    public String toLanguageString() {
        // ignore
        return null;
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Declaration#getClassForMatj()
     */
    @Override
    public Class<?> getClassForMatj() {
        // Resolves the class reflectively by its fully qualified name rather than by a class
        // literal.
        final String className = "org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial";
        try {
            final Class<?> cl = Class.forName(className);
            // asSubclass throws ClassCastException if the loaded class is not
            // DoubleComplexRationalPolynomial or a subtype; for this name it is the class itself.
            return cl.asSubclass(DoubleComplexRationalPolynomial.class);
        } catch (ClassNotFoundException e) {
            final String msg = "can't find class : " + className + ". return null";
            // Despite the message text, nothing is returned here; a missing class surfaces as an
            // unchecked RuntimeException carrying the original cause.
            throw new RuntimeException(msg, e);
        }
    }

    /**
     * @return 値のクラス
     */
    public Class<?> getClass4Matj() {
        // Loads the same class as getClassForMatj() but returns it without the asSubclass check.
        final String className = "org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial";
        try {
            final Class<?> cl = Class.forName(className);
            return cl;
        } catch (ClassNotFoundException e) {
            final String msg = "can't find class : " + className + ". return null";
            throw new RuntimeException(msg, e);
        }
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#unaryMinus()
     */
    @Override
    public Constant unaryMinus() {
        // Negates the value and wraps the result in a new constant from the factory; the cast is
        // needed because unaryMinus() is declared with a wider return type.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) this.value.unaryMinus());
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#transpose()
     */
    @Override
    public Constant transpose() {
        // A scalar is its own transpose, so the result is a new constant around a clone of the
        // value, not this same instance.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) this.value.clone());
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#inverse()
     */
    @Override
    public Constant inverse() {
        // Multiplicative inverse of the scalar, e.g. a value of 2 gives 1/2.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) this.value.inverse());
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#conjugateTranspose()
     */
    @Override
    public Constant conjugateTranspose() {
        // For a scalar the conjugate transpose reduces to the complex conjugate, so only
        // conjugate() is applied.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) this.value.conjugate());
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#plus(org.obvotec.matj.parser.statement.symbol.Constant)
     */
    @Override
    public Constant plus(Constant c) {
        // The right operand's Type selects the overload; the casts below assume each Type maps to
        // the listed classes and throw ClassCastException otherwise.
        switch (c.getType()) {
        case RATIONAL:
            // RATIONAL covers both the real and the complex rational classes; any RATIONAL operand
            // that is not a RationalPolynomialConstant is cast to this class.
            if (c instanceof RationalPolynomialConstant) {
                return plus((RationalPolynomialConstant) c);
            }
            return plus((ComplexRationalPolynomialConstant) c);
        case POLYNOMIAL:
            if (c instanceof PolynomialConstant) {
                return plus((PolynomialConstant) c);
            }
            // POLYNOMIAL likewise covers a real and a complex class; a non-PolynomialConstant is
            // taken as ComplexPolynomialConstant.
            return plus((ComplexPolynomialConstant) c);
        case INTEGER:
            return plus((IntegerConstant) c);
        case REAL:
            return plus((RealConstant) c);
        case COMPLEX:
            return plus((ComplexConstant) c);
        default:
            // Adding a matrix, an array or any other kind is not handled here; callers get null
            // and must check for it.
            MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + c);
            return null;
        }
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#minus(org.obvotec.matj.parser.statement.symbol.Constant)
     */
    @Override
    public Constant minus(Constant c) {
        switch (c.getType()) {
        case RATIONAL:
            // Unlike the other switches, this one separates the two RATIONAL classes by
            // isComplex() instead of instanceof.
            if (c.isComplex()) {
                return minus((ComplexRationalPolynomialConstant) c);
            }
            return minus((RationalPolynomialConstant) c);
        case POLYNOMIAL:
            if (c instanceof PolynomialConstant) {
                return minus((PolynomialConstant) c);
            }
            return minus((ComplexPolynomialConstant) c);
        case INTEGER:
            return minus((IntegerConstant) c);
        case REAL:
            return minus((RealConstant) c);
        case COMPLEX:
            return minus((ComplexConstant) c);
        default:
            MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + c);
            return null;
        }
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#multiply(org.obvotec.matj.parser.statement.symbol.Constant)
     */
    @Override
    public Constant multiply(Constant c) {
        // Same routing as plus(), plus the matrix and array kinds, because scaling a matrix or
        // array by a scalar is defined.
        switch (c.getType()) {
        case RATIONAL:
            if (c instanceof RationalPolynomialConstant) {
                return multiply((RationalPolynomialConstant) c);
            }
            return multiply((ComplexRationalPolynomialConstant) c);
        case POLYNOMIAL:
            if (c instanceof PolynomialConstant) {
                return multiply((PolynomialConstant) c);
            }
            return multiply((ComplexPolynomialConstant) c);
        case INTEGER:
            return multiply((IntegerConstant) c);
        case REAL:
            return multiply((RealConstant) c);
        case COMPLEX:
            return multiply((ComplexConstant) c);
        // Every matrix Type funnels into multiply(MatrixConstant), which inspects the runtime
        // class of the matrix value to choose the promotion path.
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            return multiply((MatrixConstant) c);
        case ARRAY:
            return multiply((ArrayConstant) c);
        default:
            MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + c);
            return null;
        }
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#divide(org.obvotec.matj.parser.statement.symbol.Constant)
     */
    @Override
    public Constant divide(Constant c) {
        switch (c.getType()) {
        case RATIONAL:
            if (c instanceof RationalPolynomialConstant) {
                return divide((RationalPolynomialConstant) c);
            }
            return divide((ComplexRationalPolynomialConstant) c);
        case POLYNOMIAL:
            if (c instanceof PolynomialConstant) {
                return divide((PolynomialConstant) c);
            }
            return divide((ComplexPolynomialConstant) c);
        case INTEGER:
            return divide((IntegerConstant) c);
        case REAL:
            return divide((RealConstant) c);
        case COMPLEX:
            return divide((ComplexConstant) c);
        // Dividing by a matrix becomes multiplication by its inverse inside
        // divide(MatrixConstant).
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            return divide((MatrixConstant) c);
        case ARRAY:
            return divide((ArrayConstant) c);
        default:
            MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + c);
            return null;
        }
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#leftDivide(org.obvotec.matj.parser.statement.symbol.Constant)
     */
    @Override
    public Constant leftDivide(Constant c) {
        // The operand is the divisor side of this \ c, i.e. c divided by this scalar; matrix and
        // array kinds are accepted as in divide().
        switch (c.getType()) {
        case RATIONAL:
            if (c instanceof RationalPolynomialConstant) {
                return leftDivide((RationalPolynomialConstant) c);
            }
            return leftDivide((ComplexRationalPolynomialConstant) c);
        case POLYNOMIAL:
            if (c instanceof PolynomialConstant) {
                return leftDivide((PolynomialConstant) c);
            }
            return leftDivide((ComplexPolynomialConstant) c);
        case INTEGER:
            return leftDivide((IntegerConstant) c);
        case REAL:
            return leftDivide((RealConstant) c);
        case COMPLEX:
            return leftDivide((ComplexConstant) c);
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            return leftDivide((MatrixConstant) c);
        case ARRAY:
            return leftDivide((ArrayConstant) c);
        default:
            MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + c);
            return null;
        }
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#power(org.obvotec.matj.parser.statement.symbol.Constant)
     */
    @Override
    public Constant power(Constant c) {
        // Only an IntegerConstant exponent is supported; a real, complex or polynomial exponent
        // logs a warning and yields null.
        switch (c.getType()) {
        case INTEGER:
            return power((IntegerConstant) c);
        default:
            MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + c);
            return null;
        }
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Constant#equal(org.obvotec.matj.parser.statement.symbol.Constant)
     */
    @Override
    public Constant equal(Constant c) {
        // Comparison is never implemented for this type: every call logs a warning and returns
        // null.
        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + c);
        return null;
    }

    /**
     * this + c
     * 
     * @param c 右辺
     * 
     * @return this + c
     */
    public Constant plus(RationalPolynomialConstant c) {
        // No cast is needed because this add overload already returns a
        // DoubleComplexRationalPolynomial for a real rational operand.
        return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().add(c.getConstant()));
    }

    /**
     * this + c
     * 
     * @param c 右辺
     * 
     * @return this + c
     */
    public Constant plus(ComplexRationalPolynomialConstant c) {

        // The cast narrows the library's wider return type; it assumes complex rational plus
        // complex rational stays in the same class.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().add(c.getConstant()));
    }

    /**
     * this + c
     * 
     * @param c 右辺
     * 
     * @return this + c
     */
    public Constant plus(PolynomialConstant c) {
        // The real polynomial is first raised to complex with toComplex() so both operands are
        // complex before adding.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().add(c.getConstant().toComplex()));
    }

    /**
     * this + c
     * 
     * @param c 右辺
     * 
     * @return this + c
     */
    public Constant plus(ComplexPolynomialConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().add(c.getConstant()));
    }

    /**
     * this + c
     * 
     * @param c 右辺
     * 
     * @return this + c
     */
    public Constant plus(IntegerConstant c) {
        // Uses the operand's int value directly, e.g. value + 3 for an IntegerConstant holding 3,
        // with no conversion to a polynomial first.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().add(c.getIValue()));
    }

    /**
     * this + c
     * 
     * @param c 右辺
     * 
     * @return this + c
     */
    public Constant plus(RealConstant c) {
        // A real scalar is made complex before the add, so e.g. 1.5 becomes 1.5 + 0i.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().add(c.getConstant().toComplex()));
    }

    /**
     * this + c
     * 
     * @param c 右辺
     * 
     * @return this + c
     */
    public Constant plus(ComplexConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().add(c.getConstant()));
    }

    /**
     * this - c
     * 
     * @param c 右辺
     * 
     * @return this - c
     */
    public Constant minus(RationalPolynomialConstant c) {
        // As in plus(RationalPolynomialConstant), this subtract overload needs no cast for a real
        // rational operand.
        return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().subtract(c.getConstant()));
    }

    /**
     * this - c
     * 
     * @param c 右辺
     * 
     * @return this - c
     */
    public Constant minus(ComplexRationalPolynomialConstant c) {

        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().subtract(c.getConstant()));
    }

    /**
     * this - c
     * 
     * @param c 右辺
     * 
     * @return this - c
     */
    public Constant minus(PolynomialConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().subtract(c.getConstant().toComplex()));
    }

    /**
     * this - c
     * 
     * @param c 右辺
     * 
     * @return this - c
     */
    public Constant minus(ComplexPolynomialConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().subtract(c.getConstant()));
    }

    /**
     * this - c
     * 
     * @param c 右辺
     * 
     * @return this - c
     */
    public Constant minus(IntegerConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().subtract(c.getIValue()));
    }

    /**
     * this - c
     * 
     * @param c 右辺
     * 
     * @return this - c
     */
    public Constant minus(RealConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().subtract(c.getConstant().toComplex()));
    }

    /**
     * this - c
     * 
     * @param c 右辺
     * 
     * @return this - c
     */
    public Constant minus(ComplexConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().subtract(c.getConstant()));
    }

    /**
     * this * c
     * 
     * @param c 右辺
     * 
     * @return this * c
     */
    public Constant multiply(RationalPolynomialConstant c) {
        // Product with a real rational polynomial; the library returns the complex rational type
        // directly.
        return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().multiply(c.getConstant()));
    }

    /**
     * this * c
     * 
     * @param c 右辺
     * 
     * @return this * c
     */
    public Constant multiply(ComplexRationalPolynomialConstant c) {

        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().multiply(c.getConstant()));
    }

    /**
     * this * c
     * 
     * @param c 右辺
     * 
     * @return this * c
     */
    public Constant multiply(MatrixConstant c) {
        // The matrix is the right operand, but scalar multiplication commutes, so the result is
        // computed as matrix times scalar.
        final Matrix value1 = c.getConstant();
        final DoubleComplexRationalPolynomial value2 = getConstant();

        // Each branch promotes the matrix to a complex rational polynomial matrix before scaling,
        // so every element can hold the product with this scalar.
        if (value1 instanceof DoubleMatrix) {
            // A plain real matrix is wrapped as a real rational polynomial matrix, then made
            // complex, then scaled.
            return new MatrixConstantForInterpreter((Matrix) new DoubleRationalPolynomialMatrix((DoubleMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            // A complex numeric matrix only needs wrapping as a complex rational polynomial matrix
            // before scaling.
            return new MatrixConstantForInterpreter((Matrix) new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            // A real polynomial matrix goes through the same real-rational-then-complex route as a
            // plain real matrix.
            return new MatrixConstantForInterpreter((Matrix) new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) new DoubleComplexRationalPolynomialMatrix((DoubleComplexPolynomialMatrix) value1).multiply((Scalar)
                    value2));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            // Already rational, so only the real-to-complex step is needed before scaling.
            return new MatrixConstantForInterpreter((Matrix) ((DoubleRationalPolynomialMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            // Already the target kind, so it is scaled as is.
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexRationalPolynomialMatrix) value1).multiply((Scalar) value2));
        } else {
            // Any other matrix kind relies on its own multiply(Scalar) to produce a suitable
            // element type.
            return new MatrixConstantForInterpreter(value1.multiply((Scalar) value2));
        }
    }

    /**
     * this * c
     * 
     * @param c 右辺
     * 
     * @return this * c
     */
    public Constant multiply(ArrayConstant c) {
        // Scales the array by this scalar via the array's multiply; no promotion step is applied
        // here, unlike the matrix case.
        return new ArrayConstantForInterpreter(c.getConstant().multiply((Scalar) getConstant()));

    }

    /**
     * this * c
     * 
     * @param c 右辺
     * 
     * @return this * c
     */
    public Constant multiply(PolynomialConstant c) {
        // Real polynomial raised to complex before the product.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().multiply(c.getConstant().toComplex()));
    }

    /**
     * this * c
     * 
     * @param c 右辺
     * 
     * @return this * c
     */
    public Constant multiply(ComplexPolynomialConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().multiply(c.getConstant()));
    }

    /**
     * this * c
     * 
     * @param c 右辺
     * 
     * @return this * c
     */
    public Constant multiply(IntegerConstant c) {
        // Multiplies by the int directly, e.g. holding 4 gives value * 4.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().multiply(c.getIValue()));
    }

    /**
     * this * c
     * 
     * @param c 右辺
     * 
     * @return this * c
     */
    public Constant multiply(RealConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().multiply(c.getConstant().toComplex()));
    }

    /**
     * this * c
     * 
     * @param c 右辺
     * 
     * @return this * c
     */
    public Constant multiply(ComplexConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().multiply(c.getConstant()));
    }

    /**
     * this / c
     * 
     * @param c 右辺
     * 
     * @return this / c
     */
    public Constant divide(RationalPolynomialConstant c) {
        // Quotient with a real rational polynomial, returned by the library already in the complex
        // rational type.
        return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().divide(c.getConstant()));
    }

    /**
     * this / c
     * 
     * @param c 右辺
     * 
     * @return this / c
     */
    public Constant divide(ComplexRationalPolynomialConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().divide(c.getConstant()));
    }

    /**
     * this / c
     * 
     * @param c 右辺
     * 
     * @return this / c
     */
    public Constant divide(PolynomialConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().divide(c.getConstant().toComplex()));
    }

    /**
     * this / c
     * 
     * @param c 右辺
     * 
     * @return this / c
     */
    public Constant divide(ComplexPolynomialConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().divide(c.getConstant()));
    }

    /**
     * this / c
     * 
     * @param c 右辺
     * 
     * @return this / c
     */
    public Constant divide(IntegerConstant c) {
        // Divides by the int value, e.g. 2 gives value / 2; a zero divisor is left to the
        // library's divide.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().divide(c.getIValue()));
    }

    /**
     * this / c
     * 
     * @param c 右辺
     * 
     * @return this / c
     */
    public Constant divide(RealConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().divide(c.getConstant().toComplex()));
    }

    /**
     * this / c
     * 
     * @param c 右辺
     * 
     * @return this / c
     */
    public Constant divide(ComplexConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().divide(c.getConstant()));
    }

    /**
     * this / c
     * 
     * @param c 右辺
     * 
     * @return this / c
     */
    public Constant divide(MatrixConstant c) {
        // this / M is computed as M's inverse times this scalar, which equals this * inverse(M)
        // because a scalar commutes.
        final Matrix value1 = c.getConstant();
        final DoubleComplexRationalPolynomial value2 = getConstant();

        // The inverse is taken in the matrix's own numeric type first and only then promoted to a
        // complex rational polynomial matrix for scaling.
        if (value1 instanceof DoubleMatrix) {
            return new MatrixConstantForInterpreter((Matrix) new DoubleComplexRationalPolynomialMatrix(((DoubleMatrix) value1).inverse()).multiply((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return new MatrixConstantForInterpreter((Matrix) new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) ((DoubleComplexMatrix) value1)
                            .inverse()).multiply((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            // Polynomial matrices, real or complex, are not inverted here; the call throws
            // UnsupportedOperationException instead of returning null.
            throw new UnsupportedOperationException();
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            throw new UnsupportedOperationException();
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            // Inverts the real rational matrix, makes the inverse complex, then scales it by this
            // scalar.
            return new MatrixConstantForInterpreter((Matrix) ((DoubleRationalPolynomialMatrix) ((DoubleRationalPolynomialMatrix) value1).inverse()).toComplex()
                    .multiply((Scalar) value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexRationalPolynomialMatrix) ((DoubleComplexRationalPolynomialMatrix) value1).inverse())
                    .multiply((Scalar) value2));
        } else {
            // Other matrix kinds use their own inverse() and multiply(Scalar).
            return new MatrixConstantForInterpreter(value1.inverse().multiply((Scalar) value2));
        }
    }

    /**
     * this / c
     * 
     * @param c 右辺
     * 
     * @return this / c
     */
    public Constant divide(ArrayConstant c) {
        // Same pattern as the matrix case: invert the array's value, then scale it by this scalar.
        return new ArrayConstantForInterpreter(c.getConstant().inverse().multiply((Scalar) getConstant()));
    }

    /**
     * this \ c
     * 
     * @param c 右辺
     * 
     * @return this \ c
     */
    public Constant leftDivide(RationalPolynomialConstant c) {
        // Delegates to the scalar library's leftDivide, so this \ c is c divided by this value;
        // e.g. this = 2 and c = 6 give 3.
        return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().leftDivide(c.getConstant()));
    }

    /**
     * this \ c
     * 
     * @param c 右辺
     * 
     * @return this \ c
     */
    public Constant leftDivide(ComplexRationalPolynomialConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().leftDivide(c.getConstant()));
    }

    /**
     * this \ c
     * 
     * @param c 右辺
     * 
     * @return this \ c
     */
    public Constant leftDivide(PolynomialConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().leftDivide(c.getConstant().toComplex()));
    }

    /**
     * this \ c
     * 
     * @param c 右辺
     * 
     * @return this \ c
     */
    public Constant leftDivide(ComplexPolynomialConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().leftDivide(c.getConstant()));
    }

    /**
     * this \ c
     * 
     * @param c 右辺
     * 
     * @return this \ c
     */
    public Constant leftDivide(IntegerConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().leftDivide(c.getIValue()));
    }

    /**
     * this \ c
     * 
     * @param c 右辺
     * 
     * @return this \ c
     */
    public Constant leftDivide(RealConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().leftDivide(c.getConstant().toComplex()));
    }

    /**
     * this \ c
     * 
     * @param c 右辺
     * 
     * @return this \ c
     */
    public Constant leftDivide(ComplexConstant c) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().leftDivide(c.getConstant()));
    }

    /**
     * this \ c
     * 
     * @param c 右辺
     * 
     * @return this \ c
     */
    public Constant leftDivide(MatrixConstant c) {
        // this \ M is M times the inverse of this scalar, e.g. this = 2 halves every element of M.
        return new MatrixConstantForInterpreter(c.getConstant().multiply((Scalar) getConstant().inverse()));
    }

    /**
     * this \ c
     * 
     * @param c 右辺
     * 
     * @return this \ c
     */
    public Constant leftDivide(ArrayConstant c) {
        // As for matrices: the array is scaled by the inverse of this scalar.
        return new ArrayConstantForInterpreter(c.getConstant().multiply((Scalar) getConstant().inverse()));
    }

    /**
     * this ^ c
     * 
     * @param c 指数
     * 
     * @return this ^ c
     */
    public Constant power(IntegerConstant c) {
        // Raises the value to the int exponent, e.g. 3 gives value^3; negative exponents are left
        // to the library's power.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().power(c.getIValue()));
    }
}
