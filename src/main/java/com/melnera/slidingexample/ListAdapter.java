/*
 * Feeds the rows of one entry to a ListView as recycled TextViews, rereading the font size setting
 * each time a row is drawn.
 */
package com.melnera.slidingexample;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.aminb.erfan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one entry. Text size follows the stored font size; text is dark over a wallpaper
 * and light over black.
 */
public class ListAdapter extends BaseAdapter {
	private final Context context;
	private final boolean wallpaper;
	private List<Contact> data = new ArrayList<Contact>();

	public ListAdapter(Context context, boolean wallpaper) {
		this.context = context;
		this.wallpaper = wallpaper;
	}

	/**
	 * Keeps the given list itself, not a copy, and redraws the list.
	 */
	public void setData(List<Contact> list) {
		data = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; only a null one is inflated, which assumes list_row's
		// root is a TextView.
		TextView tv = (TextView) convertView;
		if (tv == null) {
			tv = (TextView) LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
		}
		int font = context.getSharedPreferences(ChaharSQLite.file, 0).getInt(ChaharSQLite.fontTXT, 2);
		tv.setText(data.get(position).text);
		// Size is 10 + 4 × font sp: the default font of 2 gives 18, and font 0 gives 10.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 + 4 * font);
		tv.setTextColor(wallpaper ? Color.BLACK : Color.WHITE);
		return tv;
	}
}
