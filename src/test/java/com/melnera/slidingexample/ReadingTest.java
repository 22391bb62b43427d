/*
 * Robolectric tests of the reading flow. read(position) runs the app's start, taps a row in Do's
 * list, and opens ChaharSQLite with the intent that tap sent. The tests check paging between
 * entries, the bottom bar, keep-screen-on, font size and night mode on that screen. Other screens
 * store choices in the "settings" preferences and ChaharSQLite applies them: the wallpaper picker,
 * the settings screen, search and LastReading. Only the first three rows of the list open. Later
 * rows, and locked search hits, show the DEMO dialog instead.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.actionbarsherlock.internal.nineoldandroids.animation.ValueAnimator;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.aminb.erfan.R;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	/** Copies data.db from the assets, as the app's start does. */
	private void startApp() {
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Unlike startApp, this does not drain the looper after setup.
	 */
	private <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Taps item position in Do's list and returns the intent it sent, or null. */
	private Intent tapInDo(int position) {
		// Every test here opens Do with j1 set to 1.
		Do list = open(Do.class, new Intent(RuntimeEnvironment.getApplication(), Do.class).putExtra("j1", 1));
		shadowOf((ListView) list.findViewById(R.id.listView1)).performItemClick(position);
		// The result is null when the tap started nothing, as for the fourth row, which shows DEMO
		// instead.
		return shadowOf(list).getNextStartedActivity();
	}

	private ChaharSQLite read(int position) {
		startApp();
		// Tests pass only positions 0 to 2 here, because those are the rows whose tap sends an
		// intent.
		return open(ChaharSQLite.class, tapInDo(position));
	}

	private TextView row(ChaharSQLite a, int position) {
		ListView list = (ListView) a.findViewById(R.id.contentlist);
		// The row is built straight from the adapter with no recycled view, so it reflects the
		// current font and colour settings even when the list has not been laid out.
		return (TextView) list.getAdapter().getView(position, null, list);
	}

	@Test
	public void freeListOpensFirstThreeAndShowsDemoAfter() {
		Intent third = tapInDo(2);
		assertEquals(ChaharSQLite.class.getName(), third.getComponent().getClassName());
		// Position 2 is entry 3, and entry 3 is the last of the 3 free entries.
		assertEquals(3, third.getIntExtra("now", 0));
		assertEquals(3, third.getIntExtra("all", 0));
		// Position 3 starts nothing; the latest dialog is then DEMO.
		assertNull(tapInDo(3));
		assertTrue(ShadowDialog.getLatestDialog() instanceof DEMO);
	}

	@Test
	public void readingPagesInsideTheFreeSection() {
		ChaharSQLite a = read(1);
		assertEquals("بخش دوم: ادب", ((TextView) a.findViewById(R.id.title)).getText().toString());
		// the back label is shaped into joined letter forms
		assertTrue(((TextView) a.findViewById(R.id.txtback)).getText().charAt(0) >= '\uFB50');
		// read(1) opens entry 2. Next moves to entry 3, and a second Next stays there and shows
		// the end-of-section toast.
		assertTrue(row(a, 0).getText().toString().startsWith("ادب - بند 1"));
		a.findViewById(R.id.next).performClick();
		assertTrue(row(a, 0).getText().toString().startsWith("صبر"));
		a.findViewById(R.id.next).performClick();
		assertTrue(row(a, 0).getText().toString().startsWith("صبر"));
		assertEquals(" این بخش تمام شد  ", ShadowToast.getTextOfLatestToast());
		// Three presses from entry 3 pass entry 2 and reach entry 1; the third press has no
		// earlier entry to go to.
		for (int i = 0; i < 3; i++) {
			a.findViewById(R.id.prew).performClick();
		}
		assertTrue(row(a, 0).getText().toString().startsWith("آغاز"));
	}

	@Test
	public void bottomBarShowsOnlyAtTopOrEndOfEntry() {
		// Animations an earlier test left running would hold up the library's frame loop, whose
		// queued frames Robolectric drops between tests.
		ValueAnimator.clearAllAnimations();
		ChaharSQLite a = read(0);
		ListView list = (ListView) a.findViewById(R.id.contentlist);
		View bar = a.findViewById(R.id.search);
		// The first wait lets the opening animations finish before scrolling is simulated.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// First visible row 2, 3 rows visible, 10 in all: the bar is mid-entry, so it must have
		// slid to its hidden offset.
		shadowOf(list).getOnScrollListener().onScroll(list, 2, 3, 10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(260f, bar.getTranslationY(), 0.01);
		// Rows 7 to 9 are visible, and 7 + 3 reaches the total of 10, so the end is shown and the
		// bar returns to 0.
		shadowOf(list).getOnScrollListener().onScroll(list, 7, 3, 10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0f, bar.getTranslationY(), 0.01);
	}

	/** Robolectric's toasts have no view; on Android, a text toast of an app for SDK 19 has one. */
	@Implements(Toast.class)
	public static class ShadowTextToast extends ShadowToast {
		@Implementation
		protected View getView() {
			// The view carries the id android.R.id.message, so code that looks up the toast's
			// message view finds a TextView and not null.
			TextView message = new TextView(RuntimeEnvironment.getApplication());
			message.setId(android.R.id.message);
			return message;
		}
	}

	@Test
	@Config(shadows = ShadowTextToast.class)
	public void keepScreenOnToggleIsStoredAndApplied() {
		ChaharSQLite a = read(0);
		((ToggleButton) a.findViewById(R.id.toggleButton1)).performClick();
		// The first tap sets keep-screen-on on rv, stores scrvalue as true and shows a toast; the
		// second tap clears the flag.
		assertTrue(a.findViewById(R.id.rv).getKeepScreenOn());
		assertTrue(a.getSharedPreferences("settings", 0).getBoolean("scrvalue", false));
		assertEquals("حالت مطالعه روشن شد", ShadowToast.getTextOfLatestToast());
		((ToggleButton) a.findViewById(R.id.toggleButton1)).performClick();
		assertFalse(a.findViewById(R.id.rv).getKeepScreenOn());
	}

	@Test
	public void fontButtonsChangeStoredAndRowTextSize() {
		ChaharSQLite a = read(0);
		// sp is the pixel size of one sp on this display. Rows start at 18 sp; one press of are
		// stores fontvalue 3 and gives 22 sp, and three presses of na then leave fontvalue at 1.
		float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, a.getResources().getDisplayMetrics());
		assertEquals(18 * sp, row(a, 0).getTextSize(), 0.01);
		a.findViewById(R.id.are).performClick();
		assertEquals(3, a.getSharedPreferences("settings", 0).getInt("fontvalue", 0));
		assertEquals(22 * sp, row(a, 0).getTextSize(), 0.01);
		a.findViewById(R.id.na).performClick();
		a.findViewById(R.id.na).performClick();
		a.findViewById(R.id.na).performClick();
		assertEquals(1, a.getSharedPreferences("settings", 0).getInt("fontvalue", 0));
	}

	@Test
	public void nightModeTogglesBackgroundAndTextColour() {
		ChaharSQLite a = read(0);
		View rv = a.findViewById(R.id.rv);
		assertEquals(Color.BLACK, row(a, 0).getCurrentTextColor());
		// listmenu switches to night mode, with a black background and white text. A second press
		// restores the d4 drawable, identified by the resource it was created from, and black
		// text.
		a.findViewById(R.id.listmenu).performClick();
		assertEquals(Color.BLACK, ((ColorDrawable) rv.getBackground()).getColor());
		assertEquals(Color.WHITE, row(a, 0).getCurrentTextColor());
		a.findViewById(R.id.listmenu).performClick();
		assertEquals(R.drawable.d4, shadowOf(rv.getBackground()).getCreatedFromResId());
		assertEquals(Color.BLACK, row(a, 0).getCurrentTextColor());
	}

	@Test
	public void chosenWallpaperAppliesToReading() {
		setwallpaper w = open(setwallpaper.class, new Intent());
		ViewGroup images = (ViewGroup) w.findViewById(android.R.id.content);
		((ViewGroup) images.getChildAt(0)).getChildAt(1).performClick();
		// Tapping the second image of the picker's layout stores the choice and finishes the
		// picker; reading then uses d2.
		assertTrue(w.isFinishing());
		ChaharSQLite a = read(0);
		assertEquals(R.drawable.d2, shadowOf(a.findViewById(R.id.rv).getBackground()).getCreatedFromResId());
	}

	@Test
	public void fullscreenSettingAppliesToReading() {
		SettingsActivity s = open(SettingsActivity.class, new Intent());
		((CheckBox) s.findViewById(R.id.full)).setChecked(true);
		// Only the checkbox is changed, so this relies on its change listener saving the choice
		// before read(0) opens the reading screen.
		ChaharSQLite a = read(0);
		assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(((CheckBox) a.findViewById(R.id.cbfull)).isChecked());
	}

	@Test
	public void searchOpensFreeEntriesAndDemoForLocked() {
		startApp();
		AndroidSQLiteForSearch s = open(AndroidSQLiteForSearch.class, new Intent());
		ListView list = (ListView) s.findViewById(R.id.searchlist);
		// An empty query shows a toast asking for a word.
		s.findViewById(R.id.searchbtn).performClick();
		assertEquals("کلمه ای برای جستجو بنویسید", ShadowToast.getTextOfLatestToast());
		((EditText) s.findViewById(R.id.searchtext)).setText("صبر");
		// "صبر" matches 3 rows; the first opens entry 3 and passes its title.
		s.findViewById(R.id.searchbtn).performClick();
		assertEquals(3, list.getAdapter().getCount());
		shadowOf(list).performItemClick(0);
		Intent opened = shadowOf(s).getNextStartedActivity();
		assertEquals(3, opened.getIntExtra("now", 0));
		assertEquals("بخش سوم: صبر", opened.getStringExtra("title"));
		((EditText) s.findViewById(R.id.searchtext)).setText("امید");
		// The first hit for "امید" is a locked entry, so the tap starts nothing and DEMO appears.
		s.findViewById(R.id.searchbtn).performClick();
		shadowOf(list).performItemClick(0);
		assertNull(shadowOf(s).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog() instanceof DEMO);
	}

	@Test
	public void lastReadingReopensTheLastEntry() {
		LastReading none = open(LastReading.class, new Intent());
		// Before anything has been read, LastReading only shows a toast and starts nothing.
		assertEquals("هنوز مطلبی نخوانده اید", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(none).getNextStartedActivity());
		ChaharSQLite a = read(0);
		a.findViewById(R.id.next).performClick();
		// read(0) opened entry 1 and Next moved to entry 2, so LastReading must reopen now = 2;
		// feeding that intent back into ChaharSQLite shows the entry that starts with "ادب".
		LastReading last = open(LastReading.class, new Intent());
		Intent opened = shadowOf(last).getNextStartedActivity();
		assertEquals(2, opened.getIntExtra("now", 0));
		assertTrue(row(open(ChaharSQLite.class, opened), 0).getText().toString().startsWith("ادب"));
	}
}
