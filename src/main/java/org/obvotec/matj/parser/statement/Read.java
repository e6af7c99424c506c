package org.obvotec.matj.parser.statement;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.jmatx.util.PathManager;
import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.nfc.matx.MatxMatrix;

/**
 * read文に対応するクラスです。
 */
public class Read extends Statement {
	/**
	 * Only the first expression is used, as the target variable name; any added later are ignored.
	 */
	private List<Expression> expressions;
	private String fileName;

	/**
	 * 構文解析クラス用コンストラクタ
	 * 
	 * @param expression
	 */
	public Read(Expression expression) {
		setExpressions(new ArrayList<Expression>());
		setFileName(null);

		addExpression(expression);
	}

	/**
	 * 評価式リストに式を追加する
	 * 
	 * @param expression
	 */
	public void addExpression(Expression expression) {
		getExpressions().add(expression);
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
		return fileName;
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
			MaTJ.logger.info(this.toString() + " execute. " + "Read#exec()");

		// Without a file name the statement does nothing and returns null.
		if (this.fileName != null) {
			try {
				this.readMatFile(variables);
			} catch (IOException e) {
				// Unlike print, a read failure is not swallowed; it propagates as an unchecked
				// exception.
				throw new RuntimeException(e);
			}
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
			MaTJ.logger.info(this.toString() + " execute. " + "Read#exec()");

		if (this.fileName != null) {
			try {
				this.readMatFile(scope);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}

		return null;
	}

	/**
	 * ファイルから行列を読み込み、ローカル変数表に設定する。
	 * 
	 * @param variables ローカル変数表
	 * @throws IOException
	 */
	private Symbol readMatFile(Variables variables) throws IOException {
		// Every double quote is removed from the name, so "\"a.mat\"" opens a.mat, in the working
		// directory as print writes it.
		File file = PathManager.getInstance().getFile(fileName.replaceAll("\"", ""));
		// The source text of the first expression is taken as the variable name; it is not
		// evaluated.
		String name = this.getExpressions().get(0).getExpression();

		variables.add(name, new MatrixConstantForInterpreter(MatxMatrix.readMatFormat(file)));
		return null;
	}

	/**
	 * Same steps as the Variables version, but the matrix is stored as a variable built with
	 * toVariable(name).
	 */
	private Symbol readMatFile(Scope scope) throws IOException {
		File file = PathManager.getInstance().getFile(fileName.replaceAll("\"", ""));
		String name = this.getExpressions().get(0).getExpression();

		scope.setVariable(new MatrixConstantForInterpreter(MatxMatrix.readMatFormat(file)).toVariable(name));
		return null;
	}

	/**
	 * 文字列表現を取得する。
	 * 
	 * @return 文字列表現
	 */
	@Override
	public String toString() {
		return "read : " + getExpressions().toString();
	}

	/**
	 * 構文をプログラムとして書き出す。 デバッグ用
	 * 
	 * @param pw 出力先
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
