package org.obvotec.jmatx;

/**
 * コマンドヒストリーのインデックス範囲
 */
public class HistoryIndex {
  /**
   * These fields give an inclusive range from..to with step by, read as 1-based history indices.
   */
  public int from;
  public int to;
  public int by;

  /**
   * コンストラクタ
   */
  public HistoryIndex() {
    set(0, 0, 0);
  }

  /**
   * コンストラクタ
   * @param from コマンドヒストリーインデックス範囲（始め）
   */
  HistoryIndex(int from) {
    set(from, 1, from);
  }

  /**
   * コンストラクタ
   * @param from コマンドヒストリーインデックス範囲（始め）
   * @param to コマンドヒストリーインデックス範囲（終り）
   */
  HistoryIndex(int from, int to) {
    set(from, 1, to);
  }

  /**
   * コンストラクタ
   * @param from コマンドヒストリーインデックス範囲（始め）
   * @param by 刻み
   * @param to コマンドヒストリーインデックス範囲（終り）
   */
  HistoryIndex(int from, int by, int to) {
    set(from, by, to);
  }

  /**
   * コマンドヒストリーインデックスを設定する
   * @param from コマンドヒストリーインデックス範囲（始め）
   */
  public void set(int from) {
    set(from, 1, from);
  }

  /**
   * コマンドヒストリーインデックスを設定する
   * @param from コマンドヒストリーインデックス範囲（始め）
   * @param to コマンドヒストリーインデックス範囲（終り）
   */
  public void set(int from, int to) {
    set(from, 1, to);
  }

  /**
   * コマンドヒストリーインデックスを設定する
   * @param from コマンドヒストリーインデックス範囲（始め）
   * @param by 刻み
   * @param to コマンドヒストリーインデックス範囲（終り）
   */
  public void set(int from, int by, int to) {
    // Three-argument forms take the step in the middle, as (from, by, to), unlike the field order.
    this.from = from;
    this.to = to;
    this.by = by;
  }
}
