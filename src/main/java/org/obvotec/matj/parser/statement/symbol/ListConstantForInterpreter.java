/*
 * Holds a list that has already been evaluated at run time, as an array of Constants converted
 * from a MatxList, in place of the parent's element list. The MatxList constructor converts each
 * entry by its Java type into a matching Constant and turns nested lists into nested instances.
 * getConstant rebuilds a MatxList from the array, toListString prints it, and size counts it. The
 * parent's add, get, execElement and assign are switched off here and only log a warning.
 * ListConstant.assign reads getConstantArray to bind variables.
 */
package org.obvotec.matj.parser.statement.symbol;

import java.util.Arrays;

import org.obvotec.matj.MaTJ;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxObject;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * 
 * インタプリタ用の{@link Constant 定数}クラス。
 * 
 *
 */
public class ListConstantForInterpreter extends ListConstant {

	/**
	 * Holds one Constant per converted entry, in order; the array is shorter than the MatxList if
	 * conversion stopped early.
	 */
	private Constant[] constantArray;

	/**
	 * Leaves constantArray unset; only the MatxList constructor fills it.
	 */
	public ListConstantForInterpreter() {
	}

	public ListConstantForInterpreter(MatxList d) {
		this();
		// The array is sized for the whole MatxList before conversion and is cut down if an entry
		// cannot be converted.
		this.constantArray = new Constant[d.size()];
		setList2constantArray(d);
	}

	private void setList2constantArray(MatxList nfcList) {
		for (int i = 0; i < constantArray.length; i++) {
			// Reads with getObject(i+1), so array slot 0 takes the MatxList entry at index 1.
			Object obj = nfcList.getObject(i+1);

			// The type checks run in order and the first match wins; MatxArray is tested before
			// Matrix, so an entry that is both becomes an array constant.
			if (obj instanceof Integer) {
				constantArray[i] = new IntegerConstant(((Integer) obj).intValue());
			} else if (obj instanceof Double) {
				constantArray[i] = new RealConstant(((Double) obj).doubleValue());
			} else if (obj instanceof DoubleComplexNumber) {
				constantArray[i] = new ComplexConstantForInterpreter((NumericalScalar) (DoubleComplexNumber) obj);
			} else if (obj instanceof Polynomial) {
				constantArray[i] = new PolynomialConstant((DoublePolynomial) obj);
			} else if (obj  instanceof RationalPolynomial) {
				constantArray[i] = new RationalPolynomialConstant((DoubleRationalPolynomial) obj);
			} else if (obj instanceof String) {
				constantArray[i] = new StringConstant((String) obj);
			} else if (obj instanceof MatxArray) {
				constantArray[i] = new ArrayConstantForInterpreter((Matrix)obj);
			} else if (obj instanceof Matrix) { 
				constantArray[i] = new MatrixConstantForInterpreter((Matrix) obj);
			} else if (obj instanceof MatxList) {
				// Converts nested lists recursively into further interpreter lists.
				constantArray[i] = new ListConstantForInterpreter((MatxList) obj);
			} else if (obj instanceof Constant) {
				constantArray[i] = (Constant) obj;
			} else {
				MaTJ.logger.warning("not implemented.");
				// Stops at the first unsupported element. The list keeps only the elements before it.
				constantArray = Arrays.copyOf(constantArray, i);
				return;
			}
		}
	}

	public Constant[] getConstantArray() {
		// Returns the array itself, so a caller's changes show up in this list.
		return constantArray;
	}

	/**
	 * この使用は禁止されています
	 * @param obj 
	 */
	@Deprecated
	public void add(Object obj) {
		// Disabled: the contents are fixed once the constructor has run.
		MaTJ.logger.warning("This method is disabled.");
	}

