/*
 * Generates Java source text for an assignment, and its checkCompatibleType answers true for every
 * pair. getExpression pops the right operand, then the left, and picks a shape by the left symbol:
 * a setSubMatrix or setElement call for a submatrix target, a temporary MatxList followed by one
 * assignment per listed variable for a list target, or a plain assignment otherwise.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.List;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.StringForVariable;
import org.obvotec.matj.parser.statement.symbol.ComplexVariable;
import org.obvotec.matj.parser.statement.symbol.IntegerVariable;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;
import org.obvotec.matj.parser.statement.symbol.PolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialVariable;
import org.obvotec.matj.parser.statement.symbol.RealVariable;
import org.obvotec.matj.parser.statement.symbol.StringVariable;
import org.obvotec.matj.parser.statement.symbol.SubMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class NoTypeCheckAssignment extends Assignment {

	@Override
	public boolean checkCompatibleType() {
		// Overrides Assignment's check so every type pair is let through.
		return true;
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		// The right operand is on top of the stack, so it is rendered before the left one is
		// popped.
		String rightExp = expr.pop().getExpression(expr, this, false);
		Symbol leftSymbol = expr.pop();
		// leftExp is rendered here for every case but is used only in the last branch.
		String leftExp = leftSymbol.getExpression(expr, this, true);

		if (leftSymbol instanceof SubMatrixConstant) {

			SubMatrixConstant subMatrix = (SubMatrixConstant) leftSymbol;
			StringBuffer buf = new StringBuffer();

			// Matrix-typed submatrix targets get a range write: a missing start index is written
			// as 1 and a missing end index as 0, for both rows and columns.
			if (leftSymbol.getType().isMatrix()) {
				buf.append(subMatrix.getName());
				buf.append(".setSubMatrix(");
				Expression[] rowIndex = subMatrix.getRowIndex();
				buf.append((rowIndex[0] == null) ? "1" : rowIndex[0].getExpression());
				buf.append(", ");
				buf.append((rowIndex[1] == null) ? "0" : rowIndex[1].getExpression());
				buf.append(", ");
				Expression[] colIndex = subMatrix.getColIndex();
				buf.append((colIndex[0] == null) ? "1" : colIndex[0].getExpression());
				buf.append(", ");
				buf.append((colIndex[1] == null) ? "0" : colIndex[1].getExpression());
				buf.append(", ");
				buf.append(rightExp);
				buf.append(")");
			} else if (leftSymbol.getType() == Type.REAL) {
				buf.append("((DoubleMatrix)");
				buf.append(subMatrix.getName());
				buf.append(").setElement(");
				Expression[] rowIndex = subMatrix.getRowIndex();
				buf.append((rowIndex[0] == null) ? "1" : rowIndex[0].getExpression());
				buf.append(", ");
				Expression[] colIndex = subMatrix.getColIndex();
				buf.append((colIndex[0] == null) ? "1" : colIndex[0].getExpression());
				buf.append(", ");
				buf.append(rightExp);
				buf.append(")");
			} else if (leftSymbol.getType() == Type.POLYNOMIAL) {
				buf.append("((DoublePolynomialMatrix)");
				buf.append(subMatrix.getName());
				buf.append(").setElement(");
				Expression[] rowIndex = subMatrix.getRowIndex();
				buf.append((rowIndex[0] == null) ? "1" : rowIndex[0].getExpression());
				buf.append(", ");
				Expression[] colIndex = subMatrix.getColIndex();
				buf.append((colIndex[0] == null) ? "1" : colIndex[0].getExpression());
				buf.append(", ");
				buf.append(rightExp);
				buf.append(")");
			} else if (leftSymbol.getType() == Type.RATIONAL) {
				buf.append("((DoubleRationalPolynomialMatrix)");
				buf.append(subMatrix.getName());
				buf.append(").setElement(");
				Expression[] rowIndex = subMatrix.getRowIndex();
				buf.append((rowIndex[0] == null) ? "1" : rowIndex[0].getExpression());
				buf.append(", ");
				Expression[] colIndex = subMatrix.getColIndex();
				buf.append((colIndex[0] == null) ? "1" : colIndex[0].getExpression());
				buf.append(", ");
				buf.append(rightExp);
				buf.append(")");
			}

			// A target type matched by none of the branches leaves the buffer empty, so an empty
			// string is returned.
			return buf.toString();
		} else if (leftSymbol instanceof ListConstant) {

			ListConstant list = (ListConstant) leftSymbol;
			List<Object> lc = list.getConstant().toList();

			// The fresh name holds the right-hand value, so the generated code evaluates that
			// expression once and reads each element from it.
			String listName = ListConstant.createVariableName();

			StringBuffer buf = new StringBuffer("MatxList ");
			buf.append(listName);
			buf.append(" = ");
			buf.append(rightExp);
			buf.append("; ");

			for (int i = 0; i < lc.size(); i++) {
				// Every list element must be a Variable, or the cast throws ClassCastException.
				Variable var = (Variable) lc.get(i);
				buf.append(var.getName());
				buf.append(" = ");
				buf.append(listName);

				// The getter follows the variable's class; any class not listed falls back to
				// getObject.
				if (var instanceof IntegerVariable) {
					buf.append(".getInt(");
				} else if (var instanceof RealVariable) {
					buf.append(".getReal(");
				} else if (var instanceof ComplexVariable) {
					buf.append(".getComplex(");
				} else if (var instanceof MatrixVariable) {
					buf.append(".getMatrix(");
				} else if (var instanceof StringVariable) {
					buf.append(".getString(");
				} else if (var instanceof PolynomialVariable) {
					buf.append(".getPolynomial(");
				} else if (var instanceof RationalPolynomialVariable) {
					buf.append(".getRationalPolynomial(");
				} else {
					buf.append(".getObject(");
				}

				// Positions are 1-based: for [a, b] = f() with a an IntegerVariable and b a
				// RealVariable the text is "MatxList t = f(); a = t.getInt(1); b = t.getReal(2);
				// ", with t the generated name.
				buf.append(i + 1);
				buf.append("); ");
			}

			return buf.toString();
		} else {
			
			// The left symbol must implement StringForVariable here, or the cast fails.
			String javaType = ((StringForVariable) leftSymbol).getLanguageTypeName();

			// Only a DoubleComplexMatrix target gets an explicit cast on the right-hand
			// expression; other types are assigned as is.
			if(javaType.equals("DoubleComplexMatrix")){
				return leftExp + " = " + "(" + javaType + ")" + rightExp;
			}
			
			return leftExp + " = " + rightExp;
		}
	}

	@Override
	public String toString() {
		return "=";
	}
}
