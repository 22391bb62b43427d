/*
 * Robolectric tests that drive MainActivity from start-up. They cover the saying and dialog shown
 * at start, the first-run and ad notifications, opening screens from the menu and section tiles,
 * the Jalali date picker, and the back and exit dialogs. They also cover the music toggle on menu
 * code 17 and known Jalali date conversions. Every test except the calendar one starts through
 * start(). Where a test starts the activity twice, the shared preferences written by the first
 * start carry into the second.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.datepicker.DatePickerDailog;
import com.example.datepicker.JalaliCalendar;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ir.aminb.erfan.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() creates, starts and resumes the activity; the looper is then drained so that dialogs
	 * and notifications posted during start-up exist before a test checks them.
	 */
	private MainActivity start() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/**
	 * textView1 holds the date label, which the picker writes when Done is pressed.
	 */
	private String shown(MainActivity a) {
		return ((TextView) a.findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void startShowsSayingDialogAndFirstRunNotification() {
		MainActivity a = start();
		String saying = ((TextView) a.findViewById(R.id.randomt)).getText().toString();
		// The saying is picked at start, so the test only requires it to be some entry of the
		// sokhan array.
		assertTrue(Arrays.asList(a.getResources().getStringArray(R.array.sokhan)).contains(saying));
		assertTrue(ShadowDialog.getLatestDialog() instanceof CDC);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification id 2560 is the slot for the app's notices; right after the first start it
		// carries the first-run title.
		assertEquals("دیگربرنامه های ما", shadowOf(shadowOf(nm).getNotification(2560)).getContentTitle());
	}

	@Test
	public void menuRowOpensItsScreen() {
		MainActivity a = start();
		ListFragment menu = (ListFragment) a.getSupportFragmentManager().findFragmentById(R.id.menufragment);
		// the eighth row carries code 8, search
		shadowOf(menu.getListView()).performItemClick(7);
		// getNextStartedActivity removes the intent it returns, so each check sees only the next
		// activity started.
		assertEquals(AndroidSQLiteForSearch.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sectionTileOpensListAfterItsAnimation() {
		MainActivity a = start();
		a.findViewById(R.id.f2).performClick();
		// Advancing the paused clock by one second lets the delayed start after the tile animation
		// fire; with no wait, no intent would have been sent yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(Do.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.fgall).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The first intent was already taken off the queue, so this one comes from the fgall tile.
		assertEquals(setwallpaper.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void datePickerDoneStoresDateAndCancelLeavesIt() {
		MainActivity a = start();
		a.findViewById(R.id.date).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker instanceof DatePickerDailog);
		JalaliCalendar today = new JalaliCalendar();
		// The year wheel opens on today's Jalali year.
		assertEquals(today.getYear(), ((NumberPicker) picker.findViewById(R.id.year)).getValue());
		((NumberPicker) picker.findViewById(R.id.day)).setValue(5);
		((NumberPicker) picker.findViewById(R.id.month)).setValue(6);
		((NumberPicker) picker.findViewById(R.id.year)).setValue(1403);
		// With day 5, month 6 and year 1403 chosen, Done closes the picker, writes "5 /6 /1403"
		// and stores the year as the string "1403" under MYyear.
		picker.findViewById(R.id.done).performClick();
		assertFalse(picker.isShowing());
		assertEquals("5 /6 /1403", shown(a));
		assertEquals("1403", a.getSharedPreferences("settings", 0).getString("MYyear", ""));

		a.findViewById(R.id.date).performClick();
		picker = ShadowDialog.getLatestDialog();
		((NumberPicker) picker.findViewById(R.id.day)).setValue(9);
		// The day was changed to 9, but Cancel must close the picker without touching the label.
		picker.findViewById(R.id.cancel).performClick();
		assertFalse(picker.isShowing());
		assertEquals("5 /6 /1403", shown(a));
	}

	@Test
	public void backAsksThenExitDialogFinishes() {
		MainActivity a = start();
		a.onBackPressed();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Draining the looper lets the work started by Yes run before the latest dialog is looked
		// up.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit instanceof CDC);
		assertFalse(a.isFinishing());
		// The activity keeps running until OK in the exit dialog is pressed.
		exit.findViewById(R.id.btn_ok).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void menu17PlaysThenStops() {
		Uri sound = Uri.parse(Environment.getExternalStorageDirectory() + "/mahdavi/r1.mp3");
		// Registers r1.mp3 as 1000 ms long with no preparation delay, so the shadow player
		// recognises that source when the app sets it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
		MainActivity a = start();
		// In EMULATE mode, calls made in the wrong state act as on a real MediaPlayer, so the
		// stop-then-replay sequence below is checked as it would behave on a device.
		shadowOf(a.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		// Code 17 toggles the music: the first call plays and the second stops.
		a.onListitemClick(17);
		assertTrue(a.mp.isPlaying());
		a.onListitemClick(17);
		assertFalse(a.mp.isPlaying());
		// back stops the music; answering No and playing again must still work
		a.onBackPressed();
		// The negative answer leaves the activity open, and the music that back stopped must start
		// again on the next code 17.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		a.onListitemClick(17);
		assertTrue(a.mp.isPlaying());
	}

	@Test
	public void adNotificationWhenItsCounterIsReached() {
		// With nimro set to 2 in the "as" preferences, the first start still posts the first-run
		// title, and the second start replaces notification 2560 with the offer title.
		RuntimeEnvironment.getApplication().getSharedPreferences("as", 0).edit().putInt("nimro", 2).commit();
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		start();
		assertEquals("دیگربرنامه های ما", shadowOf(shadowOf(nm).getNotification(2560)).getContentTitle());
		start();
		assertEquals("پیشنهاد ویژه", shadowOf(shadowOf(nm).getNotification(2560)).getContentTitle());
		// getSavedIntent unwraps the PendingIntent, so the check is made on what a tap on the
		// notification would send: ACTION_VIEW on the publisher site.
		Intent tap = shadowOf(shadowOf(nm).getNotification(2560).contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, tap.getAction());
		assertEquals("http://publisher-site.example", tap.getDataString());
	}

	@Test
	public void jalaliCalendarConvertsKnownDates() {
		// Gregorian 20 March 2024 is the first day of Jalali 1403, and 22 September 2024 is the
		// first day of its seventh month.
		assertJalali(2024, Calendar.MARCH, 20, 1403, 1, 1);
		assertJalali(2024, Calendar.SEPTEMBER, 22, 1403, 7, 1);
		// 1403 is a leap year: its last month has 30 days
		assertJalali(2025, Calendar.MARCH, 20, 1403, 12, 30);
		// The day after the leap day 1403/12/30 begins 1404.
		assertJalali(2025, Calendar.MARCH, 21, 1404, 1, 1);
	}

	private void assertJalali(int gy, int gm, int gd, int y, int m, int d) {
		// gm is a zero-based Calendar month constant, while the Jalali month is one-based; year,
		// month and day are compared as one "y/m/d" string so that a failure shows all three.
		JalaliCalendar j = new JalaliCalendar(new GregorianCalendar(gy, gm, gd));
		assertEquals(y + "/" + m + "/" + d, j.getYear() + "/" + j.getMonth() + "/" + j.getDay());
	}
}
