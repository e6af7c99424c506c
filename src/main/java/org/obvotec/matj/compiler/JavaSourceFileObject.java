package org.obvotec.matj.compiler;

import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;

/**
 * 文字列で与えられたソースを扱うためのクラスです。
 * 
 */
class JavaSourceFileObject extends SimpleJavaFileObject {

    private final String javaSource;

    /**
     * @param className クラス名
     * @param javaSource ソース
     */
    JavaSourceFileObject(String className, String javaSource) {
        super(JavaFileManagerImpl.toURI(className, JavaFileObject.Kind.SOURCE), JavaFileObject.Kind.SOURCE);
        this.javaSource = javaSource;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public CharSequence getCharContent(boolean ignoreEncodingErrors) {
        // Returns the stored text as it is, so ignoreEncodingErrors has no effect.
        return this.javaSource;
    }
}
