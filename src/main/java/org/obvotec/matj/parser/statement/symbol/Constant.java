package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.modelfactory.ModelFactory;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.StringForConstant;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * 定数を表すクラス。
 */
public abstract class Constant extends Value implements StringForConstant {

	/** TJIF表現を取得するためのモデル・ファクトリ */
	protected ModelFactory modelFactory;

	{
		// Every constant starts with a MaTJModelFactory; setModelFactory() may replace it
		// afterwards.
		modelFactory = new MaTJModelFactory();
	}

	/**
	 * MatxConstantクラスのコンストラクタ
	 *
	 * @param type MatxSymbolType
	 */
	protected Constant(final Type type) {
		super(type);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Value#isFinal()
	 */
	@Override
	public boolean isFinal() {
		// Constants can never be reassigned.
		return true;
	}

	/**
	 * thisとoprandの足し算。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant plus(final Constant oprand) {
		// The binary operations below are unsupported in this base class. Each logs a warning and
		// returns null, so callers must check for null. Subclasses override only the operations
		// they support.
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの引き算。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant minus(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの掛け算。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant multiply(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの割り算。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant divide(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの累乗。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant power(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの左割り算。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant leftDivide(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの>（大なり演算）。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant greaterThan(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの>=（大か等しい演算）。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant greaterThanOrEqual(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの<（小なり演算）。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant lessThan(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの<=（小か等しい演算）。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant lessThanOrEqual(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの=（等価演算）。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant equal(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandの!=（非等価演算）。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant notEqual(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandのOR。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant conditionalOr(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisとoprandのAND。
	 *
	 * @param oprand Constant
	 * @return Constant
	 */
	public Constant conditionalAnd(final Constant oprand) {
		MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : "
				+ oprand);
		return null;
	}

	/**
	 * thisの単項マイナス（-1倍）。
	 *
	 * @return Constant
	 */
	public Constant unaryMinus() {
		// The unary operations below follow the same rule: log a warning and return null unless a
		// subclass overrides them.
		MaTJ.logger.warning("operation not supported. return null. oprand : " + this);
		return null;
	}

	/**
	 * thisの単項転置。
	 *
	 * @return Constant
	 */
	public Constant transpose() {
		MaTJ.logger.warning("operation not supported. return null. oprand : " + this);
		return null;
	}

	/**
	 * thisの単項逆行列。
	 *
	 * @return Constant
	 */
	public Constant inverse() {
		MaTJ.logger.warning("operation not supported. return null. oprand : " + this);
		return null;
	}

	/**
	 * thisの単項共役転置。
	 *
	 * @return Constant
	 */
	public Constant conjugateTranspose() {
		MaTJ.logger.warning("operation not supported. return null. oprand : " + this);
		return null;
	}

	/**
	 * thisの単項否定。
	 *
	 * @return Constant
	 */
	public Constant not() {
		MaTJ.logger.warning("operation not supported. return null. oprand : " + this);
		return null;
	}

	/**
	 * 定数のMaTJでの実値を返す。
	 *
	 * @return Object
	 */
	public Object getValue() {
		// Returns null unless a subclass supplies the actual value.
		MaTJ.logger.warning("not implemented or not supported. return null");
		return null;
	}

	/**
	 * name という名前のMaTJで使用される変数を得る。
	 *
	 * @param name String
	 * @return Variable
	 */
	public Variable toVariable(final String name) {
		// Unlike the operations above, this throws instead of returning null. The warning is
		// logged first, so the failure still appears in the log.
		MaTJ.logger.warning("not implemented or not supported. return null");
		throw new UnsupportedOperationException("not implemented or not supported.");
	}

	/**
	 * @param modelfactory
	 */
	public void setModelFactory(final ModelFactory modelfactory) {
		// Replaces the factory for this instance only; other constants keep their own.
		modelFactory = modelfactory;
	}

	/**
	 * 定数の言語表現を式の文字列として返す。
	 *
	 * @param stack Expression
	 * @param om Operator
	 * @param left boolean
	 * @return String
	 */
	@Override
	public String getExpression(final Expression stack, final Operator om, final boolean left) {

		// stack, om and left are ignored, so a constant's text never depends on the operator or
		// its side. A subclass whose toLanguageString() returns null yields null here.
		return toLanguageString();
	}
}
