/*
 * Shows MainActivity.phoneNumber and opens the dialer with it on a tap.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ir.aminb.erfan.R;

/** The admin's number, with a call button. */
public class Admin extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.admin);
		((TextView) findViewById(R.id.adminnumber)).setText(MainActivity.phoneNumber);
		findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_DIAL only fills in the dialer; the user still places the call, so no call
				// permission is needed.
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + MainActivity.phoneNumber)));
			}
		});
	}
}
