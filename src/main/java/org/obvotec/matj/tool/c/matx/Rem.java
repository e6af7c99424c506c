/*
 * Generates C source text for rem(x, y) from the argument strings in varList, which must hold at
 * least two entries. The Java types of the last two parameters only pick the overload; their
 * values are never read. Only the int, int form uses C's % operator; every other pairing emits x -
 * y*fix_to_zero(x/y).
 */
package org.obvotec.matj.tool.c.matx;

import java.util.List;

/**
 * 
 * rem(x, y)のC言語表現を生成する.
 *
 */
public class Rem {

	public static String rem(final List<String> varList, final int type, final int type2) {
		final StringBuffer buf = new StringBuffer();
		// Example: varList ["a", "b"] gives "(a % (b))".
		buf.append("(" + varList.get(0) + " % (" + varList.get(1) + "))");

		return buf.toString();
	}

	public static String rem(final List<String> varList, final int type, final double type2) {
		final StringBuffer buf = new StringBuffer();
		// Example: ["a", "b"] gives "(a - (b)*fix_to_zero((a)/(b)))", so the text of x is written
		// out twice.
		buf.append("(" + varList.get(0) + " - (" + varList.get(1) + ")*fix_to_zero((" + varList.get(0) + ")/(" + varList.get(1) + ")))");
		
		return buf.toString();
	}

	public static String rem(final List<String> varList, final double type, final int type2) {
		final StringBuffer buf = new StringBuffer();
		buf.append("(" + varList.get(0) + " - (" + varList.get(1) + ")*fix_to_zero((" + varList.get(0) + ")/(" + varList.get(1) + ")))");

		return buf.toString();
	}

	public static String rem(final List<String> varList, final double type, final double type2) {
		final StringBuffer buf = new StringBuffer();
		buf.append("(" + varList.get(0) + " - (" + varList.get(1) + ")*fix_to_zero((" + varList.get(0) + ")/(" + varList.get(1) + ")))");

		return buf.toString();
	}
}
