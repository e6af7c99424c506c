/*
 * Wraps a real-coefficient DoublePolynomial as an interpreter constant and implements the
 * arithmetic operators against the other constant kinds. Each generic operator (plus, minus,
 * multiply, divide, power) switches on the operand's getType(). Where one type tag covers both a
 * real and a complex class, it also checks instanceof, then calls a typed overload. The overloads
 * widen the polynomial as the operand needs: to complex, to rational through
 * DoubleRationalPolynomial, or into a polynomial matrix. The result is built through modelFactory,
 * or directly as an interpreter matrix or array constant. Operand types with no case are logged as
 * a warning and give null.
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
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

/**
 * ただの多項式です。
 * <ul>
 *   <li>constant 型 : DoublePolynomial</li>
 *   <li>constant 値 : DoublePolynomial</li>
 *   <li>変数型: PolynomialVariable</li>
 * </ul>  
 * 
 */
public class PolynomialConstant extends Constant {

	/**
	 * The wrapped polynomial, read by every operator. The DoublePolynomial constructor sets it;
	 * the Type constructor leaves it null until setPolynomialConstant is called.
	 */
	private DoublePolynomial pValue;
	
	/**
	 * 多項式の変数名を指定して，多項式を生成します。<br>
	 * 例）新しい多項式を生成して P として保持する
	 * <pre>
	 * 	p = PolynomialConstant("P");
	 * </pre>
	 * 
	 * @param varName 多項式変数名
	 */
	public PolynomialConstant(String varName) {
		// Chains to the DoublePolynomial constructor, so the POLYNOMIAL tag and the value are set
		// in one place.
		this(new DoublePolynomial(varName));
	}
	/**
	 * int 値を指定して，定数の多項式を生成します。<br>
	 * 例）新しい多項式を生成して定数を保持する
	 * <pre>
	 * 	p = PolynomialConstant(0);
	 * </pre>
	 * 
	 * @param value 定数値
	 */
	public PolynomialConstant(int value) {
		// Builds the constant polynomial of the given value, such as 0, through the same
		// constructor chain.
		this(new DoublePolynomial(value));
	}

	/**
	 * Fixes the type tag to POLYNOMIAL before storing the value.
	 */
	public PolynomialConstant(DoublePolynomial value) {
		super(Type.POLYNOMIAL);
		setPolynomialConstant(value);
	}
	
	/**
	 * Lets a caller or subclass choose another type tag; no value is stored here.
	 */
	public PolynomialConstant(Type type) {
		super(type);
	}

	/**
	 * Stores the reference as given, so later changes to the argument object are seen by this
	 * constant.
	 */
	public void setPolynomialConstant(DoublePolynomial value) {
		this.pValue = value;
	}
	
	public DoublePolynomial getConstant() {
		return this.pValue;
	}

	public String toString() {
		return this.pValue.toString();
	}
	
	public Constant unaryMinus() {
	// Returns a new constant holding the negated polynomial and leaves this one unchanged.
	return this.modelFactory.createPolynomialConstant(this.pValue.unaryMinus());
	}
	
	/**
	 * A scalar is its own transpose, so the result is just built from pValue.clone().
	 */
	public Constant transpose() {
		return this.modelFactory.createPolynomialConstant(this.pValue.clone());
	}
	
