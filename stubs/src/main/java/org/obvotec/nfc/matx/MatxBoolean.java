/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataOutputStream;
import java.io.IOException;

/** A truth value (false unless made otherwise); the language writes it as 1 or 0. */
public class MatxBoolean implements MatxObject {

	private boolean value;

	@Override
	public String toMmString() {
		return value ? "1" : "0";
	}

	/** An MX record of type 2 (integer) holding 1 or 0. */
	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		MxDataHead.write(output, 2, 1, 1, false, name);
		output.writeInt(value ? 1 : 0);
	}

	@Override
	public String toString() {
		return toMmString();
	}
}
