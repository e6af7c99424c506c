/*
 * Runs a while loop: the condition is evaluated and cast to Value before every pass, and the block
 * runs while it is true. Signals returned by the block steer the loop: BREAK ends it, CONTINUE
 * goes back to the condition test, and RETURN is handed to the caller unchanged. Both exec
 * overloads follow the same steps over Variables or a Scope.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Value;
import org.obvotec.matj.parser.statement.symbol.signal.Signal;
import org.obvotec.matj.parser.statement.symbol.signal.SignalType;

/**
 * while文の構文木に対応するクラスです。
 */
public class While extends Statement {
	/**
	 * Must evaluate to a Value each time, since its result is cast to Value before isTrue is
	 * checked.
	 */
	protected Expression loopCondition;
	/**
	 * Runs once per pass; its return value is checked for a signal.
	 */
	protected Statements blockStatements;

	/**
	 * 構文解析用コンストラクタ
	 * 
	 * @param loopCondition 繰り返し条件となる式
	 * @param blockStatements
	 */
	public While(Expression loopCondition, Statements blockStatements) {
		this.setLoopCondition(loopCondition);
		this.setBlockStatements(blockStatements);
	}

	private void setLoopCondition(Expression loopCondition) {
		this.loopCondition = loopCondition;
	}

	public Expression getLoopCondition() {
		return this.loopCondition;
	}

	private void setBlockStatements(Statements blockStatements) {
		this.blockStatements = blockStatements;
	}

	public Statements getBlockStatements() {
		return this.blockStatements;
	}

	/**
	 * ローカル変数表を利用して文を実行する。
	 * 
	 * @param variables ローカル変数表
	 */
	@Override
	@SuppressWarnings("resource")
	public Symbol exec(Variables variables) {
		// The condition is re-evaluated after every pass, including one ended by continue, so the
		// block must change state for the loop to end.
		while (((Value) this.loopCondition.exec(variables)).isTrue()) {
			Symbol s = this.blockStatements.exec(variables);
			// Non-signal results are ignored, and the next pass starts.
			if (s != null && s.getType() == Type.SIGNAL) {

				Signal sig = (Signal) s;
				// A signal type other than the three below is ignored, and the loop tests the
				// condition again.
				SignalType signalType = sig.getSignalType();

				if (signalType == SignalType.BREAK) {
					// break文がブロック内にある場合
					break;
				} else if (signalType == SignalType.CONTINUE) {
					// continue文がブロック内にある場合
					continue;
				} else if (signalType == SignalType.RETURN) {
					// return文がブロック内にある場合
					return sig;
				}
			}
		}
		// Returns null after a false condition or a break, so the break is consumed here and does
		// not leave the enclosing statement.
		return null;
	}

	/**
	 * ローカル変数表を利用して文を実行する。
	 * 
	 * @param scope ローカル変数表
	 */
	@Override
	@SuppressWarnings("resource")
	public Symbol exec(Scope scope) {
		// Same loop as the Variables overload, with the condition and block evaluated against the
		// scope.
		while (((Value) this.loopCondition.exec(scope)).isTrue()) {
			
			Symbol s = this.blockStatements.exec(scope);
			if (s != null && s.getType() == Type.SIGNAL) {

				Signal sig = (Signal) s;
				SignalType signalType = sig.getSignalType();

				if (signalType == SignalType.BREAK) {
					// break文がブロック内にある場合
					break;
				} else if (signalType == SignalType.CONTINUE) {
					// continue文がブロック内にある場合
					continue;
				} else if (signalType == SignalType.RETURN) {
					// return文がブロック内にある場合
					return sig;
				}
			}
		}
		// Null here means the loop ended normally or by break; only a RETURN signal leaves
		// earlier.
		return null;
	}

	@Override
	public void write(PrintWriter pw, String header) {
	}

}
