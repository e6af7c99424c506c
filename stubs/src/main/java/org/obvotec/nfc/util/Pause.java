/*
 * Stand-in for the missing library org.obvotec.nfc.util, written from its callers in this project.
 */
package org.obvotec.nfc.util;

import java.io.IOException;

public class Pause {

	/** Waits until a line (Enter) is read from standard input, or the input ends. */
	public static void pause() throws InterruptedException, IOException {
		int c;
		do {
			c = System.in.read();
		} while (c != '\n' && c != -1);
	}

	/** Sleeps a0 seconds. */
	public static void pause(double a0) throws InterruptedException, IOException {
		if (a0 > 0) {
			Thread.sleep(Math.round(a0 * 1000));
		}
	}

	/** Prints the message (without double quotes), then waits for Enter. */
	public static void pause(String a0) throws InterruptedException, IOException {
		System.out.print(a0.replace("\"", ""));
		System.out.flush();
		pause();
	}
}
