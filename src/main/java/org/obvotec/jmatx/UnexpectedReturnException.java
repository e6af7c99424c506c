/*
 * ParseException that reports an unexpected return with a fixed message while keeping the stack
 * trace of the exception it wraps.
 */
package org.obvotec.jmatx;

import org.obvotec.jmatx.matxengine.ParseException;

public class UnexpectedReturnException extends ParseException {

	private static final long serialVersionUID = 4465536522429052012L;
	
	public UnexpectedReturnException(final ParseException pe) {
		super("Unexpected Return is detected.");
		setStackTrace(pe.getStackTrace());
	}
}
