/*
 * Holds the element expressions of an array literal and serves them two ways: as Java source text
 * through toString for code generation, and as an evaluated Matrix through getConstant for the
 * interpreter. A constant whose first element is not a grid is primitive-only, so its elements are
 * executed one by one into a flat double array; otherwise each element must itself be a
 * MatrixArrayConstant that supplies one row of a two-dimensional array. The arithmetic and
 * comparison methods evaluate both operands with getConstant, apply an element-wise Matrix
 * operation and wrap the result in an ArrayConstantForInterpreter.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.MatrixElementWiseOperator;

/**
 * {@link ArrayConstant} represents the constant of comma operator.<br>
 *<br>
 *
 */
public class ArrayConstant extends MatrixArrayConstant {
    /**
     * Creates a new empty <code>ArrayConstant</code>.
     */
    public ArrayConstant() {
        super(Type.ARRAY);
    }
    
    /**
     * Calls {@link #ArrayConstant(Expression, Type)} with {@link Type#ARRAY}.
     * 
     * @param expr expression
     */
    public ArrayConstant(Expression expr) {
        this(expr, Type.ARRAY);
    }

    /**
     * Creates a new <code>ArrayConstant</code> holding the given expression as its first element.
     * 
     * @param expr expression
     * @param type type of this constant
     */
    public ArrayConstant(Expression expr, Type type) {
        super(type);
        // The first element alone decides the mode: a scalar first element sends getConstant and
        // toString down the flat, one-dimensional path.
        primitiveOnly = !expr.getType().isGrid();
        add(expr);
    }

    @Override
    public Matrix getConstant() {
        if (isPrimitiveOnly()) {
            return new DoubleMatrix(this.getElements());
        }
        // Non-primitive constants are treated as a list of rows, each element producing one row.
        return new DoubleMatrix(this.getElements2D());
    }

    /**
     * Returns the elements as a two-dimensional array.
     * 
     * @return array of elements
     */
    private double[][] getElements2D() {
        final int row = expressions.size();
        final Symbol symbol = expressions.getClone(0).pop();
        final MatrixConstant firstMatrix = (MatrixConstant) symbol;
        firstMatrix.size();

        // Rows are allocated one at a time, so each row takes whatever length its element's
        // get1dimensionDoubleArray returns; nothing here checks that the rows have equal length.
        final double[][] array = new double[row][];
        for (int i = 0; i < row; i++) {
            // Each element is read by popping its symbol from a clone of the stored expression
            // rather than from the expression itself.
            final MatrixArrayConstant p = (MatrixArrayConstant) expressions.getClone(i).pop();
            array[i] = p.get1dimensionDoubleArray(getVariables());
        }
        
        return array;
    }

    /**
     * Returns the primitive elements as an array.
     * 
     * @return array of elements
     */
    private double[] getElements() {
        final double[] array = new double[expressions.size()];
        final Variables vars = getVariables();
        for (int i = 0; i < expressions.size(); i++) {
            if (MaTJ.isLogging()) {
                MaTJ.logger.info("variables : " + vars);
            }
            // Each element is executed against the current variables, and a Variable result is
            // replaced by the constant stored under its name.
            Symbol symbol = expressions.get(i).exec(vars);
            if (symbol instanceof Variable) {
                symbol = vars.getConstant(((Variable) symbol).getName());
            }
            // Only INTEGER and REAL are converted; any other type logs a warning and leaves the
            // slot at the Java default 0.0, so elements INTEGER 2, COMPLEX, REAL 1.5 yield {2.0,
            // 0.0, 1.5}.
            switch (symbol.getType()) {
            case INTEGER:
                array[i] = ((IntegerConstant) symbol).getIValue();
                break;
            case REAL:
                array[i] = ((RealConstant) symbol).getDValue();
                break;
            default:
                MaTJ.logger.warning("symbolType must be Type.INTEGER or Type.REAL");
            }
        }

        return array;
    }

