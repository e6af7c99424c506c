package org.obvotec.matj.tool.matx;

/**
 * 剰余
 * 
 */
public class Rem {

	/**
	 * @param value1
	 * @param value2
	 * @return rem
	 */
	public static int rem(int value1, int value2) {
		// Java remainder takes the sign of the dividend: rem(-7, 3) is -1 and rem(7, -3) is 1. A
		// zero divisor throws ArithmeticException here.
		return value1 % value2;
	}

	/**
	 * @param value1
	 * @param value2
	 * @return rem
	 */
	public static double rem(int value1, double value2) {
		return (double) value1 % value2;
	}

	/**
	 * @param value1
	 * @param value2
	 * @return rem
	 */
	public static double rem(double value1, int value2) {
		return value1 % (double) value2;
	}

	/**
	 * @param value1
	 * @param value2
	 * @return rem
	 */
	public static double rem(double value1, double value2) {
		// With doubles a zero divisor gives NaN instead of throwing, and rem(5.5, 2) is 1.5.
		return value1 % value2;
	}
}
