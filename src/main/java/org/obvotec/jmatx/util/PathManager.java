package org.obvotec.jmatx.util;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * パスを管理するクラス
 */
public class PathManager {

  private File workingDirectory;
  /**
   * Created eagerly during class initialisation. An IllegalStateException from the constructor
   * surfaces as ExceptionInInitializerError.
   */
  private static PathManager manager = new PathManager();

  /**
   * コンストラクタ
   */
  private PathManager() {
  // カレントディレクトリをデフォルトディレクトリとする
    setWorkingDirectory(System.getProperty("user.dir"));
  }

  /**
   * このクラスの唯一のインスタンスを取得する
   * 
   * @return このクラスの唯一のインスタンス
   */
  public static PathManager getInstance() {
    return manager;
  }

  /**
   * ワーキングディレクトリを指定する
   * 
   * @param workingDirectory ワーキングディレクトリ
   */
  public void setWorkingDirectory(String workingDirectory) {
    this.setWorkingDirectory(new File(workingDirectory));
  }

  /**
   * ワーキングディレクトリを指定する
   * 
   * @param workingDirectory ワーキングディレクトリ
   */
  public void setWorkingDirectory(File workingDirectory) {
    // A missing directory is created together with its parents. If mkdirs fails,
    // IllegalStateException is thrown and the previous working directory is kept.
    if( !workingDirectory.exists() ) {
      if( !workingDirectory.mkdirs() ) {
        throw new IllegalStateException();
      }
    }
    this.workingDirectory = workingDirectory;
  }

  /**
   * ワーキングディレクトリを取得する
   * 
   * @return ワーキングディレクトリ
   */
  public String getWorkingDirectoryPath() {
    return this.workingDirectory.getAbsolutePath();
  }

  /**
   * ワーキングディレクトリを取得する
   * 
   * @return ワーキングディレクトリ
   */
  public File getWorkingDirectory() {
    return this.workingDirectory;
  }

  /**
   * パスを取得する
   * 
   * @param path パス
   * @return ワーキングディレクトリを考慮したパス
   */
  public String getPath(String path) {
    return this.getFile(path).getAbsolutePath();
  }

  /**
   * ファイルを取得する
   * 
   * @param path パス
   * @return ワーキングディレクトリを考慮したパスを指しているファイル
   */
  public File getFile(String path) {
    // 絶対パスならそのまま返す
    File file = new File(path);
    // Resolution order: absolute path as given, then an existing file under the working directory,
    // then a classpath resource.
    if( file.isAbsolute() ) {
      return file;
    }

    // ワーキングディレクトリのサブパスとみなして存在を確認
    file = new File(this.workingDirectory, path);
    // Only a regular file counts. A directory of that name under the working directory falls
    // through to the resource lookup.
    if( file.isFile() ) {
      return file;
    }

    // リソースパスとみなして存在を確認
    URL url = this.getClass().getClassLoader().getResource(path);
    // A file found nowhere, such as one about to be written, is taken under the working directory.
    if( url == null ) {
      return file;
    }
    try {
      return new File(url.toURI());
    } catch( URISyntaxException | IllegalArgumentException e ) {
      return new File(url.getFile());
    }
  }
}
