/*
 * Base class for fragments with a fixed setup order. initViews builds and returns the root view.
 * Then initVariables, loadData with that root, and initListener run before the view is returned.
 * All four run inside onCreateView, so they repeat whenever the view is recreated.
 */
package com.talsalia.youpinliangou.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = initViews(inflater, container, savedInstanceState);
		initVariables();
		loadData(view);
		initListener();
		return view;
	}

	public abstract View initViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	public abstract void loadData(View v);

	public abstract void initVariables();

	public abstract void initListener();
}
