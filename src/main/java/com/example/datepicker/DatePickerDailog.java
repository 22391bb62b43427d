/*
 * Shows a titleless dialog with three number pickers filled from a JalaliCalendar, and hands the
 * chosen day, month and year to a DatePickerListner. The pickers are set up in onCreate. The done
 * and cancel buttons only call the listener, so closing the dialog is left to the listener.
 */
package com.example.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import ir.aminb.erfan.R;

/** Day, month and year pickers over the Persian calendar, starting on the given date or today. */
public class DatePickerDailog extends Dialog {

	public interface DatePickerListner {
		void OnDoneButton(Dialog datedialog, String d, String m, String y);

		void OnCancelButton(Dialog datedialog);
	}

	private final JalaliCalendar date;
	private final DatePickerListner listener;

	public DatePickerDailog(Context context, JalaliCalendar calendar, DatePickerListner listener) {
		super(context);
		this.date = calendar != null ? calendar : new JalaliCalendar();
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.datepicker);
		// Ranges are fixed: day 1 to 31 whatever the month, and year 1300 to 1500.
		final NumberPicker day = picker(R.id.day, 1, 31, date.getDay());
		final NumberPicker month = picker(R.id.month, 1, 12, date.getMonth());
		final NumberPicker year = picker(R.id.year, 1300, 1500, date.getYear());
		findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Values go out as decimal strings, for example "7", with no zero padding.
				listener.OnDoneButton(DatePickerDailog.this, String.valueOf(day.getValue()), String.valueOf(month.getValue()), String.valueOf(year.getValue()));
			}
		});
		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.OnCancelButton(DatePickerDailog.this);
			}
		});
	}

	private NumberPicker picker(int id, int min, int max, int value) {
		NumberPicker p = (NumberPicker) findViewById(id);
		// Min and max are set before the value, so the value is checked against this range rather
		// than the picker's defaults.
		p.setMinValue(min);
		p.setMaxValue(max);
		p.setValue(value);
		return p;
	}
}
