/*
 * Shows the tracking number passed in the order_sn extra in a padded TextView. Nothing is fetched,
 * so only the caller's value appears.
 */
package com.talsalia.youpinliangou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 物流信息
 */
public class WuLiuMsg_Activityt extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tx_order_sn = new TextView(this);
		tx_order_sn.setPadding(30, 30, 30, 30);
		tx_order_sn.setText("物流单号: " + getIntent().getStringExtra("order_sn"));
		setContentView(tx_order_sn);
	}
}
