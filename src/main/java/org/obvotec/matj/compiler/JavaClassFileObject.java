/*
 * An in-memory class file that the compiler writes bytes into and the class loader later reads.
 * The bytes reach code only when the output stream is closed, so the bytes must not be read before
 * then.
 */
package org.obvotec.matj.compiler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;

/**
 * クラスファイルを扱うためのクラスです。
 * 
 */
class JavaClassFileObject extends SimpleJavaFileObject {

    byte[] code;

    /**
     * @param className クラス名
     */
    JavaClassFileObject(String className) {
        super(JavaFileManagerImpl.toURI(className), JavaFileObject.Kind.CLASS);
    }

    /**
     * バイトコードを取得します。
     * @return バイトコード
     */
    byte[] getByteCode() {
        // Null until a ClassOutputStream has been closed. Returns the field itself.
        return this.code;
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public OutputStream openOutputStream() {
        return new ClassOutputStream();
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public InputStream openInputStream() {
        return new ByteArrayInputStream(getByteCode());
    }
    
    class ClassOutputStream extends ByteArrayOutputStream {
        
        /** 
         * {@inheritDoc}
         */
        @Override
        public void close() throws IOException {
            super.close();
            // Copies the written bytes into the enclosing object's code, which is what makes them
            // visible to getByteCode and openInputStream.
            code = super.toByteArray();
        }
    }
}
