/*
 * Writes every variable of the current table or scope as MM-format text to one file, "MaTX.mm"
 * unless setFileName replaces it. The expressions given to the statement are never evaluated; they
 * only appear in toString. The file is rewritten each time the statement runs.
 */
package org.obvotec.matj.parser.statement;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.manager.ScopeUtil;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;

/**
 * Saveの構文木に対応するクラスです。
 */
public class Save extends Statement {

	/** 評価式リスト */
	private List<Expression> expressions = new ArrayList<Expression>();

	/** ファイル名 */
	private String fileName;

	/**
	 * 構文解析クラス用コンストラクタ
	 * 
	 * @param expression
	 */
	public Save(Expression expression) {
		// Routed through setFileName so the default goes through the same quote-stripping and
		// extension rule as a name from the parser.
		setFileName("MaTX.mm");

		addExpression(expression);
	}

	/**
	 * 変数名の評価リストに式を追加する
	 * 
	 * @param expression
	 */
	private void addExpression(Expression expression) {
		this.expressions.add(expression);
	}

	/**
	 * ファイル名を設定する。拡張子 .mm が無い場合は付加する。
	 * 
	 * @param fileName ファイル名
	 */
	public void setFileName(String fileName) {
		// Every double quote is removed before the extension check, so the input "\"out\"" becomes
		// out.mm.
		this.fileName = fileName.replaceAll("\"", "");
		String ext = ".mm";
		// ".mm" is appended only when missing: "data" becomes "data.mm", while "data.mm" stays
		// unchanged.
		if (!this.getFileName().endsWith(ext))
			this.fileName = this.getFileName() + ext;
	}

	/**
	 * ファイル名を取得する
	 * 
	 * @return ファイル名
	 */
	private String getFileName() {
		return this.fileName;
	}

	/**
	 * ローカル変数表を利用して文を実行する。
	 * 
	 * @param variables ローカル変数表
	 */
	@Override
	public Symbol exec(Variables variables) {
		// FileOutputStream truncates an existing file, and try-with-resources closes the stream,
		// which flushes the buffered text. An IOException is rethrown unchecked because exec
		// declares no checked exceptions.
		try (PrintStream ps = new PrintStream(new BufferedOutputStream(new FileOutputStream(this.getFileName())))) {
			ps.print(variables.toMMString());

		} catch (IOException e) {
			throw new RuntimeException(e);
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
		try (PrintStream ps = new PrintStream(new BufferedOutputStream(new FileOutputStream(this.getFileName())))) {
			// ScopeUtil builds the MM text for a Scope, which plays the role of
			// variables.toMMString() in the other overload.
			ps.print(ScopeUtil.toMMString(scope));

		} catch (IOException e) {
			throw new RuntimeException(e);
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
		// The only place the saved expressions are used.
		return "Save : " + this.expressions.toString();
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

}
