/*
 * Builds and drives the app's home screen: it prepares local files, wires every tile and the
 * right-hand sliding menu to one shared click handler, and shows launch-counted promotional
 * notifications. A click never starts a screen directly. It stores a code in RunC and plays the
 * shared zoom animation, and the animation's end callback reads RunC to decide which activity,
 * store page or web page to open. SharedPreferences files "as" and "settings" carry state between
 * launches: notification counters, a first-run flag and a user-picked date. onCreate must run
 * first, since every other method relies on the views, the MediaPlayer, the Handler and the
 * animation it sets up.
 */
package com.melnera.slidingexample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.example.datepicker.DatePickerDailog;
import com.example.datepicker.JalaliCalendar;
import com.nineoldandroids.animation.ObjectAnimator;
import com.slidingmenu.lib.SlidingMenu;

import ir.aminb.erfan.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import paysite.LatestVersion;
import paysite.PaySite;

import server.CNS;
import server.Sync;

/**
 * Acts as both the click listener for every home tile and the Menufragment callback target, so
 * tile clicks arrive in onClick and side-menu picks arrive in onListitemClick.
 */
public class MainActivity extends SherlockFragmentActivity implements Menufragment.MenuClickInterFace, View.OnClickListener {

	private int selectedImagePosition;
	/**
	 * Filled by getDrawablesList with a single drawable.
	 */
	private List<Drawable> drawables;

	/**
	 * The right-side sliding menu, created in onCreate and toggled by onOptionsItemSelected and
	 * menu item 1.
	 */
	SlidingMenu menu;
	public Activity c;
	protected Dialog dialog;
	protected TextView dialog_text;
	/**
	 * One zoom animation shared by all tiles; its end listener is the single point where
	 * navigation happens, using whatever RunC holds at that moment.
	 */
	Animation anim;
	private Gallery gallery;
	JalaliCalendar dateandtime;
	View hchahar;
	View hpanj;
	View hshish;
	View hhaft;
	View hhasht;
	View tabdodo;
	View tabdochahar;
	View tabdoyek;
	View fgall;
	View ibsms;
	View ibsounds;
	WebView webView;
	/**
	 * Plays r1.mp3 from external storage; stays null when MediaPlayer.create cannot load the file,
	 * so every use must allow for null.
	 */
	MediaPlayer mp;
	/**
	 * Holds the delayed pulse runnables posted in onCreate; onDestroy clears it so none run after
	 * the activity is gone.
	 */
	private Handler handler;
	View hyek;
	View tabdoshish;
	View tabdopanj;
	View tabdose;
	/**
	 * Reassigned to the "as" preferences file by each Notify* method before use.
	 */
	SharedPreferences data;
	View ib3;
	View ib1;
	View ib2;
	View ib4;
	View ib5;
	View ib6;
	final String DEFAULT_URL = "http://www.publisher.example/counter/";
	/**
	 * Navigation code set by onClick and read by the animation end listener: 1–6 open Do with
	 * extra "j1", 100–102 and 1000–1010 open feature screens, 2000–2028 open store pages, 999 and
	 * 99965 open a web page; 0 means nothing pending.
	 */
	int RunC;
	View developerapp;
	View tabbekhanid;
	View tabsargarmi;
	View tabezdevaj;
	View tabd_olama;
	View tabe_hayat;
	View tabh_gholub;
	View tab_forough;
	View tabg_mazhabi;
	View tabh_motaghin;
	View tab_hm;
	View tabhm_demo;
	View tabd_manavi;
	View tabd_mahdaviat;
	View tab_metafizik;
	View tabm_shenasi;
	View tabm_amal;
	View tabdr_hamrah;
	View tabt_nemone;
	View tabt_andam;
	View tabm_zendegi;
	View tabg_qurani;
	View taba_ebadi;
	View tabm_shoghli;
	View tabg_omomi;
	View taba_karbordi;
	View tabm_post;
	View tab_khanedari;

	View tabezdevajvakhanevade;

	public static String phoneNumber = "09120000000";
	Boolean MessageService = false;

	public static String one = "onetime";

	int i = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Runs before any view work so the database file has been checked and, if needed, replaced
		// before the rest of the screen is built.
		copydatabase();

		// Show date
		setupCal();
		// Auto update
		try
		{
			// Any exception thrown while starting the update task is swallowed, so a failure here
			// never stops onCreate.
			new LatestVersion(this).execute("http://update.feed.example/json_64.json");
		}
		catch(Exception e)
		{
			
		}

		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("http://publisher.example/counter/");

		// checkmusic must run before MediaPlayer.create so r1.mp3 has already been copied to
		// external storage on a first launch; otherwise create finds no file and mp is null.
		checkmusic();
		String ad1 = Environment.getExternalStorageDirectory() + "/mahdavi/r1.mp3";
			Uri u1 = Uri.parse(ad1);
		mp = MediaPlayer.create(this, u1);

