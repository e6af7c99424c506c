/*
 * Wraps an already computed Matrix as an ArrayConstant so interpreter results can move through the
 * same Symbol API as parsed array literals. The constructor converts the input into the matching
 * Matx array class; getConstant, getElementType, toString and getClassForMatj are then answered
 * from that stored array instead of from element expressions. Since no element expressions exist,
 * add, get, size and canConcatenate only log a warning and return empty values.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxIntegerArray;
import org.obvotec.nfc.matx.MatxPolynomialArray;
import org.obvotec.nfc.matx.MatxRationalPolynomialArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * Fake {@link ArrayConstant} for the interpreter
 *<br>
 */
public class ArrayConstantForInterpreter extends ArrayConstant {
    /**
     * The converted Matx array, assigned once in the constructor and returned by getConstant.
     */
    private Matrix matrix;
    
    /**
     * 
     * Creates an instance from a <code>Matrix</code>.
     * 
     *@param matrix matrix
     * @exception IllegalArgumentException if the matrix type is not supported
     */
    public ArrayConstantForInterpreter(Matrix<?, ?> matrix) {
        super();
        // The instanceof tests run in this order, so a matrix matching more than one type takes
        // the first matching branch; any other type is rejected with IllegalArgumentException.
        if (matrix instanceof IntMatrix) {
            this.matrix = new MatxIntegerArray((IntMatrix) matrix);
        } else if (matrix instanceof DoubleMatrix) {
            this.matrix = new MatxRealArray((DoubleMatrix) matrix);
        } else if (matrix instanceof DoubleComplexMatrix) {
            this.matrix = new MatxComplexArray((DoubleComplexMatrix) matrix);
        } else if (matrix instanceof PolynomialMatrix) {
            this.matrix = new MatxPolynomialArray((DoublePolynomialMatrix) matrix);
        } else if (matrix instanceof RationalPolynomialMatrix) {
            this.matrix = new MatxRationalPolynomialArray((DoubleRationalPolynomialMatrix) matrix);
        } else {
            throw new IllegalArgumentException("Unsupported matrix");
        }
        if ((matrix instanceof IntMatrix) || (matrix instanceof DoubleMatrix) || (matrix instanceof DoubleComplexMatrix)
                || (matrix instanceof DoublePolynomialMatrix) || (matrix instanceof RationalPolynomialMatrix)) {
            // Marks the constant as primitive-only for inherited callers of isPrimitiveOnly, such
            // as getPrimitiveArrayConstantOnly in an enclosing literal.
            super.primitiveOnly = true;
        } else {
            super.primitiveOnly = false;
        }
    }
    
    @Override
    public void add(Expression expression) {
        MaTJ.logger.warning("not implemented.");
    }
    
    @Override
    public Expression get(int index) {
        MaTJ.logger.warning("not implemented. return null.");
        return null;
    }
    
    @Override
    public int size() {
        MaTJ.logger.warning("not implemented. return 0.");
        return 0;
    }
    
    @Override
    public boolean canConcatenate(Expression expression) {
        MaTJ.logger.warning("not implemented. return false.");
        return false;
    }
    
    @Override
    public Type getElementType() {
        // The type is read from the stored converted array, checked in the same order as the
        // constructor; NONE is returned when nothing matches.
        if (matrix instanceof IntMatrix) {
            return Type.INTEGER;
        }
        if (matrix instanceof DoubleMatrix) {
            return Type.REAL;
        }
        if (matrix instanceof DoubleComplexMatrix) {
            return Type.COMPLEX;
        }
        if (matrix instanceof PolynomialMatrix) {
            return Type.POLYNOMIAL;
        }
        if (matrix instanceof RationalPolynomialMatrix) {
            return Type.RATIONAL;
        }
        MaTJ.logger.warning("not implemented. return TYPE_NONE.");
        return Type.NONE;
    }
    
    @Override
    public String toString() {
        // Uses the matrix's own text with every "Matrix" replaced by "Array", so "DoubleMatrix"
        // becomes "DoubleArray".
        return matrix.toString().replace("Matrix", "Array");
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public Class<? extends Matrix<?, ?>> getClassForMatj() {
        // Returns the Matx class chosen in the constructor, e.g. MatxRealArray for a DoubleMatrix
        // input.
        return (Class<? extends Matrix<?, ?>>) matrix.getClass();
    }
    
    @Override
    public Matrix<?, ?> getConstant() {
        // Returns the stored array directly, bypassing the inherited evaluation of element
        // expressions.
        return this.matrix;
    }
}
