/*
 * Wraps one DoubleComplexPolynomial value as an interpreter constant and implements the arithmetic
 * the interpreter dispatches on it. Each generic operator (plus, minus, multiply, divide, power)
 * switches on the right operand's Type, narrows the operand with a cast, and calls the typed
 * overload. That overload unwraps both values, computes with the nfc scalar or matrix library, and
 * wraps the result again, mostly through modelFactory. Results stay complex polynomials unless a
 * rational operand, an inverse, or a division by a polynomial makes them complex rational
 * polynomials. Matrix and array operands yield interpreter matrix or array constants. Unsupported
 * pairs log a warning and return null, so callers must check the result for null.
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
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.RealPolynomial;
import org.obvotec.nfc.scalar.Scalar;

/**
 * DoubleComplexPolynomial 定数クラスです.
 */
public class ComplexPolynomialConstant extends Constant {

    /**
     * The wrapped polynomial, read by getConstant and by every arithmetic method. It stays null
     * when the object is built with the Type-only constructor, so setPolynomialConstant must be
     * called before any arithmetic or read.
     */
    private DoubleComplexPolynomial pValue;


    /**
     * コンストラクタです.
     * 
     * @param varName
     */
    public ComplexPolynomialConstant(String varName) {
        // Builds the polynomial from the variable name and delegates to the polynomial
        // constructor, so the type tag and the field are set in one place.
        this(new DoubleComplexPolynomial(varName));
    }


    /**
     * コンストラクタです.
     * 
     * @param value
     */
    public ComplexPolynomialConstant(int value) {
        // Builds the polynomial from the integer and delegates the same way as the name
        // constructor.
        this(new DoubleComplexPolynomial(value));
    }


    /**
     * コンストラクタです.
     * 
     * @param value
     */
    public ComplexPolynomialConstant(DoubleComplexPolynomial value) {
        // Complex polynomials carry the same POLYNOMIAL tag as real ones, so the operator switches
        // in this class need instanceof to tell the two apart.
        super(Type.POLYNOMIAL);
        setPolynomialConstant(value);
    }


    /**
     * コンストラクタです.
     * 
     * @param type
     */
    public ComplexPolynomialConstant(Type type) {
        // Leaves pValue unset; the caller must supply the value through setPolynomialConstant
        // before computing with it.
        super(type);
    }


