/*
 * Prints the values of one or more expressions in mx form, either through MaTXStatement.print or
 * into a file. The constructor stores the first expression, and later ones are appended with
 * addExpression. setFileName switches exec from printing to file output. Each exec overload
 * evaluates the expressions in list order against a variable table or scope and always returns
 * null.
 */
package org.obvotec.matj.parser.statement;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.jmatx.util.PathManager;
import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.util.MaTXStatement;

/**
 * mx形式で指定したファイルに出力します<br>
 * 
 */
public class MxPrint extends Statement {

	/**
	 * Never empty after construction, which isRedirectable relies on when it reads element 0.
	 */
	private List<Expression> expressions;
	/**
	 * Null means print; otherwise it names the target file, possibly still wrapped in double
	 * quotes from the source text.
	 */
	private String fileName;

	/**
	 * mx形式の出力文を構成します．<br>
	 * 
	 * @param expression
	 *            出力する内容
	 */
	public MxPrint(Expression expression) {
		setExpressions(new ArrayList<Expression>());
		setFileName(null);
		addExpression(expression);
	}

	public void addExpression(Expression expression) {
		getExpressions().add(expression);
	}

	/**
	 * True when the first expression's static type is a matrix; later expressions are not checked.
	 */
	public boolean isRedirectable() {
		Expression expression = getExpressions().get(0);
		return (expression.getType().isMatrix());
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Symbol exec(Variables variables) {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info(toString() + " execute. MxPrint#exec()");
		}

		// With a file name set, output goes only to the file and the print loop below is skipped;
		// an IOException is rethrown unchecked.
		if (fileName != null) {
			try {
				this.printMxFile(variables);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			return null;
		}

		for (int i = 0; i < getExpressions().size(); i++) {
			Expression expression = getExpressions().get(i);
			Symbol ans = expression.exec(variables);
			MaTXStatement.print(ans);
		}

		return null;
	}

	private void printMxFile(Variables variables) throws IOException {
		// Removes every double quote, e.g. "out.mx" written with its quotes becomes out.mx, and
		// the result is then resolved through PathManager.
		String localFileName = fileName.replaceAll("\"", "");
		// Each value is added to the file, so an old file is removed first.
		PathManager.getInstance().getFile(localFileName).delete();

		// Evaluation and writing alternate, so each value is written before the next expression is
		// evaluated.
		for (int i = 0; i < getExpressions().size(); i++) {
			Expression expression = getExpressions().get(i);
			Symbol ans = expression.exec(variables);
			MaTXStatement.printMxFile(ans, localFileName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Symbol exec(Scope s) {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info(toString() + " execute. MxPrint#exec()");
		}

		// Same as exec(Variables), but expressions are evaluated against the scope s.
		if (fileName != null) {
			try {
				this.printMxFile(s);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			return null;
		}

		for (int i = 0; i < getExpressions().size(); i++) {
			Expression expression = getExpressions().get(i);
			Symbol ans = expression.exec(s);
			MaTXStatement.print(ans);
		}

		return null;
	}

	private void printMxFile(Scope s) throws IOException {
		String localFileName = fileName.replaceAll("\"", "");
		// Each value is added to the file, so an old file is removed first.
		PathManager.getInstance().getFile(localFileName).delete();

		for (int i = 0; i < getExpressions().size(); i++) {
			Expression expression = getExpressions().get(i);
			Symbol ans = expression.exec(s);
			MaTXStatement.printMxFile(ans, localFileName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "MxPrint : " + getExpressions().toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void write(PrintWriter out, String indent) {
		// not yet implemented.
	}

	protected void setExpressions(List<Expression> expressions) {
		this.expressions = expressions;
	}

	protected List<Expression> getExpressions() {
		return expressions;
	}
}
