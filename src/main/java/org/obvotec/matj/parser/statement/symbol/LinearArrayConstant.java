/*
 * Builds a real-valued array from three expressions: first value, step, and last value. The
 * constructors store them and set the element type to REAL. getConstant evaluates each one through
 * getElement, which turns an INTEGER or REAL result into a double, and passes the three to
 * DoubleMatrix.series. toString and toLanguageString write a MatxRealArray constructor call using
 * the same from, to, by order.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 初項, 公差, 終項で指定される配列定数を表すクラス。
 */
public class LinearArrayConstant extends ArrayConstant {
	private Expression from, by, to;

	/**
	 * LinearArrayConstant
	 * 
	 * @param expr
	 *            Expression[]
	 */
	public LinearArrayConstant(final Expression[] expr) {
		// Positions 0, 1 and 2 are read as from, by and to; a shorter array throws
		// ArrayIndexOutOfBoundsException, and extra elements are ignored.
		this(expr[0], expr[1], expr[2]);
	}

	/**
	 * LinearArrayConstantクラスのコンストラクタ
	 * 
	 * @param from
	 *            Expression
	 * @param by
	 *            Expression
	 * @param to
	 *            Expression
	 */
	public LinearArrayConstant(final Expression from, final Expression by,
			final Expression to) {
		super();
		setFrom(from);
		setBy(by);
		setTo(to);
		setSecondType(Type.REAL);
	}

	/**
	 * @return Expression
	 */
	protected Expression getFrom() {
		return this.from;
	}

	/**
	 * @param from
	 *            Expression
	 */
	protected void setFrom(final Expression from) {
		this.from = from;
	}

	/**
	 * @return Expression
	 */
	public Expression getBy() {
		return this.by;
	}

	/**
	 * @param by
	 *            Expression
	 */
	protected void setBy(final Expression by) {
		this.by = by;
	}

	/**
	 * @return Expression
	 */
	public Expression getTo() {
		return this.to;
	}

	/**
	 * @param to
	 *            Expression
	 */
	protected void setTo(final Expression to) {
		this.to = to;
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Constant#getConstant()
	 */
	@Override
	public Matrix getConstant() {
		// Arguments go in the order from, to, by, while the fields are stored as from, by, to, so
		// from 1, by 2, to 9 becomes series(1.0, 9.0, 2.0).
		return (Matrix) DoubleMatrix.series(getElement(getFrom()),
				getElement(getTo()), getElement(getBy()));
	}

	/**
	 * Expressionの解析、実行、評価を行う。
	 * 
	 * @param expr
	 *            Expression
	 * @return double
	 */
	private double getElement(final Expression expr) {

		// 1.0 is returned when the result is neither INTEGER nor REAL, after a warning, so a step
		// of another type silently becomes 1.0.
		double e = 1.0;
		Symbol s = expr.exec(getVariables());
		if (s instanceof Variable) {
			// A Variable is unwrapped to its stored Value so that the type switch and the casts
			// below see a constant.
			s = ((Variable) s).getValue();
		}
		switch (s.getType()) {
		case INTEGER:
			e = ((IntegerConstant) s).getConstant().doubleValue();
			break;
		case REAL:
			NumericalScalar<?, ?> ns = (NumericalScalar<?, ?>) ((Value) s).getConstant();
			if (ns instanceof DoubleNumber) {
				e = ((DoubleNumber) ns).doubleValue();
			} else {
				// A scalar that is not a DoubleNumber is converted through its text, so any string
				// that Double.valueOf cannot parse throws NumberFormatException.
				e = Double.valueOf(ns.toString());
			}
			break;
		default:
			MaTJ.logger.warning("element's type is INTEGER or REAL");
			break;
		}
		return e;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("new  MatxRealArray(");
		sb.append(getFrom());
		sb.append(", ");
		sb.append(getTo());
		sb.append(", ");
		sb.append(getBy());
		sb.append(')');
		return sb.toString();
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.ArrayConstant#getLanguageTypeName()
	 */
	@Override
	public String getLanguageTypeName() {
		return "MatxArray";
	}

	/**
	 * @see org.obvotec.matj.parser.statement.StringForConstant#toLanguageString()
	 */
	@Override
	public String toLanguageString() {
		// The generated code embeds each expression's own toString output, in the order from, to,
		// by.
		return toString();
	}
}
