package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in (stubs/) for the citypickerview library's CityPicker, which no registry here serves:
 * a dialog with province, city and district fields, prefilled; 确定 hands the three to the listener.
 * The wheel's look (cyclic wheels, item count, padding, colours of the title bar) is not rebuilt.
 */
public class CityPicker {
	private final Builder builder;
	private OnCityItemClickListener listener;
	private EditText provinceField;
	private EditText cityField;
	private EditText districtField;

	private CityPicker(Builder builder) {
		this.builder = builder;
	}

	public void setOnCityItemClickListener(OnCityItemClickListener listener) {
		this.listener = listener;
	}

	public void show() {
		Context context = builder.context;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Any typed text is accepted here, while the library's wheels offer only the regions in
		// its own bundled data.
		provinceField = field(layout, builder.province, "省");
		cityField = field(layout, builder.city, "市");
		districtField = field(layout, builder.district, "区/县");
		if (builder.onlyProvinceAndCity) {
			layout.removeView(districtField);
		}
		new AlertDialog.Builder(context).setTitle(builder.title).setView(layout)
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (listener != null) {
							listener.onSelected(provinceField.getText().toString(),
									cityField.getText().toString(),
									builder.onlyProvinceAndCity ? "" : districtField.getText().toString());
						}
					}
				}).show();
	}

	private EditText field(LinearLayout layout, String text, String hint) {
		EditText edit = new EditText(builder.context);
		edit.setText(text);
		edit.setHint(hint);
		edit.setTextSize(builder.textSize);
		edit.setTextColor(builder.textColor);
		layout.addView(edit);
		return edit;
	}

	public interface OnCityItemClickListener {
		void onSelected(String... citySelected);
	}

	public static class Builder {
		private final Context context;
		private int textSize = 14;
		private int textColor = 0xFF000000;
		private String title = "";
		private String province = "";
		private String city = "";
		private String district = "";
		private boolean onlyProvinceAndCity;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder textSize(int size) {
			textSize = size;
			return this;
		}

		public Builder title(String title) {
			this.title = title;
			return this;
		}

		public Builder titleBackgroundColor(String color) {
			return this;
		}

		public Builder confirTextColor(String color) {
			return this;
		}

		public Builder cancelTextColor(String color) {
			return this;
		}

		public Builder province(String province) {
			this.province = province;
			return this;
		}

		public Builder city(String city) {
			this.city = city;
			return this;
		}

		public Builder district(String district) {
			this.district = district;
			return this;
		}

		public Builder textColor(int color) {
			textColor = color;
			return this;
		}

		public Builder provinceCyclic(boolean cyclic) {
			return this;
		}

		public Builder cityCyclic(boolean cyclic) {
			return this;
		}

		public Builder districtCyclic(boolean cyclic) {
			return this;
		}

		public Builder visibleItemsCount(int count) {
			return this;
		}

		public Builder itemPadding(int padding) {
			return this;
		}

		public Builder onlyShowProvinceAndCity(boolean only) {
			onlyProvinceAndCity = only;
			return this;
		}

		public CityPicker build() {
			return new CityPicker(this);
		}
	}
}
