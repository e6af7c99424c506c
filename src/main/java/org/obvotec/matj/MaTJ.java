/*
 * Turns .mm programs into Java. Each named file is parsed, function references are resolved across
 * the whole set, and with -o each file is optimized. The set is then either executed directly
 * (-exec) or written as one .java file per class and, unless -mm is given, compiled with the
 * platform Java compiler. The compiler and its in-memory wrapper are static and created lazily by
 * initializeCompiler, so every compile, class-path query or class lookup in the JVM shares them.
 * Started with no arguments, it prints help and opens a Swing window that translates typed source
 * into Java text.
 */
package org.obvotec.matj;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.obvotec.jmatx.OptionList;
import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.compiler.JavaCompileException;
import org.obvotec.matj.compiler.JavaCompilerFinder;
import org.obvotec.matj.compiler.StringJavaCompiler;
import org.obvotec.matj.manager.MaTXFunctionManager;
import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.parser.MMFile;
import org.obvotec.matj.parser.ParserError;
import org.obvotec.matj.parser.mmfile.MMFileParser;
import org.obvotec.matj.util.log.MatjFormatter;

/**
 * MmFile(.mm)から変換されたJavaファイルを生成、クラスファイルを生成するコマンド<br>
 * 
 * 
 */
public class MaTJ {
  /** Logger */
  public static Logger logger = LogManager.getLogger();

  /**
   * Compile-time constant false with no setter, so isLogging always returns false.
   */
  private static final boolean logging = false;

  /**
   * One console handler for the JVM; main gives it the MatjFormatter and attaches it to the shared
   * logger.
   */
  private static ConsoleHandler logginHandler = new ConsoleHandler();
  /**
   * True by default so main compiles what it writes; -mm clears it so main stops after the .java
   * files.
   */
  private boolean generatingClassFile = true;
  private boolean interpreting = false;
  private boolean optimizing = false;
  /**
   * Passed to every MMFile.write call; -instance or setInstanceImplementation turns it on.
   */
  private boolean instanceImplementation = false;
  /**
   * Null means no directory prefix, so the .java files land in the working directory.
   */
  private String targetDirectory = null;

  /**
   * Static because readers query it through isUsingClassFile without an instance; -c sets it for
   * the whole JVM.
   */
  private static boolean usingClassFile = false;

  /**
   * Positions matter: parseArgument tests options by index, and printOptionList pairs descriptions
   * by walking the array in order, so any reordering must be mirrored in both. -instance is tested
   * by literal and so never appears in the help.
   */
  private static final String[] OPTIONS = { //
  /* 0 */"-help",//
  /* 1 */"-o",//
  /* 2 */"-c",//
  /* 3 */"-v",//
  /* 4 */"-f",//
  /* 5 */"-exec",//
  /* 6 */"-mm", //
  /* 7 */"-d" //
  };
  /** JAVA_COMPILER */
  public static JavaCompiler JAVA_COMPILER;
  /** STRING_JAVA_COMPILER */
  public static StringJavaCompiler STRING_JAVA_COMPILER;

  /**
   * Javaコンパイラの初期化
   * 
   * @throws JavaCompileException JavaCompileException
   */
  private void initializeCompiler() throws JavaCompileException {
    // Only the first call in the JVM builds the compiler; later calls keep the existing wrapper,
    // including any user class path already set on it.
    if (JAVA_COMPILER != null) return;

    // Returns null when the running JVM ships no compiler, hence the fallback below.
    JAVA_COMPILER = ToolProvider.getSystemJavaCompiler();

    if (JAVA_COMPILER == null) {
      logger.warning("ToolProvider can't find java compiler");
      JAVA_COMPILER = JavaCompilerFinder.getJavaCompiler();
    }

    // The string compiler wraps whichever compiler was found, so file compiles and in-memory
    // compiles use the same one.
    STRING_JAVA_COMPILER = new StringJavaCompiler(JAVA_COMPILER);
  }

  /**
   * クラスパスの設定
   * 
   * @param classPath クラスパス
   * @throws JavaCompileException
   */
  public void setClassPath(String classPath) throws JavaCompileException {
    // Initializing first guarantees the wrapper exists before its class path is set.
    initializeCompiler();
    STRING_JAVA_COMPILER.setUserClassPath(classPath);
  }

