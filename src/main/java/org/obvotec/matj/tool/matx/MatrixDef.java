/*
 * Static overloaded converters that turn scalars, polynomials, strings and matrix-like values into
 * one of four matrix kinds. Matrix gives a real DoubleMatrix, CoMatrix a complex matrix, PoMatrix
 * a polynomial matrix and RaMatrix a rational polynomial matrix. Java picks the overload from the
 * argument's static type, so a value typed as the generic Matrix reaches the overloads that cast
 * it to one concrete subtype and fail on any other. Several converters chain through Matrix; for
 * example, PoMatrix(String) first builds a character-code DoubleMatrix. The overloads taking a
 * DoubleRationalPolynomial or a MatxList return nothing and throw IllegalArgumentException on
 * every call.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleComplexPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleComplexRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrixUtil;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxPolynomialArray;
import org.obvotec.nfc.matx.MatxRationalPolynomialArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;

public class MatrixDef {
	
	/**
	 * The int is widened to double, so Matrix(3) yields a one-element matrix holding 3.0.
	 */
	public static DoubleMatrix Matrix(int x) {
		return new DoubleMatrix(new double[]{x});
	}

	public static DoubleMatrix Matrix(double x) {
		return new DoubleMatrix(new double[]{x});
	}
	
	public static DoubleComplexMatrix Matrix(DoubleComplexNumber x) {
		return new DoubleComplexMatrix(new DoubleComplexNumber[]{x});
	}
		
	public static DoubleMatrix Matrix(Polynomial x) {
		// Only DoublePolynomial instances pass the cast, and others throw ClassCastException; the
		// coefficient row is reversed, so coefficients [a, b, c] come back as [c, b, a].
		return (DoubleMatrix)((DoublePolynomial)x).getCoefficients().flipLeftRight();
	}
	
	public static DoubleMatrix Matrix(DoublePolynomial x) {
		return (DoubleMatrix)x.getCoefficients().flipLeftRight();
	}
	
	/**
	 * A MatxRealArray is converted with toMatrix and any other DoubleMatrix is cloned, so the
	 * caller gets a separate object here, unlike Matrix(Matrix), which returns the same reference
	 * cast to DoubleMatrix.
	 */
	public static DoubleMatrix Matrix(DoubleMatrix x) {
		if(x instanceof MatxRealArray) {
			return ((MatxRealArray)x).toMatrix();
		}
		return (DoubleMatrix)x.clone();
	}

	public static DoubleMatrix Matrix(Matrix x) {
		return (DoubleMatrix)x;
	}
	
	public static DoubleMatrix Matrix(MatxRealArray x) {
		return x.toMatrix();
	}
	
	/**
	 * Each character's UTF-16 code becomes one element in string order, so "AB" gives [65.0,
	 * 66.0]; an empty string gives a zero-length data array.
	 */
	public static DoubleMatrix Matrix(String x) {
		double[] data = new double[x.length()];
		int i=0;
		for(char c : x.toCharArray()) data[i++] = (double)c;
		
		return new DoubleMatrix(data);
	}
	
	/**
	 * Only a DoublePolynomialMatrix is accepted, and any other runtime type throws
	 * IllegalArgumentException, whereas PoMatrix(Matrix, String) throws ClassCastException for the
	 * same input.
	 */
	public static DoublePolynomialMatrix Matrix(Matrix x, String name) {
		if(x instanceof DoublePolynomialMatrix)
			return Matrix((DoublePolynomialMatrix)x, name);
		else
			throw new IllegalArgumentException();
	}
	
	/**
	 * Renames the variable on the argument itself and returns that same object, so the caller's
	 * matrix changes too; the rational overload below does the same.
	 */
	public static DoublePolynomialMatrix Matrix(DoublePolynomialMatrix x, String name) {
		x.setVariable(name);
		
		return x;
	}
	
	public static DoubleRationalPolynomialMatrix Matrix(DoubleRationalPolynomialMatrix x, String name) {
		x.setVariable(name);
		
		return x;
	}
	
	/**
	 * Declared void and always throws, so a rational polynomial never converts silently; the
	 * MatxList overload and the matching CoMatrix, PoMatrix and RaMatrix overloads behave the same
	 * way.
	 */
	public static void Matrix(DoubleRationalPolynomial x) {
		throw new IllegalArgumentException("(Rational), Can't be transformed to a DoubleMatrix");
	}

	public static void Matrix(MatxList x) {
		throw new IllegalArgumentException("(List), Can't be transformed to a DoubleMatrix");
	}	
	
	public static DoubleComplexMatrix CoMatrix(int x) {
		return new DoubleComplexMatrix(new double[]{x});
	}

	public static DoubleComplexMatrix CoMatrix(double x) {
		return new DoubleComplexMatrix(new double[]{x});
	}
	
	/**
	 * Builds the one-element matrix through createGrid on x itself rather than through a
	 * constructor.
	 */
	public static DoubleComplexMatrix CoMatrix(DoubleComplexNumber x) {
		return x.createGrid(new DoubleComplexNumber[]{x});
	}

	
	/**
	 * Accepts only a DoubleMatrix at runtime, and the cast throws ClassCastException otherwise;
	 * the real values are then converted by toComplex.
	 */
	public static DoubleComplexMatrix CoMatrix(Matrix x) {
		return ((DoubleMatrix)x).toComplex();
	}
	
	public static DoubleComplexMatrix CoMatrix(DoubleMatrix x) {
		return x.toComplex();
	}
	
	public static DoubleComplexMatrix CoMatrix(MatxRealArray x) {
		return x.toMatrix().toComplex();
	}
	
	public static DoubleComplexMatrix CoMatrix(MatxComplexArray x) {
		return x.toMatrix();
	}
	
	/**
	 * The polynomial is wrapped as the single entry of a one-row, one-column array before
	 * DoublePolynomialMatrixUtil.createComplexArray makes it complex.
	 */
	public static DoubleComplexPolynomialMatrix CoMatrix(Polynomial x) {
		return new DoubleComplexPolynomialMatrix(DoublePolynomialMatrixUtil.createComplexArray(new DoublePolynomial[][]{{(DoublePolynomial)x}}));
	}
	
	public static DoubleComplexPolynomialMatrix CoMatrix(DoublePolynomial x) {
		return new DoubleComplexPolynomialMatrix(DoublePolynomialMatrixUtil.createComplexArray(new DoublePolynomial[][]{{x}}));
	}
	
	public static DoubleComplexPolynomialMatrix CoMatrix(Matrix x, String name) {
		// The variable name is set on the converted complex matrix, not on the argument x.
		DoubleComplexPolynomialMatrix ans = ((DoublePolynomialMatrix)x).toComplex();
		ans.setVariable(name);
		
		return ans;
	}
	
	public static void CoMatrix(DoubleRationalPolynomial x) {
		throw new IllegalArgumentException("(Rational), Can't be transformed to a DoubleMatrix");
	}
	
	public static void CoMatrix(MatxList x) {
		throw new IllegalArgumentException("(List), Can't be transformed to a DoubleMatrix");
	}
	
	public static DoublePolynomialMatrix PoMatrix(int x) {
		// Widens to double and reuses the double overload, so PoMatrix(2) and PoMatrix(2.0) give
		// the same result.
		return PoMatrix((double)x);
	}

	public static DoublePolynomialMatrix PoMatrix(double x) {
		return new DoublePolynomialMatrix(new DoublePolynomial[]{new DoublePolynomial(x)});
	}
	
	public static DoubleComplexPolynomialMatrix PoMatrix(DoubleComplexNumber x) {
		return new DoubleComplexPolynomialMatrix(new DoubleComplexPolynomial[]{new DoubleComplexPolynomial(x)});
	}
	
	public static DoublePolynomialMatrix PoMatrix(IntMatrix x) {
		return new DoublePolynomialMatrix(x);
	}
	
	public static DoublePolynomialMatrix PoMatrix(Matrix x) {
		return new DoublePolynomialMatrix((DoubleMatrix)x);
	}
	
	public static DoublePolynomialMatrix PoMatrix(DoubleMatrix x) {
		return new DoublePolynomialMatrix(x);
	}
	
	public static DoublePolynomialMatrix PoMatrix(MatxPolynomialArray x) {
		return x.toMatrix();
	}
	
	public static DoublePolynomialMatrix PoMatrix(Polynomial x) {
		// Goes through Matrix(Polynomial), so the DoublePolynomialMatrix constructor receives the
		// reversed coefficient row.
		return new DoublePolynomialMatrix(MatrixDef.Matrix(x));
	}
	
	public static DoublePolynomialMatrix PoMatrix(DoublePolynomial x) {
		return new DoublePolynomialMatrix(MatrixDef.Matrix(x));
	}
	
	public static DoublePolynomialMatrix PoMatrix(String x) {
		// Character codes become the matrix, so "AB" is handled as the DoubleMatrix [65.0, 66.0].
		return PoMatrix(Matrix(x));
	}

	public static DoublePolynomialMatrix PoMatrix(Matrix x, String name) {
		// Casts without a type check, so any non-polynomial Matrix throws ClassCastException; a
		// polynomial matrix is renamed in place by the Matrix overload.
		return Matrix((DoublePolynomialMatrix)x, name);
	}
	
	public static void PoMatrix(DoubleRationalPolynomial x) {
		throw new IllegalArgumentException("(Rational), Can't be transformed to a DoubleMatrix");
	}
	
	public static void PoMatrix(MatxList x) {
		throw new IllegalArgumentException("(List), Can't be transformed to a DoubleMatrix");
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(int x) {
		return RaMatrix((double)x);
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(double x) {
		return new DoubleRationalPolynomialMatrix(new DoubleRationalPolynomial[]{new DoubleRationalPolynomial(x)});
	}
	
	public static DoubleComplexRationalPolynomialMatrix RaMatrix(DoubleComplexNumber x) {
		return new DoubleComplexRationalPolynomialMatrix(new DoubleComplexRationalPolynomial[]{new DoubleComplexRationalPolynomial(x)});
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(IntMatrix x) {
		return new DoubleRationalPolynomialMatrix(x);
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(Matrix x) {
		return new DoubleRationalPolynomialMatrix((DoubleMatrix)x);
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(DoubleMatrix x) {
		return new DoubleRationalPolynomialMatrix(x);
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(MatxPolynomialArray x) {
		// The array is first turned into a polynomial matrix and then converted with toRational.
		return x.toMatrix().toRational();
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(MatxRationalPolynomialArray x) {
		return x.toMatrix();
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(DoublePolynomialMatrix x) {
		return new DoubleRationalPolynomialMatrix(x);
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(Polynomial x) {
		// Reuses Matrix(Polynomial) for the reversed coefficients, then the DoubleMatrix overload.
		return MatrixDef.RaMatrix(MatrixDef.Matrix(x));
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(DoublePolynomial x) {
		return MatrixDef.RaMatrix(MatrixDef.Matrix(x));
	}
	
	public static DoubleRationalPolynomialMatrix RaMatrix(String x) {
		return MatrixDef.RaMatrix(MatrixDef.Matrix(x));
	}
	
	public static Matrix RaMatrix(Matrix x, String name) {
		// A polynomial matrix is converted with toRational before renaming, so the variable is set
		// on the converted matrix; a rational matrix is renamed in place and returned itself;
		// anything else throws IllegalArgumentException.
		if(x instanceof DoublePolynomialMatrix) {
			return Matrix(((DoublePolynomialMatrix)x).toRational(), name);
		} else if(x instanceof DoubleRationalPolynomialMatrix) {
			return Matrix((DoubleRationalPolynomialMatrix)x, name);
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	public static void RaMatrix(DoubleRationalPolynomial x) {
		throw new IllegalArgumentException("(Rational), Can't be transformed to a DoubleMatrix");
	}
	
	public static void RaMatrix(MatxList x) {
		throw new IllegalArgumentException("(List), Can't be transformed to a DoubleMatrix");
	}
}
