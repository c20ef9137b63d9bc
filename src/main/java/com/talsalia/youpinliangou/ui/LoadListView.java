/*
 * A ListView that asks for the next page when scrolling stops at the bottom. onScroll records the
 * position just past the last visible item and the total count. onScrollStateChanged calls onLoad
 * when the two are equal at idle, and shows the footer. loadComplete clears the flag and hides the
 * footer. Callers must call loadComplete after each page, or no further loads will start.
 */
package com.talsalia.youpinliangou.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.talsalia.youpinliangou.R;

/**
 * 滑到底部加载下一页的 ListView
 */
public class LoadListView extends ListView implements AbsListView.OnScrollListener {
	private View footer;
	private int lastVisibleItem;
	private int totalItemCount;
	private boolean isLoading;
	private ILoadListener iLoadListener;

	public LoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = LayoutInflater.from(context).inflate(R.layout.load_footer, null);
		footer = view.findViewById(R.id.load_layout);
		footer.setVisibility(View.GONE);
		// The footer cannot be selected and counts in totalItemCount, so the bottom is reached
		// only when the footer row is visible.
		addFooterView(view, null, false);
		setOnScrollListener(this);
	}

	public void setInterface(ILoadListener iLoadListener) {
		this.iLoadListener = iLoadListener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Example: 20 rows plus the footer give a total of 21. Showing positions 13 to 20 gives
		// lastVisibleItem 13 + 8 = 21, which equals the total.
		if (totalItemCount == lastVisibleItem && scrollState == SCROLL_STATE_IDLE
				&& !isLoading && iLoadListener != null) {
			// Set before onLoad so that idle events during a load do not request the same page
			// again.
			isLoading = true;
			footer.setVisibility(View.VISIBLE);
			iLoadListener.onLoad();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.lastVisibleItem = firstVisibleItem + visibleItemCount;
		this.totalItemCount = totalItemCount;
	}

	/**
	 * 加载完成
	 */
	public void loadComplete() {
		isLoading = false;
		footer.setVisibility(View.GONE);
	}

	public interface ILoadListener {
		void onLoad();
	}
}
