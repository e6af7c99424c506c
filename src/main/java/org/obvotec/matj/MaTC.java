package org.obvotec.matj;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.modelfactory.MaTCModelFactory;
import org.obvotec.matj.parser.MMFile;
import org.obvotec.matj.parser.ParserError;
import org.obvotec.matj.parser.mmfile.MMFileParser;
import org.obvotec.matj.util.log.MatjFormatter;

/**
 * MmFile(.mm)から変換されたC言語のファイル(.c)を生成するコマンド<br>
 * 
 * 
 */
public class MaTC {
  /** Logger */
  public static Logger logger = LogManager.getLogger();

  /**
   * Static and shared by all instances; main attaches it to the shared logger on every call.
   */
  private static ConsoleHandler logginHandler = new ConsoleHandler();
  private boolean interpreting = false;
  private boolean optimizing = false;
  private boolean instanceImplementation = false;
  private String targetDirectory = null;

  /**
   * MaTCコマンド<br>
   * 以下のようにして起動する。<br>
   * MaTC semen.mm<br>
   * 
   * 引数の拡張子.mmのファイルをパースしてCファイルを生成する。
   * 
   * 
   * @param args 引数
   * @throws SecurityException SecurityException
   * @throws ParserError 構文エラー
   * @throws IOException 入出力例外
   */
  public static void main(String args[]) throws SecurityException, ParserError, IOException {
    // With no arguments, only the usage text is printed, before any logging is set up.
    if (0 == args.length) {
      printHelpMessage();
      return;
    }

    // This runs before parseArgument so that a later -v can still raise the level to ALL.
    logger.setLevel(Level.WARNING);
    logginHandler.setFormatter(new MatjFormatter());
    logger.addHandler(logginHandler);
    // Without this the root logger's console handler prints every line a second time.
    logger.setUseParentHandlers(false);

    MaTC matc = new MaTC();
    // The result is null after -help and empty when no argument ends in ".mm"; in both cases
    // nothing is parsed.
    List<String> mmFileNames = matc.parseArgument(args);
    // -help の場合は null が返る
    if (mmFileNames == null || mmFileNames.size() == 0) return;
    List<MMFile> mmFiles = matc.parseFiles(mmFileNames);

    // With -exec the files are only executed and no C file is written.
    if (matc.isInterpreting())
      matc.interpret(mmFiles);
    else
      matc.generateCFile(mmFiles);

    logger.info("finished");
  }

  /**
   * Arguments are read left to right, and any argument ending in ".mm" is taken as a file name
   * before option matching. A -help stops reading, but handlers and levels set by earlier options
   * stay in effect.
   */
  private List<String> parseArgument(String[] args) throws SecurityException, IOException {
    List<String> mmFileNames = new ArrayList<String>();
    for (int i = 0; i < args.length; i++) {
      String arg = args[i];
      if (arg.endsWith(".mm")) {
        mmFileNames.add(arg);
      } else if ("-help".equals(arg)) {
        printHelpMessage();
        return null;
      } else if ("-o".equals(arg)) {
        setOptimizing(true);
        logger.info("-o option detected");
      } else if ("-c".equals(arg)) {
        logger.info("-c option detected");

      } else if ("-v".equals(arg)) {
        logger.setLevel(Level.ALL);
        logger.info("-v option detected");

      } else if ("-f".equals(arg)) {
        // Each -f adds another handler writing matj.log in the working directory; this FileHandler
        // constructor does not append, so the file is replaced.
        Handler h = new FileHandler("matj.log");
        h.setFormatter(new SimpleFormatter());
        logger.addHandler(h);
        logger.info("-f option detected");

      } else if ("-exec".equals(arg)) {
        setInterpreting(true);
        logger.info("-exec option detected");
      } else if ("-mm".equals(arg)) {
        logger.info("-mm option detected");

      } else if ("-instance".equals(arg)) {
        logger.info("-instance option detected");

      } else if ("-d".equals(arg)) {
        logger.info("-d option detected");
        // -d consumes the next argument. As the last argument it is only warned about, and the
        // directory keeps its previous value.
        if (i + 1 < args.length)
          setTargetDirectory(args[++i]);
        else
          logger.warning("-d option needs target directory.");

      } else {
        logger.warning(arg + ": ignored");
      }
    }
    return mmFileNames;
  }

  private void resolveFunctions(List<MMFile> mmFiles) throws ParserError {
    for (MMFile mmFile : mmFiles) {
      mmFile.resolveFunctions(mmFiles);
    }
  }