    /**
     * 値を設定します.
     * 
     * @param value
     */
    public void setPolynomialConstant(DoubleComplexPolynomial value) {
        // Stores the reference as given and replaces any earlier value; no new constant is
        // created.
        this.pValue = value;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public DoubleComplexPolynomial getConstant() {
        return this.pValue;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toLanguageString() {
        return null;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return null;
    }
    


    /**
     * {@inheritDoc}
     */
    @Override
    public Object getValue() {
        // Returns the same object as getConstant, typed as Object for generic callers.
        return getConstant();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?> getClassForMatj() {
        String className="org.obvotec.nfc.scalar.DoubleComplexPolynomial";
        try {
            // Loads the class by its fully qualified name, and asSubclass checks at run time that
            // it is DoubleComplexPolynomial or a subtype.
            Class<?> cl = Class.forName("org.obvotec.nfc.scalar.DoubleComplexPolynomial");
            return cl.asSubclass(DoubleComplexPolynomial.class);
        } catch (ClassNotFoundException e) {
            String msg = "can't find class : org.obvotec.nfc.scalar.DoubleComplexPolynomial. return null";
            // A missing class is reported as an unchecked RuntimeException that keeps the
            // ClassNotFoundException as its cause.
            throw new RuntimeException(msg, e);
        }

    }

    /**
     * 値のクラスを返します.
     * 
     * @return DoubleComplexPolynomial のクラス
     */
    public Class<?> getClass4Matj() {
        String className="org.obvotec.nfc.scalar.DoubleComplexPolynomial";
        try {
            // Uses the same lookup as getClassForMatj but returns the loaded Class without the
            // asSubclass check.
            Class<?> cl = Class.forName("org.obvotec.nfc.scalar.DoubleComplexPolynomial");
            return cl;
        } catch (ClassNotFoundException e) {
            String msg = "can't find class : org.obvotec.nfc.scalar.DoubleComplexPolynomial. return null";
            throw new RuntimeException(msg, e);
        }

    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant unaryMinus() {
        // Negation keeps the complex polynomial kind; the cast relies on unaryMinus returning a
        // DoubleComplexPolynomial at run time.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)this.pValue.unaryMinus());
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant transpose() {
        // A scalar has no rows or columns to swap, so transposing yields a new constant holding a
        // clone of the same polynomial.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) this.pValue.clone());
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant inverse() {
        // Wraps p as the rational p/1 and inverts it, giving 1/p, so the result is a complex
        // rational polynomial constant rather than a polynomial one; for p = x + 1 it is 1/(x +
        // 1).
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)new DoubleComplexRationalPolynomial(this.pValue).inverse());
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant conjugateTranspose() {
        // For a scalar the conjugate transpose reduces to conjugate(), and the result stays a
        // complex polynomial constant.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) this.pValue.conjugate());
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant plus(Constant constant) {
        // Dispatches on the right operand's tag. The casts assume each tag is carried only by the
        // classes named here, and each narrowed call resolves to the matching typed overload at
        // compile time.
        switch (constant.getType()) {
            case POLYNOMIAL:
                // POLYNOMIAL covers both real and complex polynomial constants, so instanceof
                // picks the overload; any operand that is not a PolynomialConstant is treated as a
                // ComplexPolynomialConstant.
                if (constant instanceof PolynomialConstant) {
                    return plus((PolynomialConstant) constant);
                } else {
                    return plus((ComplexPolynomialConstant) constant);
                }
            case INTEGER:
                return plus((IntegerConstant) constant);
            case REAL:
                return plus((RealConstant) constant);
            case COMPLEX:
                return plus((ComplexConstant) constant);
            case RATIONAL:
                // RATIONAL likewise covers both the real and the complex rational polynomial
                // constants.
                if (constant instanceof RationalPolynomialConstant) {
                    return plus((RationalPolynomialConstant) constant);
                } else {
                    return plus((ComplexRationalPolynomialConstant) constant);
                }
            default:
                // All other tags, including every matrix tag and ARRAY, are not handled for
                // addition: the pair is logged and null is returned.
                MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant minus(Constant constant) {
        // Uses the same dispatch as plus, so matrix and array operands are not handled for
        // subtraction either.
        switch (constant.getType()) {
            case POLYNOMIAL:
                if (constant instanceof PolynomialConstant) {
                    return minus((PolynomialConstant) constant);
                } else {
                    return minus((ComplexPolynomialConstant) constant);
                }
            case INTEGER:
                return minus((IntegerConstant) constant);
            case REAL:
                return minus((RealConstant) constant);
            case COMPLEX:
                return minus((ComplexConstant) constant);
            case RATIONAL:
                if (constant instanceof RationalPolynomialConstant) {
                    return minus((RationalPolynomialConstant) constant);
                } else {
                    return minus((ComplexRationalPolynomialConstant) constant);
                }
            default:
                MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant multiply(Constant constant) {
        // Unlike plus and minus, multiplication also accepts matrix and array operands.
        switch (constant.getType()) {
            case POLYNOMIAL:
                if (constant instanceof PolynomialConstant) {
                    return multiply((PolynomialConstant) constant);
                } else {
                    return multiply((ComplexPolynomialConstant) constant);
                }

            case INTEGER:
                return multiply((IntegerConstant) constant);
            case REAL:
                return multiply((RealConstant) constant);
            case COMPLEX:
                return multiply((ComplexConstant) constant);
            case RATIONAL:
                if (constant instanceof RationalPolynomialConstant) {
                    return multiply((RationalPolynomialConstant) constant);
                } else {
                    return multiply((ComplexRationalPolynomialConstant) constant);
                }
            // Every matrix tag goes to one overload, which then inspects the operand's runtime
            // Matrix class itself.
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                return multiply((MatrixConstant) constant);
            case ARRAY:
                return multiply((ArrayConstant) constant);
            default:
                MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant divide(Constant constant) {
        // Mirrors the dispatch in multiply; dividing by a matrix or an array means multiplying
        // this polynomial by the operand's inverse.
        switch (constant.getType()) {
            case POLYNOMIAL:
                if (constant instanceof PolynomialConstant) {
                    return divide((PolynomialConstant) constant);
                } else {
                    return divide((ComplexPolynomialConstant) constant);
                }
            case INTEGER:
                return divide((IntegerConstant) constant);
            case REAL:
                return divide((RealConstant) constant);
            case COMPLEX:
                return divide((ComplexConstant) constant);
            case RATIONAL:
                if (constant instanceof RationalPolynomialConstant) {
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
                MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant power(Constant constant) {
        // Only an integer exponent is supported; any other exponent, including a real one, logs a
        // warning and yields null.
        switch (constant.getType()) {
            case INTEGER:
                return power((IntegerConstant) constant);
            default:
                MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
                return null;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant leftDivide(Constant constant) {
        // Left division is not handled for this operand; it always logs and returns null.
        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Constant equal(Constant constant) {
        // Equality is not handled for this operand either; it always logs and returns null.
        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }

    
    /**
     * 加算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant plus(PolynomialConstant constant) {
        // The step through Object lets the cast compile whatever type add declares; the cast then
        // succeeds only if the sum is a DoubleComplexPolynomial at run time.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) (Object) getConstant().add((RealPolynomial) constant.getConstant()));
    }


    /**
     * 加算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant plus(ComplexPolynomialConstant constant) {
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) getConstant().add(constant.getConstant()));
    }


    /**
     * 加算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant plus(IntegerConstant constant) {
        // Adds the integer directly as a scalar: with p = 2x + 1 and 3, the sum is 2x + 4.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) getConstant().add(constant.getIValue()));
    }


    /**
     * 加算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant plus(RealConstant constant) {
        // The real number is lifted to a constant real polynomial and then to complex form, so
        // both sides of add are complex polynomials.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) getConstant().add(new DoublePolynomial(constant.getConstant()).toComplex()));
    }


    /**
     * 加算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant plus(ComplexConstant constant) {
        // The complex number is added as a NumericalScalar, so only the constant term changes.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) getConstant().add((NumericalScalar) constant.getConstant()));
    }


    /**
     * 加算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant plus(RationalPolynomialConstant constant) {
        // Converts the real rational operand to complex and adds the polynomial to it, giving r +
        // p as a complex rational polynomial; addition commutes, so the operand order does not
        // change the value.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) constant.getConstant().toComplex().add(getConstant()));
    }


    /**
     * 加算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant plus(ComplexRationalPolynomialConstant constant) {
        // The complex rational operand needs no conversion; the sum is again r + p in complex
        // rational form.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)constant.getConstant().add(getConstant()));
    }


    /**
     * 差算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant minus(PolynomialConstant constant) {
        // Follows the same cast-through-Object pattern as plus(PolynomialConstant).
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) (Object) getConstant().subtract((RealPolynomial) constant.getConstant()));
    }


    /**
     * 差算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant minus(ComplexPolynomialConstant constant) {
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().subtract(constant.getConstant()));
    }

    
    /**
     * 差算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant minus(IntegerConstant constant) {
        // Subtracts the integer as a scalar: with p = 2x + 1 and 3, the result is 2x - 2.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().subtract(constant.getIValue()));
    }


    /**
     * 差算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant minus(RealConstant constant) {
        // Unlike plus(RealConstant), the real number is subtracted as a real constant polynomial,
        // and the result is cast back through Object.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) (Object) getConstant().subtract((RealPolynomial) new DoublePolynomial(constant.getConstant())));
    }


    /**
     * 差算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant minus(ComplexConstant constant) {
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().subtract((NumericalScalar) constant.getConstant()));
    }


    /**
     * 差算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant minus(RationalPolynomialConstant constant) {
        // Computed as (-r) + p rather than p - r, so the rational operand carries out the rational
        // arithmetic; for r = 1/x and p = x the result is x - 1/x.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)constant.getConstant().toComplex().unaryMinus()).add(getConstant()));
    }


    /**
     * 差算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant minus(ComplexRationalPolynomialConstant constant) {
        // Uses the same negate-then-add order as the real rational case, without the conversion to
        // complex.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)constant.getConstant().unaryMinus()).add(getConstant()));
    }

    
    /**
     * 積算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant multiply(PolynomialConstant constant) {
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) (Object) getConstant().multiply((RealPolynomial) constant.getConstant()));
    }


    /**
     * 積算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant multiply(ComplexPolynomialConstant constant) {
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().multiply(constant.getConstant()));
    }


    /**
     * 積算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant multiply(IntegerConstant constant) {
        // Scales by the integer: p = x + 1 times 3 gives 3x + 3.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().multiply(constant.getIValue()));
    }


    /**
     * 積算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant multiply(RealConstant constant) {
        // The real factor is converted to complex, so it multiplies as a complex scalar.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().multiply((NumericalScalar) constant.getConstant().toComplex()));
    }


    /**
     * 積算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant multiply(ComplexConstant constant) {
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().multiply((NumericalScalar) constant.getConstant()));
    }


    /**
     * 積算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant multiply(RationalPolynomialConstant constant) {
        // The product is r·p in complex rational form; multiplication of scalars commutes, so this
        // equals p·r.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)constant.getConstant().toComplex().multiply(getConstant()));
    }


    /**
     * 積算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant multiply(ComplexRationalPolynomialConstant constant) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)constant.getConstant().multiply(getConstant()));
    }



    /**
     * 積算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant multiply(MatrixConstant constant) {
        // value1 is the matrix operand and value2 is this polynomial.
        Matrix value1 = constant.getConstant();
        DoubleComplexPolynomial value2 = getConstant();

        // Each known matrix class is first brought into the complex polynomial or complex rational
        // family, so scaling by a complex polynomial keeps a matching element type; plain numeric
        // matrices are wrapped as polynomial matrices first.
        if (value1 instanceof DoubleMatrix) {
            // Results are built as MatrixConstantForInterpreter directly, not through
            // modelFactory.
            return new MatrixConstantForInterpreter((Matrix) new DoublePolynomialMatrix((DoubleMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return new MatrixConstantForInterpreter((Matrix) new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof RealPolynomialMatrix) {
            // The test is on the interface but the cast is to DoublePolynomialMatrix, so this
            // branch assumes that implementation; the same holds for the later interface branches.
            return new MatrixConstantForInterpreter((Matrix) ((DoublePolynomialMatrix) value1).toComplex().multiply((Scalar) value2));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexPolynomialMatrix) value1).multiply((Scalar) value2));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            // Rational matrices are multiplied by the polynomial itself, without the Scalar cast
            // used in the other branches.
            return new MatrixConstantForInterpreter((Matrix) ((DoubleRationalPolynomialMatrix) value1).toComplex().multiply(value2));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexRationalPolynomialMatrix) value1).multiply(value2));
        }

        // Any other Matrix class is scaled directly by the polynomial.
        return new MatrixConstantForInterpreter(value1.multiply((Scalar) value2));
    }


    /**
     * 積算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant multiply(ArrayConstant constant) {
        // Multiplies by calling the array's own multiply with this polynomial as a Scalar, and
        // wraps the result as an interpreter array constant.
        return new ArrayConstantForInterpreter(constant.getConstant().multiply((Scalar) getConstant()));
    }


    /**
     * 除算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant divide(PolynomialConstant constant) {
        // Dividing by a polynomial leaves the polynomials, so p is wrapped as p/1 and divided,
        // giving a complex rational result; for p = x and q = x + 1 it is x/(x + 1). The real
        // divisor is converted to complex first.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) new DoubleComplexRationalPolynomial(getConstant()).divide(constant.getConstant().toComplex()));
    }


    /**
     * 除算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant divide(ComplexPolynomialConstant constant) {
        // Uses the same p/1 wrapping as the real polynomial divisor, with no conversion needed.
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) new DoubleComplexRationalPolynomial(getConstant()).divide(constant.getConstant()));
    }


    /**
     * 除算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant divide(IntegerConstant constant) {
        // A scalar divisor keeps the result a polynomial: p = 2x + 4 divided by 2 gives x + 2.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().divide(constant.getIValue()));
    }


    /**
     * 除算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant divide(RealConstant constant) {
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().divide((NumericalScalar) constant.getConstant().toComplex()));
    }


    /**
     * 除算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant divide(ComplexConstant constant) {
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().divide((NumericalScalar) constant.getConstant()));
    }


    /**
     * 除算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant divide(RationalPolynomialConstant constant) {
        // Division by r is done as (1/r)·p; for r = 1/x and p = x + 1 this is x·(x + 1).
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)constant.getConstant().toComplex().inverse()).multiply(getConstant()));
    }


    /**
     * 除算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant divide(ComplexRationalPolynomialConstant constant) {
        return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)constant.getConstant().inverse()).multiply(getConstant()));
    }



    /**
     * 除算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant divide(MatrixConstant constant) {
        // Computes p divided by the matrix as inverse(M) times p.
        Matrix value1 = constant.getConstant();

        if (value1 instanceof DoubleMatrix) {
            // For real and complex numeric matrices the inverse is taken in numeric arithmetic
            // before wrapping as a polynomial matrix; the polynomial and rational families are
            // lifted to complex first and inverted there.
            return new MatrixConstantForInterpreter((Matrix) new DoublePolynomialMatrix(((DoubleMatrix) value1).inverse()).toComplex().multiply((Scalar) this.pValue));
        } else if (value1 instanceof DoubleComplexMatrix) {
            return new MatrixConstantForInterpreter((Matrix) new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) ((DoubleComplexMatrix) value1).inverse()).multiply((Scalar) this.pValue));
        } else if (value1 instanceof RealPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexPolynomialMatrix) ((DoublePolynomialMatrix) value1).toComplex().inverse()).multiply((Scalar) this.pValue));
        } else if (value1 instanceof ComplexPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexPolynomialMatrix) ((DoubleComplexPolynomialMatrix) value1).inverse()).multiply((Scalar) this.pValue));
        } else if (value1 instanceof RealRationalPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexRationalPolynomialMatrix) ((DoubleRationalPolynomialMatrix) value1).toComplex().inverse()).multiply(this.pValue));
        } else if (value1 instanceof ComplexRationalPolynomialMatrix) {
            return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexRationalPolynomialMatrix) ((DoubleComplexRationalPolynomialMatrix) value1).inverse()).multiply(this.pValue));
        }

        // Other Matrix classes use their own inverse before scaling.
        return new MatrixConstantForInterpreter(value1.inverse().multiply((Scalar) this.pValue));
    }


    /**
     * 除算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant divide(ArrayConstant constant) {
        // Array division likewise multiplies the array's inverse by this polynomial.
        return new ArrayConstantForInterpreter(constant.getConstant().inverse().multiply((Scalar) this.pValue));
    }


    /**
     * べき乗算を処理します.
     * 
     * @param constant 右辺の値
     * @return 計算結果
     */
    public Constant power(IntegerConstant constant) {
        // Raises p to the integer power: (x + 1)^2 gives x^2 + 2x + 1.
        return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)getConstant().power(constant.getIValue()));
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Variable toVariable(String name) {
        // The new variable is created through modelFactory and holds this constant as its value.
        return this.modelFactory.createComplexPolynomialVariable(name, this);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isComplex() {
        // Reports complex because of the class, whatever the coefficients' imaginary parts are.
        return true;
    }
}
