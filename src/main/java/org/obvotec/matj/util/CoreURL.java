/*
 * Holds two public, mutable static URLs; each stays null until some code assigns it.
 */
package org.obvotec.matj.util;

import java.net.URL;

public class CoreURL {

    public static URL URL_MATJ_JAR;
    public static URL URL_NFC_JAR;

}