  /**
   * クラスパスの取得
   * 
   * @return クラスパス
   * @throws JavaCompileException
   */
  public String getClassPath() throws JavaCompileException {
    initializeCompiler();
    return STRING_JAVA_COMPILER.getUserClassPath();
  }

  /**
   * Walks args left to right: names ending in .mm are collected in order, flags set fields or
   * logger state, and -d consumes the following argument. Returns null on -help, abandoning any
   * later arguments. Example: {"-d","out","a.mm"} gives target out and list [a.mm], while
   * {"a.mm","-d"} only warns and leaves the target null.
   */
  private List<String> parseArgument(String[] args) throws SecurityException, IOException {
    List<String> mmFileNames = new ArrayList<String>();

    for (int i = 0; i < args.length; i++) {
      String arg = args[i];
      // The suffix test runs before any option comparison, so every argument ending in .mm is
      // taken as a file.
      if (arg.endsWith(".mm")) {
        mmFileNames.add(arg);
      } else if (OPTIONS[0].equals(arg)) {
        printHelpMessage();
        return null;
      } else if (OPTIONS[1].equals(arg)) { // -o
        setOptimizing(true);
        logger.info("-o option detected");
      } else if (OPTIONS[2].equals(arg)) { // -c
        setUsingClassFile(true);
        logger.info("-c option detected");
      } else if (OPTIONS[3].equals(arg)) { // -v
        // Because main has already set WARNING, info messages from options that come before -v on
        // the command line are not shown.
        logger.setLevel(Level.ALL);
        logger.info("-v option detected");
      } else if (OPTIONS[4].equals(arg)) { // -f
        // Writes to matj.log in the working directory; each -f adds another handler on the same
        // file name.
        Handler h = new FileHandler("matj.log");
        h.setFormatter(new SimpleFormatter());
        logger.addHandler(h);
        logger.info("-f option detected");
      } else if (OPTIONS[5].equals(arg)) { // -exec
        setInterpreting(true);
        logger.info("-exec option detected");
      } else if (OPTIONS[6].equals(arg)) { // -mm
        setGeneratingClassFile(false);
        logger.info("-mm option detected");
      } else if ("-instance".equals(arg)) {
        // インスタンス実装を使う場合に指定する
        setInstanceImplementation(true);
        logger.info("-instance option detected");
      } else if (OPTIONS[7].equals(arg)) { // -d
        logger.info("-d option detected");
        // The bounds check keeps a trailing -d from reading past the array.
        if (i + 1 < args.length)
          setTargetDirectory(args[++i]);
        else
          logger.warning("-d option needs target directory.");
      } else {
        // Unknown arguments are logged and skipped, never fatal.
        logger.warning(arg + ": ignored");
      }
    }
    // Empty when no .mm names appeared; main then stops without parsing.
    return mmFileNames;
  }

  /**
   * Each file resolves against the complete list, itself included, so this must run only after
   * every file has been parsed.
   */
  private void resolveFunctions(List<MMFile> mmFiles) throws ParserError {
    for (MMFile mmFile : mmFiles) {
      mmFile.resolveFunctions(mmFiles);
    }
  }

  /**
   * Javaファイルの生成
   * 
   * @param mmFiles MmFileリスト
   * @throws IOException IOException
   */
  public void generateJavaFile(List<MMFile> mmFiles) throws IOException {
    // Example: target out on a system whose separator is / gives the prefix out/, so class Foo is
    // written to out/Foo.java; a null target gives Foo.java.
    String directory = (getTargetDirectory() == null) ? "" : getTargetDirectory() + System.getProperty("file.separator");

    for (MMFile mmFile : mmFiles) {
      // Named after the class, not the .mm file, and runJavaCompiler rebuilds the same name to
      // find it.
      String javaFileName = directory + mmFile.getClassName() + ".java";
      logger.info("generating file : " + javaFileName);
      mmFile.write(javaFileName, this.instanceImplementation);
    }
  }

  /**
   * Javaの生成
   * 
   * @param mmFiles MmFileリスト
   * @param writer writer
   */
  public void generateJavaFile(List<MMFile> mmFiles, Writer writer) {
    for (MMFile mmFile : mmFiles) {
      logger.info("generating file : " + mmFile.getClassName() + ".java");
      // Every file goes to the same writer, so the outputs are concatenated in list order.
      mmFile.write(writer, this.instanceImplementation);
    }
  }

