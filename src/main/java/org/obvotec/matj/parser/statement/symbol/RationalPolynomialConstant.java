/*
 * Wraps one DoubleRationalPolynomial as an interpreter constant of type RATIONAL and implements
 * the Constant arithmetic for it. Each generic operation (plus, minus, multiply, divide,
 * leftDivide, power) switches on the other operand's getType(). Because RATIONAL and POLYNOMIAL
 * each cover both a real and a complex class, those cases also use instanceof, and then a typed
 * overload is called. Scalar results go back through the inherited modelFactory: real operands
 * give a rational polynomial constant, and complex operands widen this value and give a complex
 * one. Matrix and array operands are wrapped directly in MatrixConstantForInterpreter or
 * ArrayConstantForInterpreter, and unsupported combinations log a warning and return null.
 */
package org.obvotec.matj.parser.statement.symbol;

import java.nio.channels.UnsupportedAddressTypeException;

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
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

/**
 * <h1>RationalPolynomialConstant</h1>
 * <hr>
 */
public class RationalPolynomialConstant extends Constant {

  /**
   * Set only in the constructor. getConstant and getValue hand out this same object rather than a
   * copy, so a caller that mutates it changes this constant too.
   */
  private DoubleRationalPolynomial value;

  /**
   * @param vari name of the variable.
   */
  public RationalPolynomialConstant(String vari) {
    // Passes 1 and the variable name to the DoubleRationalPolynomial constructor. Every
    // constructor funnels into the DoubleRationalPolynomial one, so the type is always RATIONAL.
    this(new DoubleRationalPolynomial(1, vari));
  }

  /**
   * @param i value of this polynomial
   */
  public RationalPolynomialConstant(int i) {
    // RationalPolynomialVariable uses this with 0 to build its default value.
    this(new DoubleRationalPolynomial(i));
  }

  /**
   * @param value value of this polynomial
   */
  public RationalPolynomialConstant(DoubleRationalPolynomial value) {
    // RATIONAL is the tag other constants switch on. Both this class and
    // ComplexRationalPolynomialConstant appear under it, which is why the dispatch methods below
    // need an instanceof check.
    super(Type.RATIONAL);
    this.value = value;
  }

  @Override
  public DoubleRationalPolynomial getConstant() {
    return this.value;
  }

  @Override
  public String toString() {
    return this.value.toString();
  }

