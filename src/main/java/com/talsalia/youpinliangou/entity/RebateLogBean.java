/*
 * Holds one page of order records as code, msg and rows. LogDetailAdapter chooses each row's label
 * and buttons from status and passes order_no, cash and goods_name to its callback. Status is a
 * string, so the checks compare against "0" and "2" rather than numbers.
 */
package com.talsalia.youpinliangou.entity;

import java.util.List;

/**
 * 兑换/购买记录
 */
public class RebateLogBean {
	private int code;
	private String msg;
	private List<DataBean> data;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String order_no;
		private String goods_name;
		private String goods_pic;
		/**
		 * This is the amount the adapter's pay callback forwards.
		 */
		private String cash;
		private String type_price;
		// 0 待支付 1 已下单 2 已取消
		private String status;
		private String tracking_number;

		public String getOrder_no() {
			return order_no;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public String getGoods_pic() {
			return goods_pic;
		}

		public String getCash() {
			return cash;
		}

		public String getType_price() {
			return type_price;
		}

		public String getStatus() {
			return status;
		}

		public String getTracking_number() {
			return tracking_number;
		}
	}
}
