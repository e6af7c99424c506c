/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MatxString implements MatxObject {

	public MatxString(String value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public MatxString multiply(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static MatxString readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public String toMmString() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