	/**
	 * この使用は禁止されています
	 * @param index
	 * @return 常にnull	
	 */
	@Deprecated
	public Object get(int index) {
		MaTJ.logger.warning("This method is disabled.");
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public int size() {
		// Counts the converted constants, not the parent's empty list.
		return constantArray.length;
	}

	public MatxList getConstant() {
		MatxList ans = new MatxList();
		for (int i = 0; i < constantArray.length; i++) {
			// Unwraps each Constant to the type MatxList.add receives: an int for INTEGER, a
			// double for REAL, and the object itself otherwise; an unlisted type is left out with
			// a warning.
			switch(constantArray[i].getType()) {
			case INTEGER:
				ans.add(((Integer) constantArray[i].getConstant()).intValue());
				break;
			case REAL:
				ans.add(((DoubleNumber)constantArray[i].getConstant()).doubleValue());
				break;
			case STRING:
				ans.add((String) constantArray[i].getConstant());
				break;
			case COMPLEX:
				ans.add((DoubleComplexNumber)constantArray[i].getConstant());
				break;
			case POLYNOMIAL:
				ans.add((DoublePolynomial)constantArray[i].getConstant());
				break;
			case RATIONAL:
				ans.add((DoubleRationalPolynomial)constantArray[i].getConstant());
				break;
			case ARRAY:
				ans.add((Matrix) constantArray[i].getConstant());
				break;
			case MATRIX:
			case REAL_MATRIX:
			case COMPLEX_MATRIX:
			case REAL_POLYNOMIAL_MATRIX:
			case COMPLEX_POLYNOMIAL_MATRIX:
			case REAL_RATIONAL_MATRIX:
			case COMPLEX_RATIONAL_MATRIX:
				ans.add((Matrix) constantArray[i].getConstant());
				break;
			
			case LIST:
				ans.add((MatxList) constantArray[i].getConstant());
				break;
			default:
				MaTJ.logger.warning("not implemented.");
			}
		}
		return ans;
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		return this.getClass() + " " + toListString();
	}

	/**
	 * リスト型の値の文字列表示を返します．
	 * @return　文字列．
	 */
	public String toListString() {
		StringBuffer buf = new StringBuffer("{");
		// Writes ", " only when another element follows, so no trailing separator has to be cut.
		for (int i = 0; i < constantArray.length; i++) {
			switch(constantArray[i].getType()) {
			case INTEGER:
			case REAL:
			case STRING:
			case COMPLEX:
			case POLYNOMIAL:
			case RATIONAL:
				buf.append(constantArray[i].getConstant());
				if (constantArray.length != i+1) {
					buf.append(", ");
				}
				break;
			case ARRAY:
			case MATRIX:
			case REAL_MATRIX:
			case COMPLEX_MATRIX:
			case REAL_POLYNOMIAL_MATRIX:
			case COMPLEX_POLYNOMIAL_MATRIX:
			case REAL_RATIONAL_MATRIX:
			case COMPLEX_RATIONAL_MATRIX:
				// Written as MatxList writes it in a translated program.
				Object m = constantArray[i].getConstant();
				buf.append(m instanceof MatxObject ? ((MatxObject) m).toMmString() : m);
				if (constantArray.length != i+1) {
					buf.append(", ");
				}
				break;
			case LIST:
				// Prints a nested list through its own toListString, recursively.
				buf.append(((ListConstant)constantArray[i]).toListString());
				if (constantArray.length != i+1) {
					buf.append(", ");
				}
				break;
			default:
				MaTJ.logger.warning("not implemented.");
			}
		}
		return buf.append("}").toString();
	}

	/**
	 * この使用は禁止されています
	 * @param index
	 * @return 常にnull	
	 */
	@Deprecated
	public Constant execElement(int index) {
		MaTJ.logger.warning("This method is disabled.");
		return null;
	}

	/**
	 * この使用は禁止されています
	 * @param c
	 * @return 常にnull	
	 */
	@Deprecated
	public Symbol assign(Constant c) {
		// Disabled: ListConstant.assign takes an instance of this class as its right-hand side and
		// uses getConstantArray instead.
		MaTJ.logger.warning("This method is disabled.");
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getValue() {
		// Returns the MatxList rebuilt from the stored constants; nothing is executed.
		return getConstant();
	}
}
