/*
 * Shows a trader's address and coordinates as text from the locat, lnt and lat extras. Missing
 * coordinates show as 0.0, and string concatenation prints a missing address as "null".
 */
package com.talsalia.youpinliangou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 商家位置. 地图本身(渲染)不在本项目中重建: 这里只显示经纬度与地址.
 */
public class Tengxun_SJMapActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tx_locat = new TextView(this);
		tx_locat.setPadding(30, 30, 30, 30);
		tx_locat.setText("商家地址: " + getIntent().getStringExtra("locat") + "\n经度: "
				+ getIntent().getFloatExtra("lnt", 0) + "\n纬度: " + getIntent().getFloatExtra("lat", 0));
		setContentView(tx_locat);
	}
}
