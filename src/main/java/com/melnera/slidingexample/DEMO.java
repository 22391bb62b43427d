/*
 * Dialog that offers the paid upgrade when a locked item is opened. onCreate loads the zoom
 * animation, removes the title bar, sets the three button labels and the message, and registers
 * this class as the buttons' click listener. Both upgrade buttons start PaySite from the owning
 * activity, and every click closes the dialog.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import ir.aminb.erfan.R;

import paysite.PaySite;

public class DEMO extends Dialog implements android.view.View.OnClickListener {

	public Activity c;
	public Dialog d;
	public Button yes, no, talaei;
	public Activity t;
	Animation anim;

	/**
	 * The same activity is stored in both c and t, and either one launches PaySite.
	 */
	public DEMO(Activity a) {
		super(a);
		this.c = a;
		this.t = a;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		anim = AnimationUtils.loadAnimation(c, R.anim.zoom_enter);
		// requestWindowFeature() must come before setContentView(); the feature cannot be
		// requested once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.demo_dialog);
		yes = (Button) findViewById(R.id.btn_yes);
		no = (Button) findViewById(R.id.btn_no);
		talaei = (Button) findViewById(R.id.btn_talaei);
		TextView message = (TextView) findViewById(R.id.toast);
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
		talaei.setOnClickListener(this);
		yes.setText("نسخه طلایی رو میخوام");
		no.setText("فعلا نه !");
		talaei.setText("توضیحات نسخه طلایی");

	message.setText("دسترسی به این قسمت امکان پذیر نیست - لطفا برای دسترسی کامل به تمام مطالب برنامه را به نسخه طلایی ارتقاع دهید");
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.btn_yes:
			c.startActivity(new Intent(c.getApplicationContext(), PaySite.class));
			break;
		case R.id.btn_no:
			dismiss();
			break;

		case R.id.btn_talaei:
			t.startActivity(new Intent(t.getApplicationContext(), PaySite.class));
			break;
		default:
			break;
		}
		// Runs after the switch for every button, so btn_no's own dismiss() is followed by a
		// second call.
		dismiss();
	}
}
