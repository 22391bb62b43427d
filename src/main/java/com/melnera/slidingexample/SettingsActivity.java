/*
 * Binds two checkboxes to boolean keys in ChaharSQLite.file. Each box starts from the stored
 * value, false by default, and writes every change back.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import ir.aminb.erfan.R;

/** Fullscreen and keep-screen-on for the reading screen. */
public class SettingsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		bind(R.id.full, "full");
		bind(R.id.scrvalue, ChaharSQLite.scrTXT);
	}

	/**
	 * The read and the write use the same preferences file and key, so the box and the setting
	 * stay in step.
	 */
	private void bind(int id, final String key) {
		final SharedPreferences data = getSharedPreferences(ChaharSQLite.file, 0);
		CheckBox box = (CheckBox) findViewById(id);
		box.setChecked(data.getBoolean(key, false));
		box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				data.edit().putBoolean(key, isChecked).commit();
			}
		});
	}
}
