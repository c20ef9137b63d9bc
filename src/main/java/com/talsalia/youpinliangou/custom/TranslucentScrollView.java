/*
 * A ScrollView that forwards each scroll change to one optional listener, passing itself along
 * with the new and old offsets.
 */
package com.talsalia.youpinliangou.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滑动的 ScrollView
 */
public class TranslucentScrollView extends ScrollView {
	private OnScrollChangedListener onScrollChangedListener;

	public TranslucentScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangedListener(OnScrollChangedListener listener) {
		onScrollChangedListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The platform handling runs first, and the listener is called only when one is set.
		// Setting null stops the notifications.
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollChangedListener != null) {
			onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
		}
	}

	public interface OnScrollChangedListener {
		void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
	}
}
