/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataOutputStream;
import java.io.IOException;

public class MatxBoolean implements MatxObject {

	@Override
	public String toMmString() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
