/*
 * Shows each picture URL as a full-width image row, loaded through Picasso. addList replaces the
 * contents but does not call notifyDataSetChanged. The caller must therefore fill it before
 * setting it on the list, or notify afterwards.
 */
package com.talsalia.youpinliangou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情图片列表
 */
public class MyListImgAdapter extends BaseAdapter {
	private Context context;
	private List<String> list = new ArrayList<String>();

	public MyListImgAdapter(Context context) {
		this.context = context;
	}

	public void addList(List<String> pics) {
		list.clear();
		list.addAll(pics);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are only ever the ImageViews created below, so a recycled convertView is reused
		// directly.
		ImageView img = (ImageView) convertView;
		if (img == null) {
			img = new ImageView(context);
			// Adjusting bounds together with a wrap_content height lets each image keep its aspect
			// ratio at full width.
			img.setAdjustViewBounds(true);
			img.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		Picasso.with(context).load(list.get(position)).into(img);
		return img;
	}
}
