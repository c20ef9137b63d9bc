package org.feezu.liuli.timeselector.Utils;

/**
 * Stand-in (stubs/) for the timeselector library's TextUtil, which no registry here serves.
 */
public class TextUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.trim().isEmpty();
	}
}
