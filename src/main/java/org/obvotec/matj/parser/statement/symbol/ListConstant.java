/*
 * Represents a list literal whose elements may be Expressions, Variables or plain values, and
 * turns it into generated Java source, a printed list, or an evaluated MatxList. add inspects an
 * Expression's top symbol and stores a list that is already defined as its evaluated MatxList; any
 * other element is kept as given. getExecConstant, toListString and execElement run the Expression
 * elements against getVariables() and read through Variables to their values. assign binds each
 * Variable element of this list, by name, to the matching element of the right-hand list. A static
 * counter shared by all instances produces generated names such as "__list0" until
 * initializeCounter resets it.
 */
package org.obvotec.matj.parser.statement.symbol;

import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxObject;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 
 * リスト用の定数クラス．
 * 
 *
 */
public class ListConstant extends Constant {

	/**
	 * Shared by all instances: createVariableName reads it and then advances it, and
	 * initializeCounter sets it back to 0.
	 */
	private static int counter = 0;

	/**
	 * Holds Expressions, Variables or already evaluated values such as those from MatxList.toList;
	 * each method below casts according to the kind of element it expects.
	 */
	protected List<Object> list;

	
	/**
	 * 初期化します.
	 */
	public ListConstant() {
		// Starts from an empty, growable ArrayList so that add can append to it.
		this(new ArrayList<Object>());
	}
	

	/**
	 * 指定されたMatx用リストdからJava用リストを作成して，それを使って初期化します。
	 * @param d Matx用リスト．
	 */
	public ListConstant(MatxList d) {
		super(Type.LIST);
		// Elements taken from d.toList() are plain values, not Expressions.
		this.list  = d.toList();
	}

	/**
	 * 指定されたリスト用にListConstantを初期化します．
	 * @param l リスト．
	 */
	public ListConstant(List<Object> l) {
		super(Type.LIST);
		// Stores the reference as is, so add appends to the caller's list l.
		this.list = l;
	}


	/**
	 * {@link Variable 変数}に割り当てる名前を作成します．
	 * @return 変数名.
	 */
	public static String createVariableName() {
		if (MaTJ.isLogging())
			MaTJ.logger.info("counter : " + counter);
		// Post-increment: with counter 0 this returns "__list0" and leaves the counter at 1.
		return "__list" + counter++;
	}


	/**
	 * カウンタを初期化します．
	 */
	public static void initializeCounter() {
		counter = 0;
	}

	/**
	 * 要素を追加します．
	 * @param obj 追加する要素．
	 */
	public void add(Object obj) {
		if (obj instanceof Expression) {
			// Pops the top symbol only to inspect it and pushes it straight back, which leaves the
			// expression unchanged.
			Symbol s = ((Expression) obj).pop();
			((Expression) obj).push(s);
			// A defined ListConstant, or a ListVariable that resolves to one, is stored as its
			// evaluated MatxList in place of the expression.
			if (s.getType() == Type.LIST) {
				if (s instanceof ListConstant) {
					if (((ListConstant) s).isDefined()) {
						ListConstant constantValue = (ListConstant) s;
						Object value = constantValue.getExecConstant();
						list.add(value);
						return;
					}
				} else if (s instanceof ListVariable) {
					if (((ListVariable) s).getVariables() != null) {
						// If resolve gives null, control falls through and the expression itself
						// is stored.
						ListConstant constantValue = (ListConstant) ((ListVariable) s).resolve();
						if (constantValue != null) {
							Object value = constantValue.getExecConstant();
							list.add(value);
							return ;
						}
					}
				}else  {
					throw new RuntimeException("Invalid list symbol");
				}
				
			}
		}
		// Reached for non-Expressions, for tops that are not lists, and for list symbols that are
		// not yet defined or resolvable.
		list.add(obj);
	}

	
	/**
	 * 指定したインデックスの要素を返します．
	 * @param index インデックス.
	 * @return 要素の値.
	 */
	public Object get(int index) {
		return  list.get(index);
	}


