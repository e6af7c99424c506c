/*
 * Finds bundled resources on the class path, either under fixed roots (workbook/matc,
 * workbook/matj, mm) or relative to a given class, and returns them as URLs or as Files built from
 * each URL's path part. Every lookup throws IllegalArgumentException naming the resource when it
 * is absent, so callers never receive null.
 */
package org.obvotec.matj;

import java.io.File;
import java.net.URL;
import java.text.MessageFormat;

/**
 * Holds only static lookups; the private constructor blocks instances.
 */
public final class Resources {

  private Resources() {
  }

  /**
   * MaTC用のワークブックファイルを返す
   * @param name name
   * @return ワークブックファイル
   */
  public static File getWorkbookFileForMaTC(String name) {
    // The path from getFile works as a file only when the resource sits in a directory rather than
    // inside an archive.
    return new File(getWorkbookUrlForMaTC(name).getFile());
  }

  public static URL getWorkbookUrlForMaTC(String name) {
    return getResourceAndCheckExistence("/workbook/matc/" + name);
  }

  public static File getWorkbookFileForMaTJ(String name) {
    return new File(getWorkbookUrlForMaTJ(name).getFile());
  }

  public static URL getWorkbookUrlForMaTJ(String name) {
    return getResourceAndCheckExistence("/workbook/matj/" + name);
  }

  private static URL getResourceAndCheckExistence(String name) {
    // The leading slash in each root makes the name absolute from the class-path root instead of
    // relative to this class's package.
    URL url = Resources.class.getResource(name);
    if (url == null) {
      throw new IllegalArgumentException(MessageFormat.format("{0} not found from class \"{1}\"", name, Resources.class));
    }

    return url;
  }

  public static File getMMFile(String name) {
    return new File(getMMUrl(name).getFile());
  }

  public static URL getMMUrl(String name) {
    return getResourceAndCheckExistence("/mm/" + name);
  }

  /**
   * @param testClass testClass
   * @param resourceName resourceName
   * @return resourceNameから得られたファイル
   */
  public static File getResourceFileFor(Class<?> testClass, String resourceName) {
    return new File(getResourceUrlFor(testClass, resourceName).getFile());
  }

  /**
   * testClassからリソースのURLを返す
   * @param testClass testClass
   * @param resourceName resourceName
   * @return resourceNameから得られたURL
   * @throws IllegalArgumentException リソースが見つからない場合
   */
  public static URL getResourceUrlFor(Class<?> testClass, String resourceName) {
    // A name without a leading slash resolves relative to testClass's package, so each test can
    // keep its resources beside itself.
    URL url = testClass.getResource(resourceName);

    if (url == null) {
      throw new IllegalArgumentException(MessageFormat.format("{0} not found from class \"{1}\"!", resourceName, testClass));
    }
    return url;
  }

}
