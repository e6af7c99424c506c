/*
 * At construction, collects every file ending in ".mm" from a semicolon-separated list of
 * directories and exposes the files through getMMFileList; the list comes by default from the
 * java.MM_PATH property.
 */
package org.obvotec.jmatx.util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Module M Language用関数定義ファイル読み込みクラスです。
 */
public class MMLoader {

  public static final String MM_PATH_KEY = "java.MM_PATH";
  private List<File> loadMMFileList;

  public MMLoader() {
    this(System.getProperty(MM_PATH_KEY));
  }

  public MMLoader(String referencePath) {
    String refPath = referencePath;
    // A missing path becomes "", which splits to one empty entry that is not a directory, leaving
    // the list empty.
    if( refPath == null ) {
      refPath = "";
    } else {
      LogManager.getLogger().info("MM_PATH:" + refPath);
    }
    loadMMFileList = new ArrayList<File>();

    String dirs[] = refPath.split(";");
    FilenameFilter filter = new FilenameFilter() {
      /**
       * {@inheritDoc}
       */
      @Override
      public boolean accept(File dir, String name) {
        return name.endsWith(".mm");
      }
    };

    for( String dir : dirs ) {
      File target = new File(dir);
      if( target.isDirectory() ) {
        // listFiles returns null on an I/O error, and the suffix test is case-sensitive.
        File[] files = target.listFiles(filter);

        if( files != null ) {
          for( File file : files ) {
            loadMMFileList.add(file);
            LogManager.getLogger().info("Load file:" + file);
          }
        }
      }
    }
  }

  public List<File> getMMFileList() {
    // Returns the internal list itself, not a copy.
    return loadMMFileList;
  }

}
