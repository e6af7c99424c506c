/*
 * Compiles Java source held in strings and keeps the resulting classes in memory for loading. The
 * constructor gets the compiler's standard file manager, creates a ByteCodeClassLoader and wraps
 * both in a JavaFileManagerImpl. compile registers each source with that file manager and runs one
 * compilation task over all of them. The task's class path is built from this class's loader URLs,
 * the user class path and java.class.path. On success, compile registers each named class's file
 * object with the current loader. getCompiledClass then loads a class by name through that loader.
 */
package org.obvotec.matj.compiler;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.StandardLocation;

import org.obvotec.jmatx.util.LogManager;

/**
 * 指定したjavaコードをコンパイルするクラスです。<br>
 * コンパイルされたクラスを{@link ByteCodeClassLoader}に保持します。
 *
 *
 */
public class StringJavaCompiler {

    private JavaCompiler javaCompiler;
    private DiagnosticCollector<JavaFileObject> javaDiagnostics;
    private StandardJavaFileManager standardJavaFileManager;
    private JavaFileManagerImpl javaFileManager;
    private ByteCodeClassLoader classLoader;
    /**
     * Placed between the loader's URLs and java.class.path in the class path that compile passes
     * to javac.
     */
    private String userClassPath = "";

    private static Logger logger = LogManager.getLogger();

    /**
     * インスタンスを生成します。
     * @param compiler javaコンパイラ
     */
    public StringJavaCompiler(JavaCompiler compiler) {
        this.javaCompiler = compiler;
        this.javaDiagnostics = new DiagnosticCollector<JavaFileObject>();
        // This collector receives only file manager diagnostics. Each compile call collects its
        // own, so a failure message lists only diagnostics from that call.
        this.standardJavaFileManager = this.javaCompiler.getStandardFileManager(this.javaDiagnostics, null, null);

        resetClassLoader();

        // The file manager receives the loader that exists now. resetClassLoader later replaces
        // only this.classLoader.
        this.javaFileManager = new JavaFileManagerImpl(this.standardJavaFileManager, classLoader);
    }

    /**
     * インスタンスを生成します。
     * @throws JavaCompileException 例外
     */
    public StringJavaCompiler() throws JavaCompileException {
        // Throws JavaCompileException when no javac class can be found or instantiated.
        this(JavaCompilerFinder.getJavaCompiler());

    }

    /**
     * クラスローダをリセットします。
     */
    public void resetClassLoader() {
        // Dropping the reference before the collection request lets the old loader and its classes
        // be reclaimed if nothing else refers to them. The new loader starts with no stored
        // classes.
        this.classLoader = null; // 以前のクラスをクリア
        System.gc();
        this.classLoader = new ByteCodeClassLoader(getClass().getClassLoader());
    }

    /**
     * ユーザのクラスパスを設定します。
     * @param userClassPath ユーザのクラスパス
     */
    public void setUserClassPath(String userClassPath) {
        this.userClassPath = userClassPath;
    }

    /**
     * ユーザのクラスパスを取得します。
     * @return ユーザのクラスパス
     */
    public String getUserClassPath() {
        return this.userClassPath;
    }

