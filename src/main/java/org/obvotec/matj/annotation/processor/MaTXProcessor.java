package org.obvotec.matj.annotation.processor;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Set;
import java.util.logging.Logger;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

import org.obvotec.matj.annotation.MaTX;

/**
 * Sampleアノテーションプロセッサです。 <br>
 */

@SupportedAnnotationTypes({"org.obvotec.matj.annotation.MaTX", "javax.annotation.processing.Generated"})
	@SupportedSourceVersion(SourceVersion.RELEASE_6)
public class MaTXProcessor extends AbstractProcessor {

  // ----------------------Fields------------------------------

  /** ロガー */
  Logger log = Logger.getLogger(MaTXProcessor.class.getName());

  /** アノテーションプロセッサのターゲットになるJavaファイル名 */
  private String targetJavaFileName;

  /** アノテーションプロセッサのターゲットになるパッケージ名 */
  private String targetPackageName;

  /**
   * デフォルトコンストラクタです。
   */
  public MaTXProcessor() {
 
  }
  
  // ----------------------Functional Methods-----------------------

  @Override
  public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
    String maTXAnnotationType = "org.obvotec.matj.annotation.MaTX";
    String generatedType = "javax.annotation.processing.Generated";

    log.info("annotation processor start.");

    /* Stop Processor処理 */
    // 何も処理する情報がないときは,同じラウンドのまま終了する。
    if (roundEnv.processingOver()) {
      System.err.println("Processing is Over.");
      return true;
    }

    // 対象のアノテーションを含まない場合は、処理を終えて次のラウンドへと進める。
    TypeElement annotationElement =
        processingEnv.getElementUtils().getTypeElement(maTXAnnotationType);
    TypeElement generatedElement =
        processingEnv.getElementUtils().getTypeElement(generatedType);

    if (roundEnv.getElementsAnnotatedWith(generatedElement).isEmpty() != true) { // 既に@GeneratedのAnnotationを含む場合は処理を終える。
      System.err.println("Stop MaTXProcessor : appear @Generated.");
      return true;
    }
    
    if (roundEnv.getElementsAnnotatedWith(annotationElement).isEmpty()) {// 対象のAnnotationがない場合は処理を終える。
      System.err.println("Stop MaTXProcessor : annotation is Empty");
      return true;
    }

    /* Primary処理 */

    // まず最初にファイル処理に必要なプロセッサファイルの情報を入手する。
    setProcessingDate(roundEnv);
    
    MaTXSourceModel matxSourceModel = new MaTXSourceModel();
    JavaSourceModel javaSourceModel =
        new JavaSourceModel(this.targetJavaFileName, this.targetPackageName);

    // マルチラウンドなので、@MaTXを含むすべての対象要素の処理を行う。
    for (Element annotatedElement : roundEnv.getElementsAnnotatedWith(annotationElement)) {

      showAnnotationInfo(annotatedElement);
      javaSourceModel.addVariableType(annotatedElement);
      matxSourceModel.add(annotatedElement);
    }
    
    /* 中継処理 */
    matxSourceModel.createMMFile();
    StringReader mmReader=new StringReader(matxSourceModel.getWriter().toString());
    
    javaSourceModel.executeMatjCompile(mmReader);
    
    /* 後処理 */
    StringReader javaReader=new StringReader(javaSourceModel.getWriter().toString());

    javaSourceModel.extractAnnotationPart(javaReader); // 作成したMaTJファイルから情報を抽出する。

    javaSourceModel.createNewFile(processingEnv);

    return true;
  }

  /**
   * プロセッサファイルの情報を収集します。
   * 
   * @param roundEnv ラウンド環境
   */
  private void setProcessingDate(RoundEnvironment roundEnv) {
    // コードの整合性を保つために、ログ用出力先をバッファーにする。

    CharArrayWriter caw = new CharArrayWriter();
    PrintWriter pw = new PrintWriter(caw);

    pw.println("アノテーションプロセッサの処理に必要な情報");
    pw.println("RoundEnvironment's Root Elements :" + roundEnv.getRootElements().toString());
    for (Element targetElement : roundEnv.getRootElements()) {
      if (!containsMaTX(targetElement, roundEnv)) {
        continue;
      }
      this.targetJavaFileName = targetElement.getSimpleName().toString();
      this.targetPackageName =
          processingEnv.getElementUtils().getPackageOf(targetElement).getQualifiedName().toString();

      pw.println("TargetJavaFileName : " + this.targetJavaFileName);
      pw.println("PackageName : " + this.targetPackageName);
    }
    log.info(caw.toString());

  }

  /**
   * ルート要素が@MaTXを持つ要素を含むかを判定します。
   * 
   * @param root ルート要素
   * @param roundEnv ラウンド環境
   * @return 含む場合はtrue
   */
  private boolean containsMaTX(Element root, RoundEnvironment roundEnv) {
    for (Element e : roundEnv.getElementsAnnotatedWith(MaTX.class)) {
      for (Element p = e; p != null; p = p.getEnclosingElement()) {
        if (p.equals(root)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * アノテーションの要素に関する情報をログに出力します。
   * 
   * @param element アノテーションを所持する変数のジェネレータ
   */
  private void showAnnotationInfo(Element element) {
    // コードの整合性を保つために、ログ用出力先をバッファーにする。
    CharArrayWriter caw = new CharArrayWriter();
    PrintWriter pw = new PrintWriter(caw);

    pw.println("アノテーションの要素に関する情報");
    pw.println("Element(変数名) : " + element);
    pw.println("Element Simple Name(変数名) : " + element.getSimpleName());
    pw.println("Element Kind(型が存在する場所) : " + element.getKind());
    pw.println("Element Modifiers(修飾子) : " + element.getModifiers());
    pw.println(element.getAnnotationMirrors());
    pw.println("Annotation's Value = " + element.getAnnotation(MaTX.class).value());
    pw.println("Element as Type Kind(型の種類) =" + element.asType().getKind());
    pw.println("Element as Type(型) =" + element.asType());
    log.info(caw.toString());
  }

  

 
}
