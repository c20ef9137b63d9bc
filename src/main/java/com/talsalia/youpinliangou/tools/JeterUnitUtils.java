package com.talsalia.youpinliangou.tools;

import android.content.Context;

/**
 * 单位换算
 */
public class JeterUnitUtils {

	/**
	 * Divides by screen density and rounds half up. Example: 101 px at density 2.0 gives 50.5 +
	 * 0.5, which truncates to 51.
	 */
	public static int px2dip(Context context, float pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}
}
