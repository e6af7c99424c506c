package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.util.List;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.StringForVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexVariable;
import org.obvotec.matj.parser.statement.symbol.IntegerVariable;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;
import org.obvotec.matj.parser.statement.symbol.PartMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RealVariable;
import org.obvotec.matj.parser.statement.symbol.StringVariable;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Assignment;

/**
 * 代入演算子クラス<br>
 * 式では、単純に代入するだけ。
 * リスト[]に複数個の変数を代入する場合はアクセッサを使う。
 * 
 */
public class JAssignment extends Assignment {
	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.Assignment#getExpression(Expression, Operator, boolean)
	 */
	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		// The right-hand side is on top of the stack, so it must be popped before the left-hand
		// side.
		String rightExp = (String) expr.pop().getExpression(expr, this, false);//右辺
		Symbol leftSymbol = expr.pop();
		// The left side is rendered with lookahead true, and only its text is used in the
		// plain-assignment cases below.
		String leftExp = leftSymbol.getExpression(expr, this, true);//左辺
		
		// Indexed targets become setter calls instead of "=", on the variable cast to the matrix
		// class that has them. Only the element types handled here produce text. Any other type
		// leaves the buffer empty, so the result is "".
		if (leftSymbol instanceof PartMatrixConstant) {//左辺が添字付きの場合
			PartMatrixConstant subMatrixConstant = (PartMatrixConstant)leftSymbol;
			StringBuffer buf = new StringBuffer();
			Expression[] rowIndex = subMatrixConstant.getRowIndex();
			Expression[] colIndex = subMatrixConstant.getColIndex();
			if (leftSymbol.getType().isMatrix()) {//行列型の場合
				// A Matrix variable is written through DoubleMatrix; the right-hand side is cast to
				// the same class.
				String javaType = ((StringForVariable) subMatrixConstant.getVariables().get(subMatrixConstant.getName())).getLanguageTypeName();
				if (javaType.equals("Matrix")) {
					javaType = "DoubleMatrix";
				}
				buf.append("((").append(javaType).append(")");
				buf.append(subMatrixConstant.getName());
				if (colIndex == null) {
					// v(i1:i2) = w writes w to the one-indices i1..i2 (to the end when i2 is missing).
					buf.append(").setSubVector(new IntMatrix(DoubleMatrix.series(");
					buf.append(rowIndex[0] == null ? "1" : rowIndex[0].getExpression());
					buf.append(", ");
					buf.append(rowIndex[1] == null ? subMatrixConstant.getName() + ".length()" : rowIndex[1].getExpression());
					buf.append(", 1)), (").append(javaType).append(")");
					buf.append(rightExp);
					buf.append(")");
					return buf.toString();
				}
				buf.append(").setSubMatrix(");//setSubMatrixメソッドを呼び出す。
				// A missing start index is written as 1 and a missing end index as 0. This
				// substitution is repeated for every index below.
				buf.append(rowIndex[0] == null ? "1" : rowIndex[0].getExpression());//開始行インデックス
				buf.append(", ");//引数区切り
				buf.append(rowIndex[1] == null ? "0" : rowIndex[1].getExpression());//終了行インデックス
				buf.append(", ");//引数区切り
				buf.append(colIndex[0] == null ? "1" : colIndex[0].getExpression());//開始列インデックス
				buf.append(", ");//引数区切り
				buf.append(colIndex[1] == null ? "0" : colIndex[1].getExpression());//終了列インデックス
				buf.append(", (").append(javaType).append(")");//引数区切り
				buf.append(rightExp);//代入する行列
				buf.append(")");
			} else {//要素の場合
				String matrixClass;
				switch (leftSymbol.getType()) {
				case INTEGER:
					matrixClass = "IntMatrix";
					break;
				case REAL:
					matrixClass = "DoubleMatrix";
					break;
				case COMPLEX:
					matrixClass = "DoubleComplexMatrix";
					break;
				case POLYNOMIAL:
					matrixClass = "DoublePolynomialMatrix";
					break;
				case RATIONAL:
					matrixClass = "DoubleRationalPolynomialMatrix";
					break;
				default:
					return "";
				}
				// The variable is cast so that setElement can be called on it. For example, A(2,3)
				// = x becomes "((DoubleMatrix)A).setElement(2, 3, x)", and v(2) = x becomes
				// "((DoubleMatrix)v).setElement(2, x)".
				buf.append("((").append(matrixClass).append(")");
				buf.append(subMatrixConstant.getName());
				buf.append(").setElement(");//setElementメソッドを呼び出す。
				buf.append(rowIndex[0] == null ? "1" : rowIndex[0].getExpression());//開始行インデックス
				if (colIndex != null) {
					buf.append(", ");//引数区切り
					buf.append(colIndex[0] == null ? "1" : colIndex[0].getExpression());//開始列インデックス
				}
				buf.append(", ");//引数区切り
				buf.append(rightExp);//代入する値
				buf.append(")");
			}
			return buf.toString();

		} else if (leftSymbol instanceof ListConstant) {//左辺がリスト[]の場合
			ListConstant listConstant = (ListConstant)leftSymbol;
			// Every list element must be a Variable, or the cast in the loop throws
			// ClassCastException.
			List<Object> children = listConstant.getConstant().toList();//リストの要素
			
			String name = ListConstant.createVariableName();//変数名
			StringBuffer buf2 = new StringBuffer("MatxList ");//MatxList型。
			buf2.append(name);
			buf2.append(" = ");
			buf2.append(rightExp);//右辺を一括りにしたローカル変数
			buf2.append("; ");
			// The emitted indices are 1-based. For [a, b] = f(x) the output is "MatxList t = f(x);
			// a = t.getReal(1); b = t.getReal(2); ", with the getter chosen by each variable's
			// class.
			for (int i = 0; i < children.size(); i++) {
				Variable var = (Variable) children.get(i);
				buf2.append(var.getName());
				buf2.append(" = ");
				if (var instanceof IntegerVariable) {
					buf2.append(name);
					buf2.append(".getInt(");//MatxList型のgetIntメソッドを呼び出す。
				} else if (var instanceof RealVariable) {
					buf2.append(name);
					buf2.append(".getReal(");//MatxList型のgetRealメソッドを呼び出す。
				} else if (var instanceof ComplexVariable) {
					buf2.append(name);
					buf2.append(".getComplex(");//MatxList型のgetComplexメソッドを呼び出す。
				} else if (var instanceof MatrixVariable) {
					// A matrix of another class than Matrix is cast to the variable's class.
					String javaType = ((StringForVariable) var).getLanguageTypeName();
					buf2.append(javaType.equals("Matrix") ? "" : "(" + javaType + ")");
					buf2.append(name);
					buf2.append(".getMatrix(");//MatxList型のgetMatrixメソッドを呼び出す。
				} else if (var instanceof StringVariable) {
					buf2.append(name);
					buf2.append(".getString(");//MatxList型のgetStringメソッドを呼び出す。
				} else if (var instanceof PolynomialVariable) {
					buf2.append(name);
					buf2.append(".getPolynomial(");//MatxList型のgetPolynomialメソッドを呼び出す。
				} else if (var instanceof RationalPolynomialVariable) {
					buf2.append(name);
					buf2.append(".getRationalPolynomial(");//MatxList型のgetRationalPolynomialメソッドを呼び出す。
				} else {
					buf2.append("(").append(((StringForVariable) var).getLanguageTypeName()).append(")");
					buf2.append(name);
					buf2.append(".getObject(");//MatxList型のgetObjectメソッドを呼び出す。
				}
				buf2.append(i+1);//リスト要素のインデックス
				buf2.append("); ");
			}
			return buf2.toString();

		} else if (leftSymbol instanceof SubArrayConstant) {//左辺が添字付きの配列の場合
			// A real array is written like a real matrix: a(i, j) = x becomes
			// "((DoubleMatrix)a).setElement(i, j, x)", a(i1:i2, j1:j2) = b a setSubMatrix call and
			// a(i1:i2) = b a setSubVector call.
			SubArrayConstant subArrayConstant = (SubArrayConstant) leftSymbol;
			Expression[] rowIndex = subArrayConstant.getRowIndex();
			Expression[] colIndex = subArrayConstant.getColIndex();
			StringBuffer buf = new StringBuffer("((DoubleMatrix)");
			buf.append(subArrayConstant.getName());
			if (leftSymbol.getType() != Type.ARRAY) {
				buf.append(").setElement(");
				buf.append(rowIndex[0].getExpression());
				if (colIndex != null) {
					buf.append(", ");
					buf.append(colIndex[0].getExpression());
				}
				buf.append(", ");
			} else if (colIndex == null) {
				buf.append(").setSubVector(new IntMatrix(DoubleMatrix.series(");
				buf.append(rowIndex[0] == null ? "1" : rowIndex[0].getExpression());
				buf.append(", ");
				buf.append(rowIndex[1] == null ? subArrayConstant.getName() + ".length()" : rowIndex[1].getExpression());
				buf.append(", 1)), (DoubleMatrix)");
			} else {
				buf.append(").setSubMatrix(");
				buf.append(rowIndex[0] == null ? "1" : rowIndex[0].getExpression());
				buf.append(", ");
				buf.append(rowIndex[1] == null ? "0" : rowIndex[1].getExpression());
				buf.append(", ");
				buf.append(colIndex[0] == null ? "1" : colIndex[0].getExpression());
				buf.append(", ");
				buf.append(colIndex[1] == null ? "0" : colIndex[1].getExpression());
				buf.append(", (DoubleMatrix)");
			}
			buf.append(rightExp);
			buf.append(")");
			return buf.toString();
		}
		
		// Any other left side must be a StringForVariable, or this cast throws ClassCastException.
		String leftJavaTypeName = ((StringForVariable)leftSymbol).getLanguageTypeName();

		// A DoubleComplexMatrix, polynomial or rational matrix target receives an explicit cast on
		// the right-hand side, because matrix operations return a Matrix.
		if (leftJavaTypeName.startsWith("Double") && leftJavaTypeName.endsWith("Matrix")) {
			return leftExp + " = (" + leftJavaTypeName + ")" + rightExp;
		}
		// A real array target takes any real matrix (a matrix literal, or the result of an
		// operation) as an array.
		if (leftJavaTypeName.equals("MatxRealArray")) {
			return leftExp + " = new MatxRealArray((DoubleMatrix)" + rightExp + ")";
		}

		return leftExp + " = " + rightExp;
	}
}
