package org.obvotec.matj.parser;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Statement;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * パーサーで用いられる {@link Statements} です。<br />
 * 基本的には {@link Statements} の実体として {@link List} を利用しています。
 */
public class Statements implements Executable {
	private List<Statement> list = new ArrayList<Statement>();
	
	
	/**
	 * 当該{@link Statements} へ {@code element} を追加します。
	 * 
	 * @param element 単一のステートメント
	 */
	public void add(Statement element) {
		list.add(element);
	}
	
	/**
	 * 当該{@link Statements} における {@code index} 番目のステートメントを取得します。
	 * 
	 * @param index ステートメントのインデックス
	 * @return 単一のステートメント
	 */
	public Statement get(int index) {
		return list.get(index);
	}
	
	/**
	 * 当該{@link Statements} の大きさを返します。
	 * 
	 * @return 当該 {@link Statements} の大きさ
	 */
	public int size(){
		return list.size();
	}


	@Override
	public Symbol exec(Variables variables) {
		// Statements run in list order. The first one that returns a SIGNAL symbol stops the rest,
		// and that symbol is returned. Otherwise the result is null.
		for (Statement st : list) {
			if (MaTJ.isLogging()) MaTJ.logger.info("Statements#exec() : "+st);
			Symbol sy = st.exec(variables);
			if (sy != null && sy.getType() == Type.SIGNAL) {
				if (MaTJ.isLogging()) MaTJ.logger.info("signal detection : "+sy);
				return sy;
			}
		}
		return null;
	}
	
	@Override
	public Symbol exec(Scope scope) {
		for (Statement st : list) {
			if (MaTJ.isLogging()) MaTJ.logger.info("Statements#exec() : "+st);
			Symbol sy = st.exec(scope);
			if (sy != null && sy.getType() == Type.SIGNAL) {
				if (MaTJ.isLogging()) MaTJ.logger.info("signal detection : "+sy);
				return sy;
			}
		}
		return null;
	}
	
	public void optimize(final Variables variables, final ArgumentList arguments) {
		for (Statement st : list) {
			st.optimize(variables, arguments);
		}
	}
	
	public void write(PrintWriter out, String indent) {
		for (Statement st : list) {
			st.write(out, indent);
		}
	}
	
	/**
	 * 当該 {@link Statements} を実装する {@link List} を取得します。<br />
	 * <code>getList().{@link List#remove(int)} </code> やイテレータの {@code remove} メソッドは実装しているので注意すること。
	 * 
	 * @return {@link List} の実装
	 */
	public List<Statement> getList(){
		// This is the live backing list, not a copy. Changes through it change what exec, optimize
		// and write see.
		return list;
	}
}
