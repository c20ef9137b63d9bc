/*
 * Shows the rebate goods of one category, given as "Cate_Id" in the fragment arguments, with three
 * sort tabs. Each request posts the category, page, page size and current order value with an MD5
 * sign. Page 1 replaces allGoodsList and the adapter's data, and later pages append to both.
 * Choosing a tab sets order, resets p to 1 and fetches again. Tapping a row opens the detail
 * screen with that item's id.
 */
package com.talsalia.youpinliangou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsalia.youpinliangou.R;
import com.talsalia.youpinliangou.activity.FanLiGoods_Detial_Activity;
import com.talsalia.youpinliangou.adapter.Cate_GoodsAdapter;
import com.talsalia.youpinliangou.entity.Configure;
import com.talsalia.youpinliangou.entity.FanliGoodsBean;
import com.talsalia.youpinliangou.entity.UserConfig;
import com.talsalia.youpinliangou.tools.MD5;
import com.talsalia.youpinliangou.ui.LoadListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Fanli_Goods_Fragment extends BaseFragment implements LoadListView.ILoadListener,android.view.View.OnClickListener {
	
	private LoadListView load_listView;
	/**
	 * 1-based page number; onLoad advances it, errors step it back, and each tab press resets it
	 * to 1.
	 */
	private int p = 1;
	private int pageSize = 14;
	private Cate_GoodsAdapter mAdapter;
	/**
	 * Stays null when no arguments were given, and then neither loadData nor onLoad sends a
	 * request.
	 */
	private String cate_id;
	private Gson gson;
	private UserConfig userConfig;
	/**
	 * Sort key sent as order: tx_pople sets "newest", tx_top sets "sales", and tx_all sets an
	 * empty string.
	 */
	private String order = "newest";//newest（最新）,sales（销量）
	private TextView tx_pople;
	private TextView tx_all;
	private TextView tx_top;
	private boolean isPrice_up;
	@Override
	public View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			cate_id = bundle.getString("Cate_Id");
		}
		userConfig = UserConfig.instance();
		gson = new Gson();
		View rootView = inflater.inflate(R.layout.fanli_fag_page, null);
		return rootView;
	}

	@Override
	public void loadData(View v) {
		load_listView = (LoadListView) v
				.findViewById(R.id.load_listView);
		load_listView.setInterface(this);
	    mAdapter = new Cate_GoodsAdapter(getActivity());
		load_listView.setAdapter(mAdapter);
		tx_pople = (TextView) v.findViewById(R.id.tx_pople);
		tx_all = (TextView) v.findViewById(R.id.tx_all);
		tx_top = (TextView) v.findViewById(R.id.tx_top);
		tx_pople.setOnClickListener(this);
		tx_all.setOnClickListener(this);
		tx_top.setOnClickListener(this);
		tx_all.setSelected(true);
		// Without a category id no first page is requested.
		if (!TextUtils.isEmpty(cate_id)) {
			getCate_Goods();
		}
		
		load_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				try {				
					// The position indexes allGoodsList; a failure such as an index out of range
					// shows a retry toast instead of opening anything.
					startActivity(new Intent(getActivity(),FanLiGoods_Detial_Activity.class).putExtra("goodIds",allGoodsList.get(position).getId()));
				} catch (Exception e) {
					Toast.makeText(getActivity(), "跳转异常，请重试", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
	}
	
	
	private List<FanliGoodsBean.DataBean> allGoodsList = new ArrayList<FanliGoodsBean.DataBean>();
	
	private void getCate_Goods() {
		// The sign hashes the action name, phone, sign_key and agent_id; cate, paging and order
		// are not part of it.
		String sign = MD5.toMD5("getGoods"+userConfig.phone+Configure.sign_key+Configure.agent_id);
		OkHttpUtils.post().url("http://203.0.113.13/api/Rebate/getGoods").addParams("phone", userConfig.phone).addParams("agent_id", Configure.agent_id).addParams("sign", sign).addParams("cate", cate_id)
		.addParams("p", p+"").addParams("pageSize",pageSize+"").addParams("order", order).build().execute(new StringCallback() {
			
			@Override
			public void onError(Call call, Exception e) {
				load_listView.loadComplete();
				// Rolls back the onLoad increment so the failed page is requested again; page 1
				// stays at 1.
				if (p > 1) {
					p--;
				}
				Toast.makeText(getActivity(), "网络异常，请重试", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(String s) {
				load_listView.loadComplete();
				try {
					// A reply Gson cannot parse goes into the silent catch, so the list is
					// unchanged and no toast appears.
					FanliGoodsBean bean = gson.fromJson(s, FanliGoodsBean.class);
					if (bean.getCode() == 1) {
					List<FanliGoodsBean.DataBean> list = bean.getData();
					if (list.size() > 0) {
						// p == 1, as after a tab press, swaps in the new list; later pages append,
						// so 14 rows on page 2 bring the total from 14 to 28.
						if (p == 1) {
							if (mAdapter != null) {
								allGoodsList = list;
								mAdapter.getData(list);
							}
						}else {
							if (mAdapter != null) {
								allGoodsList.addAll(list);
								mAdapter.addData(list);
							}
						}
						
					}
					} else {
						// A code other than 1 shows the server's msg and keeps the current rows.
						Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
					}
					
				} catch (Exception e) {
				}
				
			}
		});
	}
	@Override
	public void initVariables() {
		
	}

	@Override
	public void initListener() {
		
	}

	@Override
	public void onLoad() {
		p++;
		// p is advanced even without a category id, but no request is sent then.
		if(!TextUtils.isEmpty(cate_id)){
			getCate_Goods();
		}
	}

	@Override
	public void onClick(View v) {
		// Each tab marks only itself selected, sets its order value and restarts at page 1, so the
		// reply replaces the list instead of appending.
		switch (v.getId()) {
		case R.id.tx_pople:
		tx_pople.setSelected(true);
		tx_top.setSelected(false);
		tx_all.setSelected(false);
		order = "newest";
		p = 1;
		getCate_Goods();
			break;
		case R.id.tx_all:
			tx_pople.setSelected(false);
			tx_top.setSelected(false);
			tx_all.setSelected(true);
			order = "";
			p = 1;
			getCate_Goods();
			break;
		case R.id.tx_top:
			tx_pople.setSelected(false);
			tx_top.setSelected(true);
			tx_all.setSelected(false);
			 order = "sales";
			 p = 1;
			 getCate_Goods();
			break;
		default:
			break;
		}
		
	}
	
	
}