	/**
	 * Wraps p as the rational p/1 so its inverse can be represented; for example, s+1 gives
	 * 1/(s+1), and the result is a rational constant, not a polynomial.
	 */
	public Constant inverse() {
		DoubleRationalPolynomial p = new DoubleRationalPolynomial(this.pValue);
		return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial)p.inverse());
	}
	
	/**
	 * For a scalar, the conjugate transpose reduces to the conjugate.
	 */
	public Constant conjugateTranspose() {
		return this.modelFactory.createPolynomialConstant(this.pValue.conjugate());
	}
	
	/**
	 * Supports polynomial, integer, real, complex and rational operands; matrix and array operands
	 * fall to the default case, which warns and returns null.
	 */
	public Constant plus(Constant constant) {
		switch (constant.getType()) {
		case POLYNOMIAL:
			// The POLYNOMIAL tag is shared by the real and complex polynomial classes; anything
			// tagged POLYNOMIAL that is not a PolynomialConstant is cast to
			// ComplexPolynomialConstant.
			if (constant instanceof PolynomialConstant) {
				return plus((PolynomialConstant)constant);
			} else {
				return plus((ComplexPolynomialConstant)constant);
			}
		case INTEGER:
			return plus((IntegerConstant)constant);
		case REAL:
			return plus((RealConstant)constant);
		case COMPLEX:
			return plus((ComplexConstant)constant);
		case RATIONAL:
			// RATIONAL covers both rational classes; the non-real case is cast to
			// ComplexRationalPolynomialConstant.
			if (constant instanceof RationalPolynomialConstant) {
				return plus((RationalPolynomialConstant)constant);
			} else {
				return plus((ComplexRationalPolynomialConstant)constant);
			}
		default:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "+ constant );
			return null;
		}
	}

	/**
	 * Same dispatch as plus, with the same supported operand types.
	 */
	public Constant minus(Constant constant) {
		switch (constant.getType()) {
		case POLYNOMIAL:
			if (constant instanceof PolynomialConstant) {
				return minus((PolynomialConstant)constant);
			} else {
				return minus((ComplexPolynomialConstant)constant);
			}
		case INTEGER:
			return minus((IntegerConstant)constant);
		case REAL:
			return minus((RealConstant)constant);
		case COMPLEX:
			return minus((ComplexConstant)constant);
		case RATIONAL:
			if (constant instanceof RationalPolynomialConstant) {
				return minus((RationalPolynomialConstant)constant);
			} else {
				return minus((ComplexRationalPolynomialConstant)constant);
			}
		default:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "+ constant );
			return null;
		}
	}
	
	/**
	 * Unlike plus and minus, scalar-times-matrix is defined: all seven matrix tags go to the
	 * MatrixConstant overload, and ARRAY goes to the ArrayConstant overload.
	 */
	public Constant multiply(Constant constant) {
		switch (constant.getType()) {
		case POLYNOMIAL:
			if (constant instanceof PolynomialConstant) {
				return multiply((PolynomialConstant)constant);
			} else {
				return multiply((ComplexPolynomialConstant)constant);
			}
		case INTEGER:
			return multiply((IntegerConstant)constant);
		case REAL:
			return multiply((RealConstant)constant);
		case COMPLEX:
			return multiply((ComplexConstant)constant);
		case RATIONAL:
			if (constant instanceof RationalPolynomialConstant) {
				return multiply((RationalPolynomialConstant)constant);
			} else {
				return multiply((ComplexRationalPolynomialConstant)constant);
			}
		case MATRIX:
		case REAL_MATRIX:
		case COMPLEX_MATRIX:
		case REAL_POLYNOMIAL_MATRIX:
		case COMPLEX_POLYNOMIAL_MATRIX:
		case REAL_RATIONAL_MATRIX:
		case COMPLEX_RATIONAL_MATRIX:
			return multiply((MatrixConstant)constant);
		case ARRAY:
			return multiply((ArrayConstant)constant);
		default:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "+ constant );
			return null;
		}
	}
	
	/**
	 * Same operand coverage as multiply; a matrix or array operand is handled by multiplying its
	 * inverse by this polynomial.
	 */
	public Constant divide(Constant constant) {
		switch (constant.getType()) {
		case POLYNOMIAL:
			if (constant instanceof PolynomialConstant) {
				return divide((PolynomialConstant)constant);
			} else {
				return divide((ComplexPolynomialConstant)constant);
			}
		case INTEGER:
			return divide((IntegerConstant)constant);
		case REAL:
			return divide((RealConstant)constant);
		case COMPLEX:
			return divide((ComplexConstant)constant);
		case RATIONAL:
			if (constant instanceof RationalPolynomialConstant) {
				return divide((RationalPolynomialConstant)constant);
			} else {
				return divide((ComplexRationalPolynomialConstant)constant);
			}
		case MATRIX:
		case REAL_MATRIX:
		case COMPLEX_MATRIX:
		case REAL_POLYNOMIAL_MATRIX:
		case COMPLEX_POLYNOMIAL_MATRIX:
		case REAL_RATIONAL_MATRIX:
		case COMPLEX_RATIONAL_MATRIX:
			return divide((MatrixConstant)constant);
		case ARRAY:
			return divide((ArrayConstant)constant);
		default:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "+ constant );
			return null;
		}
	}
	
	/**
	 * Only integer exponents are accepted; any other exponent type warns and returns null.
	 */
	public Constant power(Constant constant) {
		switch (constant.getType()) {
		case INTEGER:
			return power((IntegerConstant)constant);
		default:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "+ constant );
			return null;
		}
	}
	
	/**
	 * No operand type is supported here; this method always logs and returns null.
	 */
	public Constant leftDivide(Constant constant) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "+ constant );
		return null;
	}
	
	/**
	 * Equality is not evaluated for polynomials; this method always logs and returns null.
	 */
	public Constant equal(Constant constant) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "+ constant );
		return null;
	}
	
	public Constant plus(PolynomialConstant constant) {
		return this.modelFactory.createPolynomialConstant(getConstant().add(constant.getConstant()));
	}

	public Constant plus(ComplexPolynomialConstant constant) {
		// The sum is created as a complex polynomial constant because the operand carries complex
		// coefficients.
		return this.modelFactory.createComplexPolynomialConstant(getConstant().add(constant.getConstant()));
	}

	public Constant plus(IntegerConstant constant) {
		// The integer value from getIValue is passed to the polynomial's add.
		return this.modelFactory.createPolynomialConstant(getConstant().add(constant.getIValue()));
	}
	
	public Constant plus(RealConstant constant) {
		return this.modelFactory.createPolynomialConstant(getConstant().add(constant.getConstant()));
	}
	
	public Constant plus(ComplexConstant constant) {
		// Promotes p to DoubleComplexPolynomial first so the sum can carry complex coefficients;
		// for example, (s+1)+(2+3i) gives s+(3+3i).
		return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)new DoubleComplexPolynomial(getConstant()).add((NumericalScalar)constant.getConstant()));
	}
	
	public Constant plus(RationalPolynomialConstant constant) {
		DoubleRationalPolynomial rp = constant.getConstant();
		// Adds from the rational side (r+p) so the result stays rational; because addition
		// commutes, the order does not change the value.
		return this.modelFactory.createRationalPolynomialConstant(((DoubleRationalPolynomial)rp.add(getConstant())));
	}
	
	public Constant plus(ComplexRationalPolynomialConstant constant) {
		DoubleComplexRationalPolynomial crp = constant.getConstant();
		// toComplex() lifts p to match the complex rational operand before adding.
		return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)crp.add(getConstant().toComplex()));
	}

	public Constant minus(PolynomialConstant constant) {
		return this.modelFactory.createPolynomialConstant(getConstant().subtract(constant.getConstant()));
	}
	
	public Constant minus(ComplexPolynomialConstant constant) {
		return this.modelFactory.createComplexPolynomialConstant(getConstant().subtract(constant.getConstant()));
	}
	
	public Constant minus(IntegerConstant constant) {
		return this.modelFactory.createPolynomialConstant(getConstant().subtract(constant.getIValue()));
	}

	public Constant minus(RealConstant constant) {
		// The real value is wrapped in a constant DoublePolynomial before subtracting, whereas
		// plus(RealConstant) passes it to add directly.
		return this.modelFactory.createPolynomialConstant(getConstant().subtract(new DoublePolynomial(constant.getConstant())));
	}

	public Constant minus(ComplexConstant constant) {
		return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)new DoubleComplexPolynomial(getConstant()).subtract((NumericalScalar)constant.getConstant()));
	}
	
	public Constant minus(RationalPolynomialConstant constant) {
		DoubleRationalPolynomial rp = constant.getConstant();
		// Computes p−r as (−r)+p so the rational operand's own add can be used; for example, p=s
		// and r=1/s gives −1/s+s.
		return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial)((DoubleRationalPolynomial)rp.unaryMinus()).add(getConstant()));
	}
	
	public Constant minus(ComplexRationalPolynomialConstant constant) {
		DoubleComplexRationalPolynomial trp = constant.getConstant();
		// Same (−r)+p rewrite as the real rational case, with p lifted to complex first.
		return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)trp.unaryMinus()).add(getConstant().toComplex()));
	}


	public Constant multiply(PolynomialConstant constant) {
		return this.modelFactory.createPolynomialConstant(getConstant().multiply(constant.getConstant()));
	}

	public Constant multiply(ComplexPolynomialConstant constant) {
		return this.modelFactory.createComplexPolynomialConstant(getConstant().multiply(constant.getConstant()));
	}

	public Constant multiply(IntegerConstant constant) {
		return this.modelFactory.createPolynomialConstant(getConstant().multiply(constant.getIValue()));
	}
	
	public Constant multiply(RealConstant constant) {
		return this.modelFactory.createPolynomialConstant(getConstant().multiply(constant.getConstant()));  
	}

	public Constant multiply(ComplexConstant constant) {
		// Promotes p to complex before scaling by the complex scalar, so the result is a complex
		// polynomial.
		return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)new DoubleComplexPolynomial(getConstant()).multiply((NumericalScalar)constant.getConstant()));
	}
	
	public Constant multiply(RationalPolynomialConstant constant) {
		DoubleRationalPolynomial rp = constant.getConstant();
		// Multiplies from the rational side (r·p) so the product is rational; the order does not
		// matter because multiplication commutes.
		return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial)rp.multiply(getConstant()));
	}
	
	public Constant multiply(ComplexRationalPolynomialConstant constant) {
		DoubleComplexRationalPolynomial crp = constant.getConstant();
		return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)crp.multiply(getConstant().toComplex()));
	}

	public Constant multiply(MatrixConstant constant) {
		// Scales a matrix by p. Plain numeric matrices are first lifted into polynomial matrices
		// so their entries can hold polynomials. Polynomial and rational matrices are multiplied
		// directly, and complex kinds get p.toComplex(). The result is wrapped in
		// MatrixConstantForInterpreter rather than built through modelFactory.
		Matrix m = constant.getConstant();
		DoublePolynomial num = getConstant();
		
		if(m instanceof DoubleMatrix){
			// Example: the real matrix [1 2] times s+1 becomes the polynomial matrix [s+1 2s+2].
			return new MatrixConstantForInterpreter((Matrix) new DoublePolynomialMatrix((DoubleMatrix) m).multiply((Scalar) num));
		}else if(m instanceof DoubleComplexMatrix){
			return new MatrixConstantForInterpreter((Matrix) new DoubleComplexPolynomialMatrix((DoubleComplexMatrix)m).multiply((Scalar) num.toComplex()));
		}
		
		// The casts expect a RealPolynomialMatrix to be a DoublePolynomialMatrix, and the other
		// interface kinds to be their Double implementations.
		if (m instanceof RealPolynomialMatrix) {
			DoublePolynomialMatrix mat = (DoublePolynomialMatrix) m;
			return new MatrixConstantForInterpreter((Matrix) mat.multiply((Scalar) num));
		} else if (m instanceof ComplexPolynomialMatrix) {
			DoubleComplexPolynomialMatrix mat = (DoubleComplexPolynomialMatrix) m;
			return new MatrixConstantForInterpreter((Matrix) mat.multiply((Scalar) num.toComplex()));
		} else if (m instanceof RealRationalPolynomialMatrix) {
			DoubleRationalPolynomialMatrix mat = (DoubleRationalPolynomialMatrix) m;
			return new MatrixConstantForInterpreter((Matrix) mat.multiply(num));
		} else if (m instanceof ComplexRationalPolynomialMatrix) {
			DoubleComplexRationalPolynomialMatrix mat = (DoubleComplexRationalPolynomialMatrix) m;
			return new MatrixConstantForInterpreter((Matrix) mat.multiply(num.toComplex()));
		} else {
			// Any other Matrix kind uses its generic multiply with p passed as a Scalar.
			return new MatrixConstantForInterpreter(m.multiply((Scalar) num));
		}
	}
	
	public Constant multiply(ArrayConstant constant) {
		// The array's own multiply receives the polynomial as a Scalar, and the product is wrapped
		// as an interpreter array constant.
		return new ArrayConstantForInterpreter(constant.getConstant().multiply((Scalar) getConstant()));
	}

	public Constant divide(PolynomialConstant constant) {
		// Wraps p as a rational so that p/q is kept as a fraction instead of being reduced by
		// polynomial division; for example, (s+1)/(s+2) stays that fraction.
		return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial)new DoubleRationalPolynomial(getConstant()).divide(constant.getConstant()));
	}

	public Constant divide(ComplexPolynomialConstant constant) {
		// Same rational wrapping as the real case, with p lifted to complex to match the complex
		// divisor.
		return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)new DoubleComplexRationalPolynomial(getConstant().toComplex()).divide(constant.getConstant()));
	}

	public Constant divide(IntegerConstant constant) {
		// Dividing by an integer only scales the coefficients, so the result stays a plain
		// polynomial.
		return this.modelFactory.createPolynomialConstant(getConstant().divide(constant.getIValue()));
	}
	
	public Constant divide(RealConstant constant) {
		return this.modelFactory.createPolynomialConstant(getConstant().divide(constant.getConstant()));
	}
	
	public Constant divide(ComplexConstant constant) {
		// Promotes p to complex so the quotient can hold complex coefficients.
		return this.modelFactory.createComplexPolynomialConstant((DoubleComplexPolynomial)new DoubleComplexPolynomial(getConstant()).divide((NumericalScalar)constant.getConstant()));
	}
	
	public Constant divide(RationalPolynomialConstant constant) {
		DoubleRationalPolynomial rp = constant.getConstant();
		// Computes p/r as inverse(r)·p; for example, r=(s+1)/s gives s/(s+1)·p.
		return this.modelFactory.createRationalPolynomialConstant((DoubleRationalPolynomial)((DoubleRationalPolynomial)rp.inverse()).multiply(getConstant()));
	}
	
	public Constant divide(ComplexRationalPolynomialConstant constant) {
		DoubleComplexRationalPolynomial trp = constant.getConstant();
		return this.modelFactory.createComplexRationalPolynomialConstant((DoubleComplexRationalPolynomial)((DoubleComplexRationalPolynomial)trp.inverse()).multiply(getConstant().toComplex()));
	}
	
	public Constant divide(MatrixConstant constant) {
		// Computes p/M as inverse(M)·p. Numeric matrices are inverted first, then lifted to
		// polynomial matrices for the multiply; polynomial and rational matrices use their own
		// inverse. A singular matrix is handled by the matrix library's inverse.
		Matrix m = constant.getConstant();
		
		if (m instanceof DoubleMatrix) {
			DoubleMatrix mat = (DoubleMatrix) m;
			// Example: M=[2] inverts to [0.5], so the result is the 1×1 polynomial matrix [0.5·p].
			return new MatrixConstantForInterpreter((Matrix) new DoublePolynomialMatrix(mat.inverse()).multiply((Scalar) this.pValue));
		} else if (m instanceof DoubleComplexMatrix) {
			DoubleComplexMatrix mat = (DoubleComplexMatrix) m;
			return new MatrixConstantForInterpreter((Matrix) new DoubleComplexPolynomialMatrix((DoubleComplexMatrix) mat.inverse()).multiply((Scalar) this.pValue.toComplex()));
		} else if (m instanceof RealPolynomialMatrix) {
			DoublePolynomialMatrix mat = (DoublePolynomialMatrix) m;
			return new MatrixConstantForInterpreter((Matrix) ((DoublePolynomialMatrix) mat.inverse()).multiply((Scalar) this.pValue));
		} else if (m instanceof ComplexPolynomialMatrix) {
			DoubleComplexPolynomialMatrix mat = (DoubleComplexPolynomialMatrix) m;
			return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexPolynomialMatrix) mat.inverse()).multiply((Scalar) this.pValue.toComplex()));
		} else if (m instanceof RealRationalPolynomialMatrix) {
			DoubleRationalPolynomialMatrix mat = (DoubleRationalPolynomialMatrix) m;
			return new MatrixConstantForInterpreter((Matrix) ((DoubleRationalPolynomialMatrix) mat.inverse()).multiply(this.pValue));
		} else if (m instanceof ComplexRationalPolynomialMatrix) {
			DoubleComplexRationalPolynomialMatrix mat = (DoubleComplexRationalPolynomialMatrix) m;
			return new MatrixConstantForInterpreter((Matrix) ((DoubleComplexRationalPolynomialMatrix) mat.inverse()).multiply(this.pValue.toComplex()));
		} else {
			// Other Matrix kinds use the generic inverse, then multiply by p as a Scalar.
			return new MatrixConstantForInterpreter(m.inverse().multiply((Scalar) this.pValue));
		}
	}
	
	public Constant divide(ArrayConstant constant) {
		// Same inverse-then-scale rule as the matrix case, applied to the array's own inverse.
		return new ArrayConstantForInterpreter(constant.getConstant().inverse().multiply((Scalar) this.pValue));
	}
	
	public Constant power(IntegerConstant constant) {
		// Raises p to the integer exponent; for example, (s+1)^2 gives s^2+2s+1.
		return this.modelFactory.createPolynomialConstant(getConstant().power(constant.getIValue()));
	}
	
	/* (non-Javadoc)
	 * @see org.obvotec.matj.parser.statement.symbol.Constant#toVariable(java.lang.String)
	 */
	public Variable toVariable(String name) {
		// Binds this same constant object, not a new one, to the named PolynomialVariable.
		return this.modelFactory.createPolynomialVariable(name, this);
	}
	
	/* (non-Javadoc)
	 * @see org.obvotec.matj.parser.statement.symbol.Constant#getValue()
	 */
	public Object getValue() {
		// Returns the raw DoublePolynomial, the same object getConstant returns.
		return getConstant();
	}
	/* (non-Javadoc)
	 * @see org.obvotec.matj.parser.statement.symbol.Constant#getLanguageTypeName()
	 */
	public String getLanguageTypeName() {
		return null;
	}
	
	/* (non-Javadoc)
	 * @see org.obvotec.matj.parser.statement.symbol.Constant#toLanguageString()
	 */
	public String toLanguageString() {
		return null;
	}
	
	public Class<?> getClass4Matj() {
		// Resolves the class by name at run time. A ClassNotFoundException is rethrown as a
		// RuntimeException, so the method never returns null.
		String className = "org.obvotec.nfc.scalar.DoublePolynomial";
		try {
			Class<?> cl;
			cl = Class.forName(className);
			return cl;
		} catch (ClassNotFoundException e) {
			String msg = "can't find class : " + className + ". return null";
			throw new RuntimeException(msg, e);
		}
	}
	

	public Class<?> getClassForMatj() {
		String className = "org.obvotec.nfc.scalar.DoublePolynomial";
		try {
			Class<?> cl;
			cl = Class.forName(className);
			// asSubclass narrows the result to a subtype of DoublePolynomial and would throw
			// ClassCastException if the loaded class were not one.
			return cl.asSubclass(DoublePolynomial.class);
		} catch (ClassNotFoundException e) {
			String msg = "can't find class : " + className + ". return null";
			throw new RuntimeException(msg, e);
		}
	}
	

}
