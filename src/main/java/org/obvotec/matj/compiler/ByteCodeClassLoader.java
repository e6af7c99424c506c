/*
 * Holds compiled class bytes in memory, keyed by fully qualified name, and defines classes from
 * them on demand. Callers register each compiled class with add. A later load that the parent
 * loader cannot satisfy reaches findClass, which defines the class from the stored bytes.
 * getResourceAsStream serves the same bytes for a matching .class path, so code that reads class
 * files as resources also sees the compiled classes. Names that are not stored fall back to
 * Class.forName and then to this loader's URLs.
 */
package org.obvotec.matj.compiler;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.obvotec.matj.util.CoreURL;

/**
 * byteコードのクラスローダです。
 * 
 *
 */
class ByteCodeClassLoader extends URLClassLoader {

    /**
     * Sorted by class name, so files() lists classes in name order. Adding a name again replaces
     * its earlier entry.
     */
    private Map<String, JavaClassFileObject> classes = new TreeMap<String, JavaClassFileObject>();

    /**
     * インスタンスを生成します。
     */
    ByteCodeClassLoader() {
        super(new URL[0]);
    }


    /**
     * インスタンスを生成します。
     * @param parent 親クラスローダ
     */
    ByteCodeClassLoader(ClassLoader parent) {
        super(new URL[0], parent);
    }

    /**
     * インスタンスを生成します。
     * @param urls URLの配列
     * @param parent 親クラスローダ
     */
    ByteCodeClassLoader(URL[] urls, ClassLoader parent) {
        super(urls, parent);
    }
    
    
    /**
     * Returns a new loader that searches the NFC jar and then the MATJ jar, each only when its URL
     * is non-null. Neither this loader nor its stored classes take part.
     */
    ByteCodeClassLoader createWithCoreURL(ClassLoader parent) {
        List<URL> urlList = new ArrayList<URL>();
        if (CoreURL.URL_NFC_JAR != null) {
            urlList.add(CoreURL.URL_NFC_JAR);
        }
        if (CoreURL.URL_MATJ_JAR != null) {
            urlList.add(CoreURL.URL_MATJ_JAR);
        }
        URL[] urls = new URL[urlList.size()];
        urlList.toArray(urls);
        return new ByteCodeClassLoader(urls, parent);
    }

    /**
     * 完全限定名のクラス名とファイルオブジェクトの対応を記憶します。
     * @param qualifedClassName 完全限定名のクラス名
     * @param fileObject javaクラスファイル
     */
    void add(String qualifedClassName, JavaClassFileObject fileObject) {
        this.classes.put(qualifedClassName, fileObject);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Synchronized on this loader, so loads through this method run one at a time, including
        // the map lookup and defineClass in findClass.
        return super.loadClass(name, resolve);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Class<?> findClass(String qualifiedClassName) throws ClassNotFoundException {
        // Reached only after the parent fails. The inherited loadClass checks findLoadedClass
        // first, so a stored class is normally defined once.
        JavaClassFileObject fileObject = this.classes.get(qualifiedClassName);
        if (fileObject != null) {
            byte[] byteCode = fileObject.getByteCode();
            return defineClass(qualifiedClassName, byteCode, 0, byteCode.length);
        }

        try {
            Class<?> klass = Class.forName(qualifiedClassName);
            return klass;
        } catch (ClassNotFoundException e) {
            return super.findClass(qualifiedClassName);
        }
    }

    /**
     * 保持しているクラスの一覧を取得します。
     * @return 保持しているクラスの一覧
     */
    Collection<JavaClassFileObject> files() {
        // A read-only view of the map's values, so classes added later still show up in it.
        return Collections.unmodifiableCollection(classes.values());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InputStream getResourceAsStream(String name) {
        if (name.endsWith(".class")) {
            // Example: "org/x/Foo.class" becomes "org.x.Foo", the same key that add uses.
            String qualifiedClassName = name.substring(0, name.length() - ".class".length()).replace('/', '.');
            JavaClassFileObject file = classes.get(qualifiedClassName);
            if (file != null) {
                return new ByteArrayInputStream(file.getByteCode());
            }
        }
        return super.getResourceAsStream(name);
    }
}
