/*
 * Checked exception that wraps any failure while reading or writing the function list XML, keeping
 * the original as its cause.
 */
package org.obvotec.matj.function.model;

public class FunctionsSerializeDeserializeException extends Exception {
	private static final long serialVersionUID = 1L;

	public FunctionsSerializeDeserializeException(final Throwable e) {
		super(e);
	}

	public FunctionsSerializeDeserializeException(final String message, final Throwable e) {
		super(message, e);
	}
}
