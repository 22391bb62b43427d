/*
 * Starts a chooser to share a fixed plain-text invitation and finishes, leaving only the chooser.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Shares the app with friends, as the reading screen's love button does, then closes. */
public class androidlove extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, "سلام ! برنامه عرفان را دانلود کنید ، \nhttp://publisher-site.example");
		sendIntent.setType("text/plain");
		startActivity(Intent.createChooser(sendIntent, "ارسال به ..."));
		// Finishing here keeps this screen out of the back stack once the chooser closes.
		finish();
	}
}
