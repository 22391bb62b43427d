/*
 * Converts a Gregorian date to a Persian year, month and day once, in the constructor; the getters
 * only read the stored fields.
 */
package com.example.datepicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** A Gregorian date converted to the Persian (Jalali) calendar; today's date by default. */
public class JalaliCalendar {
	private static final int[] DAYS_BEFORE_MONTH = { 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334 };
	private int year, month, day;

	public JalaliCalendar() {
		this(new GregorianCalendar());
	}

	public JalaliCalendar(GregorianCalendar g) {
		int gy = g.get(Calendar.YEAR);
		int gm = g.get(Calendar.MONTH) + 1;
		int gy2 = gm > 2 ? gy + 1 : gy;
		// Days since the Jalali epoch, counted through the Gregorian leap-year rules.
		int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + g.get(Calendar.DAY_OF_MONTH) + DAYS_BEFORE_MONTH[gm - 1];
		// For March 21, 2000, days is 1086232. Ninety 12053-day cycles give year 1375, and the
		// rest, 1462, holds one 1461-day block, giving 1379 with 1 day left. That makes month 1,
		// day 2.
		year = -1595 + 33 * (days / 12053);
		days %= 12053;
		year += 4 * (days / 1461);
		days %= 1461;
		// Offsets 0 to 365 stay in the block's first year, so only that year holds 366 days.
		if (days > 365) {
			year += (days - 1) / 365;
			days = (days - 1) % 365;
		}
		// The first six months have 31 days, the next five 30, the last 29 or 30.
		if (days < 186) {
			month = 1 + days / 31;
			day = 1 + days % 31;
		} else {
			month = 7 + (days - 186) / 30;
			day = 1 + (days - 186) % 30;
		}
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}
}
