/*
 * Builds the dialog in onCreate, picking its message from the exit flag, and handles both buttons
 * in one onClick that switches on the view id.
 */
package com.melnera.slidingexample;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ir.aminb.erfan.R;

/**
 * The dialog shown at start and after the exit question: a short message, a call button and OK.
 * When exit is true, OK also closes MainActivity.
 */
public class CDC extends Dialog implements View.OnClickListener {

	public MainActivity c;
	boolean exit;

	public CDC(MainActivity a, boolean exit) {
		super(a);
		this.c = a;
		this.exit = exit;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cdc);
		TextView t = (TextView) findViewById(R.id.cdc_text);
		// When exit is set, the thanks message is shown; otherwise the welcome message is shown.
		t.setText(exit ? "از همراهی شما سپاسگزاریم" : "به برنامه خوش آمدید - برای پیشنهاد و پشتیبانی با ما تماس بگیرید");
		Button call = (Button) findViewById(R.id.btn_call);
		Button ok = (Button) findViewById(R.id.btn_ok);
		call.setOnClickListener(this);
		ok.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_call:
			c.dial(MainActivity.phoneNumber);
			break;
		case R.id.btn_ok:
			// The dialog is dismissed first, and MainActivity is finished only when exit is true,
			// so the start-up dialog leaves the app running.
			dismiss();
			if (exit) {
				c.finish();
			}
			break;
		}
	}
}
