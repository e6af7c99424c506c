/*
 * Turns each annotated field into MaTX text and writes one MM program into a string buffer.
 * Callers add each field through add, then call createMMFile, then read the text through
 * getWriter. add fills two lists in the same order: a "Type name;" definition and a "name =
 * value;" assignment. createMMFile writes all the definitions first, then a main function that
 * holds all the assignments.
 */
package org.obvotec.matj.annotation.processor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedList;

import javax.lang.model.element.Element;

import org.obvotec.matj.annotation.MaTX;

/**
 * MaTXSourceModelは対象Java及びMaTX構文や情報を格納し、 必要に応じてMaTX構文ファイルを保持します。 <br>
 * 当クラスはMaTJアノテーションプロセッサによってのみ生成されます。<br>
 * またアノテーションによって取得される値は、値の正当性が保証されていない不安定要素を含みます。<br>
 * 当クラスはこれらの処理をも行います。<br>
 */
public class MaTXSourceModel {

  // ----------------------Fields------------------------------

  /** @MaTXアノテーションによってAnnotationProcessorから受け取るJavaファイルのMaTX文法のみ(=代入式)抽出した情報を格納する。 */
  LinkedList<String> matxCode;

  /** 新規生成されるMaTX構文ファイル */
  StringWriter mmWriter = new StringWriter();

  /** 対象PrintWriter(StringWriter mmWriter)のPrintWriterクラスのオブジェクト */
  PrintWriter mmOut;

  /** フィールド変数のみ対応していることをチェックするためのBoolean値 */
  boolean isOnlyField = true;

  /** 新規作成MMファイルのFunction定義部に挿入する変数情報(型+被代入変数)を格納する。 */
  LinkedList<String> definitionGlobalVariableList;

  /** 新規作成MMファイルのFunction内に挿入する処理情報(被代入変数+代入式)を格納する。 */
  LinkedList<String> assignmentGlobalVariableList;

  public MaTXSourceModel() {
    this.matxCode = new LinkedList<String>();
    this.definitionGlobalVariableList = new LinkedList<String>();
    this.assignmentGlobalVariableList = new LinkedList<String>();
  }

  /**
   * MMファイルに追記する接頭辞を加えます。
   * 
   */
  public void setPrefix() {
    // mmOut stays null until this runs, so setPostfix and every println in createMMFile depend on
    // this call coming first.
    this.mmOut = new PrintWriter(mmWriter);
  }

  /**
   * MMファイルに追記する接尾辞を加えます。
   * 
   */
  public void setPostfix() {

    mmOut.println("}");
    // Closing the PrintWriter flushes it into mmWriter, so getWriter returns the whole program
    // only after this call.
    mmOut.close();
  }

  /**
   * アノテーションを通して得た値を処理できる情報にして、定義部リストと代入部リストに追加します。<br>
   * 
   * @param annotatedElement Annotationの要素
   */
  public void add(Element annotatedElement) {

    /* real 変数=1; の形を生成する。 */
    if (annotatedElement.getKind().isField()) {
      // Only fields get this far, and methods add nothing, so each definition keeps the same index
      // as its assignment.
      String variableName = annotatedElement.getSimpleName().toString();
      String annotatedValue = annotatedElement.getAnnotation(MaTX.class).value().toString();
      String variableTypeOfMaTX = convertVariableType(annotatedElement);

      // Example: an int field x annotated with value "1+3" gives "Integer x=1+3" here, "Integer
      // x;" as its definition and "x = 1+3;" as its assignment.
      matxCode.add(variableTypeOfMaTX + " " + variableName + "=" + annotatedValue);
      String definitionPart = variableTypeOfMaTX + " " + variableName + ";";
      String assignmentPart = variableName + " = " + annotatedValue + ";";
      definitionGlobalVariableList.add(definitionPart);
      assignmentGlobalVariableList.add(assignmentPart);
    }
  }

  // --------------------------Getters--------------------------------

  /**
   * MaTX構文を書き込むライターを取得します。<br>
   * 
   * @return MaTX構文を書き込むライター
   */
  public StringWriter getWriter() {
    return this.mmWriter;
  }

  /**
   * Elementから取得されたVariableType変数に関してJava構文からMaTX構文に変換する。<br>
   * "int"があった場合に"Integer"に置換<br>
   * "double"があった場合に"Real"に置換<br>
   * "org.obvotec.nfc.matrix.Matrix"は"Matrix"、"org.obvotec.nfc.matrix.MatrixElement"は"MatrixElement"に置換<br>
   * その他は変更せず、そのまま保持<br>
   * 
   * @param element
   * @return MaTX構文に適した型
   */
  private String convertVariableType(Element element) {
    String elementsVariableType = element.asType().toString();

    // String.matches must match the whole type name, so "int[]" stays as it is and only a plain
    // int becomes "Integer".
    if (elementsVariableType.matches("int")) {
      elementsVariableType = "Integer";
    }
    if (elementsVariableType.matches("double")) {
      elementsVariableType = "Real";
    }
    // Whole-string matching keeps this pattern from matching the MatrixElement type, so at most
    // one of these checks renames any given type. Any type not listed here, such as
    // java.lang.String, is passed on unchanged.
    if (elementsVariableType.matches("org.obvotec.nfc.matrix.Matrix")) {
      elementsVariableType = "Matrix";
    }
    if (elementsVariableType.matches("org.obvotec.nfc.matrix.MatrixElement")) {
      elementsVariableType = "MatrixElement";
    }
    return elementsVariableType;
  }

  // ------------------Utility Method---------------------------------

  /**
   * アノテーションのList構造体を表示します。<br>
   */
  public void showList() {

    // Prints only the matxCode list and leaves the MM writer untouched.
    System.out.println(Messages.getString("MaTXSourceModel.AnotationList"));
    for (String code : matxCode) {
      System.out.println(code);
    }

    System.out.println();
  }

  /**
   * 定義部と代入部からなるMaTX構文をライターに書き込みます。
   */
  public void createMMFile() {
    if (isOnlyField) {
      this.setPrefix();
      // Definitions come out in add order, which is the same order as the assignments written
      // below.
      for (String definitionStatement : definitionGlobalVariableList) {
        mmOut.println(definitionStatement);
      }
      mmOut.println("Func void main() {");

      // The definitions are globals of the file, written before main, so the assignments are the
      // only lines of the translated main that hold '='.
      for (String assignmentStatement : assignmentGlobalVariableList) {
        mmOut.println(assignmentStatement);
      }

      // Writes the closing brace of main and closes the writer.
      this.setPostfix();
    }
  }
}
