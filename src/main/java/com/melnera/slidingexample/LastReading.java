/*
 * Reads the "last" key from "settings", starts the reading screen there through reading, and
 * always finishes itself afterwards.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import ir.aminb.erfan.R;

/** Opens the reading screen at the entry read last, or says that none was read yet. */
public class LastReading extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int last = getSharedPreferences("settings", 0).getInt("last", 0);
		// 0, the default, means no entry was stored yet.
		if (last == 0) {
			Toast.makeText(this, "هنوز مطلبی نخوانده اید", Toast.LENGTH_LONG).show();
		} else {
			startActivity(reading(this, last));
		}
		finish();
	}

	/** The reading screen at entry now, paging as Do's list does. */
	static Intent reading(Context c, int now) {
		String[] titles = c.getResources().getStringArray(R.array.list_do);
		boolean lite = c.getSharedPreferences("settings", 0).getBoolean("lite", false);
		Intent i = new Intent(c, ChaharSQLite.class);
		i.putExtra("next", 1);
		// A paid copy pages through every title; otherwise only the first three.
		i.putExtra("all", lite ? titles.length : 3);
		i.putExtra("now", now);
		// now counts from 1, so it must lie between 1 and the number of titles.
		i.putExtra("title", titles[now - 1]);
		return i;
	}
}
