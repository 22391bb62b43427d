/*
 * Lists a fixed set of app names and opens the matching market details page when one is tapped.
 */
package com.melnera.slidingexample;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.aminb.erfan.R;

/** Our other apps; a tap opens the app's market page. */
public class App extends ListActivity {
	static final String[] NAMES = { "سرگرمی", "بخوانید و بدانید", "ازدواج بهتر", "مهدویت" };
	/**
	 * Kept parallel to NAMES: the row at a position uses the package id at the same index, so both
	 * arrays must change together.
	 */
	static final String[] IDS = { "com.publisher.sargarmi", "com.publisher.bekhanidvabedanid", "com.publisher.ezdevajbehtar", "com.publisher.mahdaviat" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.list_row, NAMES));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + IDS[position])));
	}
}
