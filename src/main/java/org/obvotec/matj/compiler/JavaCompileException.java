package org.obvotec.matj.compiler;

/**
 * javaコンパイル例外です。
 * 
 */
public class JavaCompileException extends Exception {

    /**
     * Fixed value so serialized instances stay readable after this class is recompiled.
     */
    private static final long serialVersionUID = 4687321556546829052L;

    /** インスタンスを生成します */
    JavaCompileException() {

    }

    /**
     * インスタンスを生成します。
     * @param message メッセージ
     */
    public JavaCompileException(String message) {
        super(message);
    }

    /**
     * インスタンスを生成します。
     * @param cause 引き起こした例外
     */
    public JavaCompileException(Throwable cause) {
        super(cause);
    }

    /**
     * インスタンスを生成します。
     * @param message メッセージ
     * @param cause 引き起こした例外
     */
    public JavaCompileException(String message, Throwable cause) {
        super(message, cause);
    }
}
