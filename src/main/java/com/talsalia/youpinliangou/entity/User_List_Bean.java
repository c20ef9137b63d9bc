/*
 * Holds an agent's member list. code and msg have no getters, so only data is readable, and each
 * member row is five strings.
 */
package com.talsalia.youpinliangou.entity;

import java.util.List;

/**
 * 代理下的会员
 */
public class User_List_Bean {
	private int code;
	private String msg;
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {
		private String long_name;
		private String balance;
		private String valid_date;
		private String price;
		private String trader_id;

		public String getLong_name() {
			return long_name;
		}

		public String getBalance() {
			return balance;
		}

		public String getValid_date() {
			return valid_date;
		}

		public String getPrice() {
			return price;
		}

		public String getTrader_id() {
			return trader_id;
		}
	}
}
