/*
 * Exercises the goods detail screen against the local API server: the price line and action button
 * chosen for each kind of good, the notice shown once, browsing history, recommended goods
 * reloading the same screen, favourites kept across openings, sharing, the extra pictures, the
 * scroll-to-top button, copying the title and going back. The static helpers open, text and shown
 * are also used by OrderFlowTest. shown waits until the title text matches, which is how each test
 * knows the detail reply has arrived before it asserts anything.
 */
package com.talsalia.youpinliangou;

import static com.talsalia.youpinliangou.OrderFlowTest.started;
import static com.talsalia.youpinliangou.ServerRule.rows;
import static com.talsalia.youpinliangou.ServerRule.settle;
import static com.talsalia.youpinliangou.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talsalia.youpinliangou.activity.FanLiGoods_Detial_Activity;
import com.talsalia.youpinliangou.activity.QuanLinkActivity;
import com.talsalia.youpinliangou.tools.ListDataSaveUtil;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
	@Rule
	public ServerRule rule = new ServerRule();

	/**
	 * setup drives the activity through create, start and resume with the id in the goodIds extra;
	 * the controller is returned so a test can later deliver new intents to the same instance.
	 */
	static ActivityController<FanLiGoods_Detial_Activity> open(String goodIds) {
		return Robolectric.buildActivity(FanLiGoods_Detial_Activity.class,
				new Intent().putExtra("goodIds", goodIds)).setup();
	}

	static String text(FanLiGoods_Detial_Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static FanLiGoods_Detial_Activity shown(ActivityController<FanLiGoods_Detial_Activity> controller, String title) {
		return shown(controller.get(), title);
	}

	/**
	 * Fails with ServerRule.waitFor's AssertionError if the title never matches, for example when
	 * the id is unknown to the server.
	 */
	static FanLiGoods_Detial_Activity shown(FanLiGoods_Detial_Activity detail, String title) {
		waitFor(() -> title.equals(text(detail, R.id.tx_title)));
		return detail;
	}

	@Test
	public void showsTheGoodAddsHistoryAndNoticeOnce() {
		FanLiGoods_Detial_Activity detail = shown(open("1"), "保温杯");
		assertEquals("保温杯 品质好物, 限时返利", text(detail, R.id.tx_msg_about));
		assertEquals("话费¥11.00+现金¥9.9", text(detail, R.id.tx_quan_price));
		assertEquals("话费兑换", text(detail, R.id.tx_zhehj));
		assertEquals("立即兑换", text(detail, R.id.tx_tikey));
		assertEquals("(快递到家)", text(detail, R.id.get_type));
		assertEquals("福田生活超市", text(detail, R.id.tx_sj_name));
		assertEquals(2, ((ListView) detail.findViewById(R.id.my_Listview)).getAdapter().getCount());
		ImageView picture = (ImageView) detail.findViewById(R.id.img_big_icon);
		waitFor(() -> {
			// Picasso hands its pictures over in timed batches: let the clock run
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			return picture.getDrawable() != null;
		});
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("返利商品每日 9:00-21:00 可兑换", shadowOf(notice).getMessage().toString());

		// Clearing the recorded dialog lets the null check prove that opening the same good a
		// second time shows no notice, and the history list still holds one entry, so a repeated
		// good is not stored twice.
		ShadowAlertDialog.reset();
		shown(open("1"), "保温杯");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(1, new ListDataSaveUtil(detail, "MyHistorySharedPre").getDataList("listMapHistory").size());
	}

	@Test
	public void recommendedGoodOpensInPlace() {
		FanLiGoods_Detial_Activity detail = shown(open("1"), "保温杯");
		ListView recommended = (ListView) detail.findViewById(R.id.tj_listview);
		waitFor(() -> rows(recommended) == 8);
		// Tapping position 1 reloads the same activity instance with the recommended good, which
		// is why shown is given the existing detail rather than a newly opened one.
		recommended.performItemClick(null, 1, 1);
		shown(detail, "运动水壶");
		assertEquals("¥50.00", text(detail, R.id.tx_quan_price));

		recommended.performItemClick(null, 2, 2);
		shown(detail, "保鲜盒");
		// the link of the good now shown is fetched once its detail is in
		settle();
		// The server listens on a port chosen when it starts, so the expected link is built from
		// rule.server.port().
		detail.findViewById(R.id.rel_tikey).performClick();
		assertEquals("http://127.0.0.1:" + rule.server.port() + "/goods/15",
				started(detail, QuanLinkActivity.class).getStringExtra("goodsid"));
	}

	@Test
	public void favouriteToggleSurvivesReopening() {
		FanLiGoods_Detial_Activity detail = shown(open("2"), "蓝牙耳机");
		assertEquals("收藏", text(detail, R.id.tx_collect));
		detail.findViewById(R.id.img_collect).performClick();
		assertEquals("已收藏", text(detail, R.id.tx_collect));
		detail.finish();

		FanLiGoods_Detial_Activity again = shown(open("2"), "蓝牙耳机");
		assertEquals("已收藏", text(again, R.id.tx_collect));
		again.findViewById(R.id.img_collect).performClick();
		assertEquals("收藏", text(again, R.id.tx_collect));
		assertEquals("收藏", text(shown(open("2"), "蓝牙耳机"), R.id.tx_collect));
	}

	@Test
	public void shareOpensTheChooserWithTheLink() {
		// Id 999 is unknown to the server, so the detail never arrives and the share button
		// answers with a toast instead of opening the chooser.
		FanLiGoods_Detial_Activity missing = open("999").get();
		waitFor(() -> "商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
		missing.findViewById(R.id.img_share_logo).performClick();
		assertEquals("商品获取中,请稍后...", ShadowToast.getTextOfLatestToast());

		FanLiGoods_Detial_Activity detail = shown(open("3"), "洗衣液");
		detail.findViewById(R.id.img_share_logo).performClick();
		// Sharing starts a chooser that wraps a SEND intent; its text ends with the good's web
		// page on the local server.
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
				"http://127.0.0.1:" + rule.server.port() + "/wap/goods/rebate/3"));
	}

	@Test
	public void priceLineAndButtonFollowTypeAndCash() {
		// One controller and one activity serve every case: newIntent delivers each new goodIds,
		// and the same detail reference shows the new good, so the screen must reload in place. Id
		// 2 is a balance exchange picked up in store, 6 balance plus cash, 14 balance only, 3 a
		// full-rebate purchase and 4 an offline good.
		ActivityController<FanLiGoods_Detial_Activity> controller = open("2");
		FanLiGoods_Detial_Activity detail = shown(controller, "蓝牙耳机");
		assertEquals("¥26.00", text(detail, R.id.tx_quan_price));
		assertEquals("余额兑换", text(detail, R.id.tx_tikey));
		assertEquals("(到店自取)", text(detail, R.id.get_type));

		controller.newIntent(new Intent().putExtra("goodIds", "6"));
		shown(controller, "充电宝");
		assertEquals("余额¥16.00 + 现金¥9.9", text(detail, R.id.tx_pay_money));
		assertEquals("立即兑换", text(detail, R.id.tx_tikey));

		controller.newIntent(new Intent().putExtra("goodIds", "14"));
		shown(controller, "抽纸");
		assertEquals("¥62.00", text(detail, R.id.tx_pay_money));
		assertEquals("余额兑换", text(detail, R.id.tx_tikey));

		controller.newIntent(new Intent().putExtra("goodIds", "3"));
		shown(controller, "洗衣液");
		// The 13.00 rebate is spread over 12 periods in the stage line, and this kind of good
		// shows no delivery type.
		assertEquals("¥29.00 (返 ¥13.00)", text(detail, R.id.tx_quan_price));
		assertEquals("(共12期返还13.00元)", text(detail, R.id.tx_stage));
		assertEquals("全返购买", text(detail, R.id.tx_tikey));
		assertEquals("", text(detail, R.id.get_type));

		controller.newIntent(new Intent().putExtra("goodIds", "4"));
		shown(controller, "电饭煲");
		assertEquals("线下消费", text(detail, R.id.tx_tikey));
		assertEquals("", text(detail, R.id.tx_stage));
	}

	@Test
	public void picturesSmallImageCopyAndBack() {
		FanLiGoods_Detial_Activity detail = shown(open("1"), "保温杯");
		View pictures = detail.findViewById(R.id.lin_listview);
		detail.findViewById(R.id.tx_more_picture).performClick();
		assertEquals(View.VISIBLE, pictures.getVisibility());
		assertEquals(2, ((ListView) detail.findViewById(R.id.xq_listview)).getAdapter().getCount());
		detail.findViewById(R.id.tx_more_picture).performClick();
		assertEquals(View.GONE, pictures.getVisibility());

		ScrollView scroll = (ScrollView) detail.findViewById(R.id.scrollview);
		View small = detail.findViewById(R.id.img_small);
		float density = detail.getResources().getDisplayMetrics().density;
		// 400 is converted from dp to pixels with the screen density, so the scroll passes the
		// same threshold on any simulated density; past it the small button shows, and tapping it
		// scrolls back to the top and hides it again.
		scroll.scrollTo(0, (int) (400 * density));
		assertEquals(View.VISIBLE, small.getVisibility());
		small.performClick();
		assertEquals(0, scroll.getScrollY());
		assertEquals(View.GONE, small.getVisibility());

		// Tapping the title puts the plain title text on the clipboard as the first item of the
		// primary clip.
		detail.findViewById(R.id.tx_title).performClick();
		ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("保温杯", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		detail.findViewById(R.id.img_back).performClick();
		assertTrue(detail.isFinishing());
	}
}
