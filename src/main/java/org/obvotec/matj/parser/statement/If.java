/*
 * Runs an if / elseif / else chain for the interpreter. Conditions and blocks are kept in two
 * parallel lists, filled by the constructor, addElseIfStatement and addElseStatement; the block at
 * index k belongs to the condition at index k, and a block with no matching condition is the else
 * block. Either exec overload tests the conditions in order against the given variable table or
 * scope. It runs only the block of the first true condition and returns that block's result,
 * falling back to the else block or to null.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Value;

/**
 * if文を表現したクラスです． <br>
 * 
 */
public class If extends Statement {

	/**
	 * Condition k guards block k of blockStatementsList; there is one entry per if or elseif and
	 * none for an else.
	 */
	protected List<Expression> conditions;
	/**
	 * Same order as conditions; when an else block was added it is the single extra last entry, so
	 * this list is then one longer than conditions.
	 */
	protected List<Statements> blockStatementsList;

	/**
	 * if文を構成します．<br>
	 * 
	 * @param condition
	 *            条件式
	 * @param blockStatements
	 *            各条件式が成立した場合に実行する文列
	 */
	public If(Expression condition, Statements blockStatements) {
		this.conditions = new ArrayList<Expression>();
		this.blockStatementsList = new ArrayList<Statements>();
		addCondition(condition);
		addBlockStatements(blockStatements);
	}

	private void addCondition(Expression condition) {
		this.conditions.add(condition);
	}

	private void addBlockStatements(Statements blockStatements) {
		this.blockStatementsList.add(blockStatements);
	}

	/**
	 * Appends a condition and its block together so the two lists stay aligned; call this before
	 * addElseStatement, since an else block added first would take index k and be paired with the
	 * next elseif condition.
	 */
	public void addElseIfStatement(Expression condition, Statements blockStatements) {
		this.addCondition(condition);
		this.addBlockStatements(blockStatements);
	}

	/**
	 * Adds a block with no condition; exec runs it only when it sits just past the last condition,
	 * so it should be added once and last.
	 */
	public void addElseStatement(Statements blockStatements) {
		this.addBlockStatements(blockStatements);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Symbol exec(Variables variables) {
		Expression condition = conditions.get(0);
		Statements blockStatements = blockStatementsList.get(0);
		// The condition's result is cast to Value, so each condition must evaluate to a Value;
		// isTrue picks the branch.
		if (((Value) condition.exec(variables)).isTrue()) {
			if (MaTJ.isLogging()) {
				MaTJ.logger.info("The first if statement.");
			}
			return blockStatements.exec(variables);
		}

		int i;
		// Index 0 was tested above; when no condition holds, the loop leaves i equal to
		// conditions.size(), which is the index where an else block sits.
		for (i = 1; i < conditions.size(); i++) {
			condition = conditions.get(i);
			blockStatements = blockStatementsList.get(i);
			if (((Value) condition.exec(variables)).isTrue()) {
				if (MaTJ.isLogging()) {
					MaTJ.logger.info("The " + i + "th if statement.");
				}
				return blockStatements.exec(variables);
			}
		}

		// Example: if/elseif/else gives 2 conditions and 3 blocks; with both conditions false, i
		// is 2 and 3 > 2, so block 2 (the else) runs. Without an else the sizes are equal and
		// nothing runs.
		if (blockStatementsList.size() > i) {
			if (MaTJ.isLogging()) {
				MaTJ.logger.info("Enter the else statement.");
			}

			blockStatements = blockStatementsList.get(i);
			return blockStatements.exec(variables);
		}

		// else, do nothing
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Symbol exec(Scope scope) {
		// Same branch logic as exec(Variables), evaluating conditions and blocks against a Scope
		// instead.
		Expression condition = conditions.get(0);
		Statements blockStatements = blockStatementsList.get(0);
		if (((Value) condition.exec(scope)).isTrue()) {
			if (MaTJ.isLogging()) {
				MaTJ.logger.info("The first if statement.");
			}
			return blockStatements.exec(scope);
		}

		int i;
		for (i = 1; i < conditions.size(); i++) {
			condition = conditions.get(i);
			blockStatements = blockStatementsList.get(i);
			if (((Value) condition.exec(scope)).isTrue()) {
				if (MaTJ.isLogging()) {
					MaTJ.logger.info("The " + i + "th if statement.");
				}
				return blockStatements.exec(scope);
			}
		}

		if (blockStatementsList.size() > i) {
			if (MaTJ.isLogging()) {
				MaTJ.logger.info("Enter the else statement.");
			}

			blockStatements = blockStatementsList.get(i);
			return blockStatements.exec(scope);
		}

		// else, do nothing
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void write(PrintWriter out, String indent) {
		// not yet implemented.
	}

	/**
	 * if文のブロック文のリストを返します．<br>
	 * 
	 * @return ブロック文のリスト
	 */
	public List<Statements> getBlockStatementsList() {
		// Returns the live list, so a caller's changes alter what exec runs.
		return blockStatementsList;
	}

	/**
	 * if文の条件文のリストを返します．<br>
	 * 
	 * @return if文の条件文のリスト
	 */
	public List<Expression> getConditions() {
		return conditions;
	}

}
