/*
 * Opens the system share chooser with plain text made of title, text and url joined by newlines,
 * with title also set as the subject.
 */
package com.talsalia.youpinliangou.tools;

import android.content.Context;
import android.content.Intent;

/**
 * 分享: 打开系统分享
 */
public class Share_Tool {

	public static void showShare(Context context, String url, String pic, String title, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + text + "\n" + url);
		Intent chooser = Intent.createChooser(intent, "分享到");
		// NEW_TASK lets a non-activity context start the chooser.
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