    @Override
    public MatrixArrayConstant createConstantForInterpreter(Matrix matrix) {
        return new ArrayConstantForInterpreter(matrix);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // An empty constant always emits an empty real array, whatever its element type.
        if (expressions.size() == 0) {
            return "new MatxRealArray(new double[] {})";
        }

        // Flat case: with INTEGER elements printing as 1, 2 and 3, this builds "new
        // MatxIntegerArray(new double[] {1, 2, 3})".
        if (primitiveOnly) {
            Type type = this.getElementType();
            switch (type) {
            case INTEGER:
                sb.append("new MatxIntegerArray(new double[] {");
                break;
            case REAL:
                sb.append("new MatxRealArray(new double[] {");
                break;
            case COMPLEX:
                sb.append("new MatxComplexArray(new DoubleComplexNumber[] {");
                break;
            case POLYNOMIAL:
                sb.append("new MatxPolynomialArray(new DoublePolynomial[] {");
                break;
            case RATIONAL:
                sb.append("new MatxRationalPolynomialArray(new DoubleRationalPolynomial[] {");
                break;
            default:
                // if element of array is Symbol or Matrix, above types will
                // be TYPE_NONE
                // do nothing
                break;
            }
            // Every element except the last is followed by ", "; with a single element the loop is
            // skipped, i stays 0 and that element is written alone.
            int i = 0;
            if (expressions.size() > 1) {
                for (; i < expressions.size() - 1; i++) {
                    sb.append(convertType(expressions.get(i), type));
                    sb.append(", ");
                }
            }
            sb.append(convertType(expressions.get(i), type));
            sb.append("})");
        } else if (this.getPrimitiveArrayConstantOnly()) {
            Type type = this.getElementType();
            Symbol s = expressions.getClone(0).pop();
            switch (type) {
            case INTEGER:
                sb.append("new MatxIntegerArray(");
                sb.append(expressions.size());
                sb.append(", ");
                sb.append(((ArrayConstant) s).size());
                sb.append(", ");
                sb.append("new int[][] {");
                break;
            case REAL:
                sb.append("new MatxRealArray(");
                sb.append(expressions.size());
                sb.append(", ");
                sb.append(((ArrayConstant) s).size());
                sb.append(", ");
                sb.append("new double[][] {");
                break;
            default:
                // do nothing
                break;
            }
            int i = 0;
            if (expressions.size() > 1) {
                Expression expr; 
                for (; i < expressions.size() - 1; i++) {
                    expr = expressions.getClone(i);
                    ArrayConstant arrayConstant = ((ArrayConstant) expr.pop());
                    sb.append(arrayConstant.toMiniString(type));
                    sb.append(", ");
                }
            }
            ArrayConstant ac = ((ArrayConstant) expressions.getClone(i).pop());
            sb.append(ac.toMiniString(type));
            sb.append("})");
        } else {
            // concatenate the elements as matrices
            sb.append(expressions.get(0).getExpression());
            if (expressions.size() > 1) {
                final Expression expr = expressions.getClone(0);
                if (expr.pop() instanceof ArrayConstant) {
                    for (int i = 1; i < expressions.size(); i++) {
                        sb.append(".appendDown(");
                        sb.append(expressions.get(i).getExpression());
                        sb.append(')');
                    }
                } else {
                    for (int i = 1; i < expressions.size(); i++) {
                        sb.append(".appendRight(");
                        sb.append(expressions.get(i).getExpression());
                        sb.append(')');
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * this <code>ArrayConsntant</code> consists of <code>PrimitiveArrayConstant</code>
     * 
     * @return true if every element is a primitive-only <code>ArrayConstant</code>
     */
    protected boolean getPrimitiveArrayConstantOnly() {
        // Stops at the first element that is not a primitive-only ArrayConstant; an empty list
        // returns true because the loop never runs.
        boolean primitiveMatrixConstantOnly = true;
        for (int i = 0; i < expressions.size(); i++) {
            Symbol s = expressions.getClone(i).pop();
            if (!(s instanceof ArrayConstant)
                    || !((ArrayConstant) s).isPrimitiveOnly()) {
                primitiveMatrixConstantOnly = false;
                break;
            }
        }
        return primitiveMatrixConstantOnly;
    }

    /**
     * convert this <code>ArrayConstant</code> into mini string <br>
     * e.g. <code>{1, 2, 3}</code>.
     * 
     *@param type Type of the elements of <code>ArrayConstant</code>
     * @return mini string
     */
    public String toMiniString(Type type) {
        // Uses the same separator rule as toString, writing the last element without a trailing
        // comma.
        final StringBuffer buf = new StringBuffer("{");
        int i = 0;
        if (expressions.size() > 1) {
            for (; i < expressions.size() - 1; i++) {
                buf.append(convertType(expressions.get(i), type));
                buf.append(", ");
            }
        }
        buf.append(convertType(expressions.get(i), type));
        buf.append('}');

        return buf.toString();
    }

    /**
     * convert expr to type.
     * 
     * @param expr Expression to convert
     * @param target Type of the target element
     * @return converted expression string
     */
    protected static String convertType(Expression expr, Type target) {
        // A REAL target or an unchanged type returns the element text as is; a lower-valued type
        // widened to POLYNOMIAL or RATIONAL is wrapped in that constructor, e.g. "3" becomes "new
        // DoublePolynomial(3)". Any other pair, such as a widening to COMPLEX, logs a severe
        // message and returns an empty string.
        final Type old = expr.getType();
        if ((target == Type.REAL) || (old == target)) {
            return expr.getExpression();
        }
        if (old.getTypeValue() < target.getTypeValue()) {
            switch (target) {
            case POLYNOMIAL:
                return "new DoublePolynomial(" + expr.getExpression() + ")";
            case RATIONAL:
                return "new DoubleRationalPolynomial("
                        + expr.getExpression() + ")";
            default:
                break;
            }
        }
        MaTJ.logger.severe("element type of " + expr.getExpression()
                + "is not appropriate.");
        return "";
    }

    /**
     * Both operands are evaluated afresh through getConstant on every call, and the sum is wrapped
     * through createConstantForInterpreter.
     */
    public Constant plus(ArrayConstant constant) {
        return this.createConstantForInterpreter(this.getConstant().add(constant.getConstant()));
    }

    public Constant minus(ArrayConstant constant) {
        return this.createConstantForInterpreter(this.getConstant().subtract(constant.getConstant()));
    }

    public Constant multiply(ArrayConstant constant) {
        // Element-wise product, not a matrix product; the cast requires this constant's matrix to
        // implement MatrixElementWiseOperator.
        return this.createConstantForInterpreter(((MatrixElementWiseOperator) this.getConstant()).multiplyElementWise(constant.getConstant()));
    }

    public Constant divide(ArrayConstant constant) {
        return this.createConstantForInterpreter(((MatrixElementWiseOperator) this.getConstant()).divideElementWise(constant.getConstant()));
    }

    public Constant leftDivide(ArrayConstant constant) {
        return this.createConstantForInterpreter(((MatrixElementWiseOperator) this.getConstant()).leftDivideElementWise(constant.getConstant()));
    }

    public Constant greaterThan(ArrayConstant constant) {
        // The comparison result is converted to an integer matrix before being wrapped.
        return this.createConstantForInterpreter((Matrix) this.getConstant().compareElementWise(".>", constant.getConstant()).convertIntMatrix());
    }

    public Constant greaterThanOrEqual(ArrayConstant constant) {
        // Unlike greaterThan, this and the later comparisons build ArrayConstantForInterpreter
        // directly, so overriding createConstantForInterpreter does not change their result.
        return new ArrayConstantForInterpreter((Matrix) this.getConstant().compareElementWise(".>=", constant.getConstant()).convertIntMatrix());
    }

    public Constant lessThan(ArrayConstant constant) {
        return new ArrayConstantForInterpreter((Matrix) this.getConstant().compareElementWise(".<", constant.getConstant()).convertIntMatrix());
    }

    public Constant lessThanOrEqual(ArrayConstant constant) {
        return new ArrayConstantForInterpreter((Matrix) this.getConstant().compareElementWise(".<=", constant.getConstant()).convertIntMatrix());
    }

    public Constant equal(ArrayConstant constant) {
        return new ArrayConstantForInterpreter((Matrix) this.getConstant().compareElementWise(".==", constant.getConstant()).convertIntMatrix());
    }

    public Constant notEqual(ArrayConstant constant) {
        return new ArrayConstantForInterpreter((Matrix) this.getConstant().compareElementWise(".!=", constant.getConstant()).convertIntMatrix());
    }

    public Constant power(ArrayConstant constant) {
        return this.createConstantForInterpreter(((MatrixElementWiseOperator) this.getConstant()).powerElementWise(constant.getConstant()));
    }

    @Override
    public Variable toVariable(String name) {
        return this.modelFactory.createArrayVariable(name, this);
    }

    @Override
    public String getLanguageTypeName() {
        return null;
    }

    @Override
    public String toLanguageString() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends Matrix<?, ?>> getClassForMatj() {
        // The class is resolved reflectively by name; a missing class raises a RuntimeException
        // wrapping the ClassNotFoundException, and asSubclass throws if the class is not a Matrix.
        String className = "org.obvotec.nfc.matx.MatxArray";
        try {
            Class<?> cl = Class.forName(className);
            return (Class<? extends Matrix<?, ?>>) cl.asSubclass(Matrix.class);
        } catch (ClassNotFoundException e) {
            final String msg = "can't find class : " + className + ". return null";
            throw new RuntimeException(msg, e);
        }
    }
}