  /**
   * Javaコンパイラの実行
   * 
   * @param mmFiles MmFileリスト
   * @throws JavaCompileException JavaCompileException
   */
  public void runJavaCompiler(List<MMFile> mmFiles) throws JavaCompileException {
    // Rebuilds the same paths generateJavaFile used, so it must run after that call with the same
    // target directory; javac gets the running JVM's class path, so the generated code compiles
    // against whatever this program can load.
    initializeCompiler();

    List<String> arguments = new ArrayList<String>();
    arguments.add("-classpath");
    arguments.add(System.getProperty("java.class.path"));
    String dest = (getTargetDirectory() == null) ? "" : getTargetDirectory() + System.getProperty("file.separator");

    for (MMFile mmFile : mmFiles) {
      arguments.add(dest + mmFile.getClassName() + ".java");
    }

    logger.info("compiling with arguments: " + arguments);

    // Null streams make the compiler use the standard streams; any nonzero exit status becomes a
    // JavaCompileException.
    int status = JAVA_COMPILER.run(null, null, null, arguments.toArray(new String[arguments.size()]));
    if (status != 0) throw new JavaCompileException("java compiler exited with status " + status);
  }

  /**
   * コンパイルの実行
   * 
   * @param className クラス名
   * @param javaSource Javaソース
   * @throws JavaCompileException JavaCompileException
   */
  public void runJavaCompiler(String className, String javaSource) throws JavaCompileException {
    initializeCompiler();
    // Compiles the given source text in memory; the result is fetched with getCompiledClass under
    // the same class name.
    STRING_JAVA_COMPILER.compile(className, javaSource);
  }

  /**
   * コンパイルされたクラスの取得
   * 
   * @param className クラス名
   * @return コンパイルされたクラス
   * @throws ClassNotFoundException ClassNotFoundException
   */
  public static Class<?> getCompiledClass(String className) throws ClassNotFoundException {
    // Static and does not initialize, so an earlier setClassPath, getClassPath or runJavaCompiler
    // call must already have created the wrapper.
    return STRING_JAVA_COMPILER.getCompiledClass(className);
  }

  /**
   * MmFileリストの解釈実行
   * 
   * @param mmFiles MmFileリスト
   */
  public void interpret(List<MMFile> mmFiles) {
    logger.info("interpreting");
    for (MMFile mmFile : mmFiles) {
      mmFile.execute();
    }
  }

  /**
   * MmFileリストの解釈実行
   * 
   * @param mmFiles MmFileリスト
   * @param in 標準入力のInputStrem
   * @param out 標準出力のOutputStream
   * @param err 標準エラーのOutputStream
   */
  public void interpret(List<MMFile> mmFiles, InputStream in, OutputStream out, OutputStream err) {
    logger.info("interpreting");
    for (MMFile mmFile : mmFiles) {
      mmFile.execute(in, out, err);
    }
  }

  /**
   * Called from parseFiles only with -o, and only after resolveFunctions.
   */
  private void optimize(List<MMFile> mmFiles) {
    logger.info("optimizing");
    for (MMFile mmFile : mmFiles) {
      mmFile.optimize();
    }
  }

  /**
   * Wraps the component in a panel whose titled border shows the label.
   */
  private static JComponent createLabeledComponent(JComponent c, String label) {
    JPanel pn = new JPanel(new BorderLayout());
    pn.add(c);
    pn.setBorder(BorderFactory.createTitledBorder(label));
    return pn;
  }

