/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import org.obvotec.nfc.matrix.Matrix;

public class MatxMatrix {

	public static Matrix<?, ?> readMatFormat(File file) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Matrix<?, ?> readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
