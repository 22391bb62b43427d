/*
 * Shows fixed menu labels and passes the numeric code at the tapped row's index to the host
 * activity.
 */
package com.melnera.slidingexample;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.aminb.erfan.R;

/** The sliding menu's list. A tap hands the row's code to the activity. */
public class Menufragment extends ListFragment {

	public interface MenuClickInterFace {
		void onListitemClick(int item);
	}

	/**
	 * Parallel to LABELS, one code per label. The codes jump from 10 to 14, so past the tenth row
	 * a code is not its position plus one.
	 */
	static final int[] CODES = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 14, 15, 16, 17, 18 };
	static final String[] LABELS = { "بستن منو", "درباره ما", "معرفی به دوستان", "راهنما", "خروج", "نظر در بازار", "مدیر", "جستجو",
			"تصویر زمینه", "نسخه طلایی", "تماس با ما", "ایمیل", "آخرین مطالعه", "پخش صوت", "تنظیمات" };

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(getActivity(), R.layout.list_row, LABELS));
	}

	/**
	 * The host activity must implement MenuClickInterFace, or the cast throws.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		((MenuClickInterFace) getActivity()).onListitemClick(CODES[position]);
	}
}
