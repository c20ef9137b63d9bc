package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Stand-in (stubs/) for okhttputils' StringCallback.
 */
public abstract class StringCallback {

	public abstract void onError(Call call, Exception e);

	public abstract void onResponse(String response);
}
