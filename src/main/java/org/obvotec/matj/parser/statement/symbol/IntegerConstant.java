/*
 * Implements integer constants for the interpreter's value model, with arithmetic, comparison and
 * logical operators against the other kinds of constant. Each public operator that takes a plain
 * Constant switches on the right operand's type, casts it and calls a typed overload; pairs it
 * cannot handle are logged as a warning and yield null. The typed overloads either compute on the
 * int directly, lift it into a double, complex number, polynomial or matrix operation, or hand the
 * work to the right operand with the operands swapped or negated. Most results are built through
 * modelFactory, but rational, matrix and array results are sometimes constructed directly. The int
 * is set only by the constructors; an optional source text changes only how the value prints.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.MatrixElementWiseOperator;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Holds one int, tagged with Type.INTEGER, as the left operand of every operator defined here.
 */
public class IntegerConstant extends Constant {

  /**
   * The numeric value; it is written only through setIValue, which is private and called only from
   * the constructors, so an instance never changes value after construction.
   */
  private int iValue;

  /**
   * Optional source text returned by toString in place of the decimal form; it stays null unless
   * the (String, int) constructor is used.
   */
  protected String valueString;

  public IntegerConstant(int value) {
    super(Type.INTEGER);
    setIValue(value);
  }

  /**
   * Integer.parseInt accepts only decimal text within int range, so input such as "abc" or
   * "2147483648" throws NumberFormatException before any constant exists.
   */
  public IntegerConstant(String value) {
    this(Integer.parseInt(value));
  }

  /**
   * The text and the value are kept independently and are not checked against each other; for
   * example ("007", 7) computes as 7 but prints as "007".
   */
  public IntegerConstant(String str, int value) {
    this(value);
    this.valueString = str;
  }

  /**
   * Maps a boolean onto the integer encoding used for truth: true becomes 1 and false stays 0.
   */
  public IntegerConstant(boolean value) {
    this(0);
    if (value) {
      setIValue(1);
    }
  }

  protected int getIValue() {
    return this.iValue;
  }

  /**
   * Any nonzero value counts as true, so -3 and 1 are both true and only 0 is false; equals(0)
   * compares against a boxed Integer 0.
   */
  public boolean isTrue() {
    return !getConstant().equals(0);
  }

  private void setIValue(int value) {
    this.iValue = value;
  }

  /**
   * Boxes the int; getValue and power(IntegerConstant) read the value through this method.
   */
  public Integer getConstant() {
    return Integer.valueOf(this.getIValue());
  }

  /**
   * Prefers the stored source text so a literal prints as written; without it, Integer.toString
   * gives the plain decimal form, such as "-12".
   */
  public String toString() {
    if (this.valueString != null) {
      return this.valueString;
    } else {
      return Integer.toString(getIValue());
    }
  }