    /**
     * 指定されたソースコードからクラスを作成してコンパイルします。
     * @param className 完全修飾クラス名の配列
     * @param javaSource ソースの配列
     * @throws JavaCompileException コンパイルに失敗した場合
     */
    public void compile(String[] className, String[] javaSource) throws JavaCompileException {
        // Both arrays must pair up one to one and hold at least one entry. Otherwise an
        // IllegalArgumentException with no message is thrown.
        if (className.length != javaSource.length || className.length == 0) {
            throw new IllegalArgumentException();
        }

        List<JavaSourceFileObject> sources = new ArrayList<JavaSourceFileObject>();
        // An empty package name is passed for every source, whatever package its class name
        // carries.
        String packageName = "";

        for (int i = 0; i < className.length; i++) {
            JavaSourceFileObject source = new JavaSourceFileObject(className[i], javaSource[i]);
            sources.add(source);
            this.javaFileManager.putFileForInput(StandardLocation.SOURCE_PATH, packageName, className[i], source);
        }

        {
            List<String> options = Arrays.asList("-classpath", getClassPath());
            DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
            JavaCompiler.CompilationTask task = this.javaCompiler.getTask(null, this.javaFileManager, diagnostics, options, null, sources);
            Boolean success = task.call();

            if (success) {
                for (int i = 0; i < className.length; i++) {
                    // Classes are registered only after the whole task succeeds, so a failed
                    // compile adds nothing to the loader. Each name is both the loader key and the
                    // lookup key for javaFileManager.getClass.
                    this.classLoader.add(className[i], this.javaFileManager.getClass(className[i]));
                }
            } else {
                StringBuffer message = new StringBuffer();
                // The message starts with the class path option and its value, then adds one block
                // per diagnostic with its code, kind, positions, source and text.
                message.append(String.format("options: %s, %s%n", options.get(0), options.get(1)));
                for (Diagnostic<? extends JavaFileObject> diagnostic : diagnostics.getDiagnostics()) {
                    message.append(String.format("Code: %s%n", diagnostic.getCode()));
                    message.append(String.format("Kind: %s%n", diagnostic.getKind()));
                    message.append(String.format("LineNumber: %s%n", diagnostic.getLineNumber()));
                    message.append(String.format("ColumnNumber: %s%n", diagnostic.getColumnNumber()));
                    message.append(String.format("Position: %s%n", diagnostic.getPosition()));
                    message.append(String.format("Start Position: %s%n", diagnostic.getStartPosition()));
                    message.append(String.format("End Position: %s%n", diagnostic.getEndPosition()));
                    message.append(String.format("Source:%n%s%n", diagnostic.getSource()));
                    message.append(String.format("Message: %s%n", diagnostic.getMessage(null)));
                }
                throw new JavaCompileException(message.toString());
            }
        }
    }

    /**
     * 指定されたソースコードからクラスを作成してコンパイルします。
     * @param className 完全修飾クラス名
     * @param javaSource ソース
     * @throws JavaCompileException コンパイルに失敗した場合
     */
    public void compile(String className, String javaSource) throws JavaCompileException {
        compile(new String[]{className}, new String[]{javaSource});
    }

    /**
     * クラスパスを取得します。
     * @return クラスパス
     */
    private String getClassPath() {
        StringBuffer sb = new StringBuffer();
        ClassLoader cl = getClass().getClassLoader();
        // Only a URLClassLoader exposes its URLs. With any other loader the path starts at the
        // user class path.
        if (cl instanceof URLClassLoader) {
            URLClassLoader urlClassLoader = (URLClassLoader) cl;
            for (URL url : urlClassLoader.getURLs()) {
                String file = decodePath(url);
                // Paths of one character or none, such as "/", are skipped.
                if (file.length() > 1) {
                    // Example: a Windows jar decodes to "/C:/lib/a.jar", and dropping the leading
                    // slash gives "C:/lib/a.jar". Paths without a colon are kept as they are.
                    if (file.contains(":")) {
                        sb.append(file.substring(1));
                    } else {
                        sb.append(file);
                    }
                    sb.append(File.pathSeparatorChar);
                }
            }
        }
        // Example: loader URL /opt/a.jar, user path /u and java.class.path /cp give
        // "/opt/a.jar:/u:/cp" where the separator is a colon.
        sb.append(this.userClassPath);
        sb.append(File.pathSeparatorChar);
        String propertyClassPath = System.getProperty("java.class.path");
        sb.append(propertyClassPath);
        return sb.toString();
    }

    /**
     * URLのデコード済みパスを返します。取得できない場合はURLのファイル部分を返します。
     * @param url URL
     * @return パス
     */
    private static String decodePath(URL url) {
        try {
            // getPath decodes escapes, so %20 in the URL becomes a space.
            String path = url.toURI().getPath();
            if (path != null) {
                return path;
            }
        } catch (URISyntaxException e) {
            // Falls back to the raw file part below.
        }
        return url.getFile();
    }

    /**
     * コンパイルされたクラスを返します。
     * @param className クラス名
     * @return コンパイルされたクラス
     * @throws ClassNotFoundException クラスが見つからない場合
     */
    public Class<?> getCompiledClass(String className) throws ClassNotFoundException {
        // loadClass asks the parent first, which is this class's own loader. A class of the same
        // name visible there wins over a compiled one.
        return this.classLoader.loadClass(className);
    }
}
