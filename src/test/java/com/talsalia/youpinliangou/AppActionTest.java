/*
 * Robolectric tests for AppActionImpl. The call helper notes how many routes the rule's server has
 * served, starts one request and waits for a reply. It then asserts the next served route is the
 * expected path and the reply code is 1, and returns the reply's data object. The tests cover
 * login, one path per API group, and how UserConfig flags and optional arguments change the path
 * or the fields sent.
 */
package com.talsalia.youpinliangou;

import static com.talsalia.youpinliangou.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.android.volley.Response;
import com.talsalia.youpinliangou.entity.UserConfig;
import com.talsalia.youpinliangou.net.AppActionImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActionTest {
	@Rule
	public ServerRule rule = new ServerRule();

	private final AppActionImpl app = new AppActionImpl(RuntimeEnvironment.getApplication());
	/**
	 * The singleton is shared with the code under test, so setting IsDL or isJD here changes which
	 * path AppActionImpl picks.
	 */
	private final UserConfig config = UserConfig.instance();

	/** Makes one call, waits for its reply, and checks the route the stand-in served. */
	private JSONObject call(String route, BiConsumer<Response.Listener<JSONObject>, Response.ErrorListener> request) {
		List<JSONObject> replies = new ArrayList<JSONObject>();
		// The index is taken before the request, so routes.get(served) is the route this call
		// added, whatever earlier calls served.
		int served = rule.server.routes.size();
		request.accept(reply -> {
			// Success replies must arrive on the main looper.
			assertSame(Looper.getMainLooper(), Looper.myLooper());
			replies.add(reply);
		}, error -> replies.add(new JSONObject()));
		waitFor(() -> !replies.isEmpty());
		assertEquals(route, rule.server.routes.get(served));
		assertEquals("sign or reply of " + route, 1, replies.get(0).optInt("code"));
		// The tests below read the fields they sent back out of this data object.
		return replies.get(0).optJSONObject("data");
	}

	@Test
	public void loginReachesTheServerSignedAndAnswersOnTheMainThread() {
		JSONObject sent = call("User/userLogin", (ok, err) -> app.Login("13800000000", "secret", ok, err));
		assertEquals("13800000000", sent.optString("phone"));
		assertEquals("secret", sent.optString("pwd"));
	}

	@Test
	public void eachGroupReachesItsPath() {
		call("Voip/call", (ok, err) -> app.OutGoingCall("13900000000", ok, err));
		call("Pay/aliPay", (ok, err) -> app.GetAlipayInfo(ok, err));
		call("More/help", (ok, err) -> app.GetHelpInfo(ok, err));
		// Arguments go in the order page, size, keyword, sort.
		call("Datk/getGoods", (ok, err) -> app.GetTBCommody(1, 10, "", "sales", ok, err));
		call("Union/getUserInfo", (ok, err) -> app.getUserDeposit(ok, err));
		call("Trader/traderLogin", (ok, err) -> app.TraderLogin("sj001", "pwd", ok, err));
		call("Agent/agentLogin", (ok, err) -> app.AgentLogin("dl001", "pwd", ok, err));
		// The wide argument list must still map to a single User/listTrader request.
		call("User/listTrader", (ok, err) -> app.nearTrader(1, 10, 116.4f, 39.9f, "北京市", "北京市", "朝阳区", "1", "", ok, err));
		JSONObject news = call("toutiao/index", (ok, err) -> app.GetNews("top", ok, err));
		assertEquals("top", news.optString("type"));
		// Text containing &, = and # must arrive as one field value, unsplit and unchanged.
		JSONObject feedback = call("More/feedBack", (ok, err) -> app.postSuggest("好用 & a=1 #2", ok, err));
		assertEquals("好用 & a=1 #2", feedback.optString("contents"));
		// A Chinese keyword with spaces and & must also arrive intact.
		JSONObject search = call("Datk/getAllGoods", (ok, err) -> app.GetAllGoods("杯 & 壶", ok, err));
		assertEquals("杯 & 壶", search.optString("search"));
	}

	@Test
	public void branchesFollowTheSettingsAndOptionalParameters() {
		// IsDL alone picks between the Agent and Trader paths of GetTrader, and isJD picks Jdk or
		// Pinduoduo for GetJDGoods.
		config.IsDL = true;
		call("Agent/getTrader", (ok, err) -> app.GetTrader("dl001", ok, err));
		config.IsDL = false;
		call("Trader/getTrader", (ok, err) -> app.GetTrader("sj001", ok, err));
		config.isJD = true;
		call("Jdk/getGoods", (ok, err) -> app.GetJDGoods(1, 10, "", "", ok, err));
		config.isJD = false;
		call("Pinduoduo/getGoods", (ok, err) -> app.GetJDGoods(1, 10, "", "", ok, err));

		// With a first argument of 1, page is sent and hasCoupon is not. With 2, hasCoupon "true"
		// is sent and page is not.
		JSONObject paged = call("Datk/getSearchGoods", (ok, err) -> app.GetSearchGoods(1, 2, 20, "杯", "sales", true, ok, err));
		assertEquals("2", paged.optString("page"));
		assertFalse(paged.has("hasCoupon"));
		JSONObject coupon = call("Datk/getSearchGoods", (ok, err) -> app.GetSearchGoods(2, 2, 20, "杯", "sales", true, ok, err));
		assertEquals("true", coupon.optString("hasCoupon"));
		assertFalse(coupon.has("page"));

		// An empty password is left out of the request, and a non-empty one is sent as given.
		JSONObject without = call("Trader/uploadTrader", (ok, err) -> app.uploadTrader("sj001", "1", "店", "描述", "", "9-21", "010", "超市", ok, err));
		assertFalse(without.has("password"));
		JSONObject with = call("Trader/uploadTrader", (ok, err) -> app.uploadTrader("sj001", "1", "店", "描述", "abc", "9-21", "010", "超市", ok, err));
		assertEquals("abc", with.optString("password"));
	}
}