  /**
   * Cファイルの生成
   * 
   * @param mmFiles MmFileリスト
   * @throws IOException IOException
   */
  public void generateCFile(List<MMFile> mmFiles) throws IOException {
    // A null directory gives bare names in the working directory; for example, "out" and class Foo
    // give "out/Foo.c" on Unix. The name comes from the class name, not from the input file name.
    String directory = (getTargetDirectory() == null) ? "" : getTargetDirectory() + System.getProperty("file.separator");

    for (MMFile mmFile : mmFiles) {
      String cFileName = directory + mmFile.getClassName() + ".c";
      logger.info("generating file : " + cFileName);
      mmFile.write(cFileName, this.instanceImplementation);
    }
  }

  /**
   * Cファイルの生成
   * 
   * @param mmFiles MmFileリスト
   * @param writer writer
   */
  public void generateCFile(List<MMFile> mmFiles, Writer writer) {
    for (MMFile mmFile : mmFiles) {
      logger.info("generating file : " + mmFile.getClassName() + ".c");
      mmFile.write(writer, this.instanceImplementation);
    }
  }

  private static void printHelpMessage() {
    System.out.println("matc [options] mm-files");
    System.out.println("Options:");
    System.out.println("  -help           Print this message");
    System.out.println("  -o              Run optimization");
    System.out.println("  -v              Write detail log");
    System.out.println("  -f              Create logfile");
    System.out.println("  -exec           Run without generating C file");
    System.out.println("  -d <directory>  Set output C-file location");
  }

  /**
   * MmFileのパース
   * 
   * @param mmFileNames MmFileリスト
   * @return 生成されたMmFileリスト
   * @throws ParserError ParserError
   * @throws IOException IOException
   */
  public List<MMFile> parseFiles(List<String> mmFileNames) throws ParserError, IOException {
    List<MMFile> mmFiles = new ArrayList<MMFile>();
    for (String mmFileName : mmFileNames) {
      MMFileParser parser = new MMFileParser(mmFileName);
      logger.info("parsing " + mmFileName);
      MMFile mmFile = parse(parser, mmFileName);
      mmFiles.add(mmFile);
    }
    // Resolution waits until every file is parsed so that each file can see functions from the
    // others; optimization then runs on the resolved files.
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
    MMFileParser parser = new MMFileParser(reader);
    logger.info("parsing " + reader);
    MMFile mmFile = parse(parser, fileName);
    // Resolved against an empty list, so no other file contributes functions. This path always
    // optimizes, whatever -o says.
    mmFile.resolveFunctions(new ArrayList<MMFile>());
    mmFile.optimize();

    return mmFile;
  }

  /**
   * Parses with the C model and function list. The JVM-wide properties that select them are set
   * for this parse only, so a later MaTJ run in the same JVM gets the Java ones. With -exec the
   * program is parsed as MaTJ does, since the C built-ins only write C text.
   */
  private MMFile parse(MMFileParser parser, String fileName) throws ParserError {
    if (!isInterpreting()) {
      System.setProperty("java.MODEL_FACTORY", MaTCModelFactory.class.getName());
      System.setProperty("java.MATJ_SETTINGS", "matc");
    }
    try {
      return parser.parse(fileName);
    } finally {
      System.clearProperty("java.MODEL_FACTORY");
      System.clearProperty("java.MATJ_SETTINGS");
    }
  }

  /**
   * MmFileリストの解釈実行
   * 
   * @param mmFiles MmFileリスト
   */
  public void interpret(List<MMFile> mmFiles) {
    logger.info("interpreting");
    // Files run in list order, which is the order they were given on the command line.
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

  private void optimize(List<MMFile> mmFiles) {
    logger.info("optimizing");
    for (MMFile mmFile : mmFiles) {
      mmFile.optimize();
    }
  }

  /**
   * 生成されたCファイルを保存するディレクトリを設定する。
   * @param targetDirectory ディレクトリ
   */
  public void setTargetDirectory(String targetDirectory) {
    this.targetDirectory = targetDirectory;
  }

  /**
   * 生成されたCファイルを保存するディレクトリを取得する。
   * @return ディレクトリ
   */
  public String getTargetDirectory() {
    return this.targetDirectory;
  }

  private void setInterpreting(boolean interpreting) {
    this.interpreting = interpreting;
  }

  private boolean isInterpreting() {
    return this.interpreting;
  }

  public void setOptimizing(boolean optimizing) {
    this.optimizing = optimizing;
  }

  private boolean isOptimizing() {
    return this.optimizing;
  }
}
