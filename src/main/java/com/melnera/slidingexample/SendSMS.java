/*
 * Sends the typed text straight through SmsManager from a button, without opening a messaging app.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ir.aminb.erfan.R;

/** Sends the typed text to MainActivity.phoneNumber by SMS. */
public class SendSMS extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendsms);
		final EditText text = (EditText) findViewById(R.id.smstext);
		findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String msg = text.getText().toString().trim();
				// Blank text stops here with a toast.
				if (msg.length() == 0) {
					Toast.makeText(SendSMS.this, "لطفا متن پیام را بنویسید", Toast.LENGTH_SHORT).show();
					return;
				}
				// No sent or delivery intents are passed, so the toast below only means the
				// message was handed to the system; the field is then cleared.
				SmsManager.getDefault().sendTextMessage(MainActivity.phoneNumber, null, msg, null, null);
				Toast.makeText(SendSMS.this, "پیام ارسال شد", Toast.LENGTH_SHORT).show();
				text.setText("");
			}
		});
	}
}
