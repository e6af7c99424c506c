/*
 * Holds a script read fully into a string at construction so it can be evaluated many times; each
 * eval gives the owning MaTXDriver a fresh StringReader over that text together with the caller's
 * context.
 */
package org.obvotec.jmatx;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.script.CompiledScript;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptException;

/**
 * コンパイル済みのMaTXスクリプト
 */
public class MaTXCompiledScript extends CompiledScript {
  private MaTXDriver engine;
  private String script;

  MaTXCompiledScript(MaTXDriver engine, Reader script) throws IOException {
    this.engine = engine;
    this.script = getString(script);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object eval(ScriptContext context) throws ScriptException {
    return engine.eval(new StringReader(script), context);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ScriptEngine getEngine() {
    return engine;
  }

  /**
   * Copies the reader one character at a time until read returns -1 and closes it even when a read
   * fails, so the caller's reader is used up and closed.
   */
  private String getString(Reader reader) throws IOException {
    StringWriter writer = null;
    String string = null;

    writer = new StringWriter();

    int ch;

    try {
      while ((ch = reader.read()) != -1) {
        writer.write(ch);
      }
    } finally {
      reader.close();
    }

    writer.flush();
    string = writer.toString();
    writer.close();

    return string;
  }
}
