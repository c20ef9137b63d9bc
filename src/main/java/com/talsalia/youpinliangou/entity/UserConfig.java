/*
 * Process-wide holder of the current user's details, reached through instance(). The fields are
 * public and mutable, so any code, including tests, can change them directly.
 */
package com.talsalia.youpinliangou.entity;

/**
 * 当前用户信息 (登录后写入)
 */
public class UserConfig {
	private static UserConfig instance;

	public String phone = "";
	public String uid = "";
	// 商家/代理登录名
	public String SJlogin_name = "";
	public String userAddress = "";
	public String userUsername = "";
	public String http_url = "";
	// 当前所在地
	public String xian = "";
	public boolean showNotice = true;
	public boolean isJD;
	// 是否代理登录
	public boolean IsDL;

	/**
	 * Synchronized so that two threads calling at once still share one instance. The fields
	 * themselves are not guarded.
	 */
	public static synchronized UserConfig instance() {
		if (instance == null) {
			instance = new UserConfig();
		}
		return instance;
	}
}
