/*
 * Keeps the interpreter's command history as an in-memory list, first filled from a .matx_history
 * file in the given directory. Callers read entries by 1-based position through get, which the
 * display, save and toString routines all use; a position out of range prints a warning and yields
 * an empty string. add drops the oldest entry once 50 are held. write stores at most the newest 49
 * lines back to the same file, show prints numbered lines cut to 76 characters, and saveHistory
 * copies a HistoryIndex range to a file ending in .mm.
 */
package org.obvotec.jmatx;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * JMaTXのコマンド履歴クラス
 * 
 */
public class History {
  /**
   * Size at which add starts removing the oldest entry before appending.
   */
  private static final int MAX_SIZE_OF_HISTORY = 50;
  /**
   * write and show handle only the newest this-many entries, one fewer than the in-memory cap.
   */
  private static final int MAX_SIZE_OF_SAVED_HISTORY = MAX_SIZE_OF_HISTORY - 1;
  private static final int MAX_SIZE_OF_LINE_LENGTH = 76;
  private List<String> commands = new ArrayList<String>();
  /**
   * Path read by the constructor and overwritten by write.
   */
  private String fileName;

  /**
   * コンストラクタ
   * 
   * @param currentDirectory カレントディレクトリ名
   */
  public History(String currentDirectory) {
    // Without a directory the bare name is resolved against the JVM working directory.
    if (currentDirectory == null) {
      fileName = ".matx_history";
    } else {
      fileName = currentDirectory + System.getProperty("file.separator") + ".matx_history";
    }
    // A missing file leaves the list empty; a read failure becomes an unchecked RuntimeException.
    if (new File(fileName).isFile()) {
      try (BufferedReader br = new BufferedReader(new FileReader(fileName))) {
        String line;
        while ((line = br.readLine()) != null) {
          commands.add(line);
        }
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * コンストラクタ
   * 
   * @param currentDirectory カレントディレクトリ
   */
  public History(File currentDirectory) {
    this(currentDirectory.getAbsolutePath());
  }

  /**
   * コンストラクタ
   */
  public History() {
    this(new File("."));
  }

  /**
   * コマンド履歴を追加する
   * 
   * @param line 追加するコマンド履歴
   */
  public void add(String line) {
    // With 50 entries, adding removes position 1, so the size stays 50 and every older command
    // moves down one position.
    if (size() >= MAX_SIZE_OF_HISTORY) {
      commands.remove(0);
    }
    commands.add(line);
  }

  /**
   * コマンド履歴からコマンドを取得
   * 
   * @param index 取得したいコマンドが現在のコマンド履歴の順番でいって何番目かを指定する
   * @return コマンド
   */
  public String get(int index) {
    // Positions are 1-based: index 0, a negative index or one past size prints a warning to
    // standard error instead of throwing.
    if (index <= 0 || size() < index) {
      System.err.println(index + Messages.getString("History.Warning") + size() + Messages.getString("History.Size"));
      return "";
    } else {
      return commands.get(index - 1);
    }
  }

  /**
   * 現在のコマンド履歴の数を返す
   * 
   * @return コマンド履歴の数
   */
  public int size() {
    return commands.size();
  }

  /**
   * 現在のコマンド履歴を".matx_history"に書き込む
   */
  public void write() {
    // FileWriter replaces the file's previous contents rather than appending.
    try (PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(fileName)));) {
      final int size = commands.size(); // 現在の数
      int index; // インデックス
      if (size <= MAX_SIZE_OF_SAVED_HISTORY) {
        for (index = 0; index < size; index++) {
          pw.println(commands.get(index));
        }
      } else {
        // For 50 entries the loop starts at list index 1, so only the oldest command is left out.
        for (int i = (size - MAX_SIZE_OF_SAVED_HISTORY); i < size; i++) {
          pw.println(commands.get(i));
        }
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 現在のコマンド履歴を"System.out"に書き込む
   */
  public void show() {
    show(System.out);
  }

  /**
   * 現在のコマンド履歴をOutputStreamに書き込む
   * 
   * @param output 出力ストリーム
   */
  public void show(OutputStream output) {
    // The PrintStream is not closed, so the caller's stream stays open after printing.
    PrintStream stream = new PrintStream(output);
    stream.println();
    final int size = commands.size();
    String space = "  ";
    if (size <= MAX_SIZE_OF_SAVED_HISTORY) {
      for (int i = 1; i <= size; i++) {
        // The padding keeps the numbers aligned: "  9 cmd" then " 10 cmd", with two spaces before
        // 1 to 9 and one from 10 on.
        if (i == 10) space = " ";
        String line = truncate(get(i));
        if (line.length() > MAX_SIZE_OF_LINE_LENGTH) {
          line = line.substring(0, 71) + " ...";
        }
        stream.println(space + i + " " + line);
      }
    } else {
      // For 50 entries this prints positions 2 to 50, passing 1-based positions to get.
      for (int i = size - MAX_SIZE_OF_SAVED_HISTORY + 1; i <= size; i++) {
        if (i == 10) space = " ";
        String line = truncate(get(i));
        stream.println(space + i + " " + line);
      }
    }
  }

  private static final String truncate(String line) {
    return truncate(line, MAX_SIZE_OF_LINE_LENGTH);
  }

  /**
   * For an 80-character line and length 76, the result is the first 71 characters plus " ...", 75
   * characters in all.
   */
  private static final String truncate(String line, final int length) {
    if (line.length() > length) { return line.substring(0, length - 5) + " ..."; }
    return line;
  }

  /**
   * ヒストリーを保存する
   * @param scriptMMFileName 保存ファイル名
   */
  public void saveHistory(String scriptMMFileName) {
    HistoryIndex index = new HistoryIndex();
    // set(from, to) gives a step of 1, so this saves every entry from 1 to size.
    index.set(1, commands.size());
    saveHistory(index, scriptMMFileName);
  }

  /**
   * 指定されたインデックス範囲のヒストリーを保存する
   * 
   * @param index ヒストリーインデックス範囲
   * @param mm ファイル名
   */
  public void saveHistory(HistoryIndex index, String mm) {
    // All double quotes are removed, so the argument "\"run\"" is written to run.mm; a name
    // already ending in .mm is kept as is.
    String mmfile = mm.replaceAll("\"", "");
    if (!mmfile.endsWith(".mm")) {
      mmfile += ".mm";
    }
    try (PrintStream stream = new PrintStream(new BufferedOutputStream(new FileOutputStream(mmfile)))) {
      saveHistory(index, stream);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private void saveHistory(HistoryIndex index, PrintStream output) {
    // The range includes to and advances by index.by; positions outside 1..size write an empty
    // line after get's warning.
    for (int i = index.from; i <= index.to; i += index.by) {
      output.println(get(i));
    }
  }

  /**
   * String
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Produces entries such as "1:a=1 2:b=2 ", each followed by a space.
    StringBuffer buffer = new StringBuffer();
    for (int i = 1; i <= commands.size(); i++) {
      buffer.append(i).append(':').append(get(i)).append(' ');
    }
    return buffer.toString();
  }

  /**
   * ヒストリをクリアする
   */
  public void clear() {
    commands.clear();
  }
}
