/*
 * Keeps compiler input and output in memory and delegates everything else to a standard file
 * manager. Sources registered through putFileForInput are handed back to the compiler by location
 * and class name. Each class file the compiler writes is kept as a JavaClassFileObject keyed by
 * class name, where getClass can fetch it. The supplied class loader is returned for every
 * location.
 */
package org.obvotec.matj.compiler;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.JavaFileObject.Kind;
import javax.tools.StandardJavaFileManager;
import javax.tools.StandardLocation;

/**
 * ソースとクラスファイルをメモリ上で扱うファイルマネージャです。
 * 
 */
class JavaFileManagerImpl extends ForwardingJavaFileManager<StandardJavaFileManager> {

    private final ByteCodeClassLoader classLoader;

    private final Map<String, JavaFileObject> inputs = new HashMap<String, JavaFileObject>();

    private final Map<String, JavaClassFileObject> outputs = new HashMap<String, JavaClassFileObject>();

    /**
     * @param fileManager 標準のファイルマネージャ
     * @param classLoader コンパイルしたクラスを保持するクラスローダ
     */
    JavaFileManagerImpl(StandardJavaFileManager fileManager, ByteCodeClassLoader classLoader) {
        super(fileManager);
        this.classLoader = classLoader;
    }

    /**
     * クラス名からURIを作成します。
     * @param className クラス名
     * @return URI
     */
    static URI toURI(String className) {
        return toURI(className, Kind.CLASS);
    }

    static URI toURI(String className, Kind kind) {
        return URI.create("string:///" + className.replace('.', '/') + kind.extension);
    }

    /**
     * 入力ファイルを登録します。
     * @param location 場所
     * @param packageName パッケージ名
     * @param relativeName 相対名
     * @param file ファイル
     */
    void putFileForInput(StandardLocation location, String packageName, String relativeName, JavaFileObject file) {
        this.inputs.put(location.getName() + '/' + packageName + '/' + relativeName, file);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public JavaFileObject getJavaFileForInput(Location location, String className, Kind kind) throws IOException {
        // This key equals one built by putFileForInput only when that call passed an empty package
        // name and the class name as the relative name; a hit of another kind falls through to the
        // standard manager.
        JavaFileObject file = this.inputs.get(location.getName() + "//" + className);
        if (file != null && file.getKind() == kind) {
            return file;
        }
        return super.getJavaFileForInput(location, className, kind);
    }

    /**
     * コンパイルされたクラスファイルを返します。
     * @param className クラス名
     * @return クラスファイル
     */
    JavaClassFileObject getClass(String className) {
        // Null when the compiler has written nothing under that name.
        return this.outputs.get(className);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public JavaFileObject getJavaFileForOutput(Location location, String className, Kind kind, FileObject sibling) {
        // Location, kind and sibling are not used; each call makes a fresh object and replaces any
        // earlier one stored under the same class name.
        JavaClassFileObject file = new JavaClassFileObject(className);
        this.outputs.put(className, file);
        return file;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public ClassLoader getClassLoader(Location location) {
        // The location is not consulted.
        return this.classLoader;
    }
}
