/*
 * Base class for activities with a fixed startup order: onCreate calls initViews and then
 * loadData, so views exist before any data is requested. Nothing here calls setContentView, so a
 * subclass must do that inside initViews. It also offers helpers that copy text to the clipboard
 * with a toast, check whether a package is installed, and show or hide the soft keyboard.
 */
package com.talsalia.youpinliangou.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Activity 基类
 */
public abstract class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews(savedInstanceState);
		loadData();
	}

	public abstract void initViews(Bundle savedInstanceState);

	public abstract void loadData();

	/**
	 * 复制到剪贴板
	 */
	public void copy_code(Context context, String text) {
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("text", text));
		Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 是否安装了某应用
	 */
	public boolean checkPackage(Context context, String packageName) {
		try {
			// Flag 0 asks only for basic package info. A missing package throws
			// NameNotFoundException, which is turned into false.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 隐藏软键盘
	 */
	public void hideSoftWorldInput(View view, boolean hide) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (hide) {
			// Hiding needs the view's window token, so the view must already be attached to a
			// window.
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} else {
			imm.showSoftInput(view, 0);
		}
	}
}
