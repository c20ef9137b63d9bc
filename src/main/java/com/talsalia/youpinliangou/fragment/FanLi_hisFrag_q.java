/*
 * Shows the same paged rebate log list as the type "1" fragment but requests type "2", and wires
 * no pay or cancel callback. Row clicks still open tracking details when a tracking number is
 * present. Page 1 replaces allList and the adapter's data, later pages append to both, and a
 * failed request steps p back so the page is tried again.
 */
package com.talsalia.youpinliangou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsalia.youpinliangou.R;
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

public class FanLi_hisFrag_q extends BaseFragment implements LoadListView.ILoadListener {
	
	
	
	private LoadListView load_list_view;
	/**
	 * 1-based page number, advanced by onLoad and stepped back on request errors.
	 */
	private int p = 1;
	private int pageSize = 16;
	private UserConfig userConfig;
	private Gson gson;
	private LogDetailAdapter adapter;
    /**
     * The type value sent to the server; this fragment always sends "2".
     */
    private String code = "2";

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
		load_list_view.setAdapter(adapter);
		load_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// Positions index allList, which mirrors the adapter; a bad position is
					// swallowed by the catch and nothing opens.
					RebateLogBean.DataBean bean = allList.get(position);
					if (bean != null) {
						String order_sn = bean.getTracking_number();
						if (TextUtils.isEmpty(order_sn)) {
							return;
						}
						startActivity(new Intent(getActivity(),WuLiuMsg_Activityt.class).putExtra("order_sn", order_sn));
					}
				} catch (Exception e) {
				}
				
			}
		});
		code = "2";
		getData(code);

	}
	
	private List<RebateLogBean.DataBean> allList = new ArrayList<RebateLogBean.DataBean>();

	private void getData(String code) {
		// The sign hashes only the action name, phone, sign_key and agent_id, not the paging or
		// type values.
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
				// Undoes the increment from onLoad so the failed page is asked for again, and it
				// never goes below 1.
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

					// A reply that is not JSON, or that Gson cannot map, ends in the silent catch
					// with no toast.
					RebateLogBean bean = gson.fromJson(response,RebateLogBean.class);
					if (bean.getCode() == 1) {
				List<RebateLogBean.DataBean> list = bean.getData();
					if (list.size() > 0) {
						if (adapter != null) {
							// With p == 1 the new rows replace everything; with a later page they
							// are appended, so 16 rows on page 2 bring allList from 16 to 32.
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
						// A code other than 1 shows the server's msg and leaves the rows already
						// shown.
						Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
						
					}
				} catch (Exception e) {
				}

			}
		});
	}

	@Override
	public void onLoad() {
		// Advances first, so the request is for the page after the last one loaded.
		p++;
		getData(code);
	}

	@Override
	public void initVariables() {

	}

	@Override
	public void initListener() {

	}
	
	
}
