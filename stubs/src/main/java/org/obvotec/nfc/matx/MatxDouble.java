/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataInputStream;
import java.io.IOException;

public class MatxDouble {

	public static double readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
