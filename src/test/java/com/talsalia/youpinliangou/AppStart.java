/*
 * Launches the goods list screen under Robolectric against the local API server that ServerRule
 * starts, waits for the list to fill, then prints the screen title, the three sort tabs with the
 * selected one in brackets, and each goods row with its name, price and id. The main method runs
 * the test through JUnitCore so it can be started from a command line.
 */
package com.talsalia.youpinliangou;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.talsalia.youpinliangou.entity.FanliGoodsBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the API server stand-in, then MainActivity under Robolectric with
 * Cate_Id (system property cate, default 1) and a signed-in user; prints the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Rule
	public ServerRule rule = new ServerRule();

	@Test
	public void start() {
		Intent intent = new Intent().putExtra("Cate_Id", System.getProperty("cate", "1"));
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		final ListView list = (ListView) main.findViewById(R.id.load_listView);
		ServerRule.waitFor(() -> list.getAdapter().getCount() > 1);
		System.out.println("== " + main.getTitle() + " / 返利商品 (Cate_Id " + intent.getStringExtra("Cate_Id") + ")");
		StringBuilder tabs = new StringBuilder("排序:");
		for (int id : new int[] { R.id.tx_pople, R.id.tx_all, R.id.tx_top }) {
			TextView tab = (TextView) main.findViewById(id);
			tabs.append(tab.isSelected() ? " [" + tab.getText() + "]" : " " + tab.getText());
		}
		System.out.println(tabs);
		// The adapter count can include the list's footer, whose item is not a DataBean, so only
		// DataBean items are printed; numbering is the adapter position plus one.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof FanliGoodsBean.DataBean) {
				FanliGoodsBean.DataBean good = (FanliGoodsBean.DataBean) item;
				System.out.println((i + 1) + ". " + good.getGoods_name() + "  ¥" + good.getGoods_price() + "  (id " + good.getId() + ")");
			}
		}
	}

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(AppStart.class);
		result.getFailures().forEach(f -> System.out.println(f.getTrace()));
		// Prints every failure's stack trace first, then exits with 0 only when all tests passed
		// and 1 otherwise.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
