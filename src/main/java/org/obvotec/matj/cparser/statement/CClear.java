/*
 * Translates the CLEAR command into a C system() call that runs a screen-clearing shell command,
 * chosen from the os.name property of the JVM running this generator.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Clear;

/**
 * コマンドCLEARを表すクラス
 * 
 */
public class CClear extends Clear {

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        StringBuffer buf = new StringBuffer(indent);
        buf.append("system(\"");

        // Only an exact "win32" or a case-insensitive "Linux" is matched, so a value such as
        // "Windows 10" falls to the else branch and also yields cls.
        if (System.getProperty("os.name").equals("win32")) {
            buf.append("cls");
        }
        else if (System.getProperty("os.name").equalsIgnoreCase("LINUX")) {
            buf.append("clear");
        }
        else {
            // とりあえずWindowsの場合。
            buf.append("cls");
        }
        // Closes the quoted command and the call, giving for example system("clear");.
        buf.append("\");");
        out.println(buf.toString());
    }

}
