/*
 * Shows a list of strings, one per row, using the platform's simple_list_item_1 layout.
 */
package com.talsalia.youpinliangou.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 商品说明列表
 */
public class MyArrayAdapter extends ArrayAdapter<String> {

	public MyArrayAdapter(Context context, List<String> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
