/*
 * Robolectric tests for the agent tab. agentTab starts MainActivity, clicks tab_dl and waits for
 * the list to appear. One test checks the first member row's text and then paging from 20 to 25
 * rows. The other checks that an unknown agent shows the server's message and no rows, with
 * replies served through the rule.
 */
package com.talsalia.youpinliangou;

import static com.talsalia.youpinliangou.ServerRule.reachEnd;
import static com.talsalia.youpinliangou.ServerRule.rows;
import static com.talsalia.youpinliangou.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talsalia.youpinliangou.entity.UserConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgentUsersTest {
	@Rule
	public ServerRule rule = new ServerRule();

	private static ListView agentTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_dl).performClick();
		// The fragment transaction commits asynchronously, so the list is fetched only after
		// waitFor sees it.
		waitFor(() -> main.findViewById(R.id.load_List_view) != null);
		return (ListView) main.findViewById(R.id.load_List_view);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void agentUsersShowAndPage() {
		ListView list = agentTab();
		waitFor(() -> rows(list) == 20);
		// The row is built directly from the adapter with no recycled view, so it shows only item
		// 0's binding.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("号码: 13800000001", text(row, R.id.tx_account));
		assertEquals("话费余额: 5.00元", text(row, R.id.tx_phone_fade));
		assertEquals("有效期: 2027-02-01", text(row, R.id.tx_end_time));
		assertEquals("现金余额: 1.50元", text(row, R.id.tx_money));
		assertEquals("所属商家ID: 1", text(row, R.id.tx_belongto_sj));
		// Scrolling to the end must trigger LoadListView's onLoad, and the second page must append
		// 5 rows.
		reachEnd(list);
		waitFor(() -> rows(list) == 25);
	}

	@Test
	public void unknownAgentShowsTheServersMessage() {
		// Changed before agentTab, so the tab's first request already uses this login name.
		UserConfig.instance().SJlogin_name = "nobody";
		ListView list = agentTab();
		waitFor(() -> "代理不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, rows(list));
	}
}
