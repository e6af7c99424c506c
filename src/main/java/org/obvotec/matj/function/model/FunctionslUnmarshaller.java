/*
 * Reads a functions XML document from a URL, a file or an input stream into a Functions object
 * using Persister, and keeps the result for getFunctions. The URL overload opens a stream and
 * hands it to the stream overload, and every failure becomes
 * FunctionsSerializeDeserializeException.
 */
package org.obvotec.matj.function.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class FunctionslUnmarshaller {
	private Functions functions;

	public void unmarshal(final URL source) throws FunctionsSerializeDeserializeException {
		// try-with-resources closes the stream after reading. Only an IOException from opening or
		// closing is wrapped here, because errors from the stream overload arrive already wrapped.
		try (InputStream in = source.openStream()) {
			this.unmarshal(in);
		} catch (final IOException e) {
			throw new FunctionsSerializeDeserializeException(e);
		}
	}

	public void unmarshal(final File source) throws FunctionsSerializeDeserializeException {
		try {
			final Serializer serializer = new Persister();
			this.functions = serializer.read(Functions.class, source);
		} catch (final Exception e) {
			throw new FunctionsSerializeDeserializeException(e);
		}
	}

	public void unmarshal(final InputStream source) throws FunctionsSerializeDeserializeException {
		try {
			final Serializer serializer = new Persister();
			this.functions = serializer.read(Functions.class, source);
		} catch (final Exception e) {
			throw new FunctionsSerializeDeserializeException(e);
		}
	}

	/**
	 * Returns null until an unmarshal call succeeds, and a failed call leaves the earlier result
	 * in place.
	 */
	public Functions getFunctions() {
		return functions;
	}
}
