/*
 * Writes the Functions given at construction as XML to a file, a byte stream or a character writer
 * using Simple XML's Persister. Each overload builds its own Persister and wraps any failure in
 * FunctionsSerializeDeserializeException.
 */
package org.obvotec.matj.function.model;

import java.io.File;
import java.io.OutputStream;
import java.io.Writer;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class FunctionsMarshaller {
	private Functions functions;

	public FunctionsMarshaller(final Functions functions) {
		this.functions = functions;
	}

	public void marshal(final File file) throws FunctionsSerializeDeserializeException {
		try {
			// A new Persister is made on each call, so calls keep no serializer between them.
			final Serializer serializer = new Persister();
			serializer.write(functions, file);
		} catch (final Exception e) {
			// Catching Exception covers both output errors and mapping failures, and the caller
			// sees them only as the wrapper's cause.
			throw new FunctionsSerializeDeserializeException(e);
		}
	}

	public void marshal(final OutputStream output) throws FunctionsSerializeDeserializeException {
		try {
			final Serializer serializer = new Persister();
			serializer.write(functions, output);
		} catch (final Exception e) {
			throw new FunctionsSerializeDeserializeException(e);
		}
	}

	public void marshal(final Writer writer) throws FunctionsSerializeDeserializeException {
		try {
			final Serializer serializer = new Persister();
			serializer.write(functions, writer);
		} catch (final Exception e) {
			throw new FunctionsSerializeDeserializeException(e);
		}
	}
}
