package org.obvotec.matj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * MaTXのアノテーション名
 *  
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.LOCAL_VARIABLE })
public @interface MaTXExpression {

  /**
   * アノテーション構文要素<br>
   * 意味:filed宣言部に対し、値の代入処理を記述します。<br>
   * 例: @MaTXExpression("1+3+4i")<br>
   * public MatrixElement myNumber;
   * @return 構文要素:MaTX文法で記述された代入処理
   */
  public String value();







}
