/*
 * Lists the sms string array and, on a tap, hands the row's text to the messaging app.
 */
package com.melnera.slidingexample;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.aminb.erfan.R;

/** Sample texts; a tap opens the SMS app with the text. */
public class SMSlist extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.list_row, getResources().getStringArray(R.array.sms)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// smsto: with no number lets the user pick the recipient; the text goes in the sms_body
		// extra.
		Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
		sms.putExtra("sms_body", (String) l.getItemAtPosition(position));
		startActivity(sms);
	}
}
