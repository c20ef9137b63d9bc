package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Stand-in (stubs/) for the okhttputils library, which no registry here serves: form posts
 * through okhttp3, with the callbacks delivered on the main thread.
 */
public class OkHttpUtils {
	private static OkHttpClient client;

	public static void initClient(OkHttpClient okHttpClient) {
		// Each call replaces the client here; the library keeps only the first.
		client = okHttpClient;
	}

	public static synchronized OkHttpClient getClient() {
		if (client == null) {
			client = new OkHttpClient();
		}
		return client;
	}

	public static PostFormBuilder post() {
		return new PostFormBuilder();
	}
}
