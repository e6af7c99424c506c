/*
 * Loads data from an mx file into the interpreter's variables. Both exec(Variables) and
 * exec(Scope) choose between two readers. When target expressions were added, records are read one
 * per expression and bound to the evaluated variable names; when none were, every record in the
 * file is read and bound under the name stored in its own header. Each record starts with a header
 * read through getType, whose code picks the reader for the body that follows, and the body is
 * stored as the matching interpreter constant. Nothing is read while the file name is null, and
 * every path returns null.
 */
package org.obvotec.matj.parser.statement;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.jmatx.util.PathManager;
import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.ComplexConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxDouble;
import org.obvotec.nfc.matx.MatxInteger;
import org.obvotec.nfc.matx.MatxMatrix;
import org.obvotec.nfc.matx.MatxString;
import org.obvotec.nfc.matx.MxDataHead;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * mx形式を読み込む関数を表します．
 * 
 */
public class MxRead extends Statement {

	/**
	 * Null until setFileName is called; while it is null, exec reads nothing.
	 */
	private String fileName;
	/**
	 * Target expressions, in the order their records appear in the file; an empty list means
	 * whole-file mode.
	 */
	private List<Expression> expressions;

	/**
	 * 関数を構成します．
	 * 
	 * @param expression
	 *            読み込むmxファイル名
	 */
	public MxRead(Expression expression) {
		// Starts with no targets and no file, so exec does nothing until setFileName is called,
		// and it reads the whole file until addExpression is called.
		setExpressions(new ArrayList<Expression>());
		this.setFileName(null);
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void addExpression(Expression expression) {
		this.getExpressions().add(expression);
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * mx形式のファイルからデータを読み込みます．
	 * 
	 * @param variables
	 *            読み込んだデータを登録する変数表
	 * @param specifiedVariable
	 *            読み込み先の変数が指定されている場合true
	 * @return null
	 */
	public Symbol exec(Variables variables, boolean specifiedVariable) {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info(toString() + " execute. read#exec()");
		}

		// An IOException from opening or reading is rethrown as a RuntimeException; a missing file
		// fails here through FileInputStream.
		if (fileName != null) {
			try {
				if (specifiedVariable) {
					return this.readMxFile(variables);
				} else {
					return this.readMxFile2(variables);
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}

		return null;
	}

	/**
	 * Reads exactly getExpressions().size() records from the start of the file, and record k is
	 * bound to the name of expression k. The loop is driven by the target list, so records after
	 * the last target are left unread.
	 */
	private Symbol readMxFile(Variables variables) throws IOException {
		String localFileName = fileName.replaceAll("\"", "");
		// The stream is handed to try-with-resources below, which closes it however the loop ends.
		DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(PathManager.getInstance().getPath(localFileName))));
		
		try (DataInputStream input = in) {
			// One header object is reused for every record; getType overwrites it before each body
			// is read.
			MxDataHead head = new MxDataHead();

			for (int i = 0; i < getExpressions().size(); i++) {
				Expression expression = getExpressions().get(i);
				// Evaluating the expression yields the target variable, which takes the record's
				// value (at the prompt a new name is a Variant of no type yet).
				Symbol ans = expression.exec(variables);

				// データ種別はヘッダの下位バイトで判定する
				switch(getType(input, head)) {
					case 1:
						MatxString matxString = MatxString.readMxFormat(head, input);
						// ans must be a Variable or the cast throws ClassCastException; only its
						// name is used, and variables.add stores the string under it.
						variables.add(((Variable) ans).getName(), (new StringConstant(matxString.toString())));
						break;
					case 2:
						int i0 = MatxInteger.readMxFormat(head, input);
						variables.add(((Variable) ans).getName(), (new IntegerConstant(i0)));
						break;
					case 3:
						double d = MatxDouble.readMxFormat(head, input);
						variables.add(((Variable) ans).getName(), (new RealConstant(d)));
						break;
					case 4:
						DoubleComplexNumber c = DoubleComplexNumber.readMxFormat(head, input);
						// The complex value is cast to NumericalScalar to fit the constant's
						// constructor.
						variables.add(((Variable) ans).getName(), (new ComplexConstantForInterpreter((NumericalScalar) c)));
						break;
					case 5:
						DoublePolynomial p = DoublePolynomial.readMxFormat(head, input);
						variables.add(((Variable) ans).getName(), (new PolynomialConstant(p)));
						break;
					case 6:
						DoubleRationalPolynomial r = DoubleRationalPolynomial.readMxFormat(head, input);
						variables.add(((Variable) ans).getName(), (new RationalPolynomialConstant(r)));
						break;
					case 7:
						Matrix mat = MatxMatrix.readMxFormat(head, input);
						variables.add(((Variable) ans).getName(), (new MatrixConstantForInterpreter(mat)));
						break;
					case 10:
						throw new RuntimeException("Not implemented");
					case 11:
						throw new RuntimeException("Not implemented");
					default:
						throw new RuntimeException("Not implemented");
				}
			}
		}
		
		return null;
	}

	/**
	 * Whole-file mode: reads records until available() reports no bytes left, so each record
	 * becomes one variable named by its header. A name that appears twice is passed to
	 * variables.add twice, in file order.
	 */
	private Symbol readMxFile2(Variables variables) throws IOException {
		String localFileName = fileName.replaceAll("\"", "");
		DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(PathManager.getInstance().getPath(localFileName))));