  /**
   * Plain polynomials and complex polynomials share the POLYNOMIAL tag, and the two rational kinds
   * share RATIONAL, so instanceof picks the overload within each tag. Matrix kinds reach the
   * default branch and are tested there with isMatrix.
   */
  public Constant plus(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.plus((IntegerConstant) right);
    case ARRAY:
      return this.plus((ArrayConstant) right);
    case REAL:
      return this.plus((RealConstant) right);
    case COMPLEX:
      return this.plus((ComplexConstant) right);
    case POLYNOMIAL:
      if (right instanceof PolynomialConstant) {
        return this.plus((PolynomialConstant) right);
      } else {
        return this.plus((ComplexPolynomialConstant) right);
      }
    case RATIONAL:
      if (right instanceof RationalPolynomialConstant) {
        return this.plus((RationalPolynomialConstant) right);
      } else {
        return this.plus((ComplexRationalPolynomialConstant) right);
      }
    default:
      // A matrix adds the number to each element, as with the number on its right.
      if (right.getType().isMatrix()) {
        return right.plus(this);
      }
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  /**
   * Uses the same dispatch as plus. The matrix fallback in the default branch rewrites n - M by
   * negating the matrix first, so it needs only the matrix's own plus.
   */
  public Constant minus(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.minus((IntegerConstant) right);
    case ARRAY:
      return this.minus((ArrayConstant) right);
    case REAL:
      return this.minus((RealConstant) right);
    case COMPLEX:
      return this.minus((ComplexConstant) right);
    case POLYNOMIAL:
      if (right instanceof PolynomialConstant) {
        return this.minus((PolynomialConstant) right);
      } else {
        return this.minus((ComplexPolynomialConstant) right);
      }
    case RATIONAL:
      if (right instanceof RationalPolynomialConstant) {
        return this.minus((RationalPolynomialConstant) right);
      } else {
        return this.minus((ComplexRationalPolynomialConstant) right);
      }
    default:
      // n - M is -M + n, element by element.
      if (right.getType().isMatrix()) {
        return right.unaryMinus().plus(this);
      }
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  /**
   * Unlike plus and minus, every matrix type is listed here and goes to the MatrixConstant
   * overload, which lets the matrix multiply itself by this scalar.
   */
  public Constant multiply(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.multiply((IntegerConstant) right);
    case ARRAY:
      return this.multiply((ArrayConstant) right);
    case REAL:
      return this.multiply((RealConstant) right);
    case COMPLEX:
      return this.multiply((ComplexConstant) right);
    case POLYNOMIAL:
      if (right instanceof PolynomialConstant) {
        return this.multiply((PolynomialConstant) right);
      } else {
        return this.multiply((ComplexPolynomialConstant) right);
      }
    case RATIONAL:
      if (right instanceof RationalPolynomialConstant) {
        return this.multiply((RationalPolynomialConstant) right);
      } else {
        return this.multiply((ComplexRationalPolynomialConstant) right);
      }
    case MATRIX:
    case REAL_MATRIX:
    case COMPLEX_MATRIX:
    case REAL_POLYNOMIAL_MATRIX:
    case COMPLEX_POLYNOMIAL_MATRIX:
    case REAL_RATIONAL_MATRIX:
    case COMPLEX_RATIONAL_MATRIX:
      return this.multiply((MatrixConstant) right);
    case STRING:
      // n * s repeats the string as s * n does.
      return right.multiply(this);
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  /**
   * Scalar divided by matrix is routed to divide(MatrixConstant), which builds the matrix inverse.
   * Any type that is not listed, strings included, is logged and returns null.
   */
  public Constant divide(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.divide((IntegerConstant) right);
    case ARRAY:
      return this.divide((ArrayConstant) right);
    case REAL:
      return this.divide((RealConstant) right);
    case COMPLEX:
      return this.divide((ComplexConstant) right);
    case POLYNOMIAL:
      if (right instanceof PolynomialConstant) {
        return this.divide((PolynomialConstant) right);
      } else {
        return this.divide((ComplexPolynomialConstant) right);
      }
    case RATIONAL:
      if (right instanceof RationalPolynomialConstant) {
        return this.divide((RationalPolynomialConstant) right);
      } else {
        return this.divide((ComplexRationalPolynomialConstant) right);
      }
    case MATRIX:
    case REAL_MATRIX:
    case COMPLEX_MATRIX:
    case REAL_POLYNOMIAL_MATRIX:
    case COMPLEX_POLYNOMIAL_MATRIX:
    case REAL_RATIONAL_MATRIX:
    case COMPLEX_RATIONAL_MATRIX:
      return this.divide((MatrixConstant) right);
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  /**
   * Only integer, array, real and complex exponents are accepted; polynomial, rational, matrix and
   * string exponents fall to the logged null result.
   */
  public Constant power(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.power((IntegerConstant) right);
    case ARRAY:
      return this.power((ArrayConstant) right);
    case REAL:
      return this.power((RealConstant) right);
    case COMPLEX:
      return this.power((ComplexConstant) right);
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  /**
   * Left division n \ x means x divided by n; each typed overload computes that quotient with the
   * right operand as the dividend.
   */
  public Constant leftDivide(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.leftDivide((IntegerConstant) right);
    case ARRAY:
      return this.leftDivide((ArrayConstant) right);
    case REAL:
      return this.leftDivide((RealConstant) right);
    case COMPLEX:
      return this.leftDivide((ComplexConstant) right);
    case POLYNOMIAL:
      if (right instanceof PolynomialConstant) {
        return this.leftDivide((PolynomialConstant) right);
      } else {
        return this.leftDivide((ComplexPolynomialConstant) right);
      }
    case RATIONAL:
      if (right instanceof RationalPolynomialConstant) {
        return this.leftDivide((RationalPolynomialConstant) right);
      } else {
        return this.leftDivide((ComplexRationalPolynomialConstant) right);
      }
    case MATRIX:
    case REAL_MATRIX:
    case COMPLEX_MATRIX:
    case REAL_POLYNOMIAL_MATRIX:
    case COMPLEX_POLYNOMIAL_MATRIX:
    case REAL_RATIONAL_MATRIX:
    case COMPLEX_RATIONAL_MATRIX:
      return this.leftDivide((MatrixConstant) right);
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  /**
   * Ordering is defined only against integer, real and array operands; complex, polynomial and
   * rational operands share the default branch, so greaterThan, greaterThanOrEqual, lessThan and
   * lessThanOrEqual all log and return null for them.
   */
  public Constant greaterThan(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.greaterThan((IntegerConstant) right);
    case ARRAY:
      return this.greaterThan((ArrayConstant) right);
    case REAL:
      return this.greaterThan((RealConstant) right);
    case COMPLEX:
    case POLYNOMIAL:
    case RATIONAL:
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  public Constant greaterThanOrEqual(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.greaterThanOrEqual((IntegerConstant) right);
    case ARRAY:
      return this.greaterThanOrEqual((ArrayConstant) right);
    case REAL:
      return this.greaterThanOrEqual((RealConstant) right);
    case COMPLEX:
    case POLYNOMIAL:
    case RATIONAL:
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  public Constant lessThan(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.lessThan((IntegerConstant) right);
    case ARRAY:
      return this.lessThan((ArrayConstant) right);
    case REAL:
      return this.lessThan((RealConstant) right);
    case COMPLEX:
    case POLYNOMIAL:
    case RATIONAL:
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  public Constant lessThanOrEqual(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.lessThanOrEqual((IntegerConstant) right);
    case ARRAY:
      return this.lessThanOrEqual((ArrayConstant) right);
    case REAL:
      return this.lessThanOrEqual((RealConstant) right);
    case COMPLEX:
    case POLYNOMIAL:
    case RATIONAL:
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  /**
   * Equality, unlike ordering, also accepts complex and matrix operands. Both are delegated to the
   * right operand's own equal, which is valid because equality is symmetric; notEqual below
   * follows the same pattern.
   */
  public Constant equal(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.equal((IntegerConstant) right);
    case ARRAY:
      return this.equal((ArrayConstant) right);
    case REAL:
      return this.equal((RealConstant) right);
    case COMPLEX:
      return this.equal((ComplexConstant) right);
    case MATRIX:
    case REAL_MATRIX:
    case COMPLEX_MATRIX:
    case REAL_POLYNOMIAL_MATRIX:
    case COMPLEX_POLYNOMIAL_MATRIX:
    case REAL_RATIONAL_MATRIX:
    case COMPLEX_RATIONAL_MATRIX:
      return this.equal((MatrixConstant) right);
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  public Constant notEqual(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.notEqual((IntegerConstant) right);
    case ARRAY:
      return this.notEqual((ArrayConstant) right);
    case REAL:
      return this.notEqual((RealConstant) right);
    case COMPLEX:
      return this.notEqual((ComplexConstant) right);
    case MATRIX:
    case REAL_MATRIX:
    case COMPLEX_MATRIX:
    case REAL_POLYNOMIAL_MATRIX:
    case COMPLEX_POLYNOMIAL_MATRIX:
    case REAL_RATIONAL_MATRIX:
    case COMPLEX_RATIONAL_MATRIX:
      return this.notEqual((MatrixConstant) right);
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  /**
   * Logical and and or are defined only between two integers; every other right type, arrays
   * included, is logged and returns null. conditionalOr below has the same shape.
   */
  public Constant conditionalAnd(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.conditionalAnd((IntegerConstant) right);
    case ARRAY:
    case REAL:
    case COMPLEX:
    case POLYNOMIAL:
    case RATIONAL:
    case MATRIX:
    case REAL_MATRIX:
    case COMPLEX_MATRIX:
    case REAL_POLYNOMIAL_MATRIX:
    case COMPLEX_POLYNOMIAL_MATRIX:
    case REAL_RATIONAL_MATRIX:
    case COMPLEX_RATIONAL_MATRIX:
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  public Constant conditionalOr(Constant right) {
    switch (right.getType()) {
    case INTEGER:
      return this.conditionalOr((IntegerConstant) right);
    case ARRAY:
    case REAL:
    case COMPLEX:
    case POLYNOMIAL:
    case RATIONAL:
    case MATRIX:
    case REAL_MATRIX:
    case COMPLEX_MATRIX:
    case REAL_POLYNOMIAL_MATRIX:
    case COMPLEX_POLYNOMIAL_MATRIX:
    case REAL_RATIONAL_MATRIX:
    case COMPLEX_RATIONAL_MATRIX:
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + right);
      return null;
    }
  }

  public Constant unaryMinus() {
    // Negation is done in int arithmetic, so Integer.MIN_VALUE wraps back to itself rather than
    // becoming positive.
    return modelFactory.createIntegerConstant(-getIValue());
  }

  public Constant transpose() {
    // A scalar is its own transpose, so this returns a factory-made constant with the same value;
    // conjugateTranspose below does the same, since an integer has no imaginary part.
    return modelFactory.createIntegerConstant(getIValue());
  }

  public Constant inverse() {
    return modelFactory.createIntegerConstant(1 / getIValue());
  }

  public Constant conjugateTranspose() {
    return modelFactory.createIntegerConstant(getIValue());
  }

  public Constant not() {
    // Logical not maps 0 to true and any nonzero value to false; the boolean is then passed to the
    // factory's integer-constant creation.
    return modelFactory.createIntegerConstant(getIValue() == 0);
  }

  // INTEGER VS XXX メソッド

  public Constant plus(IntegerConstant right) {
    // Integer pairs stay in int arithmetic, so sums, differences and products wrap on overflow;
    // for example, 65536 * 65536 gives 0.
    return modelFactory.createIntegerConstant(getIValue() + right.getIValue());
  }

  public Constant minus(IntegerConstant right) {
    return modelFactory.createIntegerConstant(getIValue() - right.getIValue());
  }

  public Constant multiply(IntegerConstant right) {
    return modelFactory.createIntegerConstant(getIValue() * right.getIValue());
  }

  public Constant divide(IntegerConstant right) {
    // Java int division truncates toward zero: 7 / 2 gives 3 and -7 / 2 gives -3. A zero divisor
    // throws ArithmeticException.
    return modelFactory.createIntegerConstant(getIValue() / right.getIValue());
  }

  public Constant power(IntegerConstant right) {
    // The power is computed in double and then cast to int. 2^10 gives 1024, 2^-1 gives 0.5
    // truncated to 0, and 2^31 exceeds the int range, so the cast clamps it to 2147483647.
    return modelFactory.createIntegerConstant((int) (Math.pow(getIValue(), right.getConstant().doubleValue())));
  }

  public Constant leftDivide(IntegerConstant right) {
    // Operands are swapped, so 2 \ 7 evaluates 7 / 2 and gives 3 under int truncation. Zero on the
    // left throws ArithmeticException.
    return modelFactory.createIntegerConstant(right.getIValue() / getIValue());
  }

  public Constant greaterThan(IntegerConstant right) {
    // Each comparison yields a boolean that the factory turns into an integer constant, so
    // comparison results can feed isTrue, not and the logical operators.
    return modelFactory.createIntegerConstant(getIValue() > right.getIValue());
  }

  public Constant greaterThanOrEqual(IntegerConstant right) {
    return modelFactory.createIntegerConstant(getIValue() >= right.getIValue());
  }

  public Constant lessThan(IntegerConstant right) {
    return modelFactory.createIntegerConstant(getIValue() < right.getIValue());
  }

  public Constant lessThanOrEqual(IntegerConstant right) {
    return modelFactory.createIntegerConstant(getIValue() <= right.getIValue());
  }

  public Constant equal(IntegerConstant right) {
    return modelFactory.createIntegerConstant(getIValue() == right.getIValue());
  }

  public Constant notEqual(IntegerConstant right) {
    return modelFactory.createIntegerConstant(getIValue() != right.getIValue());
  }

  public Constant conditionalOr(IntegerConstant right) {
    // Both operands are reduced to nonzero tests first, so 5 || 0 is true and 2 && -1 is also
    // true.
    return modelFactory.createIntegerConstant(getIValue() != 0 || right.getIValue() != 0);
  }

  public Constant conditionalAnd(IntegerConstant right) {
    return modelFactory.createIntegerConstant(getIValue() != 0 && right.getIValue() != 0);
  }

  // INTEGER VS REAL メソッド

  public Constant plus(RealConstant right) {
    // When the real operand holds a DoubleNumber, the int is widened to double and the result is a
    // real constant. Otherwise the real operand adds the integer itself, which is valid because
    // addition commutes.
    if (right.getConstant() instanceof DoubleNumber) {
      return modelFactory.createRealConstant(getIValue() + right.getDValue());
    } else {
      return modelFactory.createRealConstant(right.plus(this));
    }
  }

  public Constant minus(RealConstant right) {
    if (right.getConstant() instanceof DoubleNumber) {
      return modelFactory.createRealConstant(getIValue() - right.getDValue());
    } else {
      // Computes n - r as -(r + (-n)) so that only the real operand's plus is needed. For n = 3
      // and r = 5, this gives -(5 + -3) = -2.
      Constant n = right.plus(this.unaryMinus()).unaryMinus();
      return modelFactory.createRealConstant(n);
    }
  }

  public Constant multiply(RealConstant right) {
    if (right.getConstant() instanceof DoubleNumber) {
      return modelFactory.createRealConstant(getIValue() * right.getDValue());
    } else {
      return modelFactory.createRealConstant(right.multiply(this));
    }
  }

  public Constant divide(RealConstant right) {
    if (right.getConstant() instanceof DoubleNumber) {
      // Here the division is done in double, so 7 / 2.0 gives 3.5, and a zero divisor gives
      // Infinity or NaN instead of an exception. The fallback asks the real operand for r \ n,
      // which is the same quotient n / r.
      return modelFactory.createRealConstant(getIValue() / right.getDValue());
    } else {
      return modelFactory.createRealConstant(right.leftDivide(this));
    }
  }

  public Constant power(RealConstant right) {
    DoubleNumber ns = right.getConstant();
    // Math.pow on the widened int gives the real result; for example, 4 ^ 0.5 gives 2.0.
    if (ns instanceof DoubleNumber) {
      return modelFactory.createRealConstant(Math.pow(getIValue(), right.getDValue()));
    } else {
      ns = new DoubleNumber(getIValue()).power(ns);
      return modelFactory.createRealConstant(ns.toString());
    }
  }

  public Constant leftDivide(RealConstant right) {
    if (right.getConstant() instanceof DoubleNumber) {
      return modelFactory.createRealConstant(right.getDValue() / getIValue());
    } else {
      return modelFactory.createRealConstant(right.divide(this));
    }
  }

  public Constant greaterThan(RealConstant right) {
    if (right.getConstant() instanceof DoubleNumber) {
      return modelFactory.createIntegerConstant(getIValue() > right.getDValue());
    } else {
      // The fallback mirrors the comparison onto the real operand, so n > r is evaluated as r < n;
      // the three methods below mirror >=, < and <= in the same way.
      return modelFactory.createRealConstant(right.lessThan(this));
    }
  }

  public Constant greaterThanOrEqual(RealConstant right) {
    if (right.getConstant() instanceof DoubleNumber) {
      return modelFactory.createIntegerConstant(getIValue() >= right.getDValue());
    } else {
      return modelFactory.createRealConstant(right.lessThanOrEqual(this));
    }
  }

  public Constant lessThan(RealConstant right) {
    if (right.getConstant() instanceof DoubleNumber) {
      return modelFactory.createIntegerConstant(getIValue() < right.getDValue());
    } else {
      return modelFactory.createRealConstant(right.greaterThan(this));
    }
  }

  public Constant lessThanOrEqual(RealConstant right) {
    if (right.getConstant() instanceof DoubleNumber) {
      return modelFactory.createIntegerConstant(getIValue() <= right.getDValue());
    } else {
      return modelFactory.createRealConstant(right.greaterThanOrEqual(this));
    }
  }

  public Constant equal(RealConstant right) {
    if (right.getConstant() instanceof DoubleNumber) {
      // The int is widened before the == comparison, so 3 equals 3.0, while 3 compared with
      // 3.0000001 is false.
      return modelFactory.createIntegerConstant(getIValue() == right.getDValue());
    } else {
      return modelFactory.createRealConstant(right.equal(this));
    }
  }

  public Constant notEqual(RealConstant right) {
    if (right.getConstant() instanceof DoubleNumber) {
      return modelFactory.createIntegerConstant(getIValue() != right.getDValue());
    } else {
      return modelFactory.createRealConstant(right.notEqual(this));
    }
  }

  // INTEGER VS COMPLEX メソッド

  public Constant plus(ComplexConstant right) {
    // The int is lifted to the complex number n + 0i, and the complex library does the arithmetic.
    // The same lifting is used for minus, multiply, divide and power below.
    final Scalar c = (Scalar) new DoubleComplexNumber(getIValue(), 0.0).add(right.getConstant());
    return modelFactory.createComplexConstant(c);
  }

  public Constant minus(ComplexConstant right) {
    final Scalar c = (Scalar) new DoubleComplexNumber(getIValue(), 0.0).subtract(right.getConstant());
    return modelFactory.createComplexConstant(c);
  }

  public Constant multiply(ComplexConstant right) {
    final Scalar c = (Scalar) new DoubleComplexNumber(getIValue(), 0.0).multiply(right.getConstant());
    return modelFactory.createComplexConstant(c);
  }

  public Constant divide(ComplexConstant right) {
    final Scalar c = (Scalar) new DoubleComplexNumber(getIValue(), 0.0).divide(right.getConstant());
    return modelFactory.createComplexConstant(c);
  }

  public Constant power(ComplexConstant right) {
    final Scalar c = (Scalar) new DoubleComplexNumber(getIValue(), 0.0).power(right.getConstant());
    return modelFactory.createComplexConstant(c);
  }

  public Constant leftDivide(ComplexConstant right) {
    // n \ c is c / n, so the complex operand divides itself by this integer.
    return right.divide(this);
  }

  public Constant equal(ComplexConstant right) {
    return right.equal(this);
  }

  public Constant notEqual(ComplexConstant right) {
    return right.notEqual(this);
  }

  // INTEGER VS POLYNOMIAL メソッド

  public Constant plus(PolynomialConstant right) {
    // The integer is added to the polynomial's value through the polynomial's own add, which keeps
    // it a real polynomial.
    return modelFactory.createPolynomialConstant(right.getConstant().add(getIValue()));
  }

  public Constant plus(ComplexPolynomialConstant right) {
    return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) right.getConstant().add(getIValue()));
  }

  public Constant minus(PolynomialConstant right) {
    // Computes n - p as (-p) + n; the complex variant below negates before adding in the same way.
    return modelFactory.createPolynomialConstant(right.getConstant().unaryMinus().add(getIValue()));
  }

  public Constant minus(ComplexPolynomialConstant right) {
    return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) ((DoubleComplexPolynomial) right.getConstant().unaryMinus()).add(getIValue()));
  }

  public Constant multiply(PolynomialConstant right) {
    return modelFactory.createPolynomialConstant(right.getConstant().multiply(getIValue()));
  }

  public Constant multiply(ComplexPolynomialConstant right) {
    return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) right.getConstant().multiply(getIValue()));
  }

  public Constant divide(PolynomialConstant right) {
    // Computes n / p by turning p into the rational polynomial 1/p and scaling it by n, so the
    // result is rational rather than polynomial. The complex variant below follows the same steps.
    return new RationalPolynomialConstant((DoubleRationalPolynomial) ((DoubleRationalPolynomial) new DoubleRationalPolynomial(right.getConstant()).inverse()).multiply(getIValue()));
  }

  public Constant divide(ComplexPolynomialConstant right) {
    return new ComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) ((DoubleComplexRationalPolynomial) new DoubleComplexRationalPolynomial(right.getConstant()).inverse()).multiply(getIValue()));
  }

  public Constant leftDivide(PolynomialConstant right) {
    // n \ p is p / n, so the polynomial is divided by the integer and remains a polynomial.
    return modelFactory.createPolynomialConstant(right.getConstant().divide(getIValue()));
  }

  public Constant leftDivide(ComplexPolynomialConstant right) {
    return modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial) right.getConstant().divide(getIValue()));
  }

  // INTEGER VS RATIONAL メソッド

  public Constant plus(RationalPolynomialConstant right) {
    return modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) right.getConstant().add(getIValue()));
  }

