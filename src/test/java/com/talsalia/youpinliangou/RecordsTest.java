/*
 * Checks the exchange and purchase records, both in MainActivity's tabs and in
 * FanLi_history_Activity. It covers paging, opening the logistics screen for a tracked record,
 * cancelling one unpaid order and paying another, after which the screen asks the server for the
 * record detail again. tab switches tabs, record casts an adapter item, and find returns the first
 * position that matches a condition and fails the test otherwise.
 */
package com.talsalia.youpinliangou;

import static com.talsalia.youpinliangou.ServerRule.reachEnd;
import static com.talsalia.youpinliangou.ServerRule.rows;
import static com.talsalia.youpinliangou.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talsalia.youpinliangou.activity.FanLi_history_Activity;
import com.talsalia.youpinliangou.activity.Pay_Way_Activity;
import com.talsalia.youpinliangou.activity.WuLiuMsg_Activityt;
import com.talsalia.youpinliangou.entity.RebateLogBean;

import java.util.Collections;
import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
	@Rule
	public ServerRule rule = new ServerRule();

	private static ListView tab(MainActivity main, int tab) {
		main.findViewById(tab).performClick();
		// Idling runs the work posted by the tab click before the list is looked up. Both tabs use
		// the same list id.
		shadowOf(main.getMainLooper()).idle();
		return (ListView) main.findViewById(R.id.load_List_view);
	}

	private static RebateLogBean.DataBean record(ListView list, int position) {
		return (RebateLogBean.DataBean) list.getAdapter().getItem(position);
	}

	private static int find(ListView list, Predicate<RebateLogBean.DataBean> condition) {
		for (int i = 0; i < rows(list); i++) {
			if (condition.test(record(list, i))) {
				return i;
			}
		}
		throw new AssertionError("no such record");
	}

	private static Predicate<RebateLogBean.DataBean> status(String status) {
		return bean -> status.equals(bean.getStatus());
	}

	@Test
	public void exchangeRecordsPageAndOpenTheLogistics() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = tab(main, R.id.tab_duih);
		// The first page holds 16 records and the second adds only 4, giving 20.
		waitFor(() -> rows(list) == 16);
		reachEnd(list);
		waitFor(() -> rows(list) == 20);

		int tracked = find(list, bean -> !TextUtils.isEmpty(bean.getTracking_number()));
		list.performItemClick(null, tracked, tracked);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(WuLiuMsg_Activityt.class.getName(), next.getComponent().getClassName());
		assertEquals(record(list, tracked).getTracking_number(), next.getStringExtra("order_sn"));
		Activity logistics = Robolectric.buildActivity(WuLiuMsg_Activityt.class, next).setup().get();
		TextView shown = (TextView) ((ViewGroup) logistics.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("物流单号: " + next.getStringExtra("order_sn"), shown.getText().toString());

		int untracked = find(list, bean -> TextUtils.isEmpty(bean.getTracking_number()));
		list.performItemClick(null, untracked, untracked);
		// A record without a tracking number starts no activity, so the next started intent is
		// null.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void purchaseRecordsListOnlyPurchases() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = tab(main, R.id.tab_goum);
		waitFor(() -> rows(list) == 10);
		for (int i = 0; i < 10; i++) {
			// Every purchase record has a cash value of "0". Reaching the end toasts 暂无记录 and
			// leaves the count at 10.
			assertEquals("0", record(list, i).getCash());
		}
		reachEnd(list);
		waitFor(() -> "暂无记录".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(10, rows(list));
	}

	@Test
	public void cancelAndPayAnUnpaidOrder() {
		Activity history = Robolectric.buildActivity(FanLi_history_Activity.class,
				new Intent().putExtra("index", 0)).setup().get();
		ListView list = (ListView) history.findViewById(R.id.load_List_view);
		waitFor(() -> rows(list) == 16);
		int unpaid = find(list, status("0"));
		// getView builds a fresh row from the adapter's current data, which is why the row is
		// built again after the cancel to see the new state.
		View row = list.getAdapter().getView(unpaid, null, list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.tx_cancle).getVisibility());
		row.findViewById(R.id.tx_cancle).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
		// Status "2" is shown as 已取消, and the cancel button is then hidden.
		waitFor(() -> "2".equals(record(list, unpaid).getStatus()));
		row = list.getAdapter().getView(unpaid, null, list);
		assertEquals(View.GONE, row.findViewById(R.id.tx_cancle).getVisibility());
		assertEquals("已取消", ((TextView) row.findViewById(R.id.tx_state)).getText().toString());

		// The record just cancelled no longer has status "0", so this finds a different unpaid
		// record; the server data must hold at least two.
		int other = find(list, status("0"));
		list.getAdapter().getView(other, null, list).findViewById(R.id.tx_pay).performClick();
		Intent pay = shadowOf(history).getNextStartedActivity();
		assertEquals(Pay_Way_Activity.class.getName(), pay.getComponent().getClassName());
		assertEquals(record(list, other).getOrder_no(), pay.getBundleExtra("bundle").getString("gid"));
		// Counting the detail route before delivering RESULT_OK makes the wait prove that exactly
		// one more detail request follows a successful payment.
		int served = Collections.frequency(rule.server.routes, "Rebate/rebateLogDetail");
		shadowOf(history).receiveResult(pay, Activity.RESULT_OK, null);
		waitFor(() -> Collections.frequency(rule.server.routes, "Rebate/rebateLogDetail") == served + 1);
	}
}
