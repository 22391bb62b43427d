/*
 * Reuses the about layout, as AboutActivity does, to show a fixed description of the app and its
 * free and golden versions.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ir.aminb.erfan.R;

/** About the app. */
public class AboutApp extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		((TextView) findViewById(R.id.abouttext)).setText("عرفان: مطالبی کوتاه برای مطالعه روزانه. نسخه رایگان سه بخش اول را دارد و نسخه طلایی همه بخش ها را.");
	}
}
