/*
 * Counts taps on a button and shows the total.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ir.aminb.erfan.R;

/** A counter that each tap raises. */
public class Zekr extends Activity {
	/**
	 * Held only in this field, so a new instance of the activity starts again at 0.
	 */
	int count = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zekr);
		final TextView number = (TextView) findViewById(R.id.count);
		findViewById(R.id.zekrbtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				count++;
				number.setText(String.valueOf(count));
			}
		});
	}
}
