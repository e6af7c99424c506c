/*
 * Describes the MaTX language to javax.script discovery and creates MaTXDriver instances linked
 * back to this factory. Names, MIME types and extensions are built once in a static initializer
 * and wrapped as unmodifiable lists that every caller shares. The name and version getters all
 * route through getParameter. The syntax helpers produce MaTX source text.
 */
package org.obvotec.jmatx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;

public class MaTXScriptEngineFactory implements ScriptEngineFactory {
	/**
	 * Static and wrapped unmodifiable after being filled, so callers cannot alter the lists they
	 * receive.
	 */
	private static List<String> names;
	private static List<String> mimeTypes;
	private static List<String> extensions;
	
	static {
	    names = new ArrayList<String>(3);
	    names.add("matx");
	    names.add("MATX");
	    names.add("MaTX");
	    names = Collections.unmodifiableList(names);
	    
	    /* mime type setting */
	    mimeTypes = new ArrayList<String>(4);
	    mimeTypes.add("application/matx");
	    mimeTypes.add("application/MATX");
	    mimeTypes.add("text/MATX");
	    mimeTypes.add("text/matx");
	    mimeTypes = Collections.unmodifiableList(mimeTypes);
	    
	    /* extension type setting */
	    extensions = new ArrayList<String>(1);
	    extensions.add("mm");
	    extensions = Collections.unmodifiableList(extensions);
	}
	
	/**
	 * test
	 * @param arg
	 */
	public static void main(final String[] arg) {
		MaTXScriptEngineFactory m = new MaTXScriptEngineFactory();
		System.out.println(m.getParameter(ScriptEngine.ENGINE_VERSION));
	}
	
	@Override
	public List<String> getExtensions() {
		return extensions;
	}

	@Override
	public List<String> getMimeTypes() {
		return mimeTypes;
	}

	@Override
	public List<String> getNames() {
		return names;
	}

	@Override
	public Object getParameter(final String key) {
		// A key other than the five handled ones throws IllegalArgumentException, and a null key
		// throws NullPointerException from key.equals.
		String retval = null;
		
		if (key.equals(ScriptEngine.NAME)) {
			retval = "MaTX";
		} else if (key.equals(ScriptEngine.ENGINE)) {
			retval = "MaTXEngine";
		} else if (key.equals(ScriptEngine.ENGINE_VERSION)) {
			retval = "0.1";
		} else if (key.equals(ScriptEngine.LANGUAGE)) {
			retval = "MaTX";
		} else if (key.equals(ScriptEngine.LANGUAGE_VERSION)) {
			retval = "1.0";
		} else {
			throw new IllegalArgumentException("Invalid key");
		}

		return retval;
	}
	
	@Override
	public ScriptEngine getScriptEngine() {
		MaTXDriver matx = new MaTXDriver();
		// Links the driver back so that its getFactory returns this instance instead of creating a
		// new one.
		matx.setEngineFactory(this);
		return matx;
	}

	@Override
	public String getMethodCallSyntax(String obj, String method, String... args) {
		StringBuilder builder = new StringBuilder();
		
		builder.append(obj);
		builder.append('.');
		builder.append(method);
		builder.append('(');
		
		// For example, obj "m", method "f" and args "a","b" give "m.f(a,b)"; with no args the
		// early return gives "m.f()".
		int length = args.length;
		if(length == 0) {
			builder.append(')');

			return builder.toString();
		}
		
		for(int i = 0; i < length; i++) {
			builder.append(args[i]);
			
			if(i !=  length -1) {
				builder.append(',');
			} else {
				builder.append(')');
			}
		}
		
		return builder.toString();
	}

	@Override
	public String getOutputStatement(final String toDisplay) {
		StringBuilder builder = new StringBuilder();
		char ch;
		int length = toDisplay.length();
		builder.append("print(\"");

		// Quotes and backslashes are escaped so the text stays one string literal: say "hi"
		// becomes print("say \"hi\"").
		for(int i = 0; i < length; i++) {
			ch = toDisplay.charAt(i);
			switch(ch) {
			case '"':
				builder.append("\\\"");
				break;
			case '\\':
				builder.append("\\\\");
				break;
			default:
				builder.append(ch);
			}
		}
		
		builder.append("\")");
		return builder.toString();
	}
	


	@Override
	public String getProgram(final String... statements) {
		StringBuilder builder = new StringBuilder();
		
		// Every statement gets a semicolon, including the last; no statements give an empty
		// string.
		for(int i = 0; i < statements.length; i++) {
			builder.append(statements[i]);
			builder.append(';');
		}
		
		return builder.toString();
	}

	@Override
	public String getEngineName() {
		return (String) getParameter(ScriptEngine.ENGINE);
	}

	@Override
	public String getEngineVersion() {
		return (String) getParameter(ScriptEngine.ENGINE_VERSION);
	}

	@Override
	public String getLanguageName() {
		return (String) getParameter(ScriptEngine.LANGUAGE);
	}

	@Override
	public String getLanguageVersion() {
		return (String) getParameter(ScriptEngine.LANGUAGE_VERSION);
	}

}
