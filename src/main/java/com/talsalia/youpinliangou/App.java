/*
 * Sends every network request through one URL rewrite before it leaves the app. onCreate builds
 * the shared Volley queue and sets up the OkHttpUtils client, and both call toApiHost on each
 * outgoing URL. getRequestQueue hands out that queue, and it returns null until onCreate has run.
 */
package com.talsalia.youpinliangou;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class App extends Application {
	private static RequestQueue requestQueue;

	@Override
	public void onCreate() {
		super.onCreate();
		// The rewriter runs for each request, so the api.host property is read at send time rather
		// than fixed at startup.
		requestQueue = Volley.newRequestQueue(this, new HurlStack(new HurlStack.UrlRewriter() {

			@Override
			public String rewriteUrl(String originalUrl) {
				return toApiHost(originalUrl);
			}
		}));
		OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(new Interceptor() {

			@Override
			public Response intercept(Chain chain) throws IOException {
				Request request = chain.request();
				// Only the URL is replaced; newBuilder keeps the method, headers and body of the
				// original request.
				return chain.proceed(request.newBuilder().url(toApiHost(request.url().toString())).build());
			}
		}).build());
	}

	public static RequestQueue getRequestQueue() {
		return requestQueue;
	}

	/**
	 * 设置了 api.host (host:port) 时, 所有请求发往该地址; 中文与空格按 UTF-8 转码
	 */
	static String toApiHost(String url) {
		String host = System.getProperty("api.host");
		if (host != null && !host.isEmpty()) {
			int start = url.indexOf("://") + 3;
			int end = url.indexOf('/', start);
			url = "http://" + host + (end < 0 ? "/" : url.substring(end));
		}
		StringBuilder encoded = new StringBuilder();
		// Only negative bytes (every byte of a non-ASCII UTF-8 character) and spaces are
		// percent-encoded. Example: a space becomes "%20". ASCII characters such as &, = and %
		// pass through unchanged, so text that is already encoded is not encoded twice.
		for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
			encoded.append(b < 0 || b == ' ' ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
		}
		return encoded.toString();
	}
}
