/*
 * Writes a complex rational polynomial matrix constant as generated code, using R_MatRowVec for
 * rows. The result is an empty MatDef, a single R_MatRowVec of plain elements, or MatCatColumns of
 * rows built by each row's toMiniString. convertType wraps every element to the matrix's element
 * type.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * 複素数の有理多項式行列
 * 
 *
 */
public class CComplexRationalPolynomialMatrixConstant extends ComplexRationalPolynomialMatrixConstant {

	/**
	 * コンストラクタ
	 */
	public CComplexRationalPolynomialMatrixConstant() {
		super();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param expression expression
	 */
	public CComplexRationalPolynomialMatrixConstant(final Expression expression) {
		super(expression);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLanguageTypeName() {
		return "RaMatrix";
	}

	/**
	 * MatCatColumns(...) または R_MatRowVec(...) の形式で出力する
	 * 
	 * @return 文字列表現
	 */
	@Override
	public String toLanguageString() {
		StringBuffer buf = new StringBuffer();
		String indent = "    ";// インデント幅
		// An empty matrix returns a 0-by-0 MatDef at once, since every branch below reads element
		// 0.
		if (this.expressions.size() == 0) {
			// サイズ0
			buf.append("MatDef(\"\",0,0)");
			return buf.toString();
		}
		if (!this.primitiveOnly) {
			// 要素をStringとして持つ

			// 要素が要素のみを持つか
			boolean primitiveMatrixConstantOnly = true;

			for (int i = 0; i < this.expressions.size(); i++) {
				Symbol symbol = this.expressions.getClone(i).pop();
				// The top symbol of each cloned element must be a MatrixArrayConstant holding
				// plain elements. The first one that is not stops the scan, and the method then
				// returns an empty string.
				if (!(symbol instanceof MatrixArrayConstant) || (!((MatrixArrayConstant) symbol).isPrimitiveOnly())) {
					// MatrixArrayConstantではないか、プリミティブのみを持たない場合
					primitiveMatrixConstantOnly = false;
					break;
				}
			}
			if (primitiveMatrixConstantOnly) {
				// 行列と列ベクトル
				Type type = this.getElementType();
				buf.append("MatCatColumns(");
				buf.append(this.expressions.size());
				buf.append(", ");
				buf.append(System.getProperty("line.separator"));
				// Every row is given the first row's size as its column count.
				Symbol symbol = this.expressions.getClone(0).pop();
				int i = 0;
				// Each row except the last is followed by a comma. The last row, indexed by the
				// leftover i, is written after the loop; for a single row, i is 0.
				if( this.expressions.size() > 1 ){
					for (; i < this.expressions.size() - 1; i++) {
						buf.append(indent + "R_MatRowVec(");
						buf.append(((MatrixArrayConstant) symbol).size());
						buf.append(", ");
						buf.append(System.getProperty("line.separator"));
						// The cast requires each row's top symbol to be a
						// CComplexRationalPolynomialMatrixConstant, or it throws
						// ClassCastException.
						CComplexRationalPolynomialMatrixConstant matrixConstant = (CComplexRationalPolynomialMatrixConstant) this.expressions.getClone(i).pop();
						buf.append(matrixConstant.toMiniString(type));
						buf.append(", ");
						buf.append(System.getProperty("line.separator"));
					}
				}
				buf.append(indent + "R_MatRowVec(");
				buf.append(((MatrixArrayConstant) symbol).size());
				buf.append(", ");
				buf.append(System.getProperty("line.separator"));
				CComplexRationalPolynomialMatrixConstant matrixConstant = (CComplexRationalPolynomialMatrixConstant) this.expressions.getClone(i).pop();
				buf.append(matrixConstant.toMiniString(type));
				// toMiniString closed the row's own parenthesis, so this one closes MatCatColumns.
				buf.append(")");
			}
		} else {
			// 要素が要素のみを持つ
			Type type = this.getElementType();
			// Example: elements r and s give R_MatRowVec(2, followed by r and s on indented lines
			// and a closing parenthesis.
			buf.append("R_MatRowVec(" + this.expressions.size() + ",");
			buf.append(System.getProperty("line.separator"));
			int i = 0;
			if( this.expressions.size() > 1 ){
				for (; i < this.expressions.size() - 1; i++) {
					buf.append(indent + indent + convertType(this.expressions.get(i), type));
					buf.append(", ");
					buf.append(System.getProperty("line.separator"));
				}
			}
			buf.append(indent + indent + convertType(this.expressions.get(i), type));
			buf.append(")");
		}
		return buf.toString();
	}

	/**
	 * みにStringを取得する。
	 * 
	 * @param type type
	 * @return miniString
	 */
	private String toMiniString(Type type) {
		// Writes this row's elements, converted to the outer matrix's type, and a closing
		// parenthesis; the caller has already written R_MatRowVec( and the count.
		StringBuffer buf = new StringBuffer();
		String indent = "    ";// インデント幅

		int i = 0;
		if( this.expressions.size() > 1 ){
			for (; i < this.expressions.size() - 1; i++) {
				buf.append(indent + indent + convertType(this.expressions.get(i), type));
				buf.append(", ");
				buf.append(System.getProperty("line.separator"));
			}
		}
		buf.append(indent + indent + convertType(this.expressions.get(i), type));
		buf.append(')');
		return buf.toString();
	}

	/**
	 * 要素をtype型にコンバートする。typeが一致しない場合にはtype型に変換する。できない場合には型が不適切である。
	 * 
	 * @param expression
	 * @param type
	 * @return type型にコンバートされたExpressionを出力する。
	 */
	private static String convertType(Expression expression, Type type) {
		Type orgType = expression.getType();
		// A REAL target or an exact match passes the text through. A mismatch is wrapped only when
		// the target has the higher type value and is COMPLEX, POLYNOMIAL or RATIONAL; every other
		// mismatch logs a severe message and returns "".
		if ((type != Type.REAL) && (orgType != type)) {
			if (orgType.getTypeValue() < type.getTypeValue()) {
				switch (type) {
				case COMPLEX:
					return "CompDef(\"\"" + expression.getExpression() + ")";
				case POLYNOMIAL:
					return "PolyConst(" + expression.getExpression() + ")";
				case RATIONAL:
					// Example: an element r converted to RATIONAL becomes RatConst(r).
					return "RatConst(" + expression.getExpression() + ")";
				default:
				}
			}
			LogManager.getLogger().severe("element type of " + expression.getExpression() + "is not appropriate.");
			return "";
		} else {
			return expression.getExpression();
		}
	}
}
