/*
 * Configures a single java.util.logging logger once, when the class loads, from two system
 * properties, and hands it out through getLogger. java.LOG_DIRECTORY names the folder for a log
 * file, and java.LOG_OPTION holds whitespace-separated switches read in order. A later level
 * switch therefore overrides an earlier one; e.g. "-info -severe" ends at SEVERE.
 */
package org.obvotec.jmatx.util;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ログ出力ユーティリティです。
 */
public final class LogManager {

  /**
   * One logger named "org.obvotec.matj", configured once by the static block from system properties.
   */
  private static final Logger logger;
  private static String errorDirectory;

  static {

    logger = Logger.getLogger("org.obvotec.matj");

    // The level stays WARNING when no level switch is given, so the info message logged for "-f"
    // is then dropped.
    logger.setLevel(Level.WARNING); // 初期のログレベル

    final String SEP = System.getProperty("file.separator");

    // ログファイル保存フォルダ
    errorDirectory = System.getProperty("java.LOG_DIRECTORY");

    String opt = System.getProperty("java.LOG_OPTION");
    if( opt == null ) opt = ""; // 一応

    StringTokenizer options = new StringTokenizer(opt);

    while( options.hasMoreTokens() ) {

      String option = options.nextToken();

      if( "-f".equals(option) ) { // ログオプション指定
        logger.info("-f option detected");

        // The file handler is only added when the directory property is non-empty and names an
        // existing directory; otherwise "-f" has no effect.
        if( (errorDirectory != null && !errorDirectory.equals("")) && (new File(errorDirectory).isDirectory()) ) {
          try {
            if( !(errorDirectory.endsWith("/") || errorDirectory.endsWith("\\")) ) errorDirectory += SEP;

            // Records then go to matj.log only and are no longer passed to parent handlers such as
            // the console.
            logger.setUseParentHandlers(false);
            FileHandler handler = new FileHandler(errorDirectory + "matj.log");

            logger.addHandler(handler);
          } catch( IOException e ) {
            logger.severe(e.getMessage());
          }
        }
      } else if( "-info".equals(option) ) {
        logger.setLevel(Level.INFO);
        logger.info("-info option detected");
      } else if( "-all".equals(option) ) {
        logger.setLevel(Level.ALL);
        logger.info("-all option detected");
      } else if( "-fine".equals(option) ) {
        logger.setLevel(Level.FINE);
        logger.info("-fine option detected");
      } else if( "-finer".equals(option) ) {
        logger.setLevel(Level.FINER);
        logger.info("-finer option detected");
      } else if( "-warning".equals(option) ) {
        logger.setLevel(Level.WARNING);
        logger.info("-warning option detected");
      } else if( "-severe".equals(option) ) {
        // Unlike the other switches, "-severe" logs no confirmation, and "-off" below logs before
        // it switches logging off.
        logger.setLevel(Level.SEVERE);
      } else if( "-off".equals(option) ) {
        logger.info("-off option detected");
        logger.setLevel(Level.OFF);
      }

    }
  }

  private LogManager() {
  }

  /**
   * ロガーを返します。
   * 
   * @return ロガー
   */
  public static Logger getLogger() {
    return logger;
  }
}
