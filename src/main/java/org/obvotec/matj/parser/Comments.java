/*
 * Collects comment lines and prints each one on its own line, then a blank line.
 */
package org.obvotec.matj.parser;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * コメントのリストを扱うクラス
 */
public class Comments {

	private List<String> comments;

	/**
	 * このクラスのインスタンスを生成します．
	 */
	public Comments() {

		this.comments = new ArrayList<String>();
	}

	/**
	 * 
	 * @param comment
	 */
	public void add(String comment) {
		this.comments.add(comment);
	}

	/**
	 * コメントを出力します。
	 * 
	 * @param out
	 */
	public void write(PrintWriter out) {
		// With no comments nothing is printed, not even the blank line.
		if (this.comments.size() == 0) return;

		String[] comment = new String[]{};
		comment = (String[]) this.comments.toArray(comment);

		for (int i = 0; i < comment.length - 1; i++)
			out.println(comment[i]);
		out.println(comment[comment.length - 1]);

		// The blank line separates the comment block from whatever is printed next.
		out.println();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return this.comments.toString();
	}
}
