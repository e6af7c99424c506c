package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Multiply;

/**
 * 「*」演算に対応するクラスです.
	* 2項演算可能オペランド *
	LMultiply で使用可能オペランドの型	RMultiply で使用可能オペランドの型
	scalar	scalar
	matrix	real	scalar
	real	matrix	scalar
	complex	complex	matrix
	polynomial	polynomial	real	matrix
	rational	rational	complex	matrix	real	polynomial	complex	polynomial	real	rational	complex	rational
 *
 */
public class JMultiply extends Multiply{
	/**
	 * {@link JMultiply}を構成します.
	 */
	public JMultiply() {
		this(false);
	}
	/**
	 * {@link JMultiply}を構成します.
	 * @param bracketNotRequired
	 */
	public JMultiply(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {

		// Types come from a copy so the real stack still holds both operands for the text below.
		Expression exprTemp = (Expression)expr.clone();
		this.rightType = exprTemp.pop().getType(exprTemp);
		this.leftType = exprTemp.pop().getType(exprTemp);

		final EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX);
		if( set.contains(rightType) && set.contains(leftType) && rightType != Type.COMPLEX && leftType != Type.COMPLEX &&  !(rightType == Type.INTEGER && (leftType == Type.STRING || leftType == Type.LIST))){

			String rightExpr = expr.pop().getExpression(expr, this, true);
			String leftExpr = expr.pop().getExpression(expr, this, false);
			if(parent.isBracketNotRequired()) {
				return leftExpr + " * " + rightExpr;
			}
			if(lookahead){
				if(parent.getPriority() < this.getPriority() )
					return leftExpr + " * " + rightExpr;
				else
					return "("+leftExpr + " * " + rightExpr + ")";
			}

			if( parent.getPriority() <= this.getPriority()){
				return leftExpr + " * " + rightExpr ;
			}else{
				return "("+leftExpr + " * " + rightExpr + ")";
			}
		}else{
			String rightExpr = expr.pop().getExpression(expr, this, true);
			String leftExpr = expr.pop().getExpression(expr, this, true);

			// A string left with an integer right is sent to MatxString multiply and turned back
			// into a string.
			if(this.rightType == Type.INTEGER && this.leftType == Type.STRING) {
				return "new MatxString("+leftExpr+").multiply("+rightExpr+").toString()";
			}
			if(this.leftType == Type.INTEGER && this.rightType == Type.STRING) {
				return "new MatxString("+rightExpr+").multiply("+leftExpr+").toString()";
			}
			if( set.contains(leftType) ){
				switch( rightType ){
				case INTEGER:
				case REAL:
					return leftExpr + ".multiply(" + rightExpr + ")";
				case ARRAY:
				case MATRIX:
				case REAL_MATRIX:
				case REAL_RATIONAL_MATRIX:
				case REAL_POLYNOMIAL_MATRIX:
					// A complex scalar times a real-valued matrix converts the matrix to complex
					// first, with the scalar passed as the argument.
					if(this.leftType == Type.COMPLEX){
						return rightExpr + ".toComplex().multiply(" + leftExpr + ")";
					}else{
						return rightExpr + ".multiply(" + leftExpr + ")";
					}
				case COMPLEX_MATRIX:
				case COMPLEX_POLYNOMIAL_MATRIX:
				case COMPLEX_RATIONAL_MATRIX:
					return rightExpr + ".multiply(" + leftExpr + ")";
				case COMPLEX:
					return rightExpr+".multiply("+leftExpr+")";
				case POLYNOMIAL:
					return rightExpr+".multiply("+leftExpr+")";
				case RATIONAL:
					return rightExpr+".multiply("+leftExpr+")";
				default:
					cannotTransformOperation(leftType, rightType);
					return "";
				}
			}else{
				// A real matrix or array left with a complex right is cast to DoubleMatrix and
				// converted to complex before multiplying.
				if(this.rightType == Type.COMPLEX && EnumSet.of(Type.MATRIX, Type.REAL_MATRIX, Type.ARRAY).contains(this.leftType)){
					return "((DoubleMatrix)"+leftExpr+").toComplex().multiply("+rightExpr+")";
				}
				// Two arrays are multiplied element by element.
				if(this.leftType == Type.ARRAY && this.rightType == Type.ARRAY){
					return "((DoubleMatrix)" + leftExpr + ").multiplyElementWise(" + rightExpr + ")";
				}
				return leftExpr + ".multiply(" + rightExpr + ")";
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Type getType( Expression expr ){

		// The right operand is popped before the left. Both pops consume the operands from the
		// given stack.
		Symbol rightSymbol = expr.pop();
		Type rightOperandType = rightSymbol.getType(expr);

		Symbol leftSymbol = expr.pop();
		Type leftOperandType = leftSymbol.getType(expr);


		// Two scalars, or two grids, give the larger of the two types. A grid with
		// a scalar keeps the grid type, made complex when the scalar is COMPLEX.
		if(leftOperandType.isScalar() && rightOperandType.isScalar()){
			return leftOperandType.getLargeType(rightOperandType);
		}else if( leftOperandType.isGrid() && rightOperandType.isGrid() ) {
			return leftOperandType.getLargeType(rightOperandType);
		}else if( leftOperandType.isScalar() && rightOperandType.isGrid() ) {
			if(leftOperandType == Type.COMPLEX) {
				return rightOperandType.toComplex();
			}
			return rightOperandType;
		}else if( leftOperandType.isGrid() && rightOperandType.isScalar() ) {
			if(rightOperandType == Type.COMPLEX) {
				return leftOperandType.toComplex();
			}
			return leftOperandType;
		}
		else if(leftOperandType == Type.INTEGER && rightOperandType == Type.STRING){
			return Type.STRING;
		}else if(leftOperandType == Type.STRING && rightOperandType == Type.INTEGER){
			return Type.STRING;
		}else{
			// Integer with string, in either order, gives STRING above. Every other pair ends here.
			throw new IllegalArgumentException( "Illegal type" );
		}
	}
}
