/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataInputStream;
import java.io.IOException;

public class MatxInteger {

	/** The data of an MX record of type 2 (integer) whose header has been read: one int. */
	public static int readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		return input.readInt();
	}
}
