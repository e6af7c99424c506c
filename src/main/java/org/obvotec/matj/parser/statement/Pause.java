/*
 * Pauses the interpreter through org.obvotec.nfc.util.Pause, choosing the call from how many
 * argument expressions were given and from the static type of the first one. Both exec overloads
 * share this logic, evaluating against a variable table or a scope, and always return null.
 */
package org.obvotec.matj.parser.statement;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;

/**
 * Pause命令を表現したクラスです．<br>
 * 
 */
public class Pause extends Statement {

	/**
	 * Arguments in call order; the no-argument constructor leaves the list empty.
	 */
	private List<Expression> expressions;

	/**
	 * Pause命令を構築します．<br>
	 * 
	 */
	public Pause() {
		this.setExpressions(new ArrayList<Expression>());
	}

	/**
	 * Pause命令を構築します．<br>
	 * 
	 */
	public Pause(Expression expression) {
		this.setExpressions(new ArrayList<Expression>());
		this.addExpression(expression);
	}

	public void addExpression(Expression expression) {
		this.getExpressions().add(expression);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void write(PrintWriter out, String indent) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Symbol exec(Variables variables) {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info(this.toString() + " execute. Pause#exec()");
		}

		try {
			// With no arguments, pause() is called with nothing. A single argument is dispatched
			// on its static type from getType before anything is evaluated.
			if (this.getExpressions().size() == 0) {
				org.obvotec.nfc.util.Pause.pause();
			} else if (this.getExpressions().size() == 1) {
				Expression expression = getExpressions().get(0);
				switch (expression.getType()) {
					case STRING:
						// A string argument is passed as the expression's text from getExpression,
						// without evaluating it.
						org.obvotec.nfc.util.Pause.pause(expression.getExpression());
						break;
					case INTEGER:
						// The INTEGER case expects evaluation to yield an IntegerConstant; its
						// value is widened to double for pause, e.g. 3 becomes 3.0.
						IntegerConstant ic = (IntegerConstant) expression.exec(variables);
						org.obvotec.nfc.util.Pause.pause(ic.getConstant().doubleValue());
						break;
					case REAL:
						// A REAL argument must evaluate to a RealConstant, whose value is passed
						// as a double.
						RealConstant rc = (RealConstant) expression.exec(variables);
						org.obvotec.nfc.util.Pause.pause(rc.getConstant().doubleValue());
						break;
					default:
						// Any other type logs a warning even when logging is off, and no pause
						// happens.
						MaTJ.logger.warning("this argument can't use.");
						break;
				}
			} else if (this.getExpressions().size() == 2) {
				MaTJ.logger.warning("not implemented.");
			}
		} catch (InterruptedException e) {
			// Both checked exceptions from pause are rethrown unchecked, so an interrupt ends the
			// statement with a RuntimeException.
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Symbol exec(Scope scope) {
		// Same logic as exec(Variables), evaluating numeric arguments against the scope.
		if (MaTJ.isLogging()) {
			MaTJ.logger.info(this.toString() + " execute. Pause#exec()");
		}

		try {
			if (this.getExpressions().size() == 0) {
				org.obvotec.nfc.util.Pause.pause();
			} else if (this.getExpressions().size() == 1) {
				Expression expression = getExpressions().get(0);
				switch (expression.getType()) {
					case STRING:
						org.obvotec.nfc.util.Pause.pause(expression.getExpression());
						break;
					case INTEGER:
						IntegerConstant ic = (IntegerConstant) expression.exec(scope);
						org.obvotec.nfc.util.Pause.pause(ic.getConstant().doubleValue());
						break;
					case REAL:
						RealConstant rc = (RealConstant) expression.exec(scope);
						org.obvotec.nfc.util.Pause.pause(rc.getConstant().doubleValue());
						break;
					default:
						MaTJ.logger.warning("this argument can't use.");
						break;
				}
			} else if (this.getExpressions().size() == 2) {
				MaTJ.logger.warning("not implemented.");
			}
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		return null;
	}

	private void setExpressions(List<Expression> expressions) {
		this.expressions = expressions;
	}

	protected List<Expression> getExpressions() {
		return expressions;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "Pause : " + this.getExpressions().toString();
	}
}
