/*
 * Stand-in for the missing library org.obvotec.nfc.util, written from its callers in this project.
 */
package org.obvotec.nfc.util;

/** A stopwatch. */
public class ElapsedTimer {

	private long startTime = System.nanoTime();

	/** Seconds since start() (or since the timer was made). */
	public double getElapsedTime() {
		return (System.nanoTime() - startTime) / 1e9;
	}

	public void start() {
		startTime = System.nanoTime();
	}
}