  @Override
  public Constant unaryMinus() {
    // The result is a new constant from the factory, so this one is left unchanged. The cast
    // assumes unaryMinus yields a real rational polynomial; any other runtime type raises
    // ClassCastException.
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) this.value.unaryMinus());
  }

  @Override
  public Constant transpose() {
    // Transposing a scalar leaves its value unchanged. The clone keeps the new constant from
    // sharing the value object with this one.
    return this.modelFactory.createRationalPolynomialConstant(this.value.clone());
  }


  @Override
  public Constant inverse() {
    // The scalar inverse is the reciprocal of the value, wrapped as a new rational polynomial
    // constant.
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) this.value.inverse());
  }

  @Override
  public Constant conjugateTranspose() {
    // For a scalar, the conjugate transpose reduces to the conjugate of the value.
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) this.value.conjugate());
  }

  @Override
  public Constant plus(Constant constant) {
    // Within RATIONAL and POLYNOMIAL, any operand that is not the real class is cast to the
    // complex class, so some other class with the same tag would throw ClassCastException. Matrix
    // and array tags have no case here, so for example a scalar plus a matrix logs a warning and
    // returns null.
    switch (constant.getType()) {
      case RATIONAL:
        if (constant instanceof RationalPolynomialConstant) {
          return plus((RationalPolynomialConstant) constant);
        }
        return plus((ComplexRationalPolynomialConstant) constant);
      case POLYNOMIAL:
        if (constant instanceof PolynomialConstant) {
          return plus((PolynomialConstant) constant);
        }
        return plus((ComplexPolynomialConstant) constant);
      case INTEGER:
        return plus((IntegerConstant) constant);
      case REAL:
        return plus((RealConstant) constant);
      case COMPLEX:
        return plus((ComplexConstant) constant);
      default:
        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }
  }

  @Override
  public Constant minus(Constant constant) {
    // Mirrors plus: the same seven scalar cases, with matrix and array operands falling to the
    // default that logs and returns null.
    switch (constant.getType()) {
      case RATIONAL:
        if (constant instanceof RationalPolynomialConstant) {
          return minus((RationalPolynomialConstant) constant);
        }
        return minus((ComplexRationalPolynomialConstant) constant);
      case POLYNOMIAL:
        if (constant instanceof PolynomialConstant) {
          return minus((PolynomialConstant) constant);
        }
        return minus((ComplexPolynomialConstant) constant);
      case INTEGER:
        return minus((IntegerConstant) constant);
      case REAL:
        return minus((RealConstant) constant);
      case COMPLEX:
        return minus((ComplexConstant) constant);
      default:
        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }
  }

  @Override
  public Constant multiply(Constant constant) {
    // Unlike plus and minus, this also accepts the seven matrix tags and ARRAY. Every matrix tag
    // goes to the single MatrixConstant overload, which picks its path by the runtime class of the
    // wrapped matrix.
    switch (constant.getType()) {
      case RATIONAL:
        if (constant instanceof RationalPolynomialConstant) {
          return multiply((RationalPolynomialConstant) constant);
        }
        return multiply((ComplexRationalPolynomialConstant) constant);
      case POLYNOMIAL:
        if (constant instanceof PolynomialConstant) {
          return multiply((PolynomialConstant) constant);
        }
        return multiply((ComplexPolynomialConstant) constant);
      case INTEGER:
        return multiply((IntegerConstant) constant);
      case REAL:
        return multiply((RealConstant) constant);
      case COMPLEX:
        return multiply((ComplexConstant) constant);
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

  @Override
  public Constant divide(Constant constant) {
    // Computes this / operand. The matrix tags go to divide(MatrixConstant), which forms the
    // inverse of the matrix times this value, so a singular or non-square matrix fails inside the
    // library inverse.
    switch (constant.getType()) {
      case RATIONAL:
        if (constant instanceof RationalPolynomialConstant) {
          return divide((RationalPolynomialConstant) constant);
        }
        return divide((ComplexRationalPolynomialConstant) constant);
      case POLYNOMIAL:
        if (constant instanceof PolynomialConstant) {
          return divide((PolynomialConstant) constant);
        }
        return divide((ComplexPolynomialConstant) constant);
      case INTEGER:
        return divide((IntegerConstant) constant);
      case REAL:
        return divide((RealConstant) constant);
      case COMPLEX:
        return divide((ComplexConstant) constant);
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

  @Override
  public Constant leftDivide(Constant constant) {
    // Computes this \ operand, meaning the operand divided by this value; the typed overloads
    // delegate the order of operands to the library leftDivide.
    switch (constant.getType()) {
      case RATIONAL:
        if (constant instanceof RationalPolynomialConstant) {
          return leftDivide((RationalPolynomialConstant) constant);
        }
        return leftDivide((ComplexRationalPolynomialConstant) constant);
      case POLYNOMIAL:
        if (constant instanceof PolynomialConstant) {
          return leftDivide((PolynomialConstant) constant);
        }
        return leftDivide((ComplexPolynomialConstant) constant);
      case INTEGER:
        return leftDivide((IntegerConstant) constant);
      case REAL:
        return leftDivide((RealConstant) constant);
      case COMPLEX:
        return leftDivide((ComplexConstant) constant);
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
        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }
  }

  @Override
  public Constant power(Constant constant) {
    // Only integer exponents are handled. A real, complex or polynomial exponent logs a warning
    // and yields null.
    switch (constant.getType()) {
      case INTEGER:
        return power((IntegerConstant) constant);
      default:
        MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
        return null;
    }
  }

  @Override
  public Constant equal(Constant constant) {
    // Equality is not implemented for this type: it always logs a warning and returns null,
    // whatever the operand.
    MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
    return null;
  }

  /**
   * ローカルで定義している加算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant plus(RationalPolynomialConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().add(constant.getConstant()));
  }


  /**
   * ローカルで定義している加算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant plus(ComplexRationalPolynomialConstant constant) {
    // Adding a complex rational polynomial makes the sum complex, so the factory's complex creator
    // takes the result, and no cast is applied to it.
    return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().add(constant.getConstant()));
  }

  /**
   * ローカルで定義している加算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant plus(PolynomialConstant constant) {
    // A polynomial operand keeps the result real, so it stays a rational polynomial constant.
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().add(constant.getConstant()));
  }

  /**
   * ローカルで定義している加算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant plus(ComplexPolynomialConstant constant) {
    // This value is widened with toComplex() before the addition so the complex polynomial operand
    // can be added; the sum is complex.
    return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant()
        .toComplex().add(constant.getConstant()));
  }

  /**
   * ローカルで定義している加算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant plus(IntegerConstant constant) {
    // The integer operand enters as a plain int through getIValue().
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().add(constant.getIValue()));
  }

  /**
   * ローカルで定義している加算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant plus(RealConstant constant) {
    // The cast to NumericalScalar picks the library add overload that takes a number rather than a
    // polynomial.
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().add(
        (NumericalScalar) constant.getConstant()));
  }

  /**
   * ローカルで定義している加算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant plus(ComplexConstant constant) {
    // Here the widening goes through the DoubleComplexRationalPolynomial constructor instead of
    // toComplex(); either way the complex scalar is added to a complex rational polynomial.
    return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) new DoubleComplexRationalPolynomial(
        getConstant()).add((NumericalScalar) constant.getConstant()));
  }


  /**
   * ローカルで定義している減算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant minus(RationalPolynomialConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().subtract(constant.getConstant()));
  }

  /**
   * ローカルで定義している減算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant minus(ComplexRationalPolynomialConstant constant) {
    // As in the matching plus overload, a complex rational polynomial operand makes the difference
    // complex.
    return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().subtract(constant.getConstant()));
  }

  /**
   * ローカルで定義している減算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant minus(PolynomialConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().subtract(constant.getConstant()));
  }

  /**
   * ローカルで定義している減算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant minus(ComplexPolynomialConstant constant) {
    // Computes this minus the operand after widening this value with toComplex(), so the result is
    // complex.
    return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().toComplex()
        .subtract(constant.getConstant()));
  }

  /**
   * ローカルで定義している減算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant minus(IntegerConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().subtract(constant.getIValue()));
  }

  /**
   * ローカルで定義している減算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant minus(RealConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().subtract(
        (NumericalScalar) constant.getConstant()));
  }

  /**
   * ローカルで定義している減算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant minus(ComplexConstant constant) {
    // Computes this minus the complex scalar, using the same constructor widening as
    // plus(ComplexConstant).
    return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) new DoubleComplexRationalPolynomial(
        getConstant()).subtract((NumericalScalar) constant.getConstant()));
  }


  /**
   * ローカルで定義している乗算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant multiply(RationalPolynomialConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().multiply(constant.getConstant()));
  }

  /**
   * ローカルで定義している乗算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant multiply(ComplexRationalPolynomialConstant constant) {
    // A complex operand gives a complex product, which the complex creator takes without a cast.
    return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().multiply(constant.getConstant()));
  }

  /**
   * ローカルで定義している乗算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant multiply(MatrixConstant constant) {
    // Picks a path by the runtime class of the matrix. Real matrices are lifted to
    // DoubleRationalPolynomialMatrix and multiplied by p; complex ones are lifted to
    // DoubleComplexRationalPolynomialMatrix and multiplied by p.toComplex(). The product therefore
    // always lands in a rational polynomial matrix type.
    Matrix matrix = constant.getConstant();
    DoubleRationalPolynomial p = getConstant();
    if (matrix instanceof DoubleMatrix) {
      // A plain double matrix is converted entry by entry into a rational polynomial matrix before
      // the multiply. For example, [1 2] times p gives a 1x2 rational polynomial matrix [p 2p].
      return new MatrixConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoubleMatrix) matrix).multiply(p));
    } else if (matrix instanceof DoubleComplexMatrix) {
      return new MatrixConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexMatrix) matrix).multiply(p
          .toComplex()));
    } else if (matrix instanceof RealPolynomialMatrix) {
      // The branch tests the RealPolynomialMatrix interface, but the cast needs the concrete
      // DoublePolynomialMatrix class.
      return new MatrixConstantForInterpreter(new DoubleRationalPolynomialMatrix((DoublePolynomialMatrix) matrix).multiply(p));
    } else if (matrix instanceof ComplexPolynomialMatrix) {
      return new MatrixConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix((DoubleComplexPolynomialMatrix) matrix)
          .multiply(p.toComplex()));
    } else if (matrix instanceof RealRationalPolynomialMatrix) {
      // The matrix is already a real rational polynomial matrix, so it is multiplied by p as it
      // is, without conversion.
      return new MatrixConstantForInterpreter(((DoubleRationalPolynomialMatrix) matrix).multiply(p));
    } else if (matrix instanceof ComplexRationalPolynomialMatrix) {
      return new MatrixConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) matrix).multiply(p.toComplex()));
    }
    // A matrix class matched by none of the branches above falls back to the generic
    // Matrix.multiply with the real p.
    return new MatrixConstantForInterpreter(matrix.multiply(p));
  }

  /**
   * ローカルで定義している乗算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant multiply(ArrayConstant constant) {
    // The array is on the left of the product (array times p), and the result is wrapped directly
    // rather than built through the factory.
    return new ArrayConstantForInterpreter(constant.getConstant().multiply(getConstant()));
  }

  /**
   * ローカルで定義している乗算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant multiply(PolynomialConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().multiply(constant.getConstant()));
  }

  /**
   * ローカルで定義している乗算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant multiply(ComplexPolynomialConstant constant) {
    return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().toComplex()
        .multiply(constant.getConstant()));
  }

  /**
   * ローカルで定義している乗算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant multiply(IntegerConstant constant) {
    // The integer operand is passed as an int from getIValue().
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().multiply(constant.getIValue()));
  }

  /**
   * ローカルで定義している乗算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant multiply(RealConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().multiply(
        (NumericalScalar) constant.getConstant()));
  }

  /**
   * ローカルで定義している乗算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant multiply(ComplexConstant constant) {
    // Multiplying by a complex scalar gives a complex rational polynomial, created without a cast.
    return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().multiply(constant.getConstant()));
  }


  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant divide(RationalPolynomialConstant constant) {
    // Computes this / operand on the library values; a zero operand is left to the library's
    // divide.
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().divide(constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant divide(ComplexRationalPolynomialConstant constant) {
    return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().divide(constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant divide(PolynomialConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().divide(constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant divide(ComplexPolynomialConstant constant) {
    // This value is widened through the DoubleComplexRationalPolynomial constructor so it can be
    // divided by the complex polynomial.
    return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) new DoubleComplexRationalPolynomial(
        getConstant()).divide(constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant divide(IntegerConstant constant) {
    // Divides by the int from getIValue(); a zero divisor is handled by the library's divide.
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().divide(constant.getIValue()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant divide(RealConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().divide(
        (NumericalScalar) constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant divide(ComplexConstant constant) {
    return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) new DoubleComplexRationalPolynomial(
        getConstant()).divide((NumericalScalar) constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant divide(MatrixConstant constant) {
    Matrix matrix = constant.getConstant();
    DoubleRationalPolynomial p = getConstant();
    if (matrix instanceof DoubleMatrix) {
      // Scalar over matrix is computed as inverse(matrix) times p. For a 1x1 double matrix [4],
      // the inverse is [0.25], which is lifted to a rational polynomial matrix and gives [0.25p].
      return new MatrixConstantForInterpreter(new DoubleRationalPolynomialMatrix(((DoubleMatrix) matrix).inverse()).multiply(p));
    } else if (matrix instanceof DoubleComplexMatrix) {
      return new MatrixConstantForInterpreter(new DoubleComplexRationalPolynomialMatrix(((DoubleComplexMatrix) matrix).inverse())
          .multiply(p.toComplex()));
    } else if (matrix instanceof RealPolynomialMatrix) {
      // Real and complex polynomial matrices are not inverted here. They throw an unchecked
      // exception, unlike the dispatch methods, which log and return null.
      throw new UnsupportedAddressTypeException();
    } else if (matrix instanceof ComplexPolynomialMatrix) {
      throw new UnsupportedAddressTypeException();
    } else if (matrix instanceof RealRationalPolynomialMatrix) {
      // The result of inverse() is cast back to DoubleRationalPolynomialMatrix to reach its
      // multiply overload, and the product is then multiplied by the real p.
      return new MatrixConstantForInterpreter(((DoubleRationalPolynomialMatrix) ((DoubleRationalPolynomialMatrix) matrix).inverse())
          .multiply(p));
    } else if (matrix instanceof ComplexRationalPolynomialMatrix) {
      // The complex case mirrors the real one: invert, cast back, and multiply by p.toComplex().
      return new MatrixConstantForInterpreter(((DoubleComplexRationalPolynomialMatrix) ((DoubleComplexRationalPolynomialMatrix) matrix).inverse()).multiply(p.toComplex()));
    }
    // For any other matrix class, the generic inverse and multiply are used with the real p.
    return new MatrixConstantForInterpreter(matrix.inverse().multiply(p));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant divide(ComplexMatrixConstant constant) {
    Matrix matrix = constant.getConstant();
    DoubleRationalPolynomial p = getConstant();
    // This overload applies no class-based branching: it always uses the generic inverse of the
    // matrix times the real p.
    return new MatrixConstantForInterpreter(matrix.inverse().multiply(p));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant divide(ArrayConstant constant) {
    // Scalar over array is computed as the array's inverse times this value.
    return new ArrayConstantForInterpreter(constant.getConstant().inverse().multiply(getConstant()));
  }


  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant leftDivide(RationalPolynomialConstant constant) {
    // Delegates this \ operand to the library leftDivide, which receives the operand as its
    // argument.
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().leftDivide(constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant leftDivide(ComplexRationalPolynomialConstant constant) {
    return this.modelFactory.createComplexRationalPolynomialConstant(getConstant().leftDivide(constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant
   * @return actual value
   */
  public Constant leftDivide(PolynomialConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().leftDivide(constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant leftDivide(ComplexPolynomialConstant constant) {
    // This value is widened with toComplex() before the left division, so the result is complex.
    return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) getConstant().toComplex()
        .leftDivide(constant.getConstant()));
  }


  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant leftDivide(IntegerConstant constant) {
    // The integer divisor side enters as an int from getIValue().
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().leftDivide(constant.getIValue()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant leftDivide(RealConstant constant) {
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().leftDivide(
        (NumericalScalar) constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant leftDivide(ComplexConstant constant) {
    // Uses the same constructor widening as the other ComplexConstant overloads before leftDivide.
    return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) new DoubleComplexRationalPolynomial(
        getConstant()).leftDivide((NumericalScalar) constant.getConstant()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant leftDivide(MatrixConstant constant) {
    // p \ M is computed as M times the inverse of p. For example, with p = 2 the matrix is
    // multiplied by 0.5, so every entry is halved.
    return new MatrixConstantForInterpreter(constant.getConstant().multiply(getConstant().inverse()));
  }

  /**
   * ローカルで定義している除算メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant leftDivide(ArrayConstant constant) {
    // The same right-multiplication by the inverse of this value, applied to an array.
    return new ArrayConstantForInterpreter(constant.getConstant().multiply(getConstant().inverse()));
  }

  /**
   * ローカルで定義しているべき乗メソッドです。
   * 
   * @param constant constant.
   * @return actual value
   */
  public Constant power(IntegerConstant constant) {
    // The exponent comes from getIValue() as an int; the library power decides how negative or
    // zero exponents are treated.
    return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) getConstant().power(constant.getIValue()));
  }

  @Override
  public Variable toVariable(String variableName) {
    // Passes this constant itself, not a copy, to the factory as the new variable's value.
    return this.modelFactory.createRationalPolynomialVariable(variableName, this);
  }

  @Override
  public String getLanguageTypeName() {
    // Returns null, so callers that use the language type name must allow for null.
    return null;
  }

  @Override
  public Object getValue() {
    // Returns the same object as getConstant().
    return getConstant();
  }

  @Override
  public String toLanguageString() {
    // Returns null; callers building source text from constants must handle null.
    return null;
  }

  public Class<?> getClass4Matj() {
    // Loads the value class by name and returns it without checking its subtype.
    final String className = "org.obvotec.nfc.scalar.DoubleRationalPolynomial";
    try {
      final Class<?> cl = Class.forName(className);
      return cl;
    } catch (final ClassNotFoundException e) {
      final String msg = "can't find class : " + className + ". return null";
      // A ClassNotFoundException is rethrown as an unchecked RuntimeException with the cause
      // attached, so this method never returns null.
      throw new RuntimeException(msg, e);
    }
  }

  @Override
  public Class<?> getClassForMatj() {
    final String className = "org.obvotec.nfc.scalar.DoubleRationalPolynomial";
    try {
      final Class<?> cl = Class.forName(className);
      // asSubclass throws ClassCastException unless the loaded class is DoubleRationalPolynomial
      // or a subclass of it; since the name is that same class, the check passes.
      return cl.asSubclass(DoubleRationalPolynomial.class);
    } catch (final ClassNotFoundException e) {
      final String msg = "can't find class : " + className + ". return null";
      throw new RuntimeException(msg, e);
    }
  }
}
