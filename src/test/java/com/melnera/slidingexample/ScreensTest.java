/*
 * Robolectric tests for the smaller screens. Each opens one activity with an empty intent and
 * checks what a tap sends or shows. The screens covered are SMS sending to
 * MainActivity.phoneNumber, ringtone play and stop, the SMS text list, the zekr counter, the app
 * list, the dial screen, and an RSS list fed by LocalServer.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import ir.aminb.erfan.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private <T extends Activity> T open(Class<T> type) {
		return Robolectric.buildActivity(type, new Intent()).setup().get();
	}

	@Test
	public void sendSmsSendsToTheNumberAndRefusesEmptyText() {
		SendSMS s = open(SendSMS.class);
		s.findViewById(R.id.send).performClick();
		assertEquals("لطفا متن پیام را بنویسید", ShadowToast.getTextOfLatestToast());
		// With empty text, only a toast appears and no message is sent.
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
		((EditText) s.findViewById(R.id.smstext)).setText("سلام");
		s.findViewById(R.id.send).performClick();
		// The message goes to MainActivity.phoneNumber with the typed text unchanged.
		assertEquals(MainActivity.phoneNumber, shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("سلام", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
	}

	@Test
	public void ringtoneTapPlaysAndSecondTapStops() {
		// The ringtone at position 1 is registered as r2.mp3 under the mahdavi folder, 1000 ms
		// long with no preparation delay.
		Uri sound = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/mahdavi", "r2.mp3"));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ringtone r = open(ringtone.class);
		ListView list = r.getListView();
		shadowOf(list).performItemClick(1);
		assertTrue(r.mp.isPlaying());
		shadowOf(list).performItemClick(1);
		// The second tap on the same row stops the player and clears the mp field.
		assertNull(r.mp);
	}

	@Test
	public void smsListOpensSmsAppWithText() {
		SMSlist s = open(SMSlist.class);
		shadowOf(s.getListView()).performItemClick(1);
		Intent sms = shadowOf(s).getNextStartedActivity();
		// smsto: carries no number, so the SMS app opens with only the chosen text, entry 1 of the
		// sms array, as sms_body.
		assertEquals("smsto:", sms.getDataString());
		assertEquals(s.getResources().getStringArray(R.array.sms)[1], sms.getStringExtra("sms_body"));
	}

	@Test
	public void zekrCountsTaps() {
		Zekr z = open(Zekr.class);
		for (int i = 0; i < 3; i++) {
			z.findViewById(R.id.zekrbtn).performClick();
		}
		// Three taps make the counter read "3".
		assertEquals("3", ((TextView) z.findViewById(R.id.count)).getText().toString());
	}

	@Test
	public void appListOpensMarketPage() {
		App a = open(App.class);
		shadowOf(a.getListView()).performItemClick(0);
		assertEquals("market://details?id=com.publisher.sargarmi", shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void adminCallsTheNumber() {
		Admin a = open(Admin.class);
		a.findViewById(R.id.call).performClick();
		Intent call = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, call.getAction());
		assertEquals("tel:" + MainActivity.phoneNumber, call.getDataString());
	}

	@Test
	public void rssListsFeedTitlesAndOpensLink() throws Exception {
		// AsyncTask background work runs at once on the calling thread, so the feed has been
		// fetched when the main looper is drained.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Rss.URL = LocalServer.serve("<rss><channel><title>سایت</title><item><title>خبر یک</title><link>http://127.0.0.1/1</link></item>"
				+ "<item><title>خبر دو</title><link>http://127.0.0.1/2</link></item></channel></rss>");
		Rss r = open(Rss.class);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = r.getListView();
		// The list shows item titles only, not the channel title: two entries, with the second
		// item's title at position 1, and tapping it opens its link.
		assertEquals(2, list.getCount());
		assertEquals("خبر دو", list.getItemAtPosition(1));
		shadowOf(list).performItemClick(1);
		assertEquals("http://127.0.0.1/2", shadowOf(r).getNextStartedActivity().getDataString());
	}
}
