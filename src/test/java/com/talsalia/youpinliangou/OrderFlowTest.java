/*
 * Drives the ordering paths that start on the goods detail screen: an exchange through the confirm
 * and address dialogs into payment, the address field checks, a full-rebate purchase that opens
 * the goods link and then the purchase records, an offline good that leads to the map and the
 * merchant, and the payment screen's handling of paid and unpaid results. The dialog helpers
 * always act on the dialog Robolectric recorded last, so each step depends on the click before it
 * having shown the expected dialog.
 */
package com.talsalia.youpinliangou;

import static com.talsalia.youpinliangou.GoodsDetailTest.open;
import static com.talsalia.youpinliangou.GoodsDetailTest.shown;
import static com.talsalia.youpinliangou.ServerRule.settle;
import static com.talsalia.youpinliangou.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.talsalia.youpinliangou.activity.FanLiGoods_Detial_Activity;
import com.talsalia.youpinliangou.activity.FanLiShangjia_Detial_Activity;
import com.talsalia.youpinliangou.activity.FanLi_history_Activity;
import com.talsalia.youpinliangou.activity.Pay_Way_Activity;
import com.talsalia.youpinliangou.activity.QuanLinkActivity;
import com.talsalia.youpinliangou.activity.Tengxun_SJMapActivity;
import com.talsalia.youpinliangou.entity.UserConfig;
import com.talsalia.youpinliangou.pay.PayService;

