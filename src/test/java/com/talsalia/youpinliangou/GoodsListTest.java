/*
 * Tests the main goods list: loading a category 14 rows per page, retrying a page that failed,
 * reordering through the sort tabs, opening a good's detail, and the case with no category, where
 * nothing loads until a tab is tapped. start builds MainActivity with an optional Cate_Id extra
 * and returns its load list, and good casts an adapter item to the row bean.
 */
package com.talsalia.youpinliangou;

import static com.talsalia.youpinliangou.ServerRule.reachEnd;
import static com.talsalia.youpinliangou.ServerRule.rows;
import static com.talsalia.youpinliangou.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.talsalia.youpinliangou.activity.FanLiGoods_Detial_Activity;
import com.talsalia.youpinliangou.entity.FanliGoodsBean;

import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {
	@Rule
	public ServerRule rule = new ServerRule();

	private ListView start(String cateId) {
		Intent intent = new Intent();
		if (cateId != null) {
			intent.putExtra("Cate_Id", cateId);
		}
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		return (ListView) main.findViewById(R.id.load_listView);
	}

	private static FanliGoodsBean.DataBean good(ListView list, int position) {
		return (FanliGoodsBean.DataBean) list.getAdapter().getItem(position);
	}

	@Test
	public void categoryPagesAndOpensTheDetail() {
		ListView list = start("1");
		waitFor(() -> rows(list) == 14);
		// a page that fails says so and is asked for again on the next scroll
		String host = System.getProperty("api.host");
		// Port 1 on the local host has no listener, so the next page request fails. The test
		// relies on the app reading api.host each time it builds a request.
		System.setProperty("api.host", "127.0.0.1:1");
		reachEnd(list);
		waitFor(() -> "网络异常，请重试".equals(ShadowToast.getTextOfLatestToast()));
		System.setProperty("api.host", host);
		reachEnd(list);
		waitFor(() -> rows(list) == 28);
		Set<String> ids = new HashSet<String>();
		// Two pages of 14 give 28 rows. Distinct ids, none above 30, show that the retried page
		// added no repeats.
		for (int i = 0; i < 28; i++) {
			assertTrue(Integer.parseInt(good(list, i).getId()) <= 30);
			ids.add(good(list, i).getId());
		}
		assertEquals(28, ids.size());

		// The tap at row 3 must start the detail screen with that row's id as goodIds.
		list.performItemClick(null, 3, 3);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(FanLiGoods_Detial_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(good(list, 3).getId(), next.getStringExtra("goodIds"));
	}

	@Test
	public void sortTabReloadsFromPageOne() {
		ListView list = start("1");
		waitFor(() -> rows(list) == 14);
		reachEnd(list);
		waitFor(() -> rows(list) == 28);

		list.getRootView().findViewById(R.id.tx_top).performClick();
		// The count alone would already be 14 after the reload, so the wait also checks the first
		// id, 30, to be sure the reordered page has arrived.
		waitFor(() -> rows(list) == 14 && "30".equals(good(list, 0).getId()));
		assertTrue(list.getRootView().findViewById(R.id.tx_top).isSelected());
		assertEquals("19", good(list, 1).getId());
	}

	@Test
	public void withoutCategoryLoadsOnlyWhenATabIsTapped() {
		ListView list = start(null);
		// An always-true condition idles the main looper once, so any launch work runs before the
		// test checks that no route was requested.
		ServerRule.waitFor(() -> true);
		assertEquals(0, rows(list));
		assertTrue(rule.server.routes.isEmpty());

		list.getRootView().findViewById(R.id.tx_all).performClick();
		waitFor(() -> rows(list) == 14);
		assertEquals("1", good(list, 0).getId());
	}
}
