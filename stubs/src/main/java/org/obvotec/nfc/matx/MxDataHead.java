/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataInputStream;

public class MxDataHead {

	public int getMoptLeasByte() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public String getName() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void read(DataInputStream in) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
