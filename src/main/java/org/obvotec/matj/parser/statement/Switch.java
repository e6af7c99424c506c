/*
 * Runs a switch over a target expression. caseExpressions and blockStatementsList are parallel
 * lists: addCase appends to both, and addDefault appends only a block. Execution compares the
 * target with each case in order. From the first match on, every following block runs without
 * further comparison (fall-through) until a block returns a break signal. Any other signal is
 * returned at once. If no break occurred, a block stored past the last case runs as the default.
 */
package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.signal.Signal;
import org.obvotec.matj.parser.statement.symbol.signal.SignalType;

/**
 * switch文の構文木に対応するクラスです。
 */
public class Switch extends Statement {
		
	/**
	 * Evaluated again for each comparison until a case matches.
	 */
	protected Expression target;
	
	protected List<Expression> caseExpressions;
	/**
	 * Index i holds the block for case i. An extra trailing entry, if present, is the default
	 * block.
	 */
	protected List<Statements> blockStatementsList;
	
	 
	/**
	 * 構文解析クラス用コンストラクタ
	 * @param target
	 */
	public Switch(Expression target) {
		this.caseExpressions = new ArrayList<Expression>();
		this.blockStatementsList = new ArrayList<Statements>();
		this.setTarget(target);
	}
	
	private void setTarget(Expression target){
		this.target = target;
	}
	private void addCase(Expression caseExpression) {
		this.caseExpressions.add(caseExpression);
	}	
	private void addStatements(Statements blockStatements) {
		this.blockStatementsList.add(blockStatements);
	}
	/**
	 * Adding the case and its block together keeps both lists aligned at the same index.
	 */
	public void addCase(Expression caseExpression, Statements blockStatements) {
		this.addCase(caseExpression);
		this.addStatements(blockStatements);
	}
	/**
	 * The default is found at index caseExpressions.size(), so it acts as default only when added
	 * after all cases.
	 */
	public void addDefault(Statements blockStatements) {
		this.addStatements(blockStatements);
	}	
	/**
	 * ローカル変数表を利用して文を実行する。
	 * 
	 * @param variables ローカル変数表
	 */
	@Override
	public Symbol exec(Variables variables) {
		// caseFlag stays true after the first match, which makes later blocks run without being
		// compared.
		boolean caseFlag = false;
		boolean breakFlag = false;
		
		int i;
		for(i = 0; i < caseExpressions.size(); i++){
			// Once caseFlag is set, short-circuiting skips evaluation entirely. Example: with
			// cases 1, 2, 3 and target 2, index 0 fails, index 1 matches, and blocks 1 and 2 both
			// run unless block 1 breaks.
			if(caseFlag || getConstant(target, variables).equal(getConstant(caseExpressions.get(i), variables)).isTrue()){
				caseFlag = true;
				Symbol s = blockStatementsList.get(i).exec(variables);
				// A null or non-signal result lets fall-through continue to the next block.
				if(s != null && s.getType() == Type.SIGNAL){
					Signal sig = (Signal)s;
					// A break ends the switch; return and continue are handed on to the enclosing
					// function or loop.
					if(sig.getSignalType() == SignalType.BREAK){
						breakFlag = true;
						break;
					}else{
						return sig;
					}
				}
			}
		}
		// default節（case式より後に追加されたブロック）を実行
		if(blockStatementsList.size() > (i) && !breakFlag){
			// i equals caseExpressions.size() here unless a break left the loop early. So the
			// default runs both when nothing matched and when a match fell through to the end, and
			// its result, signals included, is returned unchanged.
			return blockStatementsList.get(i).exec(variables);
		}
		// Reached after a break or when no default block exists; a consumed break is not passed
		// upward.
		return null;
	}
	
	/**
	 * ローカル変数表を利用して文を実行する。
	 * 
	 * @param scope ローカル変数表
	 */
	@Override
	public Symbol exec(Scope scope) {
		boolean caseFlag = false;
		boolean breakFlag = false;
		
		int i;
		for(i = 0; i < caseExpressions.size(); i++){
			// Same matching and fall-through rule as the Variables overload.
			if(caseFlag || getConstant(target, scope).equal(getConstant(caseExpressions.get(i), scope)).isTrue()){
				caseFlag = true;
				Symbol s = blockStatementsList.get(i).exec(scope);
				if(s != null && s.getType() == Type.SIGNAL){
					Signal sig = (Signal)s;
					if(sig.getSignalType() == SignalType.BREAK){
						breakFlag = true;
						break;
					}else{
						return sig;
					}
				}
			}
		}
		// default節（case式より後に追加されたブロック）を実行
		if(blockStatementsList.size() > (i) && !breakFlag){
			return blockStatementsList.get(i).exec(scope);
		}
		return null;
	}
	
	
	/**
	 * Unwraps a Variable to its current value; every other result is assumed to already be a
	 * Constant.
	 */
	private Constant getConstant(Expression exp, Variables variables){
		Symbol s = exp.exec(variables);
		if(s instanceof Variable){
			return ((Variable)s).getValue();
		}
		return (Constant)s;
	}
	private Constant getConstant(Expression exp, Scope scope){
		Symbol s = exp.exec(scope);
		if(s instanceof Variable){
			return ((Variable)s).getValue();
		}
		return (Constant)s;
	}
	
	/**
	 * 条件節に対応するブロック文（複合文）リストを取得します。
	 * 
	 * @return ブロック文（複合文）リスト
	 */
	public List<Statements> getBlockStatementsList() {
		// Returns the live list, so changes made through it alter the switch.
		return this.blockStatementsList;
	}
	
	/**
	 * getter of caseExpressions
	 * @return caseExpressions
	 */
	public List<Expression> getCaseExpressions() {
		return this.caseExpressions;
	}
	
	

	@Override
	public void write(PrintWriter pw, String header) {

	}
}