  /**
   * The left area holds editable source and the right area the read-only generated Java; each
   * button press rebuilds the right side from the current text.
   */
  private static void showMaTJGui() {
    JFrame frame = new JFrame();
    final JTextArea sourceArea = new JTextArea();
    final JTextArea targetArea = new JTextArea();
    JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton matjButton = new JButton(new AbstractAction("MaTJ") {
      private static final long serialVersionUID = 6725186685922220768L;

      @Override
      public void actionPerformed(ActionEvent e) {
        String source = sourceArea.getText();
        MaTJ matj = new MaTJ();
        MMFile mmFile;
        try {
          // A fresh MaTJ on each press; the reader path resolves against no other file and always
          // optimizes. On a parse error the message replaces the output and nothing is written.
          mmFile = matj.parse("Unnamed", new StringReader(source));
        } catch (ParserError e1) {
          targetArea.setText(e1.toString());
          return;
        }
        // Sets the Java model factory before writing so the text comes out as Java, and writes
        // with instance implementation on regardless of any -instance flag.
        mmFile.setModelFactory(new MaTJModelFactory());
        StringWriter sw = new StringWriter();
        mmFile.write(sw, true);
        targetArea.setText(sw.toString());
      }
    });
    buttonPanel.add(matjButton);
    targetArea.setEditable(false);
    splitPane.setLeftComponent(createLabeledComponent(new JScrollPane(sourceArea), "Source"));
    splitPane.setRightComponent(createLabeledComponent(new JScrollPane(targetArea), "Target"));
    frame.add(splitPane, BorderLayout.CENTER);
    frame.add(buttonPanel, BorderLayout.SOUTH);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.setSize(800, 500);
    frame.setLocationByPlatform(true);
    frame.setVisible(true);
    // A proportional divider position takes effect only once the pane is realized on screen, hence
    // this call comes after setVisible.
    splitPane.setDividerLocation(0.5);
  }

  /**
   * MaTJコマンド<br>
   * 以下のようにして起動する。<br>
   * MaTJ semen.mm<br>
   * 
   * -mm Javaファイルの生成のみ
   * -exec MmFileの解釈実行
   * -c クラスファイルを使用
   * -v 詳細ログ
   * -f matj.logファイルへログを書き込み
   * 
   * @param args argunent
   * @throws SecurityException SecurityException
   * @throws ParserError 構文エラー
   * @throws IOException 入出力例外
   * @throws JavaCompileException JavaCompileException
   */
  public static void main(String[] args) throws SecurityException, ParserError, IOException, JavaCompileException {
    // 引数チェック
    if (0 == args.length) {
      // No logger setup happens on this path, so the window runs with the logger's existing
      // configuration.
      printHelpMessage();
      showMaTJGui();
      return;
    }

    // Quiet by default; -v in parseArgument raises the level to ALL.
    logger.setLevel(Level.WARNING);
    logginHandler.setFormatter(new MatjFormatter());
    logger.addHandler(logginHandler);
    // Without this the root logger's console handler prints every line a second time.
    logger.setUseParentHandlers(false);

    MaTJ matj = new MaTJ();

    // 引数の解析（-help の場合は null が返る）
    List<String> mmFileNames = matj.parseArgument(args);
    // Null means -help already printed; empty means no .mm file was named; in both cases nothing
    // is parsed.
    if (mmFileNames == null || mmFileNames.size() == 0) return;

    List<MMFile> mmFiles = matj.parseFiles(mmFileNames);

    // Interpreting writes no files; otherwise the Java files must exist on disk before the
    // compiler is started on them.
    if (matj.isInterpreting())
      matj.interpret(mmFiles);
    else {
      matj.generateJavaFile(mmFiles);

      if (matj.isGeneratingClassFile()) matj.runJavaCompiler(mmFiles);
    }

    logger.info("finished");
  }

  /**
   * 
   * MmFileのパース
   * 
   * @param mmFileNames MmFileリスト
   * @return 生成されたMmFileリスト
   * @throws ParserError ParserError
   * @throws IOException IOException
   */
  public List<MMFile> parseFiles(List<String> mmFileNames) throws ParserError, IOException {
    // Files are parsed in argument order; a ParserError on any of them aborts the whole list
    // before resolution.
    List<MMFile> mmFiles = new ArrayList<MMFile>();
    for (String mmFileName : mmFileNames) {
      MMFileParser parser = new MMFileParser(mmFileName);
      logger.info("parsing " + mmFileName);
      MMFile mmFile = parser.parse(mmFileName);
      mmFiles.add(mmFile);
    }
    // Resolution needs every file, so it follows the loop, and optimization then works on resolved
    // files.
    resolveFunctions(mmFiles);

    if (isOptimizing()) optimize(mmFiles);

    return mmFiles;
  }

