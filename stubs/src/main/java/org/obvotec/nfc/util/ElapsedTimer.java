/*
 * Stand-in for the missing library org.obvotec.nfc.util, written from its callers in this project.
 */
package org.obvotec.nfc.util;

public class ElapsedTimer {

	public double getElapsedTime() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void start() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
