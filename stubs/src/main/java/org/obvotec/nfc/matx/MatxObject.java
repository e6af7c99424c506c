/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataOutputStream;
import java.io.IOException;

public interface MatxObject {

	String toMmString();

	void writeMxFormat(DataOutputStream output, String name) throws IOException;
}
