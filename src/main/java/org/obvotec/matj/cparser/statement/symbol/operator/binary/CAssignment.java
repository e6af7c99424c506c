/*
 * Generates the C text for an assignment, choosing the runtime call from the type and kind of the
 * left-hand symbol. Matrix, list, string, complex, polynomial and rational targets go through the
 * matching Assign call, wrapped in a SetName call that records the left text as the name. Integers
 * and reals become a parenthesised C assignment. Single-element sub-matrix and sub-array targets
 * use MatSetValue, and a list literal holding variables is unpacked by a generated block of
 * statements.
 */
package org.obvotec.matj.cparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.SubMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Assignment;

public class CAssignment extends Assignment {
    /**
     * {@inheritDoc}
     * @see org.obvotec.matj.parser.statement.symbol.operator.binary.Assignment#getExpression(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
     */
    @Override
    public String getExpression(Expression expr, Operator parent, boolean isLeft) {
        // The right operand sits on top of the RPN expression, so it is popped and rendered before
        // the left one.
        String rightExpr = expr.pop().getExpression(expr, this, false);
        Symbol leftSymbol = expr.pop();
        // The left side is rendered with isLeft true, as the target.
        String leftExpr = leftSymbol.getExpression(expr, this, true);
        // This test comes before the sub-matrix branch, so a SubMatrixConstant whose type is a
        // matrix takes this path.
        if (leftSymbol.getType().isMatrix()) {
            return "MatSetName(MatAssign(" + leftExpr + ", " + rightExpr + "), \"" + leftExpr + "\")";
        } else if (leftSymbol.getType() == Type.LIST) {
            // A list literal of variables on the left, such as {a, b} = f(x), is unpacked: the
            // right side goes into a temporary list, its length is checked, and each variable
            // takes the element at its 1-based position.
            if (leftSymbol instanceof ListConstant && ((ListConstant) leftSymbol).isVariableIn()) {
                StringBuffer buf = new StringBuffer();
                buf.append("/* For splitting a list */");
                buf.append(System.getProperty("line.separator"));
                buf.append("    List matx_list = LIST_DEF;");
                buf.append(System.getProperty("line.separator"));
                buf.append("    ListSetName(ListAssign(matx_list, ");
                buf.append(rightExpr + "), \"LIST_TEMP\");");
                buf.append(System.getProperty("line.separator"));
                // The generated program prints the variable names and exits with -1 when the list
                // has fewer elements than there are variables.
                buf.append("    if (" + ((ListConstant) leftSymbol).size() + " > ListLength(matx_list)) {");
                buf.append(System.getProperty("line.separator"));
                buf.append("        fprintf(stderr, \"Too many variables in a list {");
                int i;
                // Names are joined with ", ", and the last name closes the brace, as in "{a, b}".
                for (i = 0; i < ((ListConstant) leftSymbol).size() - 1; i++) {
                    buf.append(((Variable) ((ListConstant) leftSymbol).get(i)).getName());
                    buf.append(", ");
                }
                buf.append(((Variable) ((ListConstant) leftSymbol).get(((ListConstant) leftSymbol).size() - 1)).getName() + "}\\n\");");
                buf.append(System.getProperty("line.separator"));
                buf.append("        exit(-1);");
                buf.append(System.getProperty("line.separator"));
                buf.append("    }");
                buf.append(System.getProperty("line.separator"));
                // Every variable but the last gets a full statement ending in a semicolon and a
                // line break, and after the loop i indexes the last variable.
                for (i = 0; i < ((ListConstant) leftSymbol).size() - 1; i++) {
                    buf.append("   MatSetName(MatAssign(" + ((Variable) ((ListConstant) leftSymbol).get(i)).getName() + ", (Matrix)ListGetElementP(matx_list, " + (i + 1) + ", MXS_MATRIX)), \"" + ((Variable) ((ListConstant) leftSymbol).get(i)).getName()
                            + "\");");
                    buf.append(System.getProperty("line.separator"));
                }
                // The final statement has no semicolon, like the single expressions returned by
                // the other branches, so the caller's terminator ends it.
                buf.append("   MatSetName(MatAssign(" + ((Variable) ((ListConstant) leftSymbol).get(i)).getName() + ", (Matrix)ListGetElementP(matx_list, " + (i + 1) + ", MXS_MATRIX)), \"" + ((Variable) ((ListConstant) leftSymbol).get(i)).getName() + "\")");
                return buf.toString();
            } else {
                return "ListSetName(ListAssign(" + leftExpr + ", " + rightExpr + "), \"" + leftExpr + "\")";
            }
        } else if (leftSymbol.getType() == Type.ARRAY) {
            // For an array element, the last two characters of the rendered left text are dropped
            // and the value is spliced in, then a comma and the value again, so the C comma
            // expression yields the assigned value.
            if (leftSymbol instanceof SubArrayConstant) {
                StringBuffer buf = new StringBuffer();
                buf.append(leftExpr);
                buf.deleteCharAt(buf.length() - 1);
                buf.deleteCharAt(buf.length() - 1);
                buf.append("1, " + rightExpr + ")," + rightExpr);
                return buf.toString();
            } else {
                return "MatSetName(MatAssign(" + leftExpr + ", " + rightExpr + "), \"" + leftExpr + "\")";
            }
        } else if (leftSymbol instanceof SubMatrixConstant) {
            // Only a single element qualifies: the row range and the column range each start and
            // end at the same index object. Otherwise control falls through to the plain
            // assignment at the end.
            if (((SubMatrixConstant) leftSymbol).getRowIndex()[0] != null
                    && ((SubMatrixConstant) leftSymbol).getRowIndex()[1] == ((SubMatrixConstant) leftSymbol).getRowIndex()[0]
                    && ((SubMatrixConstant) leftSymbol).getColIndex()[0] != null
                    && ((SubMatrixConstant) leftSymbol).getColIndex()[1] == ((SubMatrixConstant) leftSymbol).getColIndex()[0]) {
                StringBuffer buf = new StringBuffer();
                buf.append(((SubMatrixConstant) leftSymbol).getName());
                buf.append(", ");
                buf.append(((SubMatrixConstant) leftSymbol).getRowIndex()[0].getExpression());
                buf.append(", ");
                buf.append(((SubMatrixConstant) leftSymbol).getColIndex()[0].getExpression());
                buf.append(", ");
                // The C comma expression sets the element and then evaluates to the right value,
                // as in "MatSetValue(A, i, j, x), x".
                return "MatSetValue(" + buf.toString() + rightExpr + "), " + rightExpr;
            }
        } else if (leftSymbol instanceof SubArrayConstant) {
            // This uses the same single-element test and output as the sub-matrix case, for
            // sub-arrays whose type is not ARRAY.
            if (((SubArrayConstant) leftSymbol).getRowIndex()[0] != null
                    && ((SubArrayConstant) leftSymbol).getRowIndex()[1] == ((SubArrayConstant) leftSymbol).getRowIndex()[0]
                    && ((SubArrayConstant) leftSymbol).getColIndex()[0] != null
                    && ((SubArrayConstant) leftSymbol).getColIndex()[1] == ((SubArrayConstant) leftSymbol).getColIndex()[0]) {
                StringBuffer buf = new StringBuffer();
                buf.append(((SubArrayConstant) leftSymbol).getName());
                buf.append(", ");
                buf.append(((SubArrayConstant) leftSymbol).getRowIndex()[0].getExpression());
                buf.append(", ");
                buf.append(((SubArrayConstant) leftSymbol).getColIndex()[0].getExpression());
                buf.append(", ");
                return "MatSetValue(" + buf.toString() + rightExpr + "), " + rightExpr;
            }
        } else if (leftSymbol.getType() == Type.STRING) {
            return "mxStringSetName(mxStringAssign(" + leftExpr + ", " + rightExpr + "), \"" + leftExpr + "\")";
        } else if (leftSymbol.getType() == Type.INTEGER) {
            // Integers and reals are plain C variables, so a parenthesised assignment keeps the
            // value usable inside a larger expression.
            return "(" + leftExpr + " = " + rightExpr + ")";
        } else if (leftSymbol.getType() == Type.REAL) {
            return "(" + leftExpr + " = " + rightExpr + ")";
        } else if (leftSymbol.getType() == Type.COMPLEX) {
            // Only the complex case copies the right value with CompDup before assigning it.
            return "CompSetName(CompAssign(" + leftExpr + ", CompDup(" + rightExpr + ")), \"" + leftExpr + "\")";
        } else if (leftSymbol.getType() == Type.POLYNOMIAL) {
            return "PolySetName(PolyAssign(" + leftExpr + ", " + rightExpr + "), \"" + leftExpr + "\")";
        } else if (leftSymbol.getType() == Type.RATIONAL) {
            return "RatSetName(RatAssign(" + leftExpr + ", " + rightExpr + "), \"" + leftExpr + "\")";
        }
        // Any other type, and any sub-matrix or sub-array that is not a single element, gets an
        // unparenthesised C assignment.
        return leftExpr + " = " + rightExpr;
    }
}