  /**
   * MmFileのパース
   * 
   * @param fileName ファイル名
   * @param reader ファイルのReader
   * @return 生成されたMmFile
   * @throws ParserError ParserError
   */
  public MMFile parse(String fileName, Reader reader) throws ParserError {
    // Standalone path: it resolves against an empty list, so only the file's own functions count,
    // and it always optimizes whatever the optimizing flag says.
    MMFileParser parser = new MMFileParser(reader);
    // Logs the reader's toString, since this path has no file name to show.
    logger.info("parsing " + reader);
    MMFile mmFile = parser.parse(fileName);
    mmFile.resolveFunctions(new ArrayList<MMFile>());
    mmFile.optimize();

    return mmFile;
  }

  private static void printHelpMessage() {
    System.out.println("matj [options] [mm-files|-|--|-e 'stmt']");
    System.out.println("Options:");
    printOptionList();
  }

  /**
   * The index advances with each add, so the Nth description belongs to OPTIONS[N]; adding or
   * moving an option means adding or moving its line here.
   */
  private static void printOptionList() {
    OptionList oplist = new OptionList();
    int index = 0;
    oplist.add(OPTIONS[index++], "Print this message");
    oplist.add(OPTIONS[index++], "Run optimization");
    oplist.add(OPTIONS[index++], "Use class file");
    oplist.add(OPTIONS[index++], "Write detail log");
    oplist.add(OPTIONS[index++], "Create logfile");
    oplist.add(OPTIONS[index++], "Run without generating java file");
    oplist.add(OPTIONS[index++], "Generate Java-file from mm-file");
    oplist.add(OPTIONS[index++] + " <directory>", "Set output Java-file location");
    oplist.print();
  }

  /**
   * 最適化を設定する
   * 
   * @param optimizing 最適化
   */
  public void setOptimizing(boolean optimizing) {
    this.optimizing = optimizing;
  }

  private boolean isOptimizing() {
    return this.optimizing;
  }

  private void setInterpreting(boolean interpreting) {
    this.interpreting = interpreting;
  }

  private boolean isInterpreting() {
    return this.interpreting;
  }

  private void setGeneratingClassFile(boolean generaingClassFile) {
    this.generatingClassFile = generaingClassFile;
  }

  private boolean isGeneratingClassFile() {
    return this.generatingClassFile;
  }

  /**
   * クラスファイルを使用するかどうかを設定する。
   * @param usingClassFile クラスファイルを使用するかどうか
   */
  public static void setUsingClassFile(boolean usingClassFile) {
    // Static field, so the setting holds for every instance and every later run in the same JVM.
    MaTJ.usingClassFile = usingClassFile;
  }

  /**
   * クラスファイルを使用するかどうか調べる。
   * @return クラスファイルを使用するかどうか
   */
  public static boolean isUsingClassFile() {
    return usingClassFile;
  }

  /**
   * logするかどうか調べる
   * 
   * @return logするかどうか
   */
  public static boolean isLogging() {
    return logging;
  }

  /**
   * 生成されたJavaファイルを保存するディレクトリを設定する。
   * @param targetDirectory ディレクトリ
   */
  public void setTargetDirectory(String targetDirectory) {
    this.targetDirectory = targetDirectory;
  }

  /**
   * 生成されたJavaファイルを保存するディレクトリを取得する。
   * @return ディレクトリ
   */
  public String getTargetDirectory() {
    return this.targetDirectory;
  }

  /**
   * インスタンス実装かどうかを設定する。
   * @param instanceImplementation インスタンス実装かどうか
   */
  public void setInstanceImplementation(boolean instanceImplementation) {
    this.instanceImplementation = instanceImplementation;
  }

  /**
   * インスタンス実装かどうかを調べる。
   * @return インスタンス実装かどうか
   */
  public boolean isInstanceImplemantion() {
    return this.instanceImplementation;
  }

  /**
   * システムの設定ファイルを読み込む。
   * @param url システム設定ファイル
   */
  public static void setSystemSetting(URL url) {
    // Delegates to the function manager singleton, so the setting applies JVM-wide to all later
    // parses.
    MaTXFunctionManager.getInstance().setSystemSetting(url);
  }

  /**
   * システムの設定ファイルを読み込む。
   * @param url システム設定ファイル
   */
  public static void setSystemSetting4C(URL url) {
    MaTXFunctionManager.getInstance().setSystemSetting4C(url);
  }

  /**
   * システムの設定ファイルを読み込む。
   * @param url システム設定ファイル
   */
  public static void setSystemSettingForJMaTX(URL url) {
    MaTXFunctionManager.getInstance().setSystemSetting4JMaTX(url);
  }
}
