/*
 * Bundles five strings for one goods entry. With no getters, the values can only be read through
 * reflection, for example by a JSON serializer.
 */
package com.talsalia.youpinliangou.entity;

/**
 * 浏览记录/收藏 商品
 */
public class History_Goods_bean {
	private String type;
	private String id;
	private String pic;
	private String name;
	private String price;

	public History_Goods_bean(String type, String id, String pic, String name, String price) {
		this.type = type;
		this.id = id;
		this.pic = pic;
		this.name = name;
		this.price = price;
	}
}