	/**
	 * このリストのサイズを返します．
	 * @return サイズ．
	 */
	public int size() {
		return list.size();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public MatxList getConstant() {
		// Wraps the raw elements without running any Expression; getExecConstant gives the
		// evaluated form.
		return new MatxList(list);
	}


	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		int i = 0;
		// Example: an INTEGER expression 1 followed by a Variable x gives "new List(new Object[]
		// {new Integer(1), x})", and an empty list gives "new List(new Object[] {})".
		StringBuffer buf = new StringBuffer("new List(new Object[] {");
		// With one or more elements, ", " goes between elements and not after the last one.
		if (list.size() > 0) {
			for (; i < list.size() - 1; i++) {
				buf.append(getElementString(list.get(i)));
					buf.append(", ");
			}
				buf.append(getElementString(list.get(i)));
				buf.append("})");
		} else {
			buf.append("})");
		}
		return buf.toString();
	}

	public  MatxList getExecConstant() {
		// Complex, matrix and array results are wrapped in interpreter constants so that they stay
		// Constants, other constants add their getConstant() value, and non-Expression elements
		// are copied unchanged.
		List<Object> ans = new ArrayList<Object>();
		for (Object element : list) {
			// top of variable or list is Expression 
			if (!(element instanceof Expression)) {
				ans.add(element);
				continue;
			}
			Symbol s = ((Expression) element).exec(getVariables());
			if (s instanceof Variable)
				s = ((Variable) s).getValue();
			if (s instanceof ComplexConstant)
				ans.add(new ComplexConstantForInterpreter((NumericalScalar) ((ComplexConstant) s).getConstant()));
			else if (s instanceof MatrixConstant)
				ans.add(new MatrixConstantForInterpreter(((MatrixConstant) s).getConstant()));
			else if (s instanceof ArrayConstant) 
				ans.add(new ArrayConstantForInterpreter(((ArrayConstant) s).getConstant()));
			else
				ans.add(((Constant) s).getConstant());
				
		}
		return new MatxList(ans);
	}
	
	
	/**
	 * Variables are written by name; any other element is cast to Expression, and integer or real
	 * expressions are boxed so they fit in the Object[].
	 */
	private String getElementString(Object obj) {
		if (obj instanceof Variable) {
			return ((Variable) obj).getName();
		} 
		switch(((Expression) obj).getType()) {
		case INTEGER:
			return "new Integer(" + ((Expression) obj).getExpression() + ")";
		case REAL:
			return "new Double(" + ((Expression) obj).getExpression() + ")";
		case COMPLEX:
		case POLYNOMIAL:
		case RATIONAL:
		default:
			return ((Expression) obj).getExpression();
		}
	}

	/**
	 * このクラスのリスト表記を返します．
	 * @return 文字列．
	 */
	public String toListString() {
		// Every element is cast to Expression and run; each printed value is followed by ", ", so
		// two integers give {1, 2}.
		StringBuffer buf = new StringBuffer("{");
		if (list.size() == 0) {
			buf.append("}");
			return buf.toString();
		}
		for (int i = 0; i < list.size(); i ++) {
			Symbol s = ((Expression) list.get(i)).exec(getVariables());
			if (s instanceof Variable)
				s = ((Variable) s).getValue();
			if (s instanceof Constant) {
				switch((((Constant) s).getType())) {
				case INTEGER:
				case REAL:
				case COMPLEX:
				case STRING:
				case POLYNOMIAL:
				case RATIONAL:
					buf.append(((Value) s).getConstant());
					buf.append(", ");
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
					Object m = ((Value) s).getConstant();
					buf.append(m instanceof MatxObject ? ((MatxObject) m).toMmString() : m);
					buf.append(", ");
					break;
				case LIST:
					buf.append(((ListConstant) s).toListString());
					buf.append(", ");
					break;
				default:
					MaTJ.logger.warning("not implemented.");
				}
			}
		}
		// Cuts the ", " that follows the last printed element.
		buf.delete(buf.length()-2, buf.length());
		buf.append("}");
		return buf.toString();
	}