import java.util.function.Supplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {
	@Rule
	public ServerRule rule = new ServerRule();

	private static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Throws NullPointerException if the latest dialog has no view with this id.
	 */
	private static void click(int id) {
		dialog().findViewById(id).performClick();
	}

	private static void type(int id, String text) {
		((TextView) dialog().findViewById(id)).setText(text);
	}

	/** The text of the latest dialog's 确定 button, "" before such a dialog shows. */
	private static String okText() {
		TextView ok = (TextView) dialog().findViewById(R.id.dialog_ok);
		return ok == null ? "" : ok.getText().toString();
	}

	/**
	 * Peeks so that nothing is consumed while waiting; the start is popped and returned only once
	 * the next queued start is of the wanted class. A queued start of another class ahead of it
	 * holds the wait until it times out.
	 */
	static Intent started(FanLiGoods_Detial_Activity detail, Class<? extends Activity> type) {
		Supplier<Intent> next = () -> shadowOf(detail).peekNextStartedActivity();
		waitFor(() -> next.get() != null && next.get().getComponent().getClassName().equals(type.getName()));
		return shadowOf(detail).getNextStartedActivity();
	}

	/** 兑换 → 确定 → the address dialog. */
	private static void openAddressDialog(FanLiGoods_Detial_Activity detail) {
		detail.findViewById(R.id.rel_tikey).performClick();
		assertEquals("兑换后 3 个工作日内发货, 每个账号限兑一次",
				((TextView) dialog().findViewById(R.id.dialog_text_about)).getText().toString());
		click(R.id.dialog_ok);
	}

	/** The region field → the city picker's 确定 → back in the address dialog with the region. */
	private static void pickRegion() {
		click(R.id.tx_locat);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> dialog().findViewById(R.id.tx_locat) != null);
		assertEquals("北京市 北京市 朝阳区", ((TextView) dialog().findViewById(R.id.tx_locat)).getText().toString());
	}

	@Test
	public void exchangeWithCashSavesAddressOrdersAndPays() {
		// Replaces the uid ServerRule signs in with before the screen opens; the screen reads it
		// when the order is placed.
		UserConfig.instance().uid = "20001";
		FanLiGoods_Detial_Activity detail = shown(open("1"), "保温杯");
		openAddressDialog(detail);
		type(R.id.edit_name, "张三");
		pickRegion();
		assertEquals("张三", ((TextView) dialog().findViewById(R.id.edit_name)).getText().toString());
		type(R.id.edit_locat, "建国路1号");
		click(R.id.dialog_pist);

		// Submitting the address places the order. The payment screen gets the order id and the
		// cash part 9.9 of the price line, and the region and street are joined into
		// UserConfig.userAddress.
		Bundle bundle = started(detail, Pay_Way_Activity.class).getBundleExtra("bundle");
		assertTrue(bundle.getString("gid").startsWith("R20261215"));
		assertEquals("9.9", bundle.getString("cash"));
		assertEquals("北京市 北京市 朝阳区 建国路1号", UserConfig.instance().userAddress);

		// On a second exchange the address dialog is filled from the saved address. Submitting
		// again brings a dialog whose ok button opens the records screen at index 0, the exchange
		// tab; purchases use index 1 below.
		openAddressDialog(detail);
		assertEquals("建国路1号", ((TextView) dialog().findViewById(R.id.edit_locat)).getText().toString());
		click(R.id.dialog_pist);
		waitFor(() -> "兑换记录".equals(okText()));
		click(R.id.dialog_ok);
		assertEquals(0, started(detail, FanLi_history_Activity.class).getIntExtra("index", -1));
	}

	@Test
	public void addressDialogChecksEachField() {
		FanLiGoods_Detial_Activity detail = shown(open("2"), "蓝牙耳机");
		openAddressDialog(detail);
		// Fields are checked in order (recipient, region, street). Each gap stops the submit with
		// its own toast and leaves the dialog open.
		click(R.id.dialog_pist);
		assertEquals("收件人不能为空", ShadowToast.getTextOfLatestToast());
		type(R.id.edit_name, "张三");
		click(R.id.dialog_pist);
		assertEquals("请选择收件地址", ShadowToast.getTextOfLatestToast());
		pickRegion();
		click(R.id.dialog_pist);
		assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog().isShowing());
	}

	@Test
	public void fullRebatePurchaseOpensTheLinkThenLeadsToPurchases() {
		UserConfig.instance().uid = "20001";
		FanLiGoods_Detial_Activity detail = shown(open("3"), "洗衣液");
		// settle lets the link request for this good finish, so the tap uses the fetched link.
		settle();
		detail.findViewById(R.id.rel_tikey).performClick();
		Intent link = started(detail, QuanLinkActivity.class);
		String url = "http://127.0.0.1:" + rule.server.port() + "/goods/3";
		assertEquals(url, link.getStringExtra("goodsid"));
		// Robolectric records started activities without launching them, so the link screen is
		// built here from the captured intent; its WebView is the first child of the content view.
		QuanLinkActivity web = Robolectric.buildActivity(QuanLinkActivity.class, link).setup().get();
		assertEquals("商品详情", web.getTitle().toString());
		ViewGroup content = (ViewGroup) web.findViewById(android.R.id.content);
		assertEquals(url, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());

		detail.findViewById(R.id.rel_tikey).performClick();
		waitFor(() -> "购买记录".equals(okText()));
		click(R.id.dialog_ok);
		assertEquals(1, started(detail, FanLi_history_Activity.class).getIntExtra("index", -1));

		// Left changed on purpose, because ServerRule.before sets api.host again for every test.
		System.setProperty("api.host", "127.0.0.1:1");
		detail.findViewById(R.id.rel_tikey).performClick();
		waitFor(() -> "网络异常，请重试".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void offlineMerchantLeadsToTheMapAndTheMerchant() {
		FanLiGoods_Detial_Activity detail = shown(open("4"), "电饭煲");
		detail.findViewById(R.id.rel_tikey).performClick();
		assertEquals(detail.getString(R.string.sj_line_msg),
				((TextView) dialog().findViewById(R.id.dialog_text_about)).getText().toString());
		click(R.id.dialog_ok);
		Intent map = started(detail, Tengxun_SJMapActivity.class);
		// The map gets the merchant's longitude, latitude and address, checked to within 0.001.
		assertEquals(116.46f, map.getFloatExtra("lnt", 0), 0.001);
		assertEquals(39.91f, map.getFloatExtra("lat", 0), 0.001);
		assertEquals("北京市 朝阳区 建国路 88 号", map.getStringExtra("locat"));

		detail.findViewById(R.id.tx_sj_name).performClick();
		Intent merchant = started(detail, FanLiShangjia_Detial_Activity.class);
		assertEquals("1", merchant.getStringExtra("FanLi_SjId"));
		Activity shop = Robolectric.buildActivity(FanLiShangjia_Detial_Activity.class, merchant).setup().get();
		waitFor(() -> "福田生活超市".equals(shop.getTitle().toString()));

		// Good 8 has no coordinates, so confirming the offline dialog ends in the 定位异常 toast.
		FanLiGoods_Detial_Activity noCoordinates = shown(open("8"), "面膜");
		noCoordinates.findViewById(R.id.rel_tikey).performClick();
		click(R.id.dialog_ok);
		assertEquals("定位异常", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paymentAnswersUnpaidUnlessTheStandInIsSetPaid() {
		// Pay_Way_Activity reads the cash, gid and body keys from the bundle extra and shows the
		// cash in tx_cash.
		Bundle bundle = new Bundle();
		bundle.putString("cash", "9.9");
		bundle.putString("gid", "R202612150001");
		bundle.putString("body", "保温杯");
		Pay_Way_Activity pay = Robolectric.buildActivity(Pay_Way_Activity.class,
				new Intent().putExtra("bundle", bundle)).setup().get();
		assertEquals("支付金额: ¥9.9", ((TextView) pay.findViewById(R.id.tx_cash)).getText().toString());
		pay.findViewById(R.id.btn_pay).performClick();
		assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
		assertFalse(pay.isFinishing());

		PayService.setPaid(true);
		try {
			pay.findViewById(R.id.btn_pay).performClick();
		} finally {
			// The static paid flag is cleared in finally even if the click throws, so later
			// payments answer unpaid again.
			PayService.setPaid(false);
		}
		assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
		assertTrue(pay.isFinishing());
	}
}
