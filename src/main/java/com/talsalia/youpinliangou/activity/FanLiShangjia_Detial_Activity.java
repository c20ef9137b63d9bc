/*
 * Shows one trader's details as plain text. onCreate makes a padded TextView the whole content,
 * then asks AppActionImpl.getTrader for the id in the FanLi_SjId extra, passing the user's current
 * area. A reply counts as success only when code is 1 and a data object is present; the listener
 * then sets the title and the text. Any other reply toasts the server's msg, and a network failure
 * toasts a fixed message.
 */
package com.talsalia.youpinliangou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talsalia.youpinliangou.entity.UserConfig;
import com.talsalia.youpinliangou.net.AppActionImpl;

import org.json.JSONObject;

/**
 * 商家详情
 */
public class FanLiShangjia_Detial_Activity extends Activity {
	/**
	 * Created in onCreate before the request starts, so the response listener always has a view to
	 * write to.
	 */
	private TextView tx_sj_msg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tx_sj_msg = new TextView(this);
		tx_sj_msg.setPadding(30, 30, 30, 30);
		setContentView(tx_sj_msg);
		new AppActionImpl(this).getTrader(getIntent().getStringExtra("FanLi_SjId"), 0, 0,
				"", "", UserConfig.instance().xian, new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						JSONObject data = response.optJSONObject("data");
						if (response.optInt("code") == 1 && data != null) {
							setTitle(data.optString("name"));
							// optString returns "" for absent keys, so a missing field shows as an
							// empty value instead of failing.
							tx_sj_msg.setText(data.optString("name") + "\n地址: " + data.optString("address")
									+ "\n电话: " + data.optString("phone") + "\n" + data.optString("description"));
						} else {
							Toast.makeText(FanLiShangjia_Detial_Activity.this, response.optString("msg"),
									Toast.LENGTH_SHORT).show();
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Toast.makeText(FanLiShangjia_Detial_Activity.this, "网络异常", Toast.LENGTH_SHORT).show();
					}
				});
	}
}