		try (DataInputStream input = in){
			MxDataHead head = new MxDataHead();

			// An empty file gives no iterations and adds no variables.
			while (input.available() != 0) {

				switch (getType(input, head)) {
					case 1:
						MatxString matxString = MatxString.readMxFormat(head, input);
						// head.getName() belongs to this record, because getType has just read its
						// header.
						variables.add(head.getName(), (new StringConstant(matxString.toString())));
						break;
					case 2:
						int i = MatxInteger.readMxFormat(head, input);
						variables.add(head.getName(), (new IntegerConstant(i)));
						break;
					case 3:
						double d = MatxDouble.readMxFormat(head, input);
						variables.add(head.getName(), (new RealConstant(d)));
						break;
					case 4:
						DoubleComplexNumber c = DoubleComplexNumber.readMxFormat(head, input);
						variables.add(head.getName(), (new ComplexConstantForInterpreter((NumericalScalar) c)));
						break;
					case 5:
						DoublePolynomial p = DoublePolynomial.readMxFormat(head, input);
						variables.add(head.getName(), (new PolynomialConstant(p)));
						break;
					case 6:
						DoubleRationalPolynomial r = DoubleRationalPolynomial.readMxFormat(head, input);
						variables.add(head.getName(), (new RationalPolynomialConstant(r)));
						break;
					case 7:
						Matrix mat = MatxMatrix.readMxFormat(head, input);
						variables.add(head.getName(), (new MatrixConstantForInterpreter(mat)));
						break;
					case 10:
						throw new RuntimeException("Not implemented");
					case 11:
						throw new RuntimeException("Not implemented");
					default:
						throw new RuntimeException("Not implemented");
				}
			}
		}
		return null;
	}

	/**
	 * mx形式のファイルからデータを読み込みます．
	 * 
	 * @param s
	 *            読み込んだデータを登録するスコープ
	 * @param specifiedVariable
	 *            読み込み先の変数が指定されている場合true
	 * @return null
	 */
	public Symbol exec(Scope s, boolean specifiedVariable) {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info(toString() + " execute. read#exec()");
		}

		if (fileName != null) {
			try {
				if (specifiedVariable) {
					return this.readMxFile(s);
				} else {
					return this.readMxFile2(s);
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}

		return null;
	}

	/**
	 * Same as readMxFile(Variables), but each value is turned into a variable with toVariable and
	 * stored with s.setVariable instead of variables.add.
	 */
	private Symbol readMxFile(Scope s) throws IOException {
		String localFileName = fileName.replaceAll("\"", "");
		DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(PathManager.getInstance().getPath(localFileName))));
		
		try (DataInputStream input = in) {
			MxDataHead head = new MxDataHead();
			for (int i = 0; i < getExpressions().size(); i++) {
				Expression expression = (getExpressions().get(i));
				Symbol ans = expression.exec(s);

				switch(getType(input, head)) {
					case 1:
						MatxString matxString = MatxString.readMxFormat(head, input);
						// toVariable names the constant after the target variable, and setVariable
						// stores it in s.
						s.setVariable(new StringConstant(matxString.toString()).toVariable(((Variable) ans).getName()));
						break;
					case 2:
						int i0 = MatxInteger.readMxFormat(head, input);
						s.setVariable(new IntegerConstant(i0).toVariable(((Variable) ans).getName()));
						break;
					case 3:
						double d = MatxDouble.readMxFormat(head, input);
						s.setVariable(new RealConstant(d).toVariable(((Variable) ans).getName()));
						break;
					case 4:
						DoubleComplexNumber c = DoubleComplexNumber.readMxFormat(head, input);
						s.setVariable(new ComplexConstantForInterpreter((NumericalScalar) c).toVariable(((Variable) ans).getName()));
						break;
					case 5:
						DoublePolynomial p = DoublePolynomial.readMxFormat(head, input);
						s.setVariable(new PolynomialConstant(p).toVariable(((Variable) ans).getName()));
						break;
					case 6:
						DoubleRationalPolynomial r = DoubleRationalPolynomial.readMxFormat(head, input);
						s.setVariable(new RationalPolynomialConstant(r).toVariable(((Variable) ans).getName()));
						break;
					case 7:
						Matrix mat = MatxMatrix.readMxFormat(head, input);
						s.setVariable(new MatrixConstantForInterpreter(mat).toVariable(((Variable) ans).getName()));
						break;
					case 10:
						throw new RuntimeException("Not implemented");
					case 11:
						throw new RuntimeException("Not implemented");
					default:
						throw new RuntimeException("Not implemented");
				}
			}
		}
		
		return null;
	}

	/**
	 * Scope version of readMxFile2: the same loop until no bytes remain, storing each record in s
	 * under its header name.
	 */
	private Symbol readMxFile2(Scope s) throws IOException {
		String localFileName = fileName.replaceAll("\"", "");
		DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(PathManager.getInstance().getPath(localFileName))));
		
		try (DataInputStream input = in) {
			MxDataHead head = new MxDataHead();

			while (input.available() != 0) {

				switch (getType(input, head)) {
					case 1:
						MatxString mx = MatxString.readMxFormat(head, input);
						s.setVariable((new StringConstant(mx.toString())).toVariable(head.getName()));
						break;
					case 2:
						int i = MatxInteger.readMxFormat(head, input);
						s.setVariable(new IntegerConstant(i).toVariable(head.getName()));
						break;
					case 3:
						double d = MatxDouble.readMxFormat(head, input);
						s.setVariable(new RealConstant(d).toVariable(head.getName()));
						break;
					case 4:
						DoubleComplexNumber c = DoubleComplexNumber.readMxFormat(head, input);
						s.setVariable(new ComplexConstantForInterpreter((NumericalScalar) c).toVariable(head.getName()));
						break;
					case 5:
						DoublePolynomial p = DoublePolynomial.readMxFormat(head, input);
						s.setVariable(new PolynomialConstant(p).toVariable(head.getName()));
						break;
					case 6:
						DoubleRationalPolynomial r = DoubleRationalPolynomial.readMxFormat(head, input);
						s.setVariable(new RationalPolynomialConstant(r).toVariable(head.getName()));
						break;
					case 7:
						Matrix mat = MatxMatrix.readMxFormat(head, input);
						s.setVariable(new MatrixConstantForInterpreter(mat).toVariable(head.getName()));
						break;
					case 10:
						throw new RuntimeException("Not implemented");
					case 11:
						throw new RuntimeException("Not implemented");
					default:
						throw new RuntimeException("Not implemented");
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Must run right before a body is read: it advances the stream past the header and fills head,
	 * so the readMxFormat call that follows starts at the body and can use head. In the callers,
	 * codes 1 to 7 select the string, integer, real, complex, polynomial, rational polynomial and
	 * matrix readers.
	 */
	private int getType(DataInputStream in, MxDataHead head) throws IOException {
		head.read(in);
		
		return head.getMoptLeasByte();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Lists only the target expressions; the file name is not included.
		return "MxRead : " + getExpressions().toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Symbol exec(Variables variables) {
		// The variables named are read, or the whole file when none is named.
		return exec(variables, !getExpressions().isEmpty());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Symbol exec(Scope s) {
		// Scope counterpart of exec(Variables), choosing the reader the same way.
		return exec(s, !getExpressions().isEmpty());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void write(PrintWriter out, String indent) {
		// not yet implemented.
	}

	/**
	 * Replaces the target list; an empty list makes exec read the whole file.
	 */
	public void setExpressions(List<Expression> expressions) {
		this.expressions = expressions;
	}

	protected List<Expression> getExpressions() {
		return expressions;
	}
}
