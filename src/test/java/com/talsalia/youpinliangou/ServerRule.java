/*
 * Gives every test a fresh ApiServer on a free port serving stubs/data, sets api.host and the
 * UserConfig singleton fields the screens read, and afterwards stops the app's request queue and
 * the server. The static helpers drive Robolectric's main looper: waitFor polls a condition,
 * settle drains network calls, reachEnd fakes a scroll to the list's end, and rows counts data
 * rows.
 */
package com.talsalia.youpinliangou;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ListView;

import com.talsalia.youpinliangou.apiserver.ApiServer;
import com.talsalia.youpinliangou.entity.UserConfig;
import com.zhy.http.okhttp.OkHttpUtils;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Starts the API server stand-in for one test, points the app at it (api.host) and signs a user in.
 */
public class ServerRule extends ExternalResource {
	public ApiServer server;

	@Override
	protected void before() throws Throwable {
		// Port 0 lets the server pick a free port; server.port() gives the real one for every
		// address built below.
		server = new ApiServer(0, Paths.get("stubs/data"));
		System.setProperty("api.host", "127.0.0.1:" + server.port());
		// UserConfig.instance() is shared by all tests, so each field the screens use is reset
		// here, including showNotice, which a detail screen turns off after showing its notice
		// once.
		UserConfig config = UserConfig.instance();
		config.phone = "13800000000";
		config.uid = "10086";
		config.SJlogin_name = "dl001";
		config.http_url = "http://127.0.0.1:" + server.port() + "/";
		config.showNotice = true;
		config.isJD = false;
		config.IsDL = false;
	}

	@Override
	protected void after() {
		// The app's queue is stopped before the server, so no request runs against a stopped
		// server; it is null if no request was ever made.
		if (App.getRequestQueue() != null) {
			App.getRequestQueue().stop();
		}
		server.stop();
	}

	/** Rows in a list, its footer left out. */
	public static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	/** Scrolls a LoadListView to its end, as a finger would, and lets it come to rest. */
	public static void reachEnd(AbsListView list) {
		// Only lists that implement OnScrollListener work here; any other list throws
		// ClassCastException. The visible count equals the total, so the last item counts as
		// visible, and the idle state then lets the list ask for its next page.
		AbsListView.OnScrollListener listener = (AbsListView.OnScrollListener) list;
		int count = list.getAdapter().getCount();
		listener.onScroll(list, 0, count, count);
		listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** Runs the main looper until the condition holds (10 s at most). */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				// The short sleep gives network threads time to post their replies before the
				// looper is idled again.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
		throw new AssertionError("timed out waiting for the screen");
	}

	/** Waits until the okhttputils client has no call running, then hands every reply to the screen. */
	public static void settle() {
		waitFor(() -> OkHttpUtils.getClient().dispatcher().runningCallsCount() == 0);
		// Finished calls post their callbacks to the main looper, so it is idled once more after
		// the dispatcher drains.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
