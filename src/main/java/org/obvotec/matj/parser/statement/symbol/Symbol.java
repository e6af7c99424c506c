package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.util.MaTXStatement;

/**
 * MaTXの文を構成する変数も含めた記号のクラスです．
 */
public abstract class Symbol {

  private Type mType;

  /**
   * コンストラクタです．
   * 
   * @param type 型
   */
  protected Symbol(Type type) {
    // The type set here may change later: subclasses narrow ARRAY or matrix types to an element
    // type through setType.
    setType(type);
  }

  /**
   * 型を設定します．
   * 
   * @param type 型
   */
  protected void setType(Type type) {
    mType = type;
  }

  /**
   * 変数の型を与える。
   * 
   * @param expr 式
   * @return 変数の型
   */
  public Type getType(Expression expr) {
    // The expression argument is not used; this gives the same result as getType().
    return mType;
  }

  /**
   * 変数の型を与える。
   * 
   * @return 変数の型
   */
  public Type getType() {
    return mType;
  }

  /**
   * 文字列表現を返すメソッドです．
   * 
   * @param topExpression 親の式
   * @param operation 親の演算
   * @param formatting フォーマッティングするかどうか
   * @return 文字列表現
   */
  public abstract String getExpression(Expression topExpression, Operator operation, boolean formatting);

  /**
   * 変数がスカラか。
   * 
   * @return 結果
   */
  public final boolean isScalar() {
    // These are final and read the current type, so they follow any later setType call; a null
    // type throws here.
    return mType.isScalar();
  }

  /**
   * 変数が多項式/多項式行列か。
   * 
   * @return 結果
   */
  public final boolean isGrid() {
    return mType.isGrid();
  }

  /**
   * Type名を取得するメソッドです．
   * 
   * @return Type名
   */
  public String getTypeName() {
    return mType.toString();
  }

  /**
   * シンボルを表示します．
   */
  public void display() {
    MaTXStatement.print(this);
  }
}
