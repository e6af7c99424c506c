package org.obvotec.matj.parser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.ArgumentList;
import org.obvotec.matj.parser.Executable;
import org.obvotec.matj.parser.Variables;

/**
 * 構文木のリーフに対応するクラスです。
 */
public abstract class Statement implements Executable {
	/**
	 * 構文をプログラム(Tree)として出力する。(DEBUG用)
	 * 
	 * @param pw 出力先ストリーム
	 * @param indent インデントを設定するための文字列
	 */
	public abstract void write(PrintWriter pw, String indent);

	/**
	 * 変数の最適化を行う。
	 * 
	 * @param variables 最適化対象の変数表
	 * @param al 関数の場合は引数リストの設定がされている。
	 */
	public void optimize(Variables variables, ArgumentList al) {

	}
}
