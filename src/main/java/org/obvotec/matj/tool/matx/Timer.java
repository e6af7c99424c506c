/*
 * Static stopwatch: settimer replaces the shared timer and starts it, and gettimer reads its
 * elapsed time, so settimer must run first.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.util.ElapsedTimer;

/**
 * C[ タイマー ]関数.
 * 
 */
public class Timer {
	/**
	 * Shared by all callers, so each settimer call restarts timing for every reader.
	 */
	private static ElapsedTimer timer;

	/**
	 * タイマーをセット
	 */
	public static void settimer() {
		timer = new ElapsedTimer();
		timer.start();
	}

	/**
	 * タイマーをゲット
	 * 
	 * @return time
	 */
	public static double gettimer() {
		// Before any settimer call the field is null, so this throws NullPointerException.
		return timer.getElapsedTime();
	}
}
