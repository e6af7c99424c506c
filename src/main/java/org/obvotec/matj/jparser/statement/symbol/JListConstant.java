/*
 * Renders list constants as code building a MatxList. getElementTypeString writes each element: a
 * Variable by its name, a REAL or INTEGER expression boxed in Double or Integer, and any other
 * expression as its plain text.
 */
package org.obvotec.matj.jparser.statement.symbol;

import java.util.List;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.nfc.matx.MatxList;

/**
 * List constant rendered as a MatxList built from an Object array.
 */
public class JListConstant extends ListConstant {
	public JListConstant(List<Object> list) {
		super(list);
	}

	public JListConstant(MatxList list) {
		super(list);
	}

	public JListConstant() {
		super();
	}

	public String getLanguageTypeName() {
		return "MatxList";
	}

	/**
	 * Elements are separated by ", " with none after the last. An empty list gives "new MatxList(new
	 * Object[] {})".
	 */
	public String toLanguageString() {
		StringBuffer buf = new StringBuffer("new MatxList(new Object[] {");
		int i = 0;
		if (this.list.size() > 0) {
			for (; i < this.list.size() - 1; i++) {
				buf.append(getElementTypeString(this.list.get(i)));
				buf.append((", "));
			}
			buf.append(getElementTypeString(this.list.get(i)));
			buf.append("})");
		} else {
			buf.append("})");
		}
		return buf.toString();
	}

	/**
	 * Any element that is not a Variable is cast to Expression, so the list must contain only
	 * those two kinds.
	 */
	private String getElementTypeString(Object obj) {
		if (obj instanceof Variable) {
			return ((Variable) obj).getName();
		} else {
			Expression expression = (Expression) obj;
			switch (expression.getType()) {
			case REAL:
				// A real expression 2.5 becomes new Double(2.5) so that it fits the Object array.
				// Types other than REAL and INTEGER fall through to the plain text below.
				return "new Double(" + expression.getExpression() + ")";
			case INTEGER:
				return "new Integer(" + expression.getExpression() + ")";
			}
			return expression.getExpression();
		}
	}
}
