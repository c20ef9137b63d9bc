/*
 * Feeds the rebate goods list. getData replaces all rows with a copy of the first page, and
 * addData appends later pages. Both call notifyDataSetChanged so the ListView redraws. getView
 * binds name, price and picture into recycled cate_goods_item rows. The list starts empty and is
 * never null, so the count is 0 before any page arrives.
 */
package com.talsalia.youpinliangou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.talsalia.youpinliangou.R;
import com.talsalia.youpinliangou.entity.FanliGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利商品列表
 */
public class Cate_GoodsAdapter extends BaseAdapter {
	private Context context;
	private List<FanliGoodsBean.DataBean> list = new ArrayList<FanliGoodsBean.DataBean>();

	public Cate_GoodsAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 第一页: 替换
	 */
	public void getData(List<FanliGoodsBean.DataBean> data) {
		// The copy means later changes to the caller's list do not reach the adapter, and addData
		// appends to this copy, not to the caller's list.
		list = new ArrayList<FanliGoodsBean.DataBean>(data);
		notifyDataSetChanged();
	}

	/**
	 * 下一页: 追加
	 */
	public void addData(List<FanliGoodsBean.DataBean> data) {
		list.addAll(data);
		notifyDataSetChanged();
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
		// The position serves as the id, so ids change whenever the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The row is inflated against the parent without attaching, because ListView adds the
			// row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.cate_goods_item, parent, false);
		}
		FanliGoodsBean.DataBean bean = list.get(position);
		((TextView) convertView.findViewById(R.id.tx_goods_name)).setText(bean.getGoods_name());
		((TextView) convertView.findViewById(R.id.tx_goods_price)).setText("¥" + bean.getGoods_price());
		ImageView img = (ImageView) convertView.findViewById(R.id.img_goods);
		// Null or empty picture URLs skip the Picasso load entirely.
		if (!TextUtils.isEmpty(bean.getGoods_pic())) {
			Picasso.with(context).load(bean.getGoods_pic()).into(img);
		}
		return convertView;
	}
}
