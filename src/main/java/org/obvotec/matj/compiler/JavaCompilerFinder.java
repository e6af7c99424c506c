/*
 * Locates the javac tool class and instantiates it as a JavaCompiler. The lookup first picks a
 * Java home, with the JAVA_HOME environment variable taking priority over the java.home property.
 * It then loads the class through a new URL class loader over that home's lib/tools.jar plus the
 * project jars. With no home at all it uses plain Class.forName. getJavaCompiler wraps each lookup
 * or instantiation failure in a JavaCompileException.
 */
package org.obvotec.matj.compiler;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.tools.JavaCompiler;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.util.CoreURL;

/**
 * javaコンパイラを提供するファインダです。
 * 
 * <p>
 * JRE環境ではjavaコンパイラを扱うことができませんが、クラスパスに「tools.jar」を加えてやればJRE環境でも動きます。
 * </p>
 */
public class JavaCompilerFinder {

    private static Logger logger = LogManager.getLogger();

    /**
     * javaコンパイラを取得します。
     * @return javaコンパイラ
     * @throws JavaCompileException 例外 
     */
    public static JavaCompiler getJavaCompiler() throws JavaCompileException {
        try {
            Class<? extends JavaCompiler> compiler = findJavaCompilerClass();
            logger.info("Java compiler class was found.");
            // Uses the public no-argument constructor. A missing or inaccessible constructor
            // surfaces as one of the exceptions caught below.
            return compiler.newInstance();
        } catch (ClassNotFoundException e) {
            throw new JavaCompileException(e);
        } catch (InstantiationException e) {
            throw new JavaCompileException(e);
        } catch (IllegalAccessException e) {
            throw new JavaCompileException(e);
        } 
    }
    
    private static Class<? extends JavaCompiler> findJavaCompilerClass() throws ClassNotFoundException {
        final String javaCompilerName = "com.sun.tools.javac.api.JavacTool";

        final String javaHomeVariable = System.getenv("JAVA_HOME");
        final String javaHomeProperty = System.getProperty("java.home");
        final String javaHome = javaHomeVariable != null ? javaHomeVariable : javaHomeProperty;

        // java homeが未定義の場合は、既定のクラスローダを使うようにします
        if (javaHome == null) {
            logger.warning("Neither JAVA_HOME environment variable nor java.home property were defined");
            return Class.forName(javaCompilerName).asSubclass(JavaCompiler.class);
        }
        
        try {
            File javaHomeDirectory = new File(javaHome);
            File javaHomeLib = new File(javaHomeDirectory, "lib");
            // Example: JAVA_HOME=/opt/jdk gives /opt/jdk/lib/tools.jar.
            File toolsJar = new File(javaHomeLib, "tools.jar");
            
            List<URL> urlList = new ArrayList<URL>();
            urlList.add(toolsJar.toURI().toURL());
            if (CoreURL.URL_MATJ_JAR != null) {
                urlList.add(CoreURL.URL_MATJ_JAR);
            }
            if (CoreURL.URL_NFC_JAR != null) {
                urlList.add(CoreURL.URL_NFC_JAR);
            }
            
            URL[] urls = new URL[urlList.size()];
            urlList.toArray(urls);

            // newInstance uses the system class loader as parent and asks it first, so a javac
            // class already on the class path wins over the one in tools.jar.
            ClassLoader classLoader = URLClassLoader.newInstance(urls);
            // Passing false defers static initialization until the class is first instantiated in
            // getJavaCompiler.
            return Class.forName(javaCompilerName, false /* Do not initialize the class */, classLoader).asSubclass(JavaCompiler.class);
        } catch (MalformedURLException e) {
            // Rethrown as ClassNotFoundException so getJavaCompiler treats a bad path like a
            // missing class.
            throw new ClassNotFoundException(e.getMessage());
        }
    }
}
