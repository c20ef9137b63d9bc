/*
 * Stores lists of maps as JSON text under a key in one private preferences file. setDataList
 * writes the list with Gson, and getDataList reads the same key back.
 */
package com.talsalia.youpinliangou.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 以 JSON 形式在 SharedPreferences 中保存列表
 */
public class ListDataSaveUtil {
	private SharedPreferences preferences;
	private Gson gson = new Gson();

	public ListDataSaveUtil(Context context, String preferenceName) {
		preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
	}

	public void setDataList(String tag, List<Map<String, Object>> datalist) {
		// apply writes to disk asynchronously but updates the in-memory value at once, so an
		// immediate read sees the new list.
		preferences.edit().putString(tag, gson.toJson(datalist)).apply();
	}

	public List<Map<String, Object>> getDataList(String tag) {
		String json = preferences.getString(tag, null);
		List<Map<String, Object>> list = null;
		if (json != null) {
			list = gson.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
			}.getType());
		}
		// A missing key or a stored "null" gives an empty list, never null. Because the value type
		// is Object, Gson returns numbers as Double.
		return list != null ? list : new ArrayList<Map<String, Object>>();
	}
}