  public Constant plus(ComplexRationalPolynomialConstant right) {
    return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) right.getConstant().add(getIValue()));
  }

  public Constant minus(RationalPolynomialConstant right) {
    return modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) ((DoubleRationalPolynomial) right.getConstant().unaryMinus()).add(getIValue()));
  }

  public Constant minus(ComplexRationalPolynomialConstant right) {
    return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) ((DoubleComplexRationalPolynomial) right.getConstant().unaryMinus()).add(getIValue()));
  }

  public Constant multiply(RationalPolynomialConstant right) {
    return modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) right.getConstant().multiply(getIValue()));
  }

  public Constant multiply(ComplexRationalPolynomialConstant right) {
    return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) right.getConstant().multiply(getIValue()));
  }

  public Constant divide(RationalPolynomialConstant right) {
    // Computes n / r as the inverse of the rational polynomial times n. Inversion needs a nonzero
    // rational value.
    return modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) ((DoubleRationalPolynomial) right.getConstant().inverse()).multiply(getIValue()));
  }

  public Constant divide(ComplexRationalPolynomialConstant right) {
    return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) ((DoubleComplexRationalPolynomial) right.getConstant().inverse()).multiply(getIValue()));
  }

  public Constant leftDivide(RationalPolynomialConstant right) {
    // n \ r is r / n; the rational is divided by the integer directly.
    return modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial) right.getConstant().divide(getIValue()));
  }

  public Constant leftDivide(ComplexRationalPolynomialConstant right) {
    return modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial) right.getConstant().divide(getIValue()));
  }

  // INTEGER VS MATRIX メソッド

  public Constant multiply(MatrixConstant right) {
    // A scalar-matrix product commutes, so the matrix multiplies itself by this integer.
    return right.multiply(this);
  }

  public Constant divide(MatrixConstant right) {
    Matrix rightMatrix = right.getConstant();
    // Computes n / M as inverse(M) * n, so M must be square and invertible.
    return new MatrixConstantForInterpreter(rightMatrix.inverse().multiply(getIValue()));
  }

  public Constant leftDivide(MatrixConstant right) {
    // n \ M is M / n, which the matrix computes by dividing each element by the integer.
    return right.divide(this);
  }

  public Constant equal(MatrixConstant right) {
    return right.equal(this);
  }

  public Constant notEqual(MatrixConstant right) {
    return right.notEqual(this);
  }

  // INTEGER VS ARRAY メソッド

  public Constant plus(ArrayConstant right) {
    // Adds n to each element; the cast requires the array's matrix to support element-wise
    // operations. minus below negates the array first, so n - A becomes (-A) + n.
    return new ArrayConstantForInterpreter(((MatrixElementWiseOperator) right.getConstant()).addElementWise(getIValue()));
  }

  public Constant minus(ArrayConstant right) {
    return new ArrayConstantForInterpreter(((MatrixElementWiseOperator) right.getConstant().unaryMinus()).addElementWise(getIValue()));
  }

  public Constant multiply(ArrayConstant right) {
    return right.multiply(this);
  }

  public Constant divide(ArrayConstant right) {
    // Takes the element-wise reciprocal and scales it by n, so each element becomes n / a; for n =
    // 6 and a = 3, the element becomes 2.
    return new ArrayConstantForInterpreter(((MatrixElementWiseOperator) right.getConstant()).inverseElementWise().multiply(getIValue()));
  }

  public Constant power(ArrayConstant right) {
    // Raises n to each element's power, so n = 2 and A = [1 3] give [2 8]. The cast requires the
    // array to hold a DoubleMatrix.
    return new ArrayConstantForInterpreter((Matrix) (DoubleMatrix.powerElementWise(getIValue(), (DoubleMatrix) right.getConstant())));
  }

  public Constant leftDivide(ArrayConstant right) {
    return right.divide(this);
  }

  public Constant greaterThan(ArrayConstant right) {
    // Each element-wise comparison result is converted to an int matrix before wrapping, so
    // comparisons between an integer and an array produce a numeric array.
    return new ArrayConstantForInterpreter((Matrix) ((MatrixElementWiseOperator) right.getConstant()).compareElementWise(".>", getIValue()).convertIntMatrix());
  }

  public Constant greaterThanOrEqual(ArrayConstant right) {
    return new ArrayConstantForInterpreter((Matrix) ((MatrixElementWiseOperator) right.getConstant()).compareElementWise(".>=", getIValue()).convertIntMatrix());
  }

  public Constant lessThan(ArrayConstant right) {
    return new ArrayConstantForInterpreter((Matrix) ((MatrixElementWiseOperator) right.getConstant()).compareElementWise(".<", getIValue()).convertIntMatrix());
  }

  public Constant lessThanOrEqual(ArrayConstant right) {
    return new ArrayConstantForInterpreter((Matrix) ((MatrixElementWiseOperator) right.getConstant()).compareElementWise(".<=", getIValue()).convertIntMatrix());
  }

  public Constant equal(ArrayConstant right) {
    return new ArrayConstantForInterpreter((Matrix) ((MatrixElementWiseOperator) right.getConstant()).compareElementWise(".==", getIValue()).convertIntMatrix());
  }

  public Constant notEqual(ArrayConstant right) {
    return new ArrayConstantForInterpreter((Matrix) ((MatrixElementWiseOperator) right.getConstant()).compareElementWise(".!=", getIValue()).convertIntMatrix());
  }

  @Override
  public Variable toVariable(String name) {
    // Binds this constant to the given name as an integer variable created by the factory.
    return modelFactory.createIntegerVariable(name, this);
  }

  public Object getValue() {
    return getConstant();
  }

  public Class<Integer> getClassForMatj() {
    // Reports the primitive int type as the Java class for this constant's values.
    return int.class;
  }

  public String getLanguageTypeName() {
    // Returns null here; toLanguageString below does the same.
    return null;
  }

  public String toLanguageString() {
    return null;
  }
}
