/*
 * Runs the interactive interpreter: main reads the options, prints the banner, sets up shared
 * static state and enters the read-eval loop. initialize loads the history, starts the prompt
 * counter after it, opens standard input, creates the engine linked to the history and loads each
 * file MMLoader lists. prompt calls _prompt repeatedly; _prompt reads a line and executes it, and
 * on a parse error that marks an unfinished statement it reads more lines and joins them before
 * trying again. engine, history, counter and the reader are static and shared by every method, so
 * initialize, or the constructor, must run before the accessors or the string-based prompt are
 * used.
 */
package org.obvotec.jmatx;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.obvotec.jmatx.matxengine.MaTXEngine;
import org.obvotec.jmatx.matxengine.ParseException;
import org.obvotec.jmatx.util.JMaTXUtility;
import org.obvotec.jmatx.util.LogManager;
import org.obvotec.jmatx.util.MMLoader;
import org.obvotec.matj.parser.Functions;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Variant;

/**
 * Java MaTX
 * 
 */
public class JMaTX implements Runnable {
  private static final String PROMPT = "JMaTX";
  private static final String VERSION = "0.0.00";
  private static MaTXEngine engine;
  /**
   * Number shown in the prompt; it starts just after the loaded history and advances only when a
   * command returns state 2.
   */
  private static int counter = 0;
  /**
   * Text most recently passed to the engine, including joined continuation lines; this is what
   * gets added to the history.
   */
  private static String command = null;
  private static BufferedReader bf;
  private static History history;
  private static Logger logger = LogManager.getLogger();
  /**
   * Cleared by -nohist; decides whether prompt writes the history file when the loop ends.
   */
  private static boolean historyWriteMode = true;
  /**
   * Order matters: main and printOptionList pick entries by position, so the if-chain and this
   * array must stay in step.
   */
  private static final String[] OPTIONS = new String[] { "-help", "-nohist", "-version", "-mp", "-", "--", "-e" };

  /**
   * メイン関数
   * 
   * @param args 引数
   */
  public static void main(String[] args) {
    // idx restarts at 0 for each argument, so the chain compares the argument with OPTIONS in
    // array order; arguments are handled left to right until one of them returns.
    for (int i = 0; i < args.length; i++) {
      String option = args[i];
      int idx = 0;
      if (OPTIONS[idx++].equals(option)) { // "-help"
        printHelpMessage();
        return;
      } else if (OPTIONS[idx++].equals(option)) { // "-nohist"
        historyWriteMode = false;
      } else if (OPTIONS[idx++].equals(option)) { // "-version"
        System.out.println(PROMPT + " version \"" + VERSION + "\"");
        return;
      } else if (OPTIONS[idx++].equals(option)) { // "-mp"
        // -mp needs a following argument: that argument is consumed and stored in the java.MM_PATH
        // system property, and the loop skips it.
        if (i + 1 >= args.length) {
          System.out.println("option: " + option + Messages.getString("JMaTX.Argument"));
          printOptionList();
          return;
        } else {
          i++;
          System.setProperty("java.MM_PATH", args[i]); // set path
        }
      } else if (OPTIONS[idx++].equals(option)) {
        System.out.println(Messages.getString("JMaTX.Implemented") + option);
        return;
      } else if (OPTIONS[idx++].equals(option)) {
        System.out.println(Messages.getString("JMaTX.Implemented") + option);
        return;
      } else if (OPTIONS[idx++].equals(option)) {
        System.out.println(Messages.getString("JMaTX.Implemented") + option);
        return;
      } else {
        System.out.println(Messages.getString("JMaTX.UndefOpt") + option);
        printOptionList();
        return;
      }
    }
    printWelcomeMessage(); //  for Welcome message
    initialize();
    prompt();
  }

