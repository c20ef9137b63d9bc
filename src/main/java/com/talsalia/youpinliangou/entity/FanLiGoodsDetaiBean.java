/*
 * Holds a goods detail reply as code, msg and a nested DataBean. The fields are private with
 * getters only, so they are filled by whatever maps the reply onto this class. All data values are
 * strings or lists of strings, so readers must parse prices and coordinates themselves.
 */
package com.talsalia.youpinliangou.entity;

import java.util.List;

/**
 * 返利商品详情
 */
public class FanLiGoodsDetaiBean {
	private int code;
	private String msg;
	private DataBean data;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public DataBean getData() {
		return data;
	}

	public static class DataBean {
		private String id;
		private String goods_name;
		private String goods_title;
		/**
		 * A list of strings here, whereas FanliGoodsBean keeps goods_pic as a single string.
		 */
		private List<String> goods_pic;
		private String goods_price;
		private String sales_num;
		private String dh_sm;
		private String type;
		private String type_res;
		private String type_cash;
		private String type_price;
		private String stage;
		/**
		 * lnt and lat are strings, while Tengxun_SJMapActivity reads float extras, so they must be
		 * converted before they are passed on.
		 */
		private String lnt;
		private String lat;
		private String address;
		private String trader_id;
		private String trader_name;
		/**
		 * This list is separate from the top-level msg string.
		 */
		private List<String> msg;
		private String notice;

		public String getId() {
			return id;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public String getGoods_title() {
			return goods_title;
		}

		public List<String> getGoods_pic() {
			return goods_pic;
		}

		public String getGoods_price() {
			return goods_price;
		}

		public String getSales_num() {
			return sales_num;
		}

		public String getDh_sm() {
			return dh_sm;
		}

		public String getType() {
			return type;
		}

		public String getType_res() {
			return type_res;
		}

		public String getType_cash() {
			return type_cash;
		}

		public String getType_price() {
			return type_price;
		}

		public String getStage() {
			return stage;
		}

		public String getLnt() {
			return lnt;
		}

		public String getLat() {
			return lat;
		}

		public String getAddress() {
			return address;
		}

		public String getTrader_id() {
			return trader_id;
		}

		public String getTrader_name() {
			return trader_name;
		}

		public List<String> getMsg() {
			return msg;
		}

		public String getNotice() {
			return notice;
		}
	}
}
