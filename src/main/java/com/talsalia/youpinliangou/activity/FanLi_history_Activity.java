/*
 * Shows the exchange list when index is 0 or the extra is absent, and the purchase list when index
 * is 1, with a matching title. Any other index falls back to the exchange list.
 */
package com.talsalia.youpinliangou.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talsalia.youpinliangou.fragment.FanLi_hisFrag;
import com.talsalia.youpinliangou.fragment.FanLi_hisFrag_q;

/**
 * 兑换记录(index 0) / 购买记录(index 1)
 */
public class FanLi_history_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int index = getIntent().getIntExtra("index", 0);
		setTitle(index == 1 ? "购买记录" : "兑换记录");
		// Adding the fragment only on first creation avoids stacking a second copy after
		// recreation, when the framework restores the existing one.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().replace(android.R.id.content,
					index == 1 ? new FanLi_hisFrag_q() : new FanLi_hisFrag()).commit();
		}
	}
}
