/*
 * Looks up localized text by key in one resource bundle, which is loaded once when the class
 * initializes and is shared by every caller.
 */
package org.obvotec.jmatx;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * メッセージリソースを取得する
 */
public class Messages {
  private static final String BUNDLE_NAME = "org.obvotec.jmatx.messages"; //$NON-NLS-1$

  /**
   * If the bundle cannot be found, getBundle throws here, the class fails to initialize and no
   * lookup can run.
   */
  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

  private Messages() {
  }

  /**
   * キーに対応するメッセージを返す
   * @param key キー
   * @return メッセージ（見つからないときは !key!）
   */
  public static String getString(String key) {
    try {
      return RESOURCE_BUNDLE.getString(key);
    } catch (MissingResourceException e) {
      return '!' + key + '!';
    }
  }
}
