package com.talsalia.youpinliangou.entity;

/**
 * 接口配置
 */
public class Configure {
	// 代理ID
	public static String agent_id = "1001";
	// 签名密钥
	public static String sign_key = "ypLg2026Key";
	// 验证码有效时间(秒)
	public static String vcode_time = "300";
	// 新闻接口 appkey
	public static String news_app_key = "ypLgNews2026";
}
