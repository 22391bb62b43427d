/*
 * Runs a text search over the entries through hotornot and lists the matching rows. Tapping a row
 * opens its entry at the reading screen, or shows a DEMO dialog when the entry is locked. The
 * found list is shared between the search button and the row taps.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import ir.aminb.erfan.R;

import java.util.ArrayList;
import java.util.List;

/** Searches the entries' text; a tap opens the entry, or DEMO for a locked one. */
public class AndroidSQLiteForSearch extends Activity {
	/**
	 * Rows are added to the list in this list's order, so a tapped position indexes it directly.
	 */
	List<Contact> found = new ArrayList<Contact>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sqlsearch);
		final EditText word = (EditText) findViewById(R.id.searchtext);
		final ListView list = (ListView) findViewById(R.id.searchlist);
		findViewById(R.id.searchbtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String w = word.getText().toString().trim();
				// An empty or blank word stops here with a toast, before any database work.
				if (w.length() == 0) {
					Toast.makeText(AndroidSQLiteForSearch.this, "کلمه ای برای جستجو بنویسید", Toast.LENGTH_SHORT).show();
					return;
				}
				// The database is opened and closed around each single search.
				hotornot info = new hotornot(AndroidSQLiteForSearch.this);
				info.open();
				found = info.search(w);
				info.close();
				ArrayAdapter<String> rows = new ArrayAdapter<String>(AndroidSQLiteForSearch.this, R.layout.list_row);
				for (Contact c : found) {
					rows.add(c.text);
				}
				list.setAdapter(rows);
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				int entry = found.get(position).id;
				// the free version only opens the first three entries
				if (entry > 3 && !getSharedPreferences("settings", 0).getBoolean("lite", false)) {
					new DEMO(AndroidSQLiteForSearch.this).show();
				} else {
					startActivity(LastReading.reading(AndroidSQLiteForSearch.this, entry));
				}
			}
		});
	}
}
