/*
 * Shows the wallpaper layout, whose images call pick. pick stores the tapped number under
 * ChaharSQLite.wallpaper, confirms with a toast and closes.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ir.aminb.erfan.R;

/** The six wallpapers of the reading screen; a tap stores its number as "wall". */
public class setwallpaper extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setwallpaper);
	}

	/** Each image's tag holds its number, 1 to 6. */
	public void pick(View v) {
		// A tag that is not a number string throws here.
		getSharedPreferences(ChaharSQLite.file, 0).edit().putInt(ChaharSQLite.wallpaper, Integer.parseInt((String) v.getTag())).commit();
		Toast.makeText(this, "تصویر زمینه انتخاب شد", Toast.LENGTH_SHORT).show();
		finish();
	}
}
