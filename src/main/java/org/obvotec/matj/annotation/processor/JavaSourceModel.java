package org.obvotec.matj.annotation.processor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.LinkedList;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.annotation.MaTX;
import org.obvotec.matj.parser.MMFile;

/**
 * アノテーションが付加された元Javaソースの情報と
 * MaTJコンパイルによって得られた ソース情報を保持します。
 */

public class JavaSourceModel {

  // ---------------------Fields---------------------------------

  /** アノテーションプロセッサのターゲットになるJavaファイル名 */
  private String targetName;
  /** アノテーションプロセッサのターゲットになるパッケージ名 */
  private String targetPackageName;
  /** 新規生成をするJavaソース名のString型変数 */
  private String generatedName;
  /** MaTJのコンパイルによって得られた結果を格納したStringWriter型変数 */
  private StringWriter majtCompiledModel = new StringWriter();

  /** アノテーションが付加されている" 変数=値 "の変数の型情報を格納する。 */
  private LinkedList<String> variableTypeList;
  /** アノテーションが付加されている変数情報を格納する。 */
  private LinkedList<String> variableNameList;
  /** 新規生成されるJavaコードにインポート文を生成する。 */
  private LinkedList<String> importList;

  /** 新規生成されるクラス内のフィールド変数を格納する */
  private LinkedList<String> generatedJavaCodeList;
  /** MaTJのコンパイルによって得られた代入文 "変数=値" */
  private LinkedList<String> matjCompiledAssignmentPartList;

  private int fixedAnnotationCounter = 0;

  private LinkedList<Integer> fixedAnnotationList;

  // -------------------Constructors-----------------------------

  /**
   * 構造体を初期化します。<br>
   */
  public JavaSourceModel() {
    this.variableTypeList = new LinkedList<String>();
    this.variableNameList = new LinkedList<String>();
    this.importList = new LinkedList<String>();
    this.generatedJavaCodeList = new LinkedList<String>();
    this.matjCompiledAssignmentPartList = new LinkedList<String>();
    this.fixedAnnotationList = new LinkedList<Integer>();
  }

  /**
   * 構造体を初期化します。<br>
   * 
   * @param javaName Javaファイル名
   * @param packageName パッケージ名
   */
  public JavaSourceModel(String javaName, String packageName) {
    this();
    this.targetName = javaName;
    this.targetPackageName = packageName;
    this.generatedName = "Generated" + javaName;
    importList.add("import javax.annotation.processing.Generated;");
  }

  // -------------------Utility Method-----------------------------

  /**
   * アノテーションを通して得た対象変数の型を変数型リストに追加します。<br>
   * また、アノテーションが付加された変数を変数名リストに追加します。<br>
   * 
   * @param element アノテーションを所持する変数のジェネレータ
   */
  public void addVariableType(Element element) {
    if (element.getKind().isField() != true) {
      return;
    }
    // アノテーションがついた変数を変数リストに追加する。
    variableNameList.add(element.getSimpleName().toString());
    
    if (element.getAnnotation(MaTX.class).constant() == true) {
      this.fixedAnnotationList.add(fixedAnnotationCounter);
    }
    ++fixedAnnotationCounter;
    
    if (element.getKind().isField() == true) {
      String variableType = checkVariableTypeKind(element);
      variableTypeList.add(variableType);
    }

  }

