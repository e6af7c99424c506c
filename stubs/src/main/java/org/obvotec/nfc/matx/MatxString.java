/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class MatxString implements MatxObject {

	private final String value;

	public MatxString(String value) {
		this.value = value;
	}

	/** The text repeated a0 times (empty for a0 &lt;= 0). */
	public MatxString multiply(int a0) {
		return new MatxString(value.repeat(Math.max(a0, 0)));
	}

	/** The data of an MX record of type 1 (string) whose header has been read. */
	public static MatxString readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		byte[] bytes = new byte[head.getColumnSize()];
		input.readFully(bytes);
		return new MatxString(new String(bytes, StandardCharsets.UTF_8));
	}

	/**
	 * 1 when the two values are equal strings, else 0 (the translator writes
	 * MatxString.mxEquals(a, b) != 0 for a == b with a string operand); a value that is not a
	 * string is compared by its text.
	 */
	public static int mxEquals(Object left, Object right) {
		return String.valueOf(left).equals(String.valueOf(right)) ? 1 : 0;
	}

	/** The negation of mxEquals (the translator writes it for a != b with a string operand). */
	public static int mxNotEquals(Object left, Object right) {
		return 1 - mxEquals(left, right);
	}

	/** The text in double quotes, with \ and " escaped. */
	@Override
	public String toMmString() {
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	/** An MX record of type 1 (string): the header (columns = byte count), then the UTF-8 bytes. */
	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		MxDataHead.write(output, 1, 1, bytes.length, false, name);
		output.write(bytes);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof MatxString && ((MatxString) obj).value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	/** The text itself. */
	@Override
	public String toString() {
		return value;
	}
}
