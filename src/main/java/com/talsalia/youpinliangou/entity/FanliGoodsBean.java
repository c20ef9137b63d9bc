/*
 * Holds one page of the rebate goods list as code, msg and items with id, name, picture and price,
 * all strings. Cate_GoodsAdapter reads name, price and picture from each item.
 */
package com.talsalia.youpinliangou.entity;

import java.util.List;

/**
 * 返利商品列表
 */
public class FanliGoodsBean {
	private int code;
	private String msg;
	private List<DataBean> data;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Null until something sets data.
	 */
	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String id;
		private String goods_name;
		private String goods_pic;
		private String goods_price;

		public String getId() {
			return id;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public String getGoods_pic() {
			return goods_pic;
		}

		public String getGoods_price() {
			return goods_price;
		}
	}
}
