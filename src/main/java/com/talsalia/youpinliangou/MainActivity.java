/*
 * Hosts four tabs that swap fragments inside R.id.container. onCreate wires every tab to onClick
 * and then calls onClick itself for the goods tab. onClick picks a fragment, marks only the
 * clicked tab as selected and replaces the container. Each click builds a new fragment, so a tab's
 * earlier list and scroll position are not kept.
 */
package com.talsalia.youpinliangou;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.talsalia.youpinliangou.fragment.DL_UserList_Frag;
import com.talsalia.youpinliangou.fragment.FanLi_hisFrag;
import com.talsalia.youpinliangou.fragment.FanLi_hisFrag_q;
import com.talsalia.youpinliangou.fragment.Fanli_Goods_Fragment;

/**
 * 首页: 返利商品 / 兑换记录 / 购买记录 / 代理会员
 */
public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Every id must exist in activity_main, or findViewById returns null and the listener and
	 * selection loops throw.
	 */
	private static final int[] TABS = { R.id.tab_fanli, R.id.tab_duih, R.id.tab_goum, R.id.tab_dl };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		for (int id : TABS) {
			findViewById(id).setOnClickListener(this);
		}
		// The direct call shows the goods tab on every creation, including recreation after
		// rotation.
		onClick(findViewById(R.id.tab_fanli));
	}

	@Override
	public void onClick(View v) {
		Fragment fragment;
		switch (v.getId()) {
		case R.id.tab_duih:
			fragment = new FanLi_hisFrag();
			break;
		case R.id.tab_goum:
			fragment = new FanLi_hisFrag_q();
			break;
		case R.id.tab_dl:
			fragment = new DL_UserList_Frag();
			break;
		// Covers tab_fanli and any other id. A missing Cate_Id extra is passed as "", so the
		// fragment always gets a non-null string.
		default:
			String cate_id = getIntent().getStringExtra("Cate_Id");
			Bundle bundle = new Bundle();
			bundle.putString("Cate_Id", cate_id == null ? "" : cate_id);
			fragment = new Fanli_Goods_Fragment();
			fragment.setArguments(bundle);
			break;
		}
		for (int id : TABS) {
			findViewById(id).setSelected(id == v.getId());
		}
		getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}
}
