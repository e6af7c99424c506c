/*
 * Renders each logging record as a single line holding the level name and then the formatted
 * message.
 */
package org.obvotec.matj.util.log;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 *
 * ログのフォーマッタ
 */
public final class MatjFormatter extends Formatter{
	/*
	 * @see java.util.logging.Formatter#format(java.util.logging.LogRecord)
	 */
	@Override
	public synchronized String format(final LogRecord record){
		final StringBuffer message = new StringBuffer(131);
		message.append(record.getLevel().getName());
		message.append(": ");
		// formatMessage localizes the text and fills in the record's parameters before it is
		// appended.
		message.append(formatMessage(record));
		message.append(System.lineSeparator());
		return message.toString();
	}
}
