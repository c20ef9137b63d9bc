/*
 * Lists the current user's rebate log entries of type "1", page by page, and lets a row open
 * tracking info, start a payment or cancel an order. Every request is POSTed with an MD5 sign
 * built from the action name, phone, Configure.sign_key and agent_id. Page 1 replaces allList and
 * the adapter's contents, and later pages append to both, so allList positions match list
 * positions for item clicks. A successful payment result or a successful cancellation resets p to
 * 1 and reloads.
 */
package com.talsalia.youpinliangou.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsalia.youpinliangou.R;
import com.talsalia.youpinliangou.activity.Pay_Way_Activity;
import com.talsalia.youpinliangou.activity.WuLiuMsg_Activityt;
import com.talsalia.youpinliangou.adapter.LogDetailAdapter;
import com.talsalia.youpinliangou.entity.Configure;
import com.talsalia.youpinliangou.entity.RebateLogBean;
import com.talsalia.youpinliangou.entity.UserConfig;
import com.talsalia.youpinliangou.tools.MD5;
import com.talsalia.youpinliangou.ui.LoadListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class FanLi_hisFrag extends BaseFragment implements LoadListView.ILoadListener,LogDetailAdapter.CallBack {
	
	
	
	private LoadListView load_list_view;
	/**
	 * 1-based page number: onLoad advances it, request errors step it back, and a successful
	 * payment or cancellation resets it to 1.
	 */
	private int p = 1;
	private int pageSize = 16;
	private UserConfig userConfig;
	private Gson gson;
	private LogDetailAdapter adapter;
    /**
     * The type value sent to the server; this fragment always sends "1".
     */
    private String code = "1";

	@Override
	public View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fanli_his, null);
		userConfig = UserConfig.instance();
		gson = new Gson();

		return view;
	}

	@Override
	public void loadData(View v) {

		load_list_view = (LoadListView) v.findViewById(R.id.load_List_view);
		load_list_view.setInterface(this);
		adapter = new LogDetailAdapter(getActivity());
		// setCallBack is called on the class, not on the adapter instance, so the cancle and pay
		// actions from the rows arrive in this fragment.
		LogDetailAdapter.setCallBack(this);
		
		load_list_view.setAdapter(adapter);
		load_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// Positions index allList, which mirrors the adapter; an out-of-range position
					// is swallowed by the catch below and nothing opens.
					RebateLogBean.DataBean bean = allList.get(position);
					if (bean != null) {
						String order_sn = bean.getTracking_number();
						// Rows without a tracking number do nothing when clicked.
						if (TextUtils.isEmpty(order_sn)) {
							return;
						}
						startActivity(new Intent(getActivity(),WuLiuMsg_Activityt.class).putExtra("order_sn", order_sn));
					}
				} catch (Exception e) {
				}
				
			}
		});
		code = "1";
		getData(code);

	}
	
	/**
	 * The rows on screen, kept in step with the adapter so a click can find its bean by position.
	 */
	private List<RebateLogBean.DataBean> allList = new ArrayList<RebateLogBean.DataBean>();

	private void getData(String code) {
		// The sign hashes only the action name, phone, sign_key and agent_id; p, pageSize, uid and
		// type are not part of it.
		String sign = MD5.toMD5("rebateLogDetail"+userConfig.phone+Configure.sign_key+Configure.agent_id);
		OkHttpUtils.post().url("http://203.0.113.13/api/Rebate/rebateLogDetail")
		.addParams("phone", userConfig.phone)
		.addParams("agent_id", Configure.agent_id)
		.addParams("sign", sign)
		.addParams("p", p+"")
		.addParams("pageSize", pageSize+"")
		.addParams("uid", userConfig.uid)
		.addParams("type", code).build().execute(new StringCallback() {

			@Override
			public void onError(Call call, Exception e) {
				load_list_view.loadComplete();
				// Rolls back the increment from onLoad so the failed page is requested again; page
				// 1 stays at 1.
				if (p > 1) {
					p--;
				}
				Toast.makeText(getActivity(), "网络异常，请重试", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(String response) {
				load_list_view.loadComplete();
				try {
					// rejects responses that are not JSON
					new JSONObject(response);

					// Any parse failure, including the JSONObject check above, falls into the
					// silent catch, so no toast appears.
					RebateLogBean bean = gson.fromJson(response,RebateLogBean.class);
					if (bean.getCode() == 1) {
				List<RebateLogBean.DataBean> list = bean.getData();
					if (list.size() > 0) {
						if (adapter != null) {
							// p decides between replacing and appending. With p == 1 the new list
							// takes over. With p == 2 and 16 rows, allList grows from 16 to 32.
							if (p == 1) {
								allList = list;
								adapter.getData(list);
								adapter.notifyDataSetChanged();
							}else {
								allList.addAll(list);
								adapter.addData(list);
								adapter.notifyDataSetChanged();
							}
							
						}
						
					}

					} else {
						// A code other than 1 shows the server's msg and leaves the list as it is.
						Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
						
					}
				} catch (Exception e) {
				}

			}
		});
	}

	@Override
	public void onLoad() {
		p++;
		getData(code);
	}

	@Override
	public void initVariables() {

	}

	@Override
	public void initListener() {

	}
	
	@Override
	public void cancle(String orderNo) {
		// An empty order number opens no dialog.
		if (!TextUtils.isEmpty(orderNo)) {
			showDialog(orderNo);
		}
	}
	
	@Override
	public void pay(String gid, String xianjin,String cashType) {
		Bundle bundle = new Bundle();
		bundle.putString("cash", xianjin);
		bundle.putString("gid", gid);
		bundle.putString("body", cashType);
		startActivityForResult(new Intent(getActivity(), Pay_Way_Activity.class).putExtra("bundle", bundle), 1);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only request code 1 with RESULT_OK reloads from page 1; any other result leaves the list
		// alone.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			p = 1;
			getData("1");
		}
	}
	
	
	
	/**
	 * 取消订单
	 */
	private void showDialog(final String code){
		LayoutInflater inflaterDl = LayoutInflater.from(getActivity());
		RelativeLayout layout = (RelativeLayout) inflaterDl.inflate(R.layout.act_dialog, null);
		final Dialog dialog = new AlertDialog.Builder(getActivity()).create();
		dialog.show();
		// Touches outside are disabled, so only one of the two buttons closes the dialog; the
		// custom layout is set on the window after show().
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setContentView(layout);
		
		Button bnt_cancel = (Button) layout.findViewById(R.id.dialog_cancel);
		Button bnt_ok = (Button) layout.findViewById(R.id.dialog_ok);
		bnt_cancel.setText("暂不取消");
		bnt_ok.setText("取消订单");
		
		bnt_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		bnt_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The dialog closes before the request goes out, and the outcome is reported only
				// by a toast.
				cancle_order(code);
			}
			
		});
		
		TextView tx_about = (TextView) layout.findViewById(R.id.dialog_text_about);
		TextView tx_title = (TextView) layout.findViewById(R.id.dialog_text);
		tx_title.setText("提示");
		tx_about.setText("是否确定取消订单？");
		
		
	}
	
	
	
	private void cancle_order(String orderNo) {
		// As with the list request, order_no is sent but is not part of the signed string.
		String sign = MD5.toMD5("orderFile"+userConfig.phone+Configure.sign_key+Configure.agent_id);
		OkHttpUtils.post().url("http://203.0.113.13/api/Rebate/orderFile")
		.addParams("phone", userConfig.phone)
		.addParams("agent_id", Configure.agent_id)
		.addParams("sign", sign)
		.addParams("order_no", orderNo).build().execute(new StringCallback() {
			
			// Network errors here show nothing and trigger no reload.
			@Override
			public void onError(Call call, Exception e) {
				
			}

			@Override
			public void onResponse(String s) {
				try {
					JSONObject object = new JSONObject(s);
					String msg = object.getString("msg");
					int code = object.getInt("code");
					// On code 1 the list reloads from page 1 so the cancelled order shows its new
					// state; the server's msg is shown on both outcomes.
					if (code == 1) {
						p = 1;
						getData("1");
					}
					Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
				}
			}
		});
	}
}
