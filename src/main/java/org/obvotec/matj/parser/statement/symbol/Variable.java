package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.StringForVariable;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 変数を表します。
 */
public abstract class Variable extends Value implements StringForVariable {
  /** 変数の名前です。 */
  private String name;
  /** 変数の定数です。 */
  private Constant value;
  /** 変数が定義済みかどうかのフラグです。 */
  private boolean isDefined;

  /**
   * 変数を構築します。
   * 
   * @param name 変数名
   * @param type 変数の型
   */
  protected Variable(String name, Type type) {
    // The constant is null here, so isAlreadyInitialized returns false.
    this(name, null, type);
  }

  /**
   * 変数を構築します。
   * 
   * @param name 変数名
   * @param value 変数の定数
   * @param type 変数の型
   */
  protected Variable(String name, Constant value, Type type) {
    super(type);
    setName(name);
    setValue(value);
  }

  /**
   * 変数の名前をセットします。
   * 
   * @param name 変数名
   */
  private void setName(String name) {
    this.name = name;
  }

  /**
   * 変数の名前を返します。
   * 
   * @return 変数名
   */
  public String getName() {
    return this.name;
  }

  /**
   * 変数の定数値をセットします。
   * 
   * @param value 変数値
   */
  protected void setValue(Constant value) {
    this.value = value;
  }

  /**
   * 変数の定数値を取り出します。
   * 
   * @return value
   */
  public Constant getValue() {
    return this.value;
  }

  /**
   * 変数が初期化済みかどうかを取り出します。
   * 
   * @return 定数値を持っていればtrue
   */
  public boolean isAlreadyInitialized() {
    // This reflects only the constructor or setValue constant. assign writes to the table, not to
    // this field.
    return value != null;
  }

  @Override
  public String getExpression(Expression stack, Operator parent, boolean lookahead) {
    return this.name;
  }

  /**
   * 変数に値を割り当てます。
   * 
   * @param constant 割り当てるべき値
   * @return この変数
   */
  public final Symbol assign(Constant constant) {
    // The value is stored in the shared table under this name and this object's own field is left
    // unchanged. setVariables must have been called first. A declared variable keeps its type, and
    // the new table entry stays declared, as a later line at the prompt resolves the name there.
    getVariables().add(getName(), isDefined() ? toType(getType(), constant) : constant);
    if (isDefined()) getVariables().get(getName()).toDefined(true);

    return this;
  }

  /**
   * Gives an Integer value the type Real when it goes into a Real, as the translated Java does.
   * 
   * @param type the declared type
   * @param constant the value
   * @return the value in that type
   */
  public static Constant toType(Type type, Constant constant) {
    return type == Type.REAL && constant instanceof IntegerConstant ? new RealConstant(((IntegerConstant) constant).getIValue()) : constant;
  }

  /**
   * 変数の値をインクリメントします。
   * 
   * @return 変数
   */
  public final Constant increment() {
    // The current value is read from the table rather than the field, so earlier assign calls are
    // seen.
    Constant constant = getVariables().get(getName()).getValue();

    if (constant instanceof IntegerConstant) {
      // Integers stay integers: 3 becomes 4.
      assign(new IntegerConstant(((IntegerConstant) constant).getIValue() + 1));
    } else {
      if (constant instanceof RealConstant) {
        NumericalScalar<?, ?> ns = (NumericalScalar<?, ?>) constant.getConstant();

        if (ns instanceof DoubleNumber) {
          // A double value gets one added, e.g. 2.5 becomes 3.5.
          assign(new RealConstant(((DoubleNumber) ns).doubleValue() + 1));
        } else {
          // Other numeric scalars add 1 through their own add and are wrapped as
          // NumericalConstant.
          @SuppressWarnings("unchecked")
          NumericalScalar<?, ?> plus = (NumericalScalar<?, ?>) ((NumericalScalar<?, ?>) ns).add(1d);
          assign(new NumericalConstant(plus));
        }
      } else {
        // Non-numeric values are left unchanged with only a warning, and the current table value
        // is still returned.
        MaTJ.logger.warning("incompatible type.");
      }
    }

    // The value is looked up again after assigning, so the new table entry is returned.
    return resolve();
  }

  /**
   * 変数の値をデクリメントします。
   * 
   * @return 変数
   */
  public final Constant decrement() {
    // This mirrors increment: 3 becomes 2, and 2.5 becomes 1.5.
    Constant constant = getVariables().get(getName()).getValue();

    if (constant instanceof IntegerConstant) {
      assign(new IntegerConstant(((IntegerConstant) constant).getIValue() - 1));
    } else {
      if (constant instanceof RealConstant) {
        NumericalScalar<?, ?> ns = (NumericalScalar<?, ?>) constant.getConstant();

        if (ns instanceof DoubleNumber) {
          assign(new RealConstant(((DoubleNumber) ns).doubleValue() - 1));
        } else {
          @SuppressWarnings("unchecked")
          NumericalScalar<?, ?> minus = (NumericalScalar<?, ?>) ((NumericalScalar<?, ?>) ns).subtract(1d);
          assign(new NumericalConstant(minus));
        }
      } else {
        MaTJ.logger.warning("incompatible type.");
      }
    }

    return resolve();
  }

  /**
   * 変数を解決します。<br>
   * 変数テーブルからこの変数の名前に対応する定数を返します。
   * 
   * @return 変数の定数
   */
  public Constant resolve() {
    Constant value2 = getVariables().getConstant(getName());
    return value2;
  }

  /**
   * 変数テーブルからこの名前の変数を取得します。
   * 
   * @return 変数
   */
  public final Variable get() {
    // Returns null with a warning when the name is absent, so callers must check.
    if (getVariables().contains(getName())) {
      return getVariables().get(this.getName());
    }

    MaTJ.logger.warning("Variable not found. Name : " + this.getName());
    return null;
  }

  /*
   * @see org.obvotec.matj.parser.statement.symbol.Value#setVariables(org.obvotec.matj.parser.Variables)
   */
  @Override
  public void setVariables(Variables variables) {
    super.setVariables(variables);

    // The held constant is bound to the same table so it resolves names in the same scope.
    if (value != null) value.setVariables(variables);
  }

  /*
   * @see org.obvotec.matj.parser.statement.symbol.Value#isFinal()
   */
  @Override
  public boolean isFinal() {
    // A variable is never treated as a final constant.
    return false;
  }

  /**
   * 変数が定義済みかどうかを返します。
   * 
   * @return 定義済みならばtrue
   */
  public boolean isDefined() {
    return this.isDefined;
  }

  /**
   * 変数が定義済みかどうかを設定します。
   * 
   * @param which 定義済みならばtrue
   */
  public void toDefined(boolean which) {
    this.isDefined = which;
  }
}
