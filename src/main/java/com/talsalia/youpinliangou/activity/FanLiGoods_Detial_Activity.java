/*
 * Shows one rebate item's detail screen. The item's data comes from a server by id, and the screen
 * fills images, price and reward text from it. From there the user can collect or share the item,
 * expand more pictures, open the trader, or place an order. On creation the activity fires
 * separate asynchronous requests for the detail, an outbound link, a recommended list and the
 * user's saved address. Each callback writes shared fields such as goodIds, goods_lik_data,
 * code_type, cash and the act_ address fields, which later click handlers read. Ordering runs from
 * the rel_tikey click through type-specific dialogs to setUserAddress and rebateOrder, then to a
 * pay screen or outbound link. Collections and browsing history are stored locally as lists of
 * single-key maps keyed by goods id.
 */
package com.talsalia.youpinliangou.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talsalia.youpinliangou.R;
import com.talsalia.youpinliangou.adapter.Cate_GoodsAdapter;
import com.talsalia.youpinliangou.adapter.MyArrayAdapter;
import com.talsalia.youpinliangou.adapter.MyListImgAdapter;
import com.talsalia.youpinliangou.custom.MyList;
import com.talsalia.youpinliangou.custom.TranslucentScrollView;
import com.talsalia.youpinliangou.entity.Configure;
import com.talsalia.youpinliangou.entity.FanLiGoodsDetaiBean;
import com.talsalia.youpinliangou.entity.FanliGoodsBean;
import com.talsalia.youpinliangou.entity.History_Goods_bean;
import com.talsalia.youpinliangou.entity.UserConfig;
import com.talsalia.youpinliangou.tools.JeterUnitUtils;
import com.talsalia.youpinliangou.tools.ListDataSaveUtil;
import com.talsalia.youpinliangou.tools.MD5;
import com.talsalia.youpinliangou.tools.Share_Tool;
import com.talsalia.youpinliangou.tools.TUtils;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * The activity is its own click and scroll listener, so views register `this`, and onClick
 * dispatches on the clicked view's id; that includes the buttons of the dialog built by
 * showMyDialog.
 */
