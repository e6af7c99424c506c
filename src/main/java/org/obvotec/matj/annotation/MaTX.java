package org.obvotec.matj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * アノテーション名 
 *  
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ ElementType.FIELD, ElementType.METHOD})
public @interface MaTX {

	/**
	 * アノテーション構文要素<br>
	 * 意味:filed宣言部に対し、値の代入処理を記述します。<br>
	 * 例:  @MaTX(value = "1+3+4i")<br>
	 * public MatrixElement myNumber;
	 * @return 構文要素:MaTX文法で記述された代入処理
	 */
	public String value() default "";


	/**
	 * アノテーション構文要素<br>
	 * 意味:値が変更可能か否かを判断します。<br>
	 * 例: @MaTX(constant=true)<br>
	 * private Matrix myMatrix;
	 * @return true:絶対変えられない値/false:普通の値
	 */
	public boolean constant() default false; 







}
