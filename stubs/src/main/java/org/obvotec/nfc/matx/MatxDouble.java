/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataInputStream;
import java.io.IOException;

public class MatxDouble {

	/** The data of an MX record of type 3 (real) whose header has been read: one double. */
	public static double readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		return input.readDouble();
	}
}