	/**
	 * 指定したインデックスの要素を実行して返します．
	 * @param index インデックス．
	 * @return 要素のConstant．
	 */
	public Constant execElement(int index) {
		// Performs the same evaluation as one step of getExecConstant, but returns the Constant
		// itself instead of its unwrapped value.
		Symbol s = ((Expression) get(index)).exec(getVariables());
		if (s instanceof Variable)
			s = ((Variable) s).getValue();
		return (Constant) s;
	}

	@Override
	public boolean isFinal() {
		// The elements may be variables, read (or assigned) when the program runs: not folded.
		return false;
	}

	/**
	 * このリストの要素が変数かどうかチェックします．
	 * @return 最後の要素が変数の場合はtrue，そうでないならfalse．
	 */
	public boolean isVariableIn() {
		// The flag is overwritten at each index, so only the last element decides the result; an
		// empty list gives false.
		boolean isVariable = false;
		for (int i = 0; i < size(); i++) {
			if (get(i) instanceof Variable) isVariable = true;
			else isVariable = false;
		}
		return isVariable;
	}

	private String getVariableName(int index) {
		return ((Variable) get(index)).getName();
	}

	/**
	 * {@inheritDoc}
	 */
	public Symbol assign(Constant c) {
		// An interpreter list already holds evaluated constants, so each one is bound directly to
		// the name of the Variable at the same index in this list.
		if (c instanceof ListConstantForInterpreter) {
			ListConstantForInterpreter lc = (ListConstantForInterpreter) c;
			Constant[] constantArray = lc.getConstantArray();
			for (int index = 0; index < list.size(); index++) {
				getVariables().add(getVariableName(index), constantArray[index]);
			}
			return c;
		}
		switch(c.getType()) {
		case LIST:
			ListConstant l = (ListConstant)c;
			// Otherwise each right-hand element is run and bound by name; for example {a, b} = {1,
			// 2} adds a=1 and b=2.
			for (int i = 0; i < list.size(); i++) {
				String name = getVariableName(i);
				getVariables().add(name, l.execElement(i));
			}
			break;
		default:
			MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + c);
		}
		// c is returned even after the unsupported-type warning.
		return c;
	}

	/**
	 * このクラスに対応する変数を返します．
	 * @param name 変数名．
	 * @return 変数．
	 */
	public Variable toVariable(String name) {
		return modelFactory.createListVariable(name, this);
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getValue() {
		return getExecConstant();
	}

	/**
	 * {@inheritDoc}
	 */	
	public String getLanguageTypeName() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public String toLanguageString() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<? extends MatxList> getClassForMatj() {
		final String className = "org.obvotec.nfc.matx.MatxList";
		try {
			// Loads MatxList by its name and narrows the Class to a MatxList subtype; a load
			// failure becomes a RuntimeException.
			Class<?> cl = Class.forName(className);
			return cl.asSubclass(MatxList.class);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException("can't find class : " + className + ". return null", e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isDefined() {
		// The list is undefined if any element, or the top symbol of an Expression element, is an
		// undefined Variable or a nested ListConstant that is itself undefined, which is checked
		// recursively.
		for (Object element : list) {
			if (element instanceof Expression) {
				Symbol s = ((Expression) element).pop();
				((Expression) element).push(s);
				if (s instanceof Variable && !((Variable)s).isDefined())
					return false;
				if (s instanceof ListConstant && !((ListConstant)s).isDefined())
					return false;
			}
			if (element instanceof Variable && !((Variable)element).isDefined())
				return false;
			if (element instanceof ListConstant && !((ListConstant)element).isDefined())
				return false;
		}
		return true;
	}

}