  private static void initialize() {
    history = new History();
    // With 12 lines loaded from the history file, the first prompt reads "JMaTX [13]".
    counter = history.size() + 1;
    bf = new BufferedReader(new InputStreamReader(System.in));
    engine = new MaTXEngine();
    engine.setHistory(history);
    // Each listed file is loaded through JMaTXUtility.load, with a log entry before and after it.
    List<File> mmFileList = new MMLoader().getMMFileList();
    Iterator<File> i = mmFileList.iterator();
    while (i.hasNext()) {
      String file = i.next().toString();
      logger.info(Messages.getString("JMaTX.Loding") + file);
      JMaTXUtility.load(file);
      logger.info(Messages.getString("JMaTX.Finish") + file);
    }
  }

  /**
   * 文字列をコンソールから受け取る
   */
  public static void prompt() {
    try {
      while (true) {
        try {
          final int resultState = _prompt();
          // State 0 ends the loop, 3 is ignored, and 2 records the command and advances the
          // counter; any other state continues without recording.
          if (resultState == 0) {
            return;
          } else if (resultState == 3) {
          } else if (resultState == 2) {
            history.add(command);
            counter++;
          }
        } catch (org.obvotec.jmatx.GenericParseException e) {
          System.err.println(e.getMessage());
        } catch (org.obvotec.jmatx.matxengine.ParseException e) {
          System.err.println(e.getMessage());
        } catch (NullPointerException e) {
          System.err.println(e.getMessage());
        }
      }
    } catch (IOException e) {
      System.err.println(e.getMessage());
    } finally {
      // Runs on every exit from the loop, including end of input and an IOException, so the
      // history is saved unless -nohist was given.
      if (historyWriteMode) {
        history.write();
      }
    }
  }

  private final static int _prompt() throws IOException, ParseException, NullPointerException {
    return _prompt(true, false);
  }

  /**
   * コマンドを1行読み込んで実行する。
   * @param displayNumber 数字を表示するかどうか
   * @param append 追加するかどうか
   * @return 実行後の状態
   * @throws IOException 入力エラー
   * @throws org.obvotec.jmatx.matxengine.ParseException パースエラー
   * @throws NullPointerException 入力エラー
   */
  private final static int _prompt(boolean displayNumber, boolean append) throws IOException, org.obvotec.jmatx.matxengine.ParseException, NullPointerException {
    // The numbered prompt appears only for a new command; continuation reads print nothing.
    if (displayNumber) System.out.print(PROMPT + " [" + counter + "] ");
    String line = bf.readLine();
    if (append && line != null) {
      // Earlier text has its newlines turned into spaces and is joined to the new line with a
      // space; "x = [1 2" followed by "3 4]" becomes "x = [1 2 3 4]".
      command = command.replace('\n', ' ') + " " + line;
    } else {
      command = line;
    }
    // A null line means end of input, which ends the session; what is left of a failed line is not
    // parsed again.
    if (command != null) {
      try {
        engine.exec(command);
        return engine.globalCommands();
      } catch (ParseException e) {
        // The engine's temporary variable is removed when it holds a Variant, before the statement
        // is retried or the error is rethrown.
        if (engine.getVariable(engine.gettmpVariableName()) instanceof Variant) {
          remove(engine.gettmpVariableName());
        }
        String message = e.getMessage();
        // A message containing "<EOF>" or a literal backslash-n after its first character is
        // treated as an unfinished statement: the method calls itself to read and append another
        // line, adding one level of recursion per continuation line.
        if (message.indexOf("<EOF>") > 0 || message.indexOf("\\n") > 0) {
          return _prompt(false, true);
        }
        // Other parse errors reach prompt(), which prints them; the command is not recorded and
        // the counter does not advance.
        throw e;
      }
    }
    // Reached when readLine returns null, which makes prompt() stop the loop.
    return 0;
  }

  /**
   * ウェルカムメッセージを出力する
   */
  public static void printWelcomeMessage() {
    System.out.println();
    System.out.println("    JMaTX Interpreter");
    System.out.println("    version " + VERSION);
    System.out.println("    Copyright (C) 2004-2010, Example Works");
    System.out.println();
  }

  private static void printHelpMessage() {
    System.out.println("JMaTX [options] [mm-files|-|--|-e 'stmt']");
    System.out.println("Options:");
    printOptionList();
  }

