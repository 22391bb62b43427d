/*
 * Lists entry names from R.array.list_do and opens the tapped one in ChaharSQLite. onCreate builds
 * the list and back label in setParameter(), then wires the back view, then the item clicks. Each
 * item click reads the "lite" flag from the settings file. With the flag set, every item opens and
 * "all" is the list size. Without it, only the first three open, each with "all" set to 3, and
 * later items show the DEMO dialog.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ir.aminb.erfan.R;

/**
 * Lists the entries from R.array.list_do and opens the chosen one in ChaharSQLite.
 */
public class Do extends Activity implements View.OnClickListener {
	/**
	 * Settings file name; setlistviewClick() passes the same literal directly instead of this
	 * field.
	 */
	public static String filename = "settings";
	public static String dolmeNum = "dolmeNum";
	SharedPreferences data;
	String[] itemNames;

	/**
	 * super.onBackPressed() finishes the activity; the slide-back transition is then applied after
	 * finish().
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.slide_in_back,
				R.anim.oslide_in_activity);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yek);
		setParameter();
		setClickListener();
		setlistviewClick();
	}

	private void setlistviewClick() {
		data = getSharedPreferences("settings", 0);
		dolmelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,
					long id) {
				Boolean FullVal = data.getBoolean("lite", false);
				if (FullVal) {
					Intent i = new Intent(Do.this, ChaharSQLite.class);
					i.putExtra("next", 1);
					// Adds a flag extra whose name comes from the 1-based position, such as "j3"
					// for the third row.
					String js = "j" + (position + 1);
					i.putExtra(js, "sss");
					// ChaharSQLite's next button stops once the in-section position reaches this
					// count.
					i.putExtra("all", dolmelist.getCount());
					// "now" is 1-based, matching the index ChaharSQLite starts from.
					i.putExtra("now", position + 1);
					i.putExtra("title", itemNames[position]);
					startActivity(i);
				} else if (position > 2) {
					// the free version only opens the first three items
					DEMO d = new DEMO(Do.this);
					d.show();
				} else {
					Intent i = new Intent(Do.this, ChaharSQLite.class);
					i.putExtra("next", 1);
					String js = "j" + (position + 1);
					i.putExtra(js, "sss");
					// With three free items, next stops at entry 3.
					i.putExtra("all", 3);
					i.putExtra("now", position + 1);
					i.putExtra("title", itemNames[position]);
					startActivity(i);
				}
			}
		});
		// When "lite" is set, the adad1 block is hidden.
		Boolean FullVal = data.getBoolean("lite", false);
		if (FullVal) {
			LinearLayout adad1 = (LinearLayout) findViewById(R.id.adad1);
			adad1.setVisibility(LinearLayout.GONE);
		}
	}

	private void setClickListener() {
		back.setOnClickListener(this);
	}

	View back;
	TextView backtxt;
	private ListView dolmelist;

	/**
	 * Adds each name whose "itemKey[i]" preference is true, defaulting to true. The click handler
	 * takes titles from itemNames by list position.
	 */
	private void setParameter() {
		back = findViewById(R.id.back);
		Typeface tm = Typeface
				.createFromAsset(getAssets(), "fonts/byekan.TTF");
		backtxt = (TextView) findViewById(R.id.txtback);
		backtxt.setText(PersianReshape.reshape("برگشتن"));
		backtxt.setTypeface(tm);
		dolmelist = (ListView) findViewById(R.id.listView1);
		dolmelist.setCacheColorHint(0);
		dolmelist.requestFocus(0);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		ArrayAdapter<String> itemsArrayList = new ArrayAdapter<String>(
				getBaseContext(), R.layout.list_row);
		itemNames = getResources().getStringArray(R.array.list_do);
		for (int i = 0; i < itemNames.length; i++) {
			if (prefs.getBoolean("itemKey" + "[i]", true)) {
				itemsArrayList.add(itemNames[i]);
			}
		}
		dolmelist.setAdapter(itemsArrayList);
	}

	/**
	 * Back starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes any activities above an
	 * existing MainActivity in the task, and then finishes this one with the slide-back animation.
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.back:
			Intent intent = new Intent(getApplicationContext(),
					MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.slide_in_back,
					R.anim.oslide_in_activity);
		}
	}
}
