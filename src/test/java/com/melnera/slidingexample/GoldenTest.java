/*
 * Robolectric tests of the paid unlock, the update check and the news notification. Each test
 * drives the real activities and tasks and checks toasts, preferences, dialogs and started
 * intents.
 */
package com.melnera.slidingexample;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import billing.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import ir.aminb.erfan.R;
import paysite.LatestVersion;
import paysite.PaySite;
import server.Sync;

@RunWith(RobolectricTestRunner.class)
public class GoldenTest {

	/**
	 * Resets the store after each test so a paid state does not leak into the next.
	 */
	@After
	public void unpaid() {
		Store.setPaidForTest(false);
	}

	private Do list() {
		return Robolectric.buildActivity(Do.class, new Intent()).setup().get();
	}

	private void buy() {
		PaySite pay = Robolectric.buildActivity(PaySite.class, new Intent()).setup().get();
		pay.findViewById(R.id.buy).performClick();
	}

	/**
	 * Tapping the fifth row while unpaid must lead to PaySite, and a refused purchase must leave
	 * "lite" unset. After a paid purchase, a fresh list must open the fifth entry with all six
	 * titles pageable.
	 */
	@Test
	public void demoLeadsToPaySiteAndOnlyPaymentUnlocks() {
		Do d = list();
		shadowOf((ListView) d.findViewById(R.id.listView1)).performItemClick(4);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
		assertEquals(PaySite.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

		buy();
		assertEquals("خرید انجام نشد", ShadowToast.getTextOfLatestToast());
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).contains("lite"));

		Store.setPaidForTest(true);
		buy();
		d = list();
		assertEquals(View.GONE, d.findViewById(R.id.adad1).getVisibility());
		shadowOf((ListView) d.findViewById(R.id.listView1)).performItemClick(4);
		Intent fifth = shadowOf(d).getNextStartedActivity();
		assertEquals(5, fifth.getIntExtra("now", 0));
		assertEquals(6, fifth.getIntExtra("all", 0));
	}

	private AboutApp a;

	private AlertDialog checkVersion(int version) throws Exception {
		// Runs AsyncTasks inline so the fetch finishes before the main looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		a = Robolectric.buildActivity(AboutApp.class, new Intent()).setup().get();
		// The address from LocalServer.serve carries the JSON body, and the version number is the
		// only thing that changes between calls.
		new LatestVersion(a).execute(LocalServer.serve("{\"version\": " + version + ", \"url\": \"http://127.0.0.1/erfan.apk\"}"));
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void updateCheckOffersOnlyANewerVersion() throws Exception {
		// The test build's versionCode must sit at 1 here: version 1 gives no dialog, while
		// version 2 does.
		assertNull(checkVersion(1));
		AlertDialog offer = checkVersion(2);
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(a).getNextStartedActivity();
		assertEquals("http://127.0.0.1/erfan.apk", download.getDataString());
	}

	@Test
	public void syncedNewsIsNotifiedOnce() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Application app = RuntimeEnvironment.getApplication();
		// The ids arrive out of order, so the notified title proves the highest id, 3, was kept.
		Sync.URL = LocalServer.serve("[{\"id\": 1, \"title\": \"کهنه\", \"text\": \"-\"}, {\"id\": 3, \"title\": \"خبر تازه\", \"text\": \"متن خبر\"}, {\"id\": 2, \"title\": \"دیروز\", \"text\": \"-\"}]") + "?type=";
		new Sync("all", app).execute();
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		new NotificationService().Start(app);
		assertEquals("خبر تازه", shadowOf(shadowOf(nm).getNotification(2561)).getContentTitle());
		nm.cancelAll();
		// The second call posts nothing because newsshown now equals the stored news id.
		new NotificationService().Start(app);
		assertNull(shadowOf(nm).getNotification(2561));
	}
}
