/*
 * Starts a chooser for an email with a fixed subject and finishes at once, so nothing of this
 * activity stays on screen.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Opens an email to the developers, then closes. */
public class SendEmail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@publisher-site.example"));
		email.putExtra(Intent.EXTRA_SUBJECT, "عرفان");
		startActivity(Intent.createChooser(email, "ارسال ایمیل ..."));
		finish();
	}
}
