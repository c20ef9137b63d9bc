/*
 * Shows a notice dialog with one dismiss button. The context must be able to host a window, such
 * as an activity.
 */
package com.talsalia.youpinliangou.tools;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 公告弹窗
 */
public class TUtils {

	public static void showNoyiceDialog(Context context, String notice, String uid) {
		new AlertDialog.Builder(context).setTitle("公告").setMessage(notice)
				.setPositiveButton("知道了", null).show();
	}
}
