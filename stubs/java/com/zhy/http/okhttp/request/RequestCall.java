package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in (stubs/) for okhttputils' RequestCall: runs the request and hands the body,
 * or the error, to the callback on the main thread.
 */
public class RequestCall {
	private final Request request;

	public RequestCall(Request request) {
		this.request = request;
	}

	/**
	 * Unlike okhttputils, which also calls the callback's onBefore and onAfter hooks and passes a
	 * request id, this stub calls only onError or onResponse.
	 */
	public void execute(final StringCallback callback) {
		final Handler main = new Handler(Looper.getMainLooper());
		OkHttpUtils.getClient().newCall(request).enqueue(new Callback() {

			@Override
			public void onFailure(final Call call, final IOException e) {
				main.post(new Runnable() {

					@Override
					public void run() {
						callback.onError(call, e);
					}
				});
			}

			@Override
			public void onResponse(final Call call, Response response) {
				try {
					if (!response.isSuccessful()) {
						throw new IOException("HTTP " + response.code());
					}
					final String body = response.body().string();
					main.post(new Runnable() {

						@Override
						public void run() {
							callback.onResponse(body);
						}
					});
				} catch (IOException e) {
					onFailure(call, e);
				} finally {
					response.close();
				}
			}
		});
	}
}