public class FanLiGoods_Detial_Activity extends BaseActivity implements
		View.OnClickListener, TranslucentScrollView.OnScrollChangedListener {
	private UserConfig config;
	private Gson gson;

	/**
	 * Holds only the dialog from showMyDialog, so onClick can dismiss it when its cancel or ok
	 * button routes back here.
	 */
	private Dialog dialog;
	private TranslucentScrollView scrollview;

	private TextView tx_more_picture;
	private List<String> pic_lists;
	private String goods_title;
	private MyList xq_listview;
	private MyListImgAdapter myImgadapter;
	/**
	 * Toggled by each tx_more_picture click; true means the picture list container is visible.
	 */
	private boolean isShow = false;
	/**
	 * Stays true until initListView has run once; it is set back to true when a recommended item
	 * is opened, so the next expand rebuilds the pictures for the new item.
	 */
	private boolean isFrist = true;
	private LinearLayout lin_listview;
	private ImageView img_back;
	private TextView tx_zhehj;
	private ImageView img_big_icon;
	private TextView tx_title;
	private TextView tx_pay_money;
	private TextView tx_msg_about;
	private TextView tx_tikey;
	private TextView tx_pople_pay;
	private TextView tx_stage;
	private RelativeLayout img_collect;
	private ImageView img_iscollect;
	private TextView tx_collect;
	/**
	 * Mirrors whether goodIds appears as a key in listBeanMap; it decides whether collection()
	 * removes or adds.
	 */
	private boolean isCollect = false;
	/**
	 * Current item id. It is first taken from the intent, then overwritten by the id in the detail
	 * response, and it is used for the link request, collection, history, sharing and the order
	 * request.
	 */
	private String goodIds;
	private FanLiGoodsDetaiBean fanli_bean;
	private ListDataSaveUtil dataSave;
	/**
	 * Collected items loaded from the "listMap" entry; each element is a map whose single key is a
	 * goods id.
	 */
	private List<Map<String, Object>> listBeanMap;
	private ImageView img_small;
	private RelativeLayout rel_tikey;
	private TextView tx_sj_name;
	private TextView tx_quan_price;
	private LinearLayout lin_msg;
	private MyList my_listview;
	/**
	 * Reward type from the detail response ("1" to "4"). It picks the labels in setDatatoView and
	 * the branch taken by the rel_tikey click, dialog() and postGoodsOrder.
	 */
	private String code_type;
	private FanLiGoods_Detial_Activity instance;
	/**
	 * Remembers that the thumbnail is already shown, so repeated scroll events past the threshold
	 * return without touching the view again.
	 */
	private boolean img_small_isShow = false;
	/**
	 * Extra handed to the history screen from dialog(): 1 for type "3", 0 for the other non-"4"
	 * types.
	 */
	private int index = 0;

	/**
	 * Outbound link returned by getUrl. It is null until that response arrives or when the
	 * response fails, and goTb treats null as "链接为空".
	 */
	private String goods_lik_data;
	/**
	 * Explanatory text from the detail, shown in the confirm dialog of showMyDialog.
	 */
	private String dg_sm;
	private FanLiGoodsDetaiBean.DataBean fanli_data;
	private TextView get_type;
	/**
	 * Cash part of the price; it stays 0 when the field is empty or the literal "null". A value
	 * above 0 makes postGoodsOrder open the pay screen.
	 */
	private float cash;
	private RelativeLayout rel_rool;


	/**
	 * Trader coordinates; both stay 0 when the detail has no lnt, and dialog() treats a 0 value as
	 * a location failure.
	 */
	private float lnt;
	private float lat;
	private String sj_address;
	private String trader_id;
	/**
	 * act_name, act_locat (region words joined by spaces) and act_locat_detail prefill the address
	 * dialog; they are filled from the server address or by the user.
	 */
	private String act_name;
	private String act_locat;
	private String act_locat_detail;
	private MyList tj_listview;
	/**
	 * Backs item clicks in the recommended list; it is replaced by the same list object handed to
	 * mAdapter, so click positions match the rows.
	 */
	private List<FanliGoodsBean.DataBean> allGoodsList = new ArrayList<FanliGoodsBean.DataBean>();
	private Cate_GoodsAdapter mAdapter;

	@Override
	public void initViews(Bundle savedInstanceState) {
		// Stored once so anonymous callbacks and dialogs can use the activity as their Context.
		instance = this;
		config = UserConfig.instance();
		setContentView(R.layout.fanli_commodital);

		scrollview = (TranslucentScrollView) findViewById(R.id.scrollview);
		scrollview.setOnScrollChangedListener(this);

		rel_rool = (RelativeLayout) findViewById(R.id.rel_rool);

		tx_more_picture = (TextView) findViewById(R.id.tx_more_picture);
		tx_more_picture.setOnClickListener(this);
		lin_listview = (LinearLayout) findViewById(R.id.lin_listview);
		xq_listview = (MyList) findViewById(R.id.xq_listview);
		tj_listview = (MyList) findViewById(R.id.tj_listview);
		img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setOnClickListener(this);
		tx_zhehj = (TextView) findViewById(R.id.tx_zhehj);
		img_big_icon = (ImageView) findViewById(R.id.img_big_icon);
		tx_title = (TextView) findViewById(R.id.tx_title);
		tx_title.setOnClickListener(this);
		tx_pay_money = (TextView) findViewById(R.id.tx_pay_money);
		tx_msg_about = (TextView) findViewById(R.id.tx_msg_about);
		tx_tikey = (TextView) findViewById(R.id.tx_tikey);
		tx_pople_pay = (TextView) findViewById(R.id.tx_pople_pay);
		tx_stage = (TextView) findViewById(R.id.tx_stage);
		img_collect = (RelativeLayout) findViewById(R.id.img_collect);
		img_collect.setOnClickListener(this);
		img_iscollect = (ImageView) findViewById(R.id.img_iscollect);
		tx_collect = (TextView) findViewById(R.id.tx_collect);
		((LinearLayout) findViewById(R.id.img_share_logo))
				.setOnClickListener(this);

		img_small = (ImageView) findViewById(R.id.img_small);
		img_small.setOnClickListener(this);
		rel_tikey = (RelativeLayout) findViewById(R.id.rel_tikey);
		rel_tikey.setOnClickListener(this);

		tx_sj_name = (TextView) findViewById(R.id.tx_sj_name);
		tx_quan_price = (TextView) findViewById(R.id.tx_quan_price);
		lin_msg = (LinearLayout) findViewById(R.id.lin_msg);
		my_listview = (MyList) findViewById(R.id.my_Listview);
		get_type = (TextView) findViewById(R.id.get_type);

		// The recommended list adapter is set up before any data arrives; getTJDataFromSer later
		// fills it.
		mAdapter = new Cate_GoodsAdapter(instance);
		tj_listview.setAdapter(mAdapter);
		tj_listview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id_) {
						// Opens the clicked recommendation in place by reloading the detail,
						// rather than starting a new activity.
						String id = allGoodsList.get(position).getId();
						if (id != null) {
							// Resets the picture state so the previous item's picture list is
							// hidden and is rebuilt from the new pic_lists on the next expand.
							isFrist = true;
							isShow = false;
							lin_listview.setVisibility(View.GONE);
							getDataFromService(id);
						}
					}
				});

		gson = new Gson();
		dataSave = new ListDataSaveUtil(instance, "MySharedPre");
		if (dataSave != null) {
			// Loads the stored collection once here; getStateFromSer and collection() work on this
			// in-memory list and write it back.
			listBeanMap = dataSave.getDataList("listMap");
		}

		// Without a goodIds extra, neither the detail nor the link is requested, but the
		// recommendations and the user address still load.
		goodIds = getIntent().getStringExtra("goodIds");
		if (goodIds != null) {
			getDataFromService(goodIds);

			// This first link request uses the intent id; setDatatoView requests it again with the
			// id returned by the server.
			getFanli_Address();
		}

		getTJDataFromSer();
		getUserAddress();
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			goodIds = intent.getStringExtra("goodIds");
			if (goodIds != null) {
				getDataFromService(goodIds);
			}
		}

	}

	private void getFanli_Address() {
		// Clearing first means a link left over from the previous item can't be opened while this
		// request is pending or after it fails.
		goods_lik_data = null;
		String url = "http://203.0.113.10/api/Rebate/getUrl";
		// The signature hashes the method name with phone, sign_key and agent_id; sign_key itself
		// is not sent, and goods_id is not part of the hash.
		String sign = "getUrl" + config.phone + Configure.sign_key
				+ Configure.agent_id;
		String md5_str = MD5.toMD5(sign);
		OkHttpUtils.post().url(url).addParams("goods_id", goodIds)
				.addParams("agent_id", Configure.agent_id)
				.addParams("sign", md5_str).build()
				.execute(new StringCallback() {

					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							int code = jsonObject.getInt("code");
							// Only code 1 with a data field sets the link; other codes, error
							// callbacks and parse failures leave it null.
							if (code == 1) {
								if (jsonObject.has("data")) {
									goods_lik_data = jsonObject
											.getString("data");
								}
							}

						} catch (Exception e) {
						}
					}

					@Override
					public void onError(Call call, Exception e) {
					}
				});

	}

	/**
	 * Fetches the saved delivery address into the shared config and splits it for the address
	 * dialog's prefill.
	 */
	private void getUserAddress() {
		String url = "http://203.0.113.10/api/Rebate/getUserAddress";

		String sign = "getUserAddress" + config.phone + Configure.sign_key
				+ Configure.agent_id;
		String md5 = MD5.toMD5(sign);
		OkHttpUtils.post().url(url).addParams("phone", config.phone)
				.addParams("agent_id", Configure.agent_id)
				.addParams("sign", md5).addParams("uid", config.uid).build()
				.execute(new StringCallback() {

					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							int code = jsonObject.getInt("code");
							if (code == 1) {
								if (jsonObject.has("data")) {
									JSONObject json = jsonObject
											.getJSONObject("data");
									if (json.has("address")) {
										config.userAddress = json
												.getString("address");
										// resplit fills act_locat and act_locat_detail, which
										// LocatDialog shows in its region and detail fields.
										resplit(config.userAddress);
									}
									if (json.has("username")) {
										config.userUsername = json
												.getString("username");
										act_name = config.userUsername;
									}
								}
							}

						} catch (Exception e) {

						}
					}

					@Override
					public void onError(Call call, Exception e) {

					}
				});
	}

	/**
	 * Splits "region detail" on single spaces. For example, "P C D Road 5" has 5 tokens, so
	 * act_locat becomes "P C D" and act_locat_detail becomes "Road 5". "P C X" gives "P C" and
	 * "X". With one or two tokens only the first token becomes the detail and act_locat is
	 * untouched. An empty or null string changes nothing.
	 */
	private void resplit(String str) {
		if (!TextUtils.isEmpty(str)) {
			String[] split = str.split(" ");

			if (split.length >= 4) {
				act_locat = split[0] + " " + split[1] + " " + split[2];
				// Rejoining the first three tokens with single spaces reproduces the exact prefix
				// of str, so skipping its length plus one lands just after the separator and keeps
				// the rest of the detail, spaces included.
				act_locat_detail = str.substring(act_locat.length() + 1);
			} else if (split.length == 3) {
				act_locat = split[0] + " " + split[1];
				act_locat_detail = split[split.length - 1];
			} else {
				act_locat_detail = split[0];
			}
		}
	}

	/**
	 * 请求推荐商品
	 */
	private void getTJDataFromSer() {
		// The recommendation request is signed the same way as the other calls but with
		// "recommendGoods" as the method part.
		String url = "http://203.0.113.10/api/Rebate/recommendGoods";
		String sign = "recommendGoods" + config.phone + Configure.sign_key
				+ Configure.agent_id;
		String md5_str = MD5.toMD5(sign);
		OkHttpUtils.post().url(url).addParams("phone", config.phone)
				.addParams("agent_id", Configure.agent_id)
				.addParams("sign", md5_str).addParams("uid", config.uid)
				.build().execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						try {
							FanliGoodsBean fanliGoodsBean = gson.fromJson(response,
									FanliGoodsBean.class);
							if (fanliGoodsBean.getCode() == 1) {
								List<FanliGoodsBean.DataBean> data = fanliGoodsBean
										.getData();
								// An empty result keeps the previous list, and the adapter is only
								// refreshed when there is something to show.
								if (data.size() > 0 && mAdapter != null) {
									// The same list object goes to allGoodsList and to the
									// adapter, which keeps click positions in line with the rows.
									allGoodsList = data;
									mAdapter.getData(data);
									mAdapter.notifyDataSetChanged();
								}
							}

						} catch (Exception e) {

						}
					}

					@Override
					public void onError(Call call, Exception e) {

					}
				});
	}

	/**
	 * 判断是否已经收藏
	 */
	private void getStateFromSer() {
		// The check is purely local: nothing is decided without an id.
		if (TextUtils.isEmpty(goodIds)) {
			return;
		}

		// When the stored list is null, the icon, label and isCollect keep their current values.
		if (listBeanMap != null) {
			List<String> collects = new ArrayList<String>();
			Iterator<Map<String, Object>> iterator1 = listBeanMap.iterator();
			// The keys of every single-key map are flattened into one list, so the check is a
			// plain contains on ids.
			while (iterator1.hasNext()) {
				Map<String, Object> next = iterator1.next();
				Set<String> keySet = next.keySet();
				for (String key : keySet) {
					collects.add(key);
				}
			}
			if (collects.contains(goodIds)) {
				isCollect = true;
				img_iscollect.setImageResource(R.drawable.collexted);
				tx_collect.setText("已收藏");
			} else {
				isCollect = false;
				img_iscollect.setImageResource(R.drawable.collext);
				tx_collect.setText("收藏");
			}
		}
	}

	/**
	 * 获取详情数据
	 * 
	 * @param str 商品ID
	 */

	private void getDataFromService(String str) {
		// Requests the detail for the given id. Code 1 renders it, other codes show the server's
		// msg, and parse exceptions are swallowed, so the screen keeps its current contents.
		String url = "http://203.0.113.10/api/Rebate/getGoodsDetail";
		String sign = "getGoodsDetail" + config.phone + Configure.sign_key
				+ Configure.agent_id;
		String md5_str = MD5.toMD5(sign);
		OkHttpUtils.post().url(url).addParams("phone", config.phone)
				.addParams("agent_id", Configure.agent_id).addParams("id", str)
				.addParams("sign", md5_str).build()
				.execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						try {
							fanli_bean = gson.fromJson(response,
									FanLiGoodsDetaiBean.class);
							if (fanli_bean.getCode() == 1) {
								fanli_data = fanli_bean.getData();
								setDatatoView(fanli_data);
							} else {
								Toast.makeText(
										instance,
										fanli_bean.getMsg(),
										Toast.LENGTH_SHORT)
										.show();
							}
						} catch (Exception e) {
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						Toast.makeText(instance, "网络异常，请重试",
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	@SuppressLint("NewApi")
	protected void setDatatoView(FanLiGoodsDetaiBean.DataBean data) {
		if (data != null) {
			String goods_bigPic = "";
			List<String> goods_pic = data.getGoods_pic();
			if (goods_pic != null) {
				if (goods_pic.size() > 0) {
					goods_bigPic = goods_pic.get(0);
					if (!TextUtils.isEmpty(goods_bigPic)) {
						if (!goods_bigPic.startsWith("http")) {
							goods_bigPic = "https:" + goods_bigPic;
						}
						// RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, which
						// halves bitmap memory for these images.
						Picasso.with(instance).load(goods_bigPic).fit().config(Bitmap.Config.RGB_565)
								.into(img_big_icon);
						// img_small
						Picasso.with(instance).load(goods_bigPic).centerCrop()
								.resize(150, 150).config(Bitmap.Config.RGB_565)
								.into(img_small);
					}
				}
			}

			goods_title = data.getGoods_name();// 标题
			tx_title.setText(goods_title);
			// The same list feeds the big image and the expandable picture list built by
			// initListView.
			pic_lists = data.getGoods_pic();// 详情图片列表

			goodIds = data.getId();
			getFanli_Address();

			tx_pople_pay.setText(data.getSales_num() + "人已购买");
			tx_msg_about.setText(data.getGoods_title());

			dg_sm = data.getDh_sm();

			String type_res = data.getType_res();
			// Only "1" and "2" set a suffix; any other value leaves the previous text in get_type.
			if (type_res.equals("1")) {
				get_type.setText("(" + getString(R.string.get_type1) + ")");
			} else if (type_res.equals("2")) {
				get_type.setText("(" + getString(R.string.get_type2) + ")");
			}

			String type_cash = data.getType_cash();
			// Reset per item so a previous item's cash can't carry over. For example, "12.5" gives
			// cash 12.5 and the text "+现金¥12.5", while "null" keeps 0.
			cash = 0;
			if (!TextUtils.isEmpty(type_cash)) {
				if (!type_cash.equals("null")) {
					cash = Float.valueOf(type_cash); // 现金
				}

			}

		
			
			code_type = data.getType();
			// Type "3" shows the price plus the rebate amount. Other types with cash show the type
			// price (labelled 话费 for "1" and 余额 otherwise) plus cash. Without cash they show the
			// goods price.
			if (code_type.equals("3")) {
				tx_quan_price.setText("¥" + data.getGoods_price() + " (返 ¥"
						+ data.getType_price() + ")");
				tx_pay_money.setText("¥" + data.getGoods_price());
			} else {
				if (cash > 0) {
					if (code_type.equals("1")) {
						tx_quan_price.setText("话费¥" + data.getType_price() + "+现金¥"
								+ cash);
						tx_pay_money.setText("话费¥" + data.getType_price() + "+现金¥"
								+ cash);
					} else {
						tx_quan_price.setText("余额¥" + data.getType_price()
								+ "+现金¥" + cash);
						tx_pay_money.setText("余额¥" + data.getType_price()
								+ " + 现金¥" + cash);
					}
				} else {
					tx_pay_money.setText("¥" + data.getGoods_price());
					tx_quan_price.setText("¥" + data.getGoods_price());
				}
			}

			// Sets the reward label and the order button text per type; types "1" and "2" switch
			// the button to the fanli_duih string when cash is due.
			if (!TextUtils.isEmpty(code_type)) {
				if (code_type.equals("1")) {// fanli_hf
					tx_zhehj.setText(getString(R.string.fanli_hf));
					if (cash > 0) {
						tx_tikey.setText(getString(R.string.fanli_duih));
					} else {
						tx_tikey.setText(getString(R.string.fanli_hf));
					}

					tx_stage.setText("");
				} else if (code_type.equals("2")) { // fanli_ye
					tx_zhehj.setText(getString(R.string.fanli_ye));
					if (cash > 0) {
						tx_tikey.setText(getString(R.string.fanli_duih));
					} else {
						tx_tikey.setText(getString(R.string.fanli_ye));
					}

					tx_stage.setText("");
				} else if (code_type.equals("3")) { // fanli_qf
					tx_zhehj.setText(getString(R.string.fanli_qf));
					tx_tikey.setText(getString(R.string.fanli_qf));
					// For example, stage "12" and type_price "600" give "(共12期返还600元)".
					tx_stage.setText("(共" + data.getStage() + "期返还"
							+ data.getType_price() + "元)");
					get_type.setText("");
				} else if (code_type.equals("4")) { // fanli_line
					tx_zhehj.setText(getString(R.string.fanli_line));
					tx_tikey.setText(getString(R.string.fanli_line));
					tx_stage.setText("");
				}
			}

			String lnt_str = data.getLnt();
			String lat_str = data.getLat();
			// Only lnt is checked for emptiness; lat is parsed in the same step.
			if (!TextUtils.isEmpty(lnt_str)) {
				lnt = Float.valueOf(lnt_str);
				lat = Float.valueOf(lat_str);
			}
			sj_address = data.getAddress();
			trader_id = data.getTrader_id();
			tx_sj_name.setText(data.getTrader_name());
			// The underline marks the trader name as clickable; its click opens the trader detail
			// with trader_id.
			tx_sj_name.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			tx_sj_name.getPaint().setAntiAlias(true);// 消除锯齿
			tx_sj_name.setOnClickListener(this);

			List<String> msg = data.getMsg();
			// The message section is hidden when the list is null or empty.
			if (msg != null && msg.size() > 0) {
				lin_msg.setVisibility(View.VISIBLE);
				MyArrayAdapter adapter = new MyArrayAdapter(
						instance, msg);
				my_listview.setAdapter(adapter);
			} else {
				lin_msg.setVisibility(View.GONE);
			}

			// Runs after goodIds has been replaced, so the collected state matches the item now
			// shown.
			getStateFromSer();

			// 将滑动重置到顶端
			scrollview.scrollTo(0, 0);

			// 缓存历史浏览
			ListDataSaveUtil hisDataSave = new ListDataSaveUtil(instance,
					"MyHistorySharedPre");
			// History is stored in its own preference file with the same single-key map format as
			// collections.
			List<Map<String, Object>> dataList = hisDataSave
					.getDataList("listMapHistory");
			List<String> historys = new ArrayList<String>();
			Iterator<Map<String, Object>> iterator1 = dataList.iterator();
			while (iterator1.hasNext()) {
				Map<String, Object> next = iterator1.next();
				Set<String> keySet = next.keySet();
				for (String key : keySet) {
					historys.add(key);
				}
			}
			// An id already present is not added again, so revisiting an item leaves the history
			// unchanged.
			if (!historys.contains(goodIds)) {
				if (data != null) {
					Map<String, Object> historyMap = new HashMap<String, Object>();
					History_Goods_bean history_Goods_bean = new History_Goods_bean(
							"4", goodIds, goods_bigPic, data.getGoods_name(),
							data.getGoods_price());
					historyMap.put(goodIds, history_Goods_bean);
					dataList.add(historyMap);
					hisDataSave.setDataList("listMapHistory", dataList);
				}
			}

			// 弹出 公告
			if (config.showNotice) {
				String notice = data.getNotice();
				if (!TextUtils.isEmpty(notice)) {
					if (!notice.equals("null")) {
						config.showNotice = false;
						TUtils.showNoyiceDialog(instance, notice, config.uid);
					}
				}
			}
		}

	}

	@Override
	public void loadData() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// dialog_cancel and dialog_ok here belong only to the showMyDialog dialog. dialog() gives
		// its own buttons separate listeners, and ok continues to the address dialog.
		case R.id.dialog_cancel:
			dialog.dismiss();
			break;
		case R.id.dialog_ok:
			dialog.dismiss();
			LocatDialog();
			break;
		case R.id.img_back:
			FanLiGoods_Detial_Activity.this.finish();
			break;
		case R.id.img_collect:
			collection();
			break;
		case R.id.img_share_logo:
			// Sharing needs the loaded detail and an id. The share URL is config.http_url plus the
			// rebate path and the id, with the first picture as the image.
			if (fanli_data != null) {
				if (!TextUtils.isEmpty(goodIds)) {
					String url = config.http_url + "wap/goods/rebate/"
							+ goodIds;
					List<String> goods_pic = fanli_data.getGoods_pic();
					String share_pic = "";
					if (goods_pic != null) {
						if (goods_pic.size() > 0) {
							share_pic = goods_pic.get(0);
						}
					}
					Share_Tool.showShare(instance, url, share_pic,
							fanli_data.getGoods_name(),
							fanli_data.getGoods_title());
				} else {
					Toast.makeText(instance, "商品ID获取失败,请重新尝试",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(instance, "商品获取中,请稍后...", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.img_small:
			if (scrollview != null) {
				scrollview.scrollTo(0, 0);
			}
			break;
		case R.id.rel_tikey:
			// Nothing happens before the detail arrives. Type "3" orders directly, type "4" shows
			// the info dialog with a map action, and other types go through the confirm and
			// address dialogs.
			if (TextUtils.isEmpty(code_type)) {
				return;
			}
			if (code_type.equals("3")) {// fanli_qf
				postGoodsOrder();

			} else if (code_type.equals("4")) {// fanli_line
				dialog(getString(R.string.sj_line_msg));
			} else {
				showMyDialog();
			}

			break;
		case R.id.tx_more_picture:
			// Each click flips visibility; the picture list is built only on the first expand
			// after a load.
			isShow = !isShow;
			if (isShow) {
				lin_listview.setVisibility(View.VISIBLE);
				if (isFrist) {
					initListView();
				}

			} else {
				lin_listview.setVisibility(View.GONE);
			}
			break;
		case R.id.tx_sj_name:
			if (!TextUtils.isEmpty(trader_id)) {
				startActivity(new Intent(instance,
						FanLiShangjia_Detial_Activity.class).putExtra(
						"FanLi_SjId", trader_id));
			}
			break;
		case R.id.tx_title:
			// Hands the title text to copy_code with this activity as the context.
			copy_code(instance, tx_title.getText().toString());
			break;
		default:
			break;
		}
	}

	/**
	 * Toggles the collected state locally and writes the whole list back to the "listMap" entry
	 * after each change.
	 */
	private void collection() {
		if (TextUtils.isEmpty(goodIds)) {
			return;
		}

		if (isCollect) {
			isCollect = false;
			img_iscollect.setImageResource(R.drawable.collext);
			tx_collect.setText("收藏");
			// Removes the id key from every stored map; maps left empty stay in the list.
			for (Map<String, Object> map : listBeanMap) {
				map.remove(goodIds);
			}
			dataSave.setDataList("listMap", listBeanMap);
			Toast.makeText(instance, "已取消收藏", Toast.LENGTH_SHORT).show();
		} else {
			// Adding needs the loaded detail, because the stored entry holds its first picture,
			// name and price.
			if (fanli_bean != null) {
				FanLiGoodsDetaiBean.DataBean data = fanli_bean.getData();
				if (data != null) {
					Map<String, Object> collectMap = new HashMap<String, Object>();
					String path = "";
					List<String> goods_pic = data.getGoods_pic();
					if (goods_pic != null) {
						if (goods_pic.size() > 0) {
							path = goods_pic.get(0);
						}
					}
					History_Goods_bean history_Goods_bean = new History_Goods_bean(
							"4", goodIds, path, data.getGoods_name(),
							data.getGoods_price());
					collectMap.put(goodIds, history_Goods_bean);
					listBeanMap.add(collectMap);
					dataSave.setDataList("listMap", listBeanMap);
					isCollect = true;
					img_iscollect.setImageResource(R.drawable.collexted);
					tx_collect.setText("已收藏");
					Toast.makeText(instance, "收藏成功", Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(instance, "收藏出现异常，请重试", Toast.LENGTH_SHORT)
						.show();
			}
		}

	}

	/**
	 * Opens the outbound link. If the app package checked here is installed, goLink rewrites the
	 * link's scheme; otherwise the link goes to QuanLinkActivity as the "goodsid" extra.
	 */
	private void goTb() {
		String uri = goods_lik_data;

		if (TextUtils.isEmpty(uri)) {
			Toast.makeText(instance, "链接为空",
					Toast.LENGTH_SHORT).show();
			return;
		}

		boolean checkPackage = checkPackage(instance,
				"com.taobao.taobao");
		if (checkPackage) {
			goLink(uri);
		} else {
			Toast.makeText(
					instance,
					R.string.open_link_onWeb,
					Toast.LENGTH_SHORT).show();
			startActivity(new Intent(instance, QuanLinkActivity.class)
					.putExtra("goodsid", uri).putExtra("title", "商品详情"));
		}
	}

	private void goLink(String url) {
		try {
			String[] split = url.split(":", 2);
			if (split.length > 1) {
				String link = split[1];
				String goLink = "taobao:" + link;
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse(goLink);
				intent.setData(content_url);
				startActivity(intent);
			} else {
				Toast.makeText(
						instance, "链接异常",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(instance,
					"跳转淘宝出现错误，请重试", Toast.LENGTH_SHORT).show();
		}

	}

	private void showMyDialog() {
		RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.act_dialog, null);
		// The dialog is kept in the field so onClick can dismiss it when its buttons, wired to
		// this activity, are pressed.
		dialog = new AlertDialog.Builder(instance).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setContentView(inflate);
		Button dialog_cancel = (Button) inflate
				.findViewById(R.id.dialog_cancel);
		dialog_cancel.setOnClickListener(this);
		Button dialog_ok = (Button) inflate.findViewById(R.id.dialog_ok);
		dialog_ok.setOnClickListener(this);
		TextView dialog_text_msg = (TextView) inflate
				.findViewById(R.id.dialog_text_msg);
		dialog_text_msg.setVisibility(View.VISIBLE);
		TextView dialog_text_about = (TextView) inflate
				.findViewById(R.id.dialog_text_about);
		TextView dialog_text = (TextView) inflate.findViewById(R.id.dialog_text);
		dialog_text.setText(R.string.title);
		// The body text is dg_sm from the loaded detail.
		dialog_text_about.setText(dg_sm);
	}

	private void dialog(String msg) {
		RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.act_dialog, null);
		// This dialog is local and its buttons get their own listeners, so it never goes through
		// onClick. postGoodsOrder also uses it to show the server message.
		final Dialog mDialog = new AlertDialog.Builder(instance).create();
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.getWindow().setContentView(inflate);
		Button dialog_cancel = (Button) inflate
				.findViewById(R.id.dialog_cancel);
		Button dialog_ok = (Button) inflate.findViewById(R.id.dialog_ok);
		TextView dialog_text_msg = (TextView) inflate
				.findViewById(R.id.dialog_text_msg);
		dialog_text_msg.setVisibility(View.GONE);

		// If no type is known, the dialog stays shown with no button listeners attached.
		if (TextUtils.isEmpty(code_type)) {
			return;
		}

		if (code_type.equals("3")) {// fanli_qf
			dialog_ok.setText("购买记录");
			index = 1;
		} else if (code_type.equals("4")) {// fanli_line
			dialog_ok.setText("确定");
		} else {
			dialog_ok.setText("兑换记录");
			index = 0;
		}

		TextView dialog_text_about = (TextView) inflate
				.findViewById(R.id.dialog_text_about);
		TextView dialog_text = (TextView) inflate.findViewById(R.id.dialog_text);
		dialog_text.setText(R.string.title);
		dialog_text_about.setText(msg);

		dialog_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		dialog_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (TextUtils.isEmpty(code_type)) {
					return;
				}

				if (code_type.equals("4")) {
					// Zero is treated as "no coordinates", since lnt and lat stay 0 when the
					// detail had none.
					if (lnt == 0 || lat == 0) {
						Toast.makeText(instance, "定位异常",
								Toast.LENGTH_SHORT).show();
						return;
					}
					startActivity(new Intent(instance,
							Tengxun_SJMapActivity.class).putExtra("lnt", lnt)
							.putExtra("lat", lat).putExtra("locat", sj_address));
				} else {
					// The history screen receives index, which is 1 for type "3" and 0 otherwise.
					startActivity(new Intent(instance,
							FanLi_history_Activity.class).putExtra("index",
							index));
				}

				mDialog.dismiss();
			}
		});
	}

	/**
	 * Collects the recipient and address. Choosing a region closes it and reopens it through
	 * sel_locat, and submitting saves the address through postLocat.
	 */
	private void LocatDialog() {
		RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.locat_dialog, null);
		final AlertDialog locatDialog = new AlertDialog.Builder(
				instance).create();
		// Gives the AlertDialog an input view before show, so its window is prepared for the soft
		// keyboard that the EditTexts in the custom content need.
		locatDialog.setView(new EditText(instance));
		locatDialog.show();
		locatDialog.setCanceledOnTouchOutside(false);
		locatDialog.getWindow().setContentView(inflate);
		final EditText edit_name = (EditText) inflate
				.findViewById(R.id.edit_name);
		final TextView tx_locat = (TextView) inflate
				.findViewById(R.id.tx_locat);
		final EditText edit_locat = (EditText) inflate
				.findViewById(R.id.edit_locat);


		// Prefills from the act_ fields, which come from the server address, a previous edit or
		// the region picker.
		edit_name.setText(act_name);
		tx_locat.setText(act_locat);
		edit_locat.setText(act_locat_detail);

		Button dialog_del = (Button) inflate.findViewById(R.id.dialog_del);
		Button dialog_pist = (Button) inflate.findViewById(R.id.dialog_pist);

		// Typed values are saved to the fields before dismissal, so the reopened dialog shows them
		// again next to the newly picked region.
		tx_locat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				act_name = edit_name.getText().toString().trim();
				act_locat = tx_locat.getText().toString().trim();
				act_locat_detail = edit_locat.getText().toString().trim();

				locatDialog.dismiss();
				sel_locat(act_locat);
			}
		});
		dialog_del.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				locatDialog.dismiss();
			}
		});
		dialog_pist.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideSoftWorldInput(edit_locat, true);
				// These locals shadow the fields, so the fields change only when the server
				// accepts the address in postLocat.
				String act_name = edit_name.getText().toString().trim();
				String act_locat = tx_locat.getText().toString().trim();
				String act_locat_detail = edit_locat.getText().toString().trim();

				if (TextUtils.isEmpty(act_name)) {
					Toast.makeText(instance,
							"收件人不能为空", Toast.LENGTH_SHORT).show();

					return;
				}
				if (TextUtils.isEmpty(act_locat)) {
					Toast.makeText(instance,
							"请选择收件地址", Toast.LENGTH_SHORT).show();
					return;
				}
				if (TextUtils.isEmpty(act_locat_detail)) {
					Toast.makeText(instance,
							"请输入详细地址", Toast.LENGTH_SHORT).show();
					return;
				}
				locatDialog.dismiss();
				// Region and detail are joined with one space, and resplit later splits them back
				// the same way.
				postLocat(act_name, act_locat + " " + act_locat_detail);
			}
		});
	}

	/**
	 * Preselects the picker from the current region. For example, "P C D" selects P, C and D, and
	 * "P C" keeps the default district. Any other token count keeps all three defaults.
	 */
	private void sel_locat(String str) {
		String province = "北京市";
		String city = "北京市";
		String district = "朝阳区";
		if (!TextUtils.isEmpty(str)) {
			String[] split = str.split(" ");
			int length = split.length;
			switch (length) {
			case 2:// 省 市
				province = split[0];
				city = split[1];
				break;
			case 3:// 省 市 区
				province = split[0];
				city = split[1];
				district = split[2];
				break;

			default:
				break;
			}

		}

		CityPicker cityPicker = new CityPicker.Builder(instance)
				.textSize(14).title("当前: " + config.xian)
				.titleBackgroundColor("#FFFFFF").confirTextColor("#696969")
				.cancelTextColor("#696969").province(province).city(city)
				.district(district).textColor(Color.parseColor("#000000"))
				.provinceCyclic(true).cityCyclic(false).districtCyclic(false)
				.visibleItemsCount(9).itemPadding(10)
				.onlyShowProvinceAndCity(false).build();
		cityPicker.show();
		// 监听方法，获取选择结果
		cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
			@Override
			public void onSelected(String... citySelected) {
				String p = citySelected[0]; // 省份
				String c = citySelected[1]; // 城市
				String d = citySelected[2]; // 区县

				act_locat = p.trim() + " " + c.trim() + " " + d.trim();
				LocatDialog();

			}
		});
	}

	/**
	 * Saves the address; on success it updates the config and act_ fields and places the order
	 * right away.
	 */
	private void postLocat(final String name, final String locat) {
		String url = "http://203.0.113.10/api/Rebate/setUserAddress";
		String sign = "setUserAddress" + config.phone + Configure.sign_key
				+ Configure.agent_id;
		String md5 = MD5.toMD5(sign);
		OkHttpUtils.post().url(url).addParams("phone", config.phone)
				.addParams("agent_id", Configure.agent_id)
				.addParams("sign", md5).addParams("uid", config.uid)
				.addParams("name", name).addParams("addr", locat).build()
				.execute(new StringCallback() {

					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							int code = jsonObject.getInt("code");
							// msg is read before the code check, so a response without it throws
							// and is silently ignored.
							String msg = jsonObject.getString("msg");
							if (code == 1) {
								config.userAddress = locat;
								resplit(config.userAddress);
								config.userUsername = name;
								act_name = config.userUsername;
								postGoodsOrder();
							} else {
								Toast.makeText(instance, msg,
										Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
						}
					}

					@Override
					public void onError(Call call, Exception e) {
					}
				});
	}

	/**
	 * Places the order for goodIds with code_type. Code 1 may open the outbound link (type "3")
	 * and the pay screen (cash above 0). Code 4060 shows the message dialog and, for type "3", the
	 * link. Other codes show the server message.
	 */
	private void postGoodsOrder() {
		String url = "http://203.0.113.10/api/Rebate/rebateOrder";
		String sign = "rebateOrder" + config.phone + Configure.sign_key
				+ Configure.agent_id;
		String md5_str = MD5.toMD5(sign);
		OkHttpUtils.post().url(url).addParams("phone", config.phone)
				.addParams("agent_id", Configure.agent_id)
				.addParams("sign", md5_str).addParams("uid", config.uid)
				.addParams("gid", goodIds).addParams("type", code_type).build()
				.execute(new StringCallback() {
					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							int code = jsonObject.getInt("code");
							String msg = jsonObject.getString("msg");
							if (code == 1) {
								Toast.makeText(
										instance, msg,
										Toast.LENGTH_SHORT).show();
								if (code_type.equals("3")) {
									goTb();
								}
								// 判断是否需要支付
									if (cash > 0) {
										if (jsonObject.has("data")) {
											String orderNo = jsonObject
													.getString("data");
											if (!TextUtils.isEmpty(orderNo)) {
												Bundle bundle = new Bundle();
												bundle.putString("cash", cash + "");
												bundle.putString("gid", orderNo);
												bundle.putString("body", goods_title);
												startActivity(new Intent(
														instance,
														Pay_Way_Activity.class)
														.putExtra("bundle", bundle));

											} else {
												Toast.makeText(
														instance,
														"获取支付订单异常",
														Toast.LENGTH_SHORT).show();
											}
										}
									}
							} else if (code == 4060) {
								dialog(msg);

								if (code_type.equals("3")) {
									goTb();
								}
							} else {
								Toast.makeText(instance, msg,
										Toast.LENGTH_SHORT).show();
							}

						} catch (Exception e) {
							Toast.makeText(instance, "下单异常，请重试",
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						Toast.makeText(instance, "网络异常，请重试",
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	/**
	 * Fills the expandable picture list from pic_lists, creating the adapter on first use; isFrist
	 * is cleared even when there are no pictures.
	 */
	private void initListView() {
		if (pic_lists != null) {
			if (pic_lists.size() > 0) {
				if (myImgadapter == null) {
					myImgadapter = new MyListImgAdapter(instance);
					myImgadapter.addList(pic_lists);
					xq_listview.setAdapter(myImgadapter);
				} else {
					myImgadapter.addList(pic_lists);
					myImgadapter.notifyDataSetChanged();
				}
			}
		}
		isFrist = false;
	}

	@Override
	protected void onDestroy() {
		// Clears only the in-memory list; every change was already written to storage in
		// collection().
		if (listBeanMap != null) {
			listBeanMap.clear();
		}
		setContentView(R.layout.empty_view);
		super.onDestroy();
	}

	/**
	 * 
	 * 重写ScrollView 滑动监听处理事件 OnScrollChanged
	 */
	@Override
	public void onScrollChanged(ScrollView scrollView, int x, int y,
			int oldx, int oldy) {
        // The scroll offset is converted with px2dip before the comparison. Crossing 340 shows the
        // thumbnail once, and dropping below hides it and clears the flag.
        int px2dip = JeterUnitUtils.px2dip(instance, y);
		if (px2dip >= 340) {
			if (img_small_isShow) {
				return;
			} else {
				img_small_isShow = true;
				img_small.setVisibility(View.VISIBLE);
			}
		} else {
			img_small_isShow = false;
			img_small.setVisibility(View.GONE);
		}
	}

	/**
	 * Message 1 shows the no_link string, and message 2 shows msg.obj, which must be a String or
	 * the cast fails.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				Toast.makeText(instance,
						R.string.no_link, Toast.LENGTH_SHORT).show();
				break;

			case 2:
				String result = (String) msg.obj;
				Toast.makeText(instance,
						result, Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}

		};
	};

}
