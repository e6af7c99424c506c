/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Idft {

	/** Inverse discrete Fourier transform (the nfc inverse FFT, which takes any length). */
	public static DoubleComplexMatrix idft(DoubleMatrix data) {
		return data.ifft();
	}

	/** Inverse discrete Fourier transform of the data padded with zeros or cut to size points. */
	public static DoubleComplexMatrix idft(DoubleMatrix data, int size) {
		return data.ifft(size);
	}
}
