/*
 * Holds a string literal of type STRING and evaluates string operators for the interpreter. Each
 * public operator override switches on the other operand's type and calls a typed overload. Plus
 * with a string concatenates, and times with an integer repeats through MatxString. Equal and
 * not-equal with a string give an IntegerConstant built from a boolean. Any other operand type
 * logs a warning and returns null. Every result is a new constant, so the receiver's value is
 * never reassigned by these operations.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.nfc.matx.MatxString;

/**
 * 文字定数を表すクラス.
 */
public class StringConstant extends Constant {
  protected String value;

  /**
   * コンストラクタです．
   * @param value 文字定数
   */
  public StringConstant(String value) {
    super(Type.STRING);
    setStringConstant(value);
  }

  /**
   * value のセッターです．
   * @param value value の値をセット
   */
  private void setStringConstant(String value) {
    this.value = value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getConstant() {
    return this.value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Wraps the value in double quotes as it is, e.g. abc gives "abc" with quotes.
    return "\"" + this.value + "\"";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Constant plus(Constant constant) {
    // Only a STRING right operand is handled; every other type falls through to the warning and
    // the null below.
    switch (constant.getType()) {
    case STRING:
      return plus((StringConstant) constant);
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
    }
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Constant multiply(Constant constant) {
    // Only an INTEGER right operand, used as the repeat count, is handled.
    switch (constant.getType()) {
    case INTEGER:
      return multiply((IntegerConstant) constant);
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
    }
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Constant equal(Constant constant) {
    switch (constant.getType()) {
    case STRING:
      return equal((StringConstant) constant);
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
    }
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Constant notEqual(Constant constant) {
    switch (constant.getType()) {
    case STRING:
      return notEqual((StringConstant) constant);
    default:
      MaTJ.logger.warning("operation not supported. return null. left : " + this + " right : " + constant);
    }
    return null;
  }

  /**
   * 文字列を連結します．
   * @param constant 連結する文字定数
   * @return 連結結果
   */
  public Constant plus(StringConstant constant) {
    // Builds a new constant from both raw values, leaving both operands unchanged.
    return new StringConstant(this.value + constant.value);
  }

  /**
   * 文字列を指定回数繰り返します．
   * @param constant 繰り返し回数
   * @return 繰り返した結果
   */
  public Constant multiply(IntegerConstant constant) {
    // The repeat count comes from the integer's getIValue and is passed to MatxString.multiply;
    // its toString becomes the new value.
    return new StringConstant(new MatxString(this.value).multiply(constant.getIValue()).toString());
  }

  /**
   * 文字列が等しいか比較します．
   * @param constant 比較する文字定数
   * @return 比較結果
   */
  public Constant equal(StringConstant constant) {
    // Compares by content with String.equals; the boolean result becomes an IntegerConstant.
    return new IntegerConstant(this.value.equals(constant.getConstant()));
  }

  /**
   * 文字列が等しくないか比較します．
   * @param constant 比較する文字定数
   * @return 比較結果
   */
  public Constant notEqual(StringConstant constant) {
    return new IntegerConstant(!this.value.equals(constant.getConstant()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Constant inverse() {
    // Inverting a string has no numeric meaning here, so a copy with the same text is returned;
    // conjugateTranspose below does the same.
    return new StringConstant(this.value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Constant conjugateTranspose() {
    return new StringConstant(this.value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Variable toVariable(String name) {
    // Uses the inherited model factory, so the new variable holds this very constant.
    return modelFactory.createStringVariable(name, this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getValue() {
    // Returns the raw String rather than a Constant wrapper.
    return getConstant();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLanguageTypeName() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toLanguageString() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends String> getClassForMatj() {
    final String className = "java.lang.String";
    try {
      final Class<?> cl = Class.forName("java.lang.String");
      // asSubclass narrows the loaded Class<?> to Class<? extends String> to match the return
      // type.
      return cl.asSubclass(String.class);
    } catch (final ClassNotFoundException e) {
      final String msg = "can't find class : " + className + ". return null";
      throw new RuntimeException(msg, e);
    }
  }
}
