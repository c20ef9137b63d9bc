/*
 * Shows a paged list of the users under the agent account named by UserConfig.SJlogin_name.
 * initViews creates the AppActionImpl and reads the config. loadData then wires the LoadListView,
 * attaches MyAdapter and asks for page 1. Each onLoad from the list moves to the next page and
 * requests it. Replies with code 1 append rows to MyAdapter, and a failed request steps the page
 * counter back so the same page is asked for again.
 */
package com.talsalia.youpinliangou.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.talsalia.youpinliangou.R;
import com.talsalia.youpinliangou.entity.UserConfig;
import com.talsalia.youpinliangou.entity.User_List_Bean;
import com.talsalia.youpinliangou.net.AppActionImpl;
import com.talsalia.youpinliangou.ui.LoadListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 代理 下的人
 *
 */
public class DL_UserList_Frag extends BaseFragment implements
		LoadListView.ILoadListener, View.OnClickListener {

	private LoadListView load_list_view;
	private MyAdapter adapter;
	private AppActionImpl app;
	/**
	 * A 1-based page number sent with every request; onLoad advances it, the error listener steps
	 * it back, and nothing here resets it.
	 */
	private int page = 1;
	/**
	 * How many rows each request asks for.
	 */
	private int page_size = 20;
	private UserConfig userConfig;
	
	@Override
	public View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.dl_sj_userlist, null);
		// app and userConfig are first set here, so loadData, which calls getData, must run after
		// initViews.
		app = new AppActionImpl(getActivity());
		userConfig = UserConfig.instance();
		return view;
	}

	@Override
	public void loadData(final View v) {
		load_list_view = (LoadListView) v.findViewById(R.id.load_List_view);
		// Registers this fragment so the list calls onLoad when it wants more rows.
		load_list_view.setInterface(this);
		adapter = new MyAdapter(getActivity());
		load_list_view.setAdapter(adapter);
		getData();
	}

	@Override
	public void initVariables() {

	}

	@Override
	public void initListener() {

	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * 下拉加载
	 */
	@Override
	public void onLoad() {
		// The increment comes before the fetch, so the request is for the next page; after page 1
		// has loaded, the first onLoad asks for page 2.
		page++;
		getData();
	}

	/**
	 * 请求接口
	 */
	private void getData() {
		app.getDlUser(userConfig.SJlogin_name, page, page_size,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						// loadComplete runs first, so the list leaves its loading state whatever
						// the reply holds.
						load_list_view.loadComplete();
						try {
							
							int code = response.getInt("code");
							String msg = response.getString("msg");
							
							// Only code 1 counts as success; any other code shows the server's msg
							// and adds nothing.
							if (code == 1) {
								
								// Gson parses the whole reply again into User_List_Bean to reach
								// its data rows.
								List<User_List_Bean.DataBean> list =  new Gson().fromJson(response.toString(), User_List_Bean.class).getData();
						
								// An empty page changes nothing, and the rows already shown stay.
								if (list.size() > 0) {
									 
									 // Rows are always appended and never replaced, because this
									 // fragment only moves forward through pages.
									 adapter.addList(list);
									 adapter.notifyDataSetChanged();
								 }
								} else {
									Toast.makeText(DL_UserList_Frag.this.getActivity(), msg, Toast.LENGTH_SHORT).show();
							    }
							
						}catch (JSONException e) {
							// A reply without an int code or a msg ends here and the list is left
							// unchanged.
							e.printStackTrace();
						}
				

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						load_list_view.loadComplete();
						// Undoes the increment made by onLoad, so the failed page is requested
						// again, and it never drops below 1. If page 3 fails, page goes back to 2,
						// and the next onLoad asks for 3 again.
						if (page > 1) {
							page--;
						}
						Toast.makeText(DL_UserList_Frag.this.getActivity(), "网络异常，请重试", Toast.LENGTH_SHORT).show();
					}
				});
	}


	/**
	 * Holds the accumulated rows in arrival order, so a list position is also the index into data.
	 */
	public class MyAdapter extends BaseAdapter {
		private Context context;
		private List<User_List_Bean.DataBean> data = new ArrayList<User_List_Bean.DataBean>();

		public MyAdapter(Context c) {
			context = c;
		}
		
		public void addList(List<User_List_Bean.DataBean> list ){
			
			data.addAll(list);
		}
		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position also serves as the row id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MyHolder h;
			// Only new rows are inflated and have their five TextViews looked up; recycled rows
			// reuse the MyHolder stored in their tag.
			if (convertView == null) {
				h = new MyHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.dl_userlist_item, null);
				h.tx_account = (TextView) convertView.findViewById(R.id.tx_account);
				h.tx_phone_fade = (TextView) convertView.findViewById(R.id.tx_phone_fade);
				h.tx_end_time = (TextView) convertView.findViewById(R.id.tx_end_time);
				h.tx_money = (TextView) convertView.findViewById(R.id.tx_money);
				h.tx_belongto_sj = (TextView) convertView.findViewById(R.id.tx_belongto_sj);
				
				convertView.setTag(h);
			} else {
				h = (MyHolder) convertView.getTag();
			}
			
			User_List_Bean.DataBean bean = data.get(position);
			// For a null entry the recycled row keeps the texts it showed before.
			if (bean != null) {
				h.tx_account.setText("号码: "+ bean.getLong_name());
				h.tx_phone_fade.setText("话费余额: "+ bean.getBalance()+"元");
				
				h.tx_end_time.setText("有效期: "+ bean.getValid_date());
				h.tx_money.setText("现金余额: " + bean.getPrice()+"元");
				
				h.tx_belongto_sj.setText("所属商家ID: " + bean.getTrader_id());
				
			}
		
			return convertView;
		}

	}

	/**
	 * Caches the TextViews of one row so getView does not search the view tree again on recycling.
	 */
	public class MyHolder {
		public TextView tx_account;
		public TextView tx_phone_fade;
		public TextView tx_end_time;
		public TextView tx_money;
		public TextView tx_belongto_sj;

	}

}