		// The listener is attached once here; every tile's startAnimation reuses this same
		// Animation and therefore this same end callback.
		anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Built once per animation end; only cases 1–6 start this Do intent, the others
				// start their own intents.
				Intent intent = new Intent(MainActivity.this, Do.class);
				// Each handled case starts its target, applies the same top_to_down/fide_out
				// transition and sets RunC back to 0 so a later animation end with no new click
				// does nothing.
				switch (RunC) {
				// Codes 1–6 come from tiles f1–f6 and reach Do with the same number in "j1", so Do
				// can tell the six tiles apart.
				case 1:
					intent.putExtra("j1", 1);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2:
					intent.putExtra("j1", 2);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 3:
					intent.putExtra("j1", 3);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 4:
					intent.putExtra("j1", 4);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 5:
					intent.putExtra("j1", 5);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 6:
					intent.putExtra("j1", 6);
					startActivity(intent);
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				// Code 999 comes from the pulsing hhasht tile and opens the web page in a browser.
				case 999:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher-site.example")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				// Code 1000 (tabdochahar) and code 1010 (hyek) both lead to SendSMS.
				case 1000:
					startActivity(new Intent(getApplicationContext(), SendSMS.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 100:
					startActivity(new Intent(getApplicationContext(), ringtone.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 101:
					startActivity(new Intent(getApplicationContext(), SMSlist.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 102:
					startActivity(new Intent(getApplicationContext(), setwallpaper.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 1001:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(), Zekr.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				// Code 1002 shares the installed app's own package file through a chooser; any
				// exception is logged and the transition and RunC reset still run.
				case 1002:
					try {
						PackageManager pm = getPackageManager();
						ApplicationInfo ai = pm.getApplicationInfo(getPackageName(), 0);

						// publicSourceDir is the path of the installed package file, which is what
						// gets attached as the shared stream.
						File srcFile = new File(ai.publicSourceDir);

						Intent share = new Intent();
						share.setAction(Intent.ACTION_SEND);
						// The package-archive MIME type limits the chooser to apps that accept
						// that kind of file.
						share.setType("application/vnd.android.package-archive");
						share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(srcFile));

						startActivity(Intent.createChooser(share, "ارسال برنامه به ...."));
					} catch (Exception e) {
						Log.e("ShareApp", e.getMessage());
					}
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;

				case 1003:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(), AboutActivity.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 1004:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(), AboutApp.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				// Code 1005 (hshish) closes this activity with no transition.
				case 1005:
					finish();

					RunC = 0;
					break;
				case 1006:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(), App.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);

					RunC = 0;
					break;
				case 1007:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(), Rssforum.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					break;
				case 1008:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(), SendEmail.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);

					RunC = 0;
					break;
				case 1009:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(), Rss.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 1010:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(getApplicationContext(), SendSMS.class));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2000:
					intent.putExtra("j5", "Center");
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher-site.example")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2001:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.bekhanidvabedanid")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2002:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.sargarmi")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2003:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.ezdevajbehtar")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2004:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.ezdevajvakhanevade")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2005:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.eynalhayat")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2006:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.hayatolqolub")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2007:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.foroughfarokhzad")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2008:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.ganjinemazhabi")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2009:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.heliyatolmotaghin")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2010:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ir.hamrahe.man")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2011:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=hamrahe.man.demo")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2012:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.darokhanemanavi")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2013:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.mahdaviat")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2014:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.metafizik")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2015:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.moadshenasii")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2016:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.montahiolamal")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2017:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.dastaneolam")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2018:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.drhamrah")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2019:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ir.tafsir.nemone")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2020:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.tanasobandam")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2021:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.maharathayezendegi")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2022:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.ganjinequrani")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2023:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.ahkamebadi")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2024:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.movafaghiatshoghli")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2025:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.gomomi")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2026:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.akarbordi")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2027:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.moopost")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 2028:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.publisher.khanedari")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				case 99965:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher-site.example")));
					overridePendingTransition(R.anim.top_to_down, R.anim.fide_out);
					RunC = 0;
					break;
				// Any code with no case, including 0, just resets RunC.
				default:
					RunC = 0;
					break;
				}
			}
		});

		// Menu
		// configure the SlidingMenu
		menu = new SlidingMenu(this);
		// The menu slides in from the right and can be dragged open from anywhere on the screen.
		menu.setMode(SlidingMenu.RIGHT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setShadowWidthRes(R.dimen.shadow_width);
		menu.setShadowDrawable(R.drawable.shadow);
		menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		// A fade degree of 0.35 dims the content partly as the menu opens.
		menu.setFadeDegree(0.35f);
		// SLIDING_CONTENT makes the menu slide only the content area under the activity's action
		// bar.
		menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		menu.setMenu(R.layout.menu);

		// Enables the drag gesture in addition to the programmatic toggle.
		menu.setSlidingEnabled(true);

		// Show first dialog
		ShowNewDialog(false);

		// Fixed Font
		setup();

		// These lookups must follow setContentView; if an id is absent from the layout,
		// findViewById returns null and the setOnClickListener call below throws.
		ib1 = findViewById(R.id.f1);
		ib2 = findViewById(R.id.f2);
		ib3 = findViewById(R.id.f3);
		ib4 = findViewById(R.id.f4);
		ib5 = findViewById(R.id.f5);
		ib6 = findViewById(R.id.f6);

		hyek = findViewById(R.id.hyek);

		tabdochahar = findViewById(R.id.tabdochahar);
		tabdoyek = findViewById(R.id.tabdoyek);
		tabdodo = findViewById(R.id.tabdodo);

		hchahar = findViewById(R.id.hchahar);

		hpanj = findViewById(R.id.hpanj);

		hshish = findViewById(R.id.hshish);

		hhaft = findViewById(R.id.hhaft);
		hhasht = findViewById(R.id.hhasht);

		tabdoshish = findViewById(R.id.tabdoshish);

		tabdopanj = findViewById(R.id.tabdopanj);

		tabdose = findViewById(R.id.tabdose);

		ibsms = findViewById(R.id.fsms);
		ibsounds = findViewById(R.id.fsounds);
		fgall = findViewById(R.id.fgall);

		tabbekhanid = findViewById(R.id.tabbekhanid);
		tabsargarmi = findViewById(R.id.tabsargarmi);
		tabezdevaj = findViewById(R.id.tabezdevaj);
		tabezdevajvakhanevade = findViewById(R.id.tabezdevajvakhanevade);
		developerapp = findViewById(R.id.developerapp);

		tabe_hayat = findViewById(R.id.tabe_hayat);
		tabh_gholub = findViewById(R.id.tabh_gholub);
		tab_forough = findViewById(R.id.tab_forough);
		tabg_mazhabi = findViewById(R.id.tabg_mazhabi);
		tabh_motaghin = findViewById(R.id.tabh_motaghin);
		tab_hm = findViewById(R.id.tab_hm);
		tabhm_demo = findViewById(R.id.tabhm_demo);
		tabd_manavi = findViewById(R.id.tabd_manavi);
		tabd_mahdaviat = findViewById(R.id.tabd_mahdaviat);
		tab_metafizik = findViewById(R.id.tab_metafizik);
		tabm_shenasi = findViewById(R.id.tabm_shenasi);
		tabm_amal = findViewById(R.id.tabm_amal);
		tabd_olama = findViewById(R.id.tabd_olama);
		tabdr_hamrah = findViewById(R.id.tabdr_hamrah);
		tabt_nemone = findViewById(R.id.tabt_nemone);
		tabt_andam = findViewById(R.id.tabt_andam);
		tabm_zendegi = findViewById(R.id.tabm_zendegi);
		tabg_qurani = findViewById(R.id.tabg_qurani);
		taba_ebadi = findViewById(R.id.taba_ebadi);
		tabm_shoghli = findViewById(R.id.tabm_shoghli);
		tabg_omomi = findViewById(R.id.tabg_omomi);
		taba_karbordi = findViewById(R.id.taba_karbordi);
		tabm_post = findViewById(R.id.tabm_post);
		tab_khanedari = findViewById(R.id.tab_khanedari);

		// Every view registers this activity as its listener, so all taps arrive in onClick and
		// are told apart by view id.
		ib1.setOnClickListener(this);
		ib2.setOnClickListener(this);
		ib3.setOnClickListener(this);
		ib4.setOnClickListener(this);
		ib5.setOnClickListener(this);
		ib6.setOnClickListener(this);

		hyek.setOnClickListener(this);

		tabdochahar.setOnClickListener(this);
		tabdoyek.setOnClickListener(this);
		tabdodo.setOnClickListener(this);

		hchahar.setOnClickListener(this);

		hpanj.setOnClickListener(this);

		hshish.setOnClickListener(this);

		hhaft.setOnClickListener(this);
		hhasht.setOnClickListener(this);

		tabdoshish.setOnClickListener(this);
		tabdopanj.setOnClickListener(this);
		tabdose.setOnClickListener(this);

		ibsms.setOnClickListener(this);
		ibsounds.setOnClickListener(this);
		fgall.setOnClickListener(this);

		tabbekhanid.setOnClickListener(this);
		tabsargarmi.setOnClickListener(this);
		tabezdevaj.setOnClickListener(this);
		tabezdevajvakhanevade.setOnClickListener(this);
		developerapp.setOnClickListener(this);

		tabe_hayat.setOnClickListener(this);
		tabh_gholub.setOnClickListener(this);
		tab_forough.setOnClickListener(this);
		tabg_mazhabi.setOnClickListener(this);
		tabh_motaghin.setOnClickListener(this);
		tab_hm.setOnClickListener(this);
		tabhm_demo.setOnClickListener(this);
		tabd_manavi.setOnClickListener(this);
		tabd_mahdaviat.setOnClickListener(this);
		tab_metafizik.setOnClickListener(this);
		tabm_shenasi.setOnClickListener(this);
		tabm_amal.setOnClickListener(this);
		tabd_olama.setOnClickListener(this);
		tabdr_hamrah.setOnClickListener(this);
		tabt_nemone.setOnClickListener(this);
		tabt_andam.setOnClickListener(this);
		tabm_zendegi.setOnClickListener(this);
		tabg_qurani.setOnClickListener(this);
		taba_ebadi.setOnClickListener(this);
		tabm_shoghli.setOnClickListener(this);
		tabg_omomi.setOnClickListener(this);
		taba_karbordi.setOnClickListener(this);
		tabm_post.setOnClickListener(this);
		tab_khanedari.setOnClickListener(this);

		// Created on the main thread, so the posted runnables also run on the main thread and may
		// touch views.
		handler = new Handler();

		// Pulse the hhasht button every 3 seconds
		for (int i = 1; i < 50; i++) {
			// Posts 49 one-shot runnables rather than a repeating one: i = 1 fires at 3000 ms and
			// i = 49 at 147000 ms, after which the pulsing stops.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {

					// Scale goes 1 → 1.6 → 1 over 800 ms on both axes at once, well inside the
					// 3000 ms gap between pulses.
					ObjectAnimator.ofFloat(hhasht, "scaleX", 1, 1.6f, 1).setDuration(800).start();
					ObjectAnimator.ofFloat(hhasht, "scaleY", 1, 1.6f, 1).setDuration(800).start();
				}
			}, i * 3000);
		}
		// Album
		getDrawablesList();
		// Runs after the view lookups; it does its own lookups for the tab panels and radio
		// buttons.
		SetupTABview();

		// Notify
		SetupNotify();

		// Random
		RandomText();

		// News
		GetNews();

		// Each Notify* call keeps its own launch counter in "as", so they fire on different
		// launches: NotifyNimro on the 4th, NotifySargarmi on the 5th, NotifyPack on the 6th and
		// NotifyAdssargarmi on the 13th.
		NotifyNimro();

		NotifySargarmi();

		NotifyPack();

		NotifyAdssargarmi();
	}

	// Notify
	private void NotifyNimro() {
		// Counts launches under "nimro". Trace: stored values 0, 1, 2 are incremented on launches
		// 1–3; on launch 4 count is 3, so the notification is shown and 4 is stored, and the value
		// never equals 3 again.
		data = getSharedPreferences("as", 0);
		int count = data.getInt("nimro", 0);
		if (count != 3) {
			SharedPreferences.Editor editor = data.edit();
			editor.putInt("nimro", count + 1);
			editor.commit();
		} else {
			Intent nazarint = new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher-site.example"));
			// Request code 0 and flags 0 mean this PendingIntent is matched against any earlier
			// one with the same intent.
			PendingIntent cointent = PendingIntent.getActivity(getApplicationContext(), 0, nazarint, 0);
			NotificationManager nmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			Resources ress = this.getResources();
			NotificationCompat.Builder builderr = new NotificationCompat.Builder(getApplicationContext());
			builderr.setContentIntent(cointent).setSmallIcon(R.drawable.nimro).setLargeIcon(BitmapFactory.decodeResource(ress, R.drawable.nimro)).setTicker("پیشنهاد ویژه").setWhen(System.currentTimeMillis()).setAutoCancel(true).setContentTitle("پیشنهاد ویژه").setContentText("دریافت برنامه");
			Notification noti = builderr.getNotification();
			// FLAG_NO_CLEAR keeps the notification from being removed by a clear-all;
			// setAutoCancel still removes it when tapped.
			noti.flags |= Notification.FLAG_NO_CLEAR;
			// All notifications in this class use id 2560, so a newer one replaces whichever is
			// showing instead of stacking.
			nmanager.notify(2560, noti);

			SharedPreferences.Editor editor = data.edit();
			editor.putInt("nimro", count + 1);
			editor.commit();

		}
	}

	/**
	 * Same scheme as NotifyNimro under the "pack" key, firing when the stored count is 5, on the
	 * sixth launch.
	 */
	private void NotifyPack() {
		data = getSharedPreferences("as", 0);
		int count = data.getInt("pack", 0);
		if (count != 5) {
			SharedPreferences.Editor editor = data.edit();
			editor.putInt("pack", count + 1);
			editor.commit();
		} else {
			Intent nazarint = new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher-site.example"));
			PendingIntent cointent = PendingIntent.getActivity(getApplicationContext(), 0, nazarint, 0);
			NotificationManager nmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			Resources ress = this.getResources();
			NotificationCompat.Builder builderr = new NotificationCompat.Builder(getApplicationContext());
			builderr.setContentIntent(cointent).setSmallIcon(R.drawable.logo1).setLargeIcon(BitmapFactory.decodeResource(ress, R.drawable.logo1)).setTicker("آرشیو کامل برنامه ها").setWhen(System.currentTimeMillis()).setAutoCancel(true).setContentTitle("پیشنهاد ویژه(آرشیوکامل برنامه ها)").setContentText("جهت مشاهده ونصب لمس کنید");
			Notification noti = builderr.getNotification();
			noti.flags |= Notification.FLAG_NO_CLEAR;
			nmanager.notify(2560, noti);

			SharedPreferences.Editor editor = data.edit();
			editor.putInt("pack", count + 1);
			editor.commit();

		}
	}

	// Go to Sync
	private void GetNews() {
		// Call Services
		NotificationService ns = new NotificationService();
		// Started on every launch regardless of network state; only the sync below depends on the
		// check.
		ns.Start(getApplicationContext());

		// Check network
		if (CNS.Check(getApplicationContext())) {
			// Runs the "all" sync only when CNS.Check returns true, so an offline start skips it.
			new Sync("all", getApplicationContext()).execute();
		}
	}

	// Show Dateetime
	private void setupCal() {
		// Shows the last date the user picked and lets a tap on the date area open a picker that
		// saves and shows a new one.
		final TextView t = (TextView) findViewById(R.id.textView1);
		
		// With the constant 1335 this computes 1335 % 33 = 15, then 15 % 4 - 1 = 2 against 15 / 4
		// = 3, so the result is always false and the toast never shows.
		boolean isLeapYear = ((1335 % 33 % 4 - 1) == (1335 % 33 / 4));
		if (isLeapYear){
			
			Toast.makeText(getApplicationContext(), " "+isLeapYear, Toast.LENGTH_LONG ).show();
			
		}
		
		// Uses the "settings" file, the same one SetupNotify uses for its "adds" flag.
		final SharedPreferences data = this.getSharedPreferences("settings", 0);
		final SharedPreferences.Editor e = data.edit();
		String day =data.getString("MYDAY", ""); 
		String mon =data.getString("MYmonth", ""); 
		// The year alone uses null as its default, so it decides whether a saved date exists; day
		// and month default to empty strings.
		String ye =data.getString("MYyear", null); 
		

		if (ye != null) {
			t.setText(day + " /" +  mon + " /" + ye);
			
		}
		RelativeLayout dateLayout = (RelativeLayout) findViewById(R.id.date);
		dateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener closes over t and the editor e, so a picked date is both stored and
				// displayed without another lookup.
				DatePickerDailog dp = new DatePickerDailog(MainActivity.this, dateandtime, new DatePickerDailog.DatePickerListner() {
					@SuppressLint("SimpleDateFormat")
					@Override
					public void OnDoneButton(Dialog datedialog, String d, String m, String y) {
						datedialog.dismiss();

						e.putString("MYDAY", d);
						e.putString("MYmonth", m);
						e.putString("MYyear", y);
						// Committed before updating the label, so the stored date matches what is
						// shown even if the activity is torn down right after.
						e.commit();
						t.setText(d + " /" +  m + " /" + y);
					

					}

					@Override
					public void OnCancelButton(Dialog datedialog) {
						datedialog.dismiss();
					}

				});
				dp.show();
			}
		});

	}

	/**
	 * Picks one entry of the sokhan string array at random on each launch.
	 */
	private void RandomText() {
		String[] str = getResources().getStringArray(R.array.sokhan);
		Random rand = new Random();
		// nextInt takes an exclusive bound, so value lies in 0..length-1; an empty array would
		// make nextInt throw.
		int value = rand.nextInt(str.length);
		TextView tv = (TextView) findViewById(R.id.randomt);
		tv.setText(str[value]);

	}

	/**
	 * Shows the notification that opens the App screen on the first launch only: "adds" defaults
	 * to true and is set false before the notification is built.
	 */
	private void SetupNotify() {
		SharedPreferences mdata = this.getSharedPreferences("settings", 0);

		Boolean b = mdata.getBoolean("adds", true);
		if (b) {
			SharedPreferences.Editor editor = mdata.edit();
			editor.putBoolean("adds", false);
			editor.commit();

			Intent nazarint = new Intent(this, App.class);
			PendingIntent cointent = PendingIntent.getActivity(getApplicationContext(), 0, nazarint, 0);
			NotificationManager nmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			Resources ress = this.getResources();
			NotificationCompat.Builder builderr = new NotificationCompat.Builder(getApplicationContext());
			builderr.setContentIntent(cointent).setSmallIcon(R.drawable.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(ress, R.drawable.ic_launcher)).setTicker("دیگربرنامه های ما").setWhen(System.currentTimeMillis()).setAutoCancel(true).setContentTitle("دیگربرنامه های ما").setContentText("جهت مشاهده دیگربرنامه های ما اینجارا لمس کنید.");
			Notification noti = builderr.getNotification();
			// No FLAG_NO_CLEAR is set here, unlike the Notify* methods, so this one can be swiped
			// away.
			nmanager.notify(2560, noti);

		}

	}

	/**
	 * Same scheme under the "sargarmi" key, firing once when the stored count is 4.
	 */
	private void NotifySargarmi() {
		data = getSharedPreferences("as", 0);
		int count = data.getInt("sargarmi", 0);
		if (count != 4) {
			SharedPreferences.Editor editor = data.edit();
			editor.putInt("sargarmi", count + 1);
			editor.commit();
		} else {
			Intent nazarint = new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher-site.example"));
			PendingIntent cointent = PendingIntent.getActivity(getApplicationContext(), 0, nazarint, 0);
			NotificationManager nmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			Resources ress = this.getResources();
			NotificationCompat.Builder builderr = new NotificationCompat.Builder(getApplicationContext());
			builderr.setContentIntent(cointent).setSmallIcon(R.drawable.sargarmi).setLargeIcon(BitmapFactory.decodeResource(ress, R.drawable.sargarmi)).setTicker("بانک سرگرمی وشادی ومذهبی(هرآنچه که بخواهیددراین برنامه هست)").setWhen(System.currentTimeMillis()).setAutoCancel(true).setContentTitle("بانک سرگرمی وشادی ومذهبی(هرآنچه که بخواهیددراین برنامه هست)").setContentText("جهت دریافت رایگان برنامه لمس کنید.");
			Notification noti = builderr.getNotification();
			noti.flags |= Notification.FLAG_NO_CLEAR;
			nmanager.notify(2560, noti);

			SharedPreferences.Editor editor = data.edit();
			editor.putInt("sargarmi", count + 1);
			editor.commit();

		}
	}

	/**
	 * Same scheme under the "adssargarmi" key, firing once when the stored count is 12, on the
	 * thirteenth launch.
	 */
	private void NotifyAdssargarmi() {
		data = getSharedPreferences("as", 0);
		int count = data.getInt("adssargarmi", 0);
		if (count != 12) {
			SharedPreferences.Editor editor = data.edit();
			editor.putInt("adssargarmi", count + 1);
			editor.commit();
		} else {

			Intent nazarint = new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher-site.example"));
			PendingIntent cointent = PendingIntent.getActivity(getApplicationContext(), 0, nazarint, 0);
			NotificationManager nmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			Resources ress = this.getResources();
			NotificationCompat.Builder builderr = new NotificationCompat.Builder(getApplicationContext());
			builderr.setContentIntent(cointent).setSmallIcon(R.drawable.sargarmi).setLargeIcon(BitmapFactory.decodeResource(ress, R.drawable.sargarmi)).setTicker("بانک سرگرمی وشادی ومذهبی(هرآنچه که بخواهیددراین برنامه هست)").setWhen(System.currentTimeMillis()).setAutoCancel(true).setContentTitle("بانک سرگرمی وشادی ومذهبی(هرآنچه که بخواهیددراین برنامه هست)").setContentText("جهت دریافت رایگان برنامه لمس کنید.");
			Notification noti = builderr.getNotification();
			noti.flags |= Notification.FLAG_NO_CLEAR;
			nmanager.notify(2560, noti);

			SharedPreferences.Editor editor = data.edit();
			editor.putInt("adssargarmi", count + 1);
			editor.commit();

		}

	}

	/**
	 * Acts as a three-tab switcher: each radio button shows its own panel and hides the other two
	 * with GONE, so the hidden panels take no layout space.
	 */
	private void SetupTABview() {
		final View v1 = findViewById(R.id.l1);
		final View v2 = findViewById(R.id.l2);
		final View v3 = findViewById(R.id.l3);
		RadioButton r1 = (RadioButton) findViewById(R.id.r1);
		RadioButton r2 = (RadioButton) findViewById(R.id.r2);
		RadioButton r3 = (RadioButton) findViewById(R.id.r3);

		r1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				v1.setVisibility(View.VISIBLE);
				v2.setVisibility(View.GONE);
				v3.setVisibility(View.GONE);
			}
		});
		r2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				v1.setVisibility(View.GONE);
				v2.setVisibility(View.VISIBLE);
				v3.setVisibility(View.GONE);
			}
		});
		r3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				v1.setVisibility(View.GONE);
				v2.setVisibility(View.GONE);
				v3.setVisibility(View.VISIBLE);
			}
		});

	}

	/**
	 * Copies assets r1.mp3–r3.mp3 into a "mahdavi" folder on external storage, skipping any file
	 * that already exists, so only a first run or a deleted file triggers a copy.
	 */
	private void checkmusic() {
		AssetManager assetManager = getAssets();

		// i runs 1, 2, 3, giving the file names r1.mp3, r2.mp3 and r3.mp3.
		for (int i = 1; i < 4; i++) {

			try {

				File mediaDir = new File(Environment.getExternalStorageDirectory() + "/mahdavi");
				// mkdir creates only the last folder level; it is checked inside the loop, but
				// after the first pass the folder exists and nothing is done.
				if (!mediaDir.exists()) {
					// If not, make one.

					mediaDir.mkdir();
				}

				Log.v("TAG", "coppy is begin");
				String destPath = Environment.getExternalStorageDirectory() + "/mahdavi/r" + i + ".mp3";
				// Only written to the log; the copy reads from assets, not from this resource URI.
				String input = "android.resource://" + this.getPackageName() + "/raw/r" + i + ".mp3";
				Log.v(destPath, input);
				File f = new File(destPath);

				// Presence alone is checked, so a partial file left by an earlier failed copy is
				// kept as is.
				if (!f.exists() ) {
					Log.v("f", "File Not Exist");
					InputStream in = assetManager.open("r" + i + ".mp3");
					OutputStream out = new FileOutputStream(destPath);

					// Transfer bytes from in to out
					byte[] buffer = new byte[1024];
					int len;
					// read returns -1 at end of stream, ending the loop; each chunk is at most
					// 1024 bytes.
					while ((len = in.read(buffer)) > 0) {
						out.write(buffer, 0, len);
					}
					in.close();
					out.close();
					Log.v("TAG", "close ");
				}

			}

			catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				Log.v("TAG", "ioexeption");
			}

		}

	}

	// Album

	private void getDrawablesList() {

		drawables = new ArrayList<Drawable>();
		drawables.add(getResources().getDrawable(R.drawable.sms));

	}

	/**
	 * Replaces the app's data.db with the copy bundled in assets when the file on disk is smaller
	 * than 100000 bytes.
	 */
	private void copydatabase() {

		// Opening and closing the helper happens before the size check, so the file at
		// getDatabasePath("data.db") is examined only after that step.
		hotornot info = new hotornot(this);
		info.open();
		info.close();

		String destPath = getDatabasePath("data.db").getPath();
		File f = new File(destPath);

		// A missing file is not copied; only an existing file under 100000 bytes is deleted and
		// rewritten from the asset.
		if (f.exists() && f.length() < 100000) {
			f.delete();
			Log.v("TAG", "File IS DELETE");
			try {

				// The asset is streamed in 1024-byte chunks to the same path the database helper
				// uses.
				InputStream in = getAssets().open("data.db");
				OutputStream out = new FileOutputStream(destPath);

				// Transfer bytes from in to out
				byte[] buffer = new byte[1024];
				int len;
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);
				}
				in.close();
				out.close();

			}

			catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				Log.v("TAG", "ioexeption");
				e.printStackTrace();
			}

		}

	}

	/**
	 * Position 1 opens the App screen; every other position does nothing.
	 */
	private void setSelectedImage(int selectedImagePosition) {

		switch (selectedImagePosition) {
		case 1:
			Intent intent = new Intent(getApplicationContext(), App.class);
			startActivity(intent);
			break;

		default:

			break;
		}

	}

	/**
	 * Passes the label text through PersianReshape.reshape before setting it on the love TextView.
	 */
	private void setup() {

		final TextView l = (TextView) findViewById(R.id.love);

		l.setText(PersianReshape.reshape("پسندها"));

	}

	/**
	 * Calls super first, then clears the pending pulse runnables and frees the MediaPlayer.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every pending callback and message on this handler, covering all
		// remaining pulses.
		handler.removeCallbacksAndMessages(null);
		if (mp != null) {
			mp.release();
		}
	}

	/**
	 * Back never closes the activity directly; it always goes through the confirm dialog.
	 */
	@Override
	public void onBackPressed() {
		backButtonHandler();
	}

	/**
	 * Stops any playing music, then asks the user to confirm; "yes" opens the CDC dialog with true
	 * instead of calling finish here.
	 */
	public void backButtonHandler() {
		
		try
		{
			// stop then prepare leaves the player ready to start again; any exception, including a
			// null mp, is ignored.
			mp.stop();
			mp.prepare();
		}catch(Exception e){}
		
		// The theme wrapper applies popup_theme to the dialog without changing the activity's own
		// theme.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.popup_theme));

		alertDialog.setTitle("خروج");
		alertDialog.setMessage("آیامیخواهید خارج شوید؟");
		alertDialog.setIcon(R.drawable.exit1);

		alertDialog.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.setPositiveButton("بله", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				// The same CDC dialog that onCreate opens with false is opened here with true.
				ShowNewDialog(true);
			}
		});

		alertDialog.show();
	}

	/**
	 * Passes b straight to the CDC constructor and shows the result.
	 */
	protected void ShowNewDialog(boolean b) {
		CDC c = new CDC(MainActivity.this, b);
		c.show();

	}

	/**
	 * Each case records a navigation code in RunC and plays the shared animation on the tapped
	 * view; the navigation itself happens later in the animation end listener.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Because anim is shared, tapping a second tile before the first animation ends overwrites
		// RunC, so only the last tap's target opens.
		case R.id.hhasht:
			RunC = 999;
			hhasht.startAnimation(anim);
			break;

		case R.id.hyek:
			RunC = 1010;
			hyek.startAnimation(anim);
			break;

		case R.id.hhaft:
			RunC = 1006;
			hhaft.startAnimation(anim);
			break;

		case R.id.hchahar:

			RunC = 1003;
			hchahar.startAnimation(anim);
			break;
		case R.id.hpanj:

			RunC = 1004;
			hpanj.startAnimation(anim);
			break;

		case R.id.hshish:

			RunC = 1005;
			hshish.startAnimation(anim);
			break;

		// Tiles f1–f6 map to codes 1–6, which become the "j1" extra for Do.
		case R.id.f1:
			RunC = 1;
			ib1.startAnimation(anim);
			break;
		case R.id.f2:
			RunC = 2;
			ib2.startAnimation(anim);
			break;
		case R.id.f3:
			RunC = 3;
			ib3.startAnimation(anim);
			break;
		case R.id.f4:
			RunC = 4;
			ib4.startAnimation(anim);
			break;
		case R.id.f5:
			RunC = 5;
			ib5.startAnimation(anim);
			break;
		case R.id.f6:
			RunC = 6;
			ib6.startAnimation(anim);
			break;

		case R.id.fsms:
			RunC = 101;
			ibsms.startAnimation(anim);
			break;
		case R.id.fgall:
			RunC = 102;
			fgall.startAnimation(anim);
			break;
		case R.id.fsounds:
			RunC = 100;
			ibsounds.startAnimation(anim);
			break;

		// Codes 1001–1010 open Zekr, share the package, open Rss, SendSMS, SendEmail and Rssforum.
		case R.id.tabdoyek:
			RunC = 1001;
			tabdoyek.startAnimation(anim);
			break;

		case R.id.tabdodo:
			RunC = 1002;
			tabdodo.startAnimation(anim);
			break;

		case R.id.tabdose:
			RunC = 1009;
			tabdose.startAnimation(anim);
			break;
		case R.id.tabdochahar:
			RunC = 1000;
			tabdochahar.startAnimation(anim);
			break;
		case R.id.tabdopanj:
			RunC = 1008;
			tabdopanj.startAnimation(anim);
			break;

		case R.id.tabdoshish:
			RunC = 1007;
			tabdoshish.startAnimation(anim);
			break;

		// Codes 2000–2028 are ordered to match the store-page cases in the animation end listener.
		case R.id.developerapp:
			RunC = 2000;
			developerapp.startAnimation(anim);
			break;
		case R.id.tabbekhanid:
			RunC = 2001;
			tabbekhanid.startAnimation(anim);
			break;
		case R.id.tabsargarmi:
			RunC = 2002;
			tabsargarmi.startAnimation(anim);
			break;
		case R.id.tabezdevaj:
			RunC = 2003;
			tabezdevaj.startAnimation(anim);
			break;
		case R.id.tabezdevajvakhanevade:
			RunC = 2004;
			tabezdevajvakhanevade.startAnimation(anim);
			break;
		case R.id.tabe_hayat:
			RunC = 2005;
			tabe_hayat.startAnimation(anim);
			break;
		case R.id.tabh_gholub:
			RunC = 2006;
			tabh_gholub.startAnimation(anim);
			break;
		case R.id.tab_forough:
			RunC = 2007;
			tab_forough.startAnimation(anim);
			break;
		case R.id.tabg_mazhabi:
			RunC = 2008;
			tabg_mazhabi.startAnimation(anim);
			break;
		case R.id.tabh_motaghin:
			RunC = 2009;
			tabh_motaghin.startAnimation(anim);
			break;
		case R.id.tab_hm:
			RunC = 2010;
			tab_hm.startAnimation(anim);
			break;
		case R.id.tabhm_demo:
			RunC = 2011;
			tabhm_demo.startAnimation(anim);
			break;
		case R.id.tabd_manavi:
			RunC = 2012;
			tabd_manavi.startAnimation(anim);
			break;
		case R.id.tabd_mahdaviat:
			RunC = 2013;
			tabd_mahdaviat.startAnimation(anim);
			break;
		case R.id.tab_metafizik:
			RunC = 2014;
			tab_metafizik.startAnimation(anim);
			break;
		case R.id.tabm_shenasi:
			RunC = 2015;
			tabm_shenasi.startAnimation(anim);
			break;
		case R.id.tabm_amal:
			RunC = 2016;
			tabm_amal.startAnimation(anim);
			break;
		case R.id.tabd_olama:
			RunC = 2017;
			tabd_olama.startAnimation(anim);
			break;
		case R.id.tabdr_hamrah:
			RunC = 2018;
			tabdr_hamrah.startAnimation(anim);
			break;
		case R.id.tabt_nemone:
			RunC = 2019;
			tabt_nemone.startAnimation(anim);
			break;
		case R.id.tabt_andam:
			RunC = 2020;
			tabt_andam.startAnimation(anim);
			break;
		case R.id.tabm_zendegi:
			RunC = 2021;
			tabm_zendegi.startAnimation(anim);
			break;
		case R.id.tabg_qurani:
			RunC = 2022;
			tabg_qurani.startAnimation(anim);
			break;
		case R.id.taba_ebadi:
			RunC = 2023;
			taba_ebadi.startAnimation(anim);
			break;
		case R.id.tabm_shoghli:
			RunC = 2024;
			tabm_shoghli.startAnimation(anim);
			break;
		case R.id.tabg_omomi:
			RunC = 2025;
			tabg_omomi.startAnimation(anim);
			break;
		case R.id.taba_karbordi:
			RunC = 2026;
			taba_karbordi.startAnimation(anim);
			break;
		case R.id.tabm_post:
			RunC = 2027;
			tabm_post.startAnimation(anim);
			break;
		case R.id.tab_khanedari:
			RunC = 2028;
			tab_khanedari.startAnimation(anim);
			break;
		}

	}

	/**
	 * Toggles the sliding menu for any selected item, then lets the superclass handle it as well.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		menu.toggle();
		return super.onOptionsItemSelected(item);
	}

	// Dial Click
	public void dial(String num) {
		// ACTION_DIAL opens the dialer with the number filled in and does not place the call.
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		// The number is trimmed and URI-encoded so spaces or symbols such as '#' survive inside
		// the tel: URI.
		callIntent.setData(Uri.parse("tel:" + Uri.encode(num.trim())));
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(callIntent);
	}

	// Main Menu Click
	@Override
	public void onListitemClick(int item) {
		// Called from the side menu; each item number opens a screen, toggles the menu, or
		// controls music, and unknown numbers do nothing.
		Intent i;
		switch (item) {
		// Item 1 only closes or opens the menu.
		case 1:
			menu.toggle();
			break;
		case 2:
			i = new Intent(this, AboutActivity.class);
			startActivity(i);
			break;
		case 3:
			Intent newd = new Intent(this, androidlove.class);
			startActivity(newd);
			break;
		// Items 2 and 4 both open AboutActivity.
		case 4:
			startActivity(new Intent(this, AboutActivity.class));

			break;
		case 5:
			finish();
			break;

		case 6:
			// ACTION_EDIT on this URI is sent to whichever installed app handles the bazaar
			// scheme.
			startActivity(new Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=ir.hamrahe.erfan")));
			break;

		case 7:
			Intent newP = new Intent(this, Admin.class);
			startActivity(newP);

			break;
		case 8:
			Intent sq = new Intent(this, AndroidSQLiteForSearch.class);
			startActivity(sq);
			break;
		case 9:
			try {
				Intent ll = new Intent(getApplicationContext(), setwallpaper.class);
				startActivity(ll);
			} catch (Exception e) {

			}

			break;
		case 10:
			Intent newT = new Intent(this, PaySite.class);
			startActivity(newT);

			break;
		// Item 14 opens the same Admin screen as item 7.
		case 14:
			Intent newpp = new Intent(this, Admin.class);
			startActivity(newpp);

			break;

		// overridePendingTransition is called before startActivity here, the reverse of the order
		// used in the animation end listener.
		case 15:
			Intent emailIntent = new Intent(this, SendEmail.class);
			overridePendingTransition(R.anim.zoom_enter, R.anim.fide_out);
			startActivity(emailIntent);

			break;

		case 16:
			try {
				Intent lastintent = new Intent(this, LastReading.class);
				startActivity(lastintent);

			} catch (Exception e) {

			}
			break;

		case 17:// FIRST RECORD
			// MediaPlayer.create returns null when the file could not be loaded
			if (mp == null) {
				break;
			}

			// Acts as a play/stop toggle: a playing track is stopped and re-prepared so the next
			// tap can start it again; otherwise playback starts.
			if (mp.isPlaying()) {
				mp.stop();
				try {
					mp.prepare();
				} catch (IllegalStateException e1) {
					e1.printStackTrace();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			} else {
				mp.start();

			}

			break;

		// Item 18 opens SettingsActivity with the default transition.
		case 18:
			startActivity(new Intent(this, SettingsActivity.class));

			break;
		
		default:
			break;
		}

	}
}
