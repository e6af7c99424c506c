/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MatxInteger implements MatxObject {

	private final int value;

	public MatxInteger(int value) {
		this.value = value;
	}

	/** The data of an MX record of type 2 (integer) whose header has been read: one int. */
	public static int readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		return input.readInt();
	}

	@Override
	public String toMmString() {
		return Integer.toString(value);
	}

	/** An MX record of type 2 (integer): the header, then the int. */
	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		MxDataHead.write(output, 2, 1, 1, false, name);
		output.writeInt(value);
	}
}
