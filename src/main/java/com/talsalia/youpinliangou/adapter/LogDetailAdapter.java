/*
 * Binds exchange and purchase records. getData replaces the rows with a copy, addData appends a
 * page, and getView fills each log_detail_item with name, order number, prices and a status label.
 * Status "0" shows as unpaid with cancel and pay buttons, "2" shows as cancelled, and any other
 * value, including null, shows as ordered. Button clicks go to the single static CallBack, so
 * whichever screen set it last receives every row's actions.
 */
package com.talsalia.youpinliangou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsalia.youpinliangou.R;
import com.talsalia.youpinliangou.entity.RebateLogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换/购买记录
 */
public class LogDetailAdapter extends BaseAdapter {
	/**
	 * Static, so one listener serves every adapter instance and stays set after the screen that
	 * set it is gone, until it is replaced.
	 */
	private static CallBack callBack;
	private Context context;
	private List<RebateLogBean.DataBean> list = new ArrayList<RebateLogBean.DataBean>();

	public LogDetailAdapter(Context context) {
		this.context = context;
	}

	public static void setCallBack(CallBack back) {
		callBack = back;
	}

	public void getData(List<RebateLogBean.DataBean> data) {
		list = new ArrayList<RebateLogBean.DataBean>(data);
		notifyDataSetChanged();
	}

	public void addData(List<RebateLogBean.DataBean> data) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.log_detail_item, parent, false);
		}
		// Final so the click listeners below capture this row's bean. New listeners are set on
		// every bind, so a recycled row never acts on its previous item.
		final RebateLogBean.DataBean bean = list.get(position);
		((TextView) convertView.findViewById(R.id.tx_goods_name)).setText(bean.getGoods_name());
		((TextView) convertView.findViewById(R.id.tx_order_no)).setText("订单号: " + bean.getOrder_no());
		((TextView) convertView.findViewById(R.id.tx_goods_price)).setText("¥" + bean.getType_price() + " 现金¥" + bean.getCash());
		// Calling equals on the literal handles a null status, which counts as not unpaid.
		boolean unpaid = "0".equals(bean.getStatus());
		((TextView) convertView.findViewById(R.id.tx_state)).setText(
				unpaid ? "待支付" : "2".equals(bean.getStatus()) ? "已取消" : "已下单");
		View tx_cancle = convertView.findViewById(R.id.tx_cancle);
		View tx_pay = convertView.findViewById(R.id.tx_pay);
		// Both buttons are shown or hidden on every bind, so a row reused from an unpaid item
		// loses them when it shows a paid one.
		tx_cancle.setVisibility(unpaid ? View.VISIBLE : View.GONE);
		tx_pay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
		tx_cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no callback set, the click is ignored.
				if (callBack != null) {
					callBack.cancle(bean.getOrder_no());
				}
			}
		});
		tx_pay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (callBack != null) {
					// Arguments go in the order order number, cash, goods name, matching the
					// interface parameters gid, xianjin, cashType.
					callBack.pay(bean.getOrder_no(), bean.getCash(), bean.getGoods_name());
				}
			}
		});
		return convertView;
	}

	public interface CallBack {
		void cancle(String orderNo);

		void pay(String gid, String xianjin, String cashType);
	}
}