  /**
   * 与えられたStringReaderクラスのオプジェクトから 文字を読み込んでBufferedReaderクラスのオブジェクトを生成し、MaTJの
   * コンパイルによって得られた代入文だけを抽出し、フィールド行テーブルを完成させる。<br>
   * 
   * @param reader StringWriterクラスのオブジェクトを変換したStringReaderクラスのオブジェクト
   */
  public void extractAnnotationPart(StringReader reader) {

    try {
      BufferedReader matjCompiledCode = new BufferedReader(reader);
      try {
        String javaStatementLine;
        int listNumber = 0;
        while ((javaStatementLine = matjCompiledCode.readLine()) != null) {
          if (javaStatementLine.indexOf("=") != -1) {
            matjCompiledAssignmentPartList.add(javaStatementLine.trim());
            String variableTypeOfJava = variableTypeList.get(listNumber);
            generatedJavaCodeList.add(variableTypeOfJava + " " + javaStatementLine.trim());
            ++listNumber;
          } else if (javaStatementLine.indexOf("import ") != -1) {
            importList.add(javaStatementLine);
          }
        }
        matjCompiledCode.close();
      } finally {
        if (matjCompiledCode != null) {
          matjCompiledCode.close();
        }
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 構造体の内容を表示します。<br>
   */
  public void showList() {

    // プロセッサでのアノテーション(フィールド)に関する情報を提供します。
    System.out.println(Messages.getString("JavaSourceModel.AnotationInfo"));
    for (String contents : generatedJavaCodeList) {
      System.out.println(contents);
    }

    // アノテーション部分のみコンパイルした後の情報を提供します。
    System.out.println(Messages.getString("JavaSourceModel.AssignmentInfo"));
    for (String assignmentPart : matjCompiledAssignmentPartList) {
      System.out.println(assignmentPart);
    }
  }

  /**
   * JavaのAnnotationコードよりMaTJコンパイルを行ったコードとを組み合わせ、新しくJavaファイルを生成する。
   * (ただし、途中で変更による行数の整合性がとまる)
   * 
   * @param processingEnv アノテーション処理環境を管理するProcessingEnvironmentdのオブジェクト
   */
  public void createNewFile(ProcessingEnvironment processingEnv) {

    if (generatedJavaCodeList.isEmpty()) {
      return;
    }

    String generatedJavaFileInfo = "test." + targetPackageName + "." + generatedName;

    System.out.println("Output File : " + generatedJavaFileInfo);

    String packagename = "test." + targetPackageName;
    String newpackage = packagename.replace(".", File.separator);
    File javaFileToCompile =
        new File(System.getProperty("user.dir") + File.separator + newpackage, targetName + ".java");

    int listPosition = 0;
    int originalStatementLineNumber = 1;
    boolean isFirstImportStatement = true;

    try {
      JavaFileObject fileObject = processingEnv.getFiler().createSourceFile(generatedJavaFileInfo);

      Writer writer = fileObject.openWriter();
      BufferedReader reader = null;
      try {
        PrintWriter printWriter = new PrintWriter(writer);

        int rightCurlyBracketNumber = getLastBracketPosition(javaFileToCompile);

        reader = new BufferedReader(new FileReader(javaFileToCompile));

        String originalStatement = reader.readLine();
        while (originalStatement != null) {

          if (originalStatement.matches("^\\s*@MaTX.*")) { // MaTXのAnnotaionがある行だけ、最適化対象にする。
            String generatedCode = generatedJavaCodeList.get(listPosition);

            printWriter.println("  " + originalStatement);
            printWriter.println("    " + generatedCode);
            ++listPosition;
            originalStatement = reader.readLine();
            ++originalStatementLineNumber;
          } else if (originalStatement.indexOf(" class ") != -1) {
            String classDef = originalStatement.replaceAll(targetName, generatedName);

            printWriter
                .println("@Generated(\"MaTXAnnotationProcessor," + targetName + ".java\")");
            printWriter.println(classDef);
          } else if (originalStatement.indexOf("import ") != -1) { // importの宣言でまだ加えられていない処理は、新しくJavaファイルに加える。
            if (isFirstImportStatement) {
              for (String generatedImportStatement : importList) {
                printWriter.println(generatedImportStatement);
              }
              isFirstImportStatement = false;
            }
            if (importList.contains(originalStatement) != true) {
              printWriter.println(originalStatement);
              importList.add(originalStatement);
            }

          } else if (originalStatementLineNumber == rightCurlyBracketNumber) {
            createAccessorMethod(printWriter);
            createComputationalMethod(printWriter);

            printWriter.println(originalStatement);
          } else { // その他の構文は、そのまま新しくソースに記載する
            printWriter.println(originalStatement);
          }

          originalStatement = reader.readLine();
          ++originalStatementLineNumber;
        }

      } finally {
        if (reader != null) {
          reader.close();
        }
        writer.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
      processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, e.toString());
    }
  }

  private void createComputationalMethod(PrintWriter pw) {

    if (fixedAnnotationList.isEmpty() == true) {
      return;
    }
    
    pw.println("  /**");
    pw.println("   * eval-method");
    pw.println("   */");
    pw.println("  public void eval() {");

    for (int i = 0; i < matjCompiledAssignmentPartList.size(); ++i) {
      if (fixedAnnotationList.contains(i) == true) {
        String assignmentPart = matjCompiledAssignmentPartList.get(i);
        pw.println("    this." + assignmentPart);
      }
    }

    pw.println("  }");
    pw.println();
  }

  private void createAccessorMethod(PrintWriter pw) {

    for (int i = 0; i < variableNameList.size(); ++i) {
      String variableType = variableTypeList.get(i);
      String variableName = variableNameList.get(i);

      pw.println("  /**");
      pw.println("   * @return " + variableName);
      pw.println("   */");
      pw.println("  public " + variableType + " get" + variableName + "() {");
      pw.println("    return this." + variableName + ";");
      pw.println("  }");
      pw.println();

      // @MaTX(constant=true) がついている変数は、セッターを作らない。
      if (fixedAnnotationList.contains(i) != true) {
        pw.println("  /**");
        pw.println("   * @param a");
        pw.println("   */");
        pw.println("  public void set" + variableName + "(" + variableType + " a) {");
        pw.println("    this." + variableName + " = a;");
        pw.println("  }");
        pw.println();
      }
    }

  }

  private int getLastBracketPosition(File javaFileToCompile) throws FileNotFoundException,
      IOException {

    BufferedReader reader = new BufferedReader(new FileReader(javaFileToCompile));
    try {
      String statement = reader.readLine();
      int lineNumber = 1;
      int rightCurlyBracketNumber = 1;

      while (statement != null) {
        if (statement.matches("}$")) {
          rightCurlyBracketNumber = lineNumber;
        }

        statement = reader.readLine();
        ++lineNumber;
      }

      reader.close();
      return rightCurlyBracketNumber;
    } finally {
      if (reader != null) {
        reader.close();
      }
    }
  }

  /**
   * mmデータからのMaTJコンパイルを実行します。<br>
   */
  public void executeMatjCompile(StringReader mmReader) {
    MaTJ matj = new MaTJ();
    try {
      MMFile mmFile = matj.parse((this.generatedName + ".mm"), mmReader);
      mmFile.write(this.majtCompiledModel, false);

    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // --------------------------Getters--------------------------------

  /**
   * MaTJコンパイル結果を格納したライターを取得します。<br>
   * 
   * @return MaTJコンパイル結果を格納したライター
   */
  public StringWriter getWriter() {
    return this.majtCompiledModel;
  }

  /**
   * Elementから取得されたVariableType変数の種類が何かを調べる。原始型の場合は、型情報をそのまま返す。
   * また、org.obvotec.nfc.matrix.Matrixの場合は"Matrix"を返す。
   * 
   * @param annotatedElement
   * @return Matrix,または型情報そのもの
   */
  public String checkVariableTypeKind(Element annotatedElement) {
    String variableType = annotatedElement.asType().toString();
    
    if (annotatedElement.asType().getKind().isPrimitive()) {
      
    } else if (variableType.matches("org.obvotec.nfc.matrix.Matrix")){
      variableType = "Matrix";
    }
    return variableType;
  }

}