  private static void printOptionList() {
    OptionList oplist = new OptionList();
    int idx = 0;

    // The first four rows take their names from OPTIONS in array order; the later rows use literal
    // labels.
    oplist.add(OPTIONS[idx++], Messages.getString("JMaTX.Message"));

    oplist.add(OPTIONS[idx++], Messages.getString("JMaTX.History"));

    oplist.add(OPTIONS[idx++], Messages.getString("JMaTX.Version"));

    oplist.add(OPTIONS[idx++], "<MM-File Search Path>");

    oplist.add("-", Messages.getString("JMaTX.StdIn"));

    oplist.add("--", Messages.getString("JMaTX.StdInPrompt"));

    oplist.add("-e 'stmt'", Messages.getString("JMaTX.Eval"));

    oplist.add("-version", Messages.getString("JMaTX.Version"));

    oplist.print();
  }

  /**
   * コマンド履歴を返す
   * @return コマンド履歴
   */
  public static History getHistory() {
    return history;
  }

  /**
   * 変数テーブルを返す
   * @return 変数テーブル
   */
  public static Variables getVariables() {
    return engine.getVariables();
  }

  /**
   * 外部変数テーブルを返す
   * @return 外部変数テーブル
   */
  public static Variables getExternalVariables() {
    return engine.getExternalVariables();
  }

  /**
  * ファイルを読み込む。
  *
  * @param mmFile loadファイル名
  */
  public static void load(String mmFile) {
    try {
      // Both checked failures are rethrown unchecked, so callers need no throws clause.
      engine.load(mmFile);
    } catch (IOException e) {
      throw new RuntimeException(e);
    } catch (ParseException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 未実装
   * 
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    // FIXME 未実装
  }

  /**
   * コンストラクタ
   */
  public JMaTX() {
    // Each instance runs initialize again, replacing the shared engine, history and reader for
    // every user of the static methods; the read loop is not started.
    printWelcomeMessage();
    initialize();
  }

  /**
   * 文字列を受け取る
   * 
   * @param commandString 文字列
   * @param displayNumber インデックスを表示するかどうか
   * @return スレータス
   * 
   * @throws ParseException パースエラー
   * @throws UnexpectedReturnException JMaTX例外
   */
  public final static int prompt(String commandString, boolean displayNumber) throws ParseException, UnexpectedReturnException {
    if (displayNumber) System.out.print(PROMPT + " [" + counter + "] ");
    // Newlines become spaces so a multi-line string runs as one statement, and a single "\n" is
    // added as the terminator.
    String commandMessage = commandString.replace('\n', ' ');
    if (commandMessage != null) {
      try {
        engine.exec(commandMessage + "\n");
        return engine.globalCommands();
      } catch (org.obvotec.jmatx.matxengine.ParseException e) {
        String message = e.getMessage();
        // An error message containing a literal backslash-n is wrapped in
        // UnexpectedReturnException so callers can tell an unfinished statement from other parse
        // errors; this path neither records history nor advances the counter.
        if (message.indexOf("\\n") > 0) {
          throw new UnexpectedReturnException(e);
        } else {
          throw e;
        }
      }
    }
    return engine.globalCommands();
  }

  /**
   * 変数テーブルを返す
   * @return 変数テーブル
   */
  public static Variables getVariableTable() {
    return engine.getVariables();
  }

  /**
   * 外部変数テーブルを返す
   * @return 外部変数テーブル
   */
  public static Variables getExternalVariableTable() {
    return engine.getExternalVariables();
  }

  /**
   * 関数テーブルを返す
   * @return 関数テーブル
   */
  public static Functions getFunctionTable() {
    return engine.getFunctions();
  }

  /**
   * 変数を削除する
   * @param name 削除したい変数名
   */
  public static void remove(String name) {
    engine.remove(name);
  }

  /**
   * 変数テーブルをクリアする
   */
  public static void clear() {
    engine.clear();
  }
}
