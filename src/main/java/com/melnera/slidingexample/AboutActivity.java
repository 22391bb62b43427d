/*
 * Shows a fixed message about the developers in the about layout's text view.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import ir.aminb.erfan.R;

/** About the developers. */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		((TextView) findViewById(R.id.abouttext)).setText("این برنامه را گروه نرم افزاری ما ساخته است. پیشنهادهای خود را از راه ایمیل یا پیامک برای ما بفرستید.");
	}
}
