package org.obvotec.matj.parser.statement;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.util.MaTXStatement;

/**
 * print文に対応するクラスです。
 */
public class Print extends Statement {

	/**
	 * Expressions in the order they were added; the constructor always adds one, so index 0
	 * exists.
	 */
	private List<Expression> expressions;
	/**
	 * When null, output goes to standard output; when set, every expression is written to this
	 * file instead.
	 */
	protected String fileName;

	/**
	 * 構文解析クラス用コンストラクタ
	 * 
	 * @param expressions
	 */
	public Print(Expression expressions) {
		setExpressions(new ArrayList<Expression>());
		setFileName(null);

		addExpression(expressions);
	}

	/**
	 * 変数名の評価リストに式を追加する
	 * 
	 * @param expression
	 */
	public void addExpression(Expression expression) {
		getExpressions().add(expression);
	}

	/**
	 * リダイレクト可能か
	 * 
	 * @return リダイレクト可能な場合はtrue
	 */
	public boolean isRedirectable() {
		// Only the first expression's type decides whether output can be redirected to a file.
		Expression var = getExpressions().get(0);

		if (var.getType().isMatrix())

			return true;
		else
			return false;
	}

	/**
	 * ファイル名を設定する
	 * 
	 * @param fileName ファイル名
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * ファイル名を取得する
	 * 
	 * @return ファイル名
	 */
	public String getFileName() {
		return this.fileName;
	}

	/**
	 * ローカル変数表を利用して文を実行する。
	 * 
	 * @param variables ローカル変数表
	 */
	@Override
	public Symbol exec(Variables variables) {
		// ログを出力
		if (MaTJ.isLogging())
			MaTJ.logger.info(this.toString() + " execute. " + "Print#exec()");

		// With a file name set, nothing is printed to standard output. I/O errors are only logged
		// as warnings, so execution continues and null is returned.
		if (this.fileName != null) {
			try {
				this.printMatFile(variables);
			} catch (FileNotFoundException e) {
				LogManager.getLogger().warning(e.getLocalizedMessage());
			} catch (IOException e) {
				LogManager.getLogger().warning(e.getLocalizedMessage());
			}

			return null;
		}
		

		// 式を評価
		for (int i = 0; i < getExpressions().size(); i++) {
			// Expressions are evaluated and printed one at a time, so earlier values are already
			// printed if a later evaluation throws.
			Symbol value = this.getExpressions().get(i).exec(variables);

			// 標準出力
			MaTXStatement.print(value);
			
		}

		return null;
	}

	/**
	 * ローカル変数表を利用して文を実行する。
	 * 
	 * @param scope ローカル変数表
	 */
	@Override
	public Symbol exec(Scope scope) {
		// ログを出力
		if (MaTJ.isLogging())
			MaTJ.logger.info(this.toString() + " execute. " + "Print#exec()");

		if (this.fileName != null) {
			try {
				this.printMatFile(scope);
			} catch (FileNotFoundException e) {
				LogManager.getLogger().warning(e.getLocalizedMessage());
			} catch (IOException e) {
				LogManager.getLogger().warning(e.getLocalizedMessage());
			}

			return null;
		}

		// 式を評価
		for (int i = 0; i < getExpressions().size(); i++) {
			Symbol value = this.getExpressions().get(i).exec(scope);

			// 標準出力
			MaTXStatement.print(value);
		}

		return null;
	}

	/**
	 * ローカル変数表及びリダイレクトの対象となるファイルを利用して文を実行する。
	 * 
	 * @param variables ローカル変数表
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	private Symbol printMatFile(Variables variables) throws FileNotFoundException, IOException {
		// Each expression is written to the same fileName, without its quotes, in list order. An
		// IOException from one expression stops the remaining ones from being written.
		for (int i = 0; i < getExpressions().size(); i++) {
			Symbol value = this.getExpressions().get(i).exec(variables);

			MaTXStatement.printMatFile(value, this.fileName.replaceAll("\"", ""));
		}

		return null;

	}

	/**
	 * ローカル変数表及びリダイレクトの対象となるファイルを利用して文を実行する。
	 * 
	 * @param scope ローカル変数表
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	private Symbol printMatFile(Scope scope) throws FileNotFoundException, IOException {
		// Same as the Variables version, but expressions are evaluated against the scope.
		for (int i = 0; i < getExpressions().size(); i++) {
			Symbol value = this.getExpressions().get(i).exec(scope);

			MaTXStatement.printMatFile(value, this.fileName.replaceAll("\"", ""));
		}

		return null;

	}


	/**
	 * 文字列表現を取得する
	 * 
	 * @return 文字列表現
	 */
	@Override
	public String toString() {
		return "Print : " + getExpressions().toString();
	}

	/**
	 * 構文をプログラム(Tree)として出力する。(DEBUG用)
	 * 
	 * @param pw 出力先
	 * @param header インデントを設定するための文字列
	 */
	@Override
	public void write(PrintWriter pw, String header) {
	}

	/**
	 * 評価式リストを設定する
	 * 
	 * @param expressions 評価式リスト
	 */
	protected void setExpressions(List<Expression> expressions) {
		this.expressions = expressions;
	}

	/**
	 * 評価式リストを取得する
	 * 
	 * @return 評価式リスト
	 */
	protected List<Expression> getExpressions() {
		return this.expressions;
	}
}
