/*
 * Stand-in for the missing library org.obvotec.nfc.util, written from its callers in this project.
 */
package org.obvotec.nfc.util;

import java.io.IOException;

public class Pause {

	public static void pause() throws InterruptedException, IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void pause(double a0) throws InterruptedException, IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void pause(String a0) throws InterruptedException, IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
