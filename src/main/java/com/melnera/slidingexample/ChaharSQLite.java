/*
 * Displays one database entry at a time as a list and lets the reader step through entries, change
 * font size and screen brightness, and switch background modes. onCreate reads the starting
 * 1-based entryIndex from the "now" extra and wires the click handlers. It then calls
 * checktoopendb(), which loads the entry's rows from hotornot into a ListAdapter before showList()
 * attaches that adapter. Each navigation step, font change or mode toggle reloads the entry
 * through checktoopendb() or the listmenu click, and checktoopendb() also stores entryIndex under
 * "last". The shared data field holds the settings preferences and is assigned in several setup
 * methods; SetScroll() reads it, so the order of calls in onCreate matters.
 */
package com.melnera.slidingexample;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;

import ir.aminb.erfan.R;

import java.util.List;

/**
 * Shows one entry, chosen by the 1-based entryIndex, from hotornot. It switches between a
 * wallpaper mode (wallpaperMode 1) and a black-background mode (wallpaperMode 0), and has
 * fullscreen, keep-screen-on, brightness and font-size controls.
 */
public class ChaharSQLite extends Activity implements View.OnClickListener {
	/**
	 * Name of the shared preferences file that every setting here is read from and written to,
	 * including "full", "last" and the keys below.
	 */
	public static String file = "settings";
	public static String scrTXT = "scrvalue";
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
	public static String wall = "wallvalue";
	public static String wallpaper = "wall";
	/**
	 * entryIndex is the 1-based entry shown now and is the only input to the database lookup.
	 */
	int entryIndex, limit;
	RelativeLayout rl;
	private ListView listView;
	private ListAdapter adapter;
	View back, fehrest, shab;
	SharedPreferences data;
	EditText inputSearch;
	TextView txtb;
	Button prew, next;
	/**
	 * Brightness step for the lamp button, cycled 1, 2, 3 by lampaction(); it starts at 1, so the
	 * first tap sets brightness 0.9.
	 */
	int lamps = 1;
	/**
	 * 1 shows the wallpaper background with the adapter's true flag, and 0 shows a black
	 * background with the false flag. checktoopendb() reads it and the listmenu click flips it.
	 */
	int wallpaperMode = 1;
	/**
	 * Title view, looked up again on each reload in checktoopendb() and cleared by the next and
	 * prew buttons.
	 */
	TextView tt;
	Cursor cursor;
	SimpleCursorAdapter cursorAdapter;
	/**
	 * Rows of the current entry as returned by hotornot.getdatabyID().
	 */
	private List<Contact> list;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jok);
		// Applies the saved fullscreen flag as soon as the layout is set.
		setFullScreen() ;
		Bundle extras = getIntent().getExtras();
		// The launching intent must carry extras; a missing "now" key starts at entry 1.
		entryIndex = extras.getInt("now", 1);
		limit = 25;
		setupBackClick();
		setupListMenuClick();
		setupShabClick();
		// Must run before showList(), which reuses the adapter and list that this call creates.
		checktoopendb();
		System.out.println("print.................................");
		showList();
		System.out.println("print.................................");
		setupTopButton();
		System.out.println("print.................................");
		setKeepScreenToggle();
		System.out.println("print.................................");
		setnaORyes();
		System.out.println("print.................................");
		sethomeBTN();
		System.out.println("print.................................");
		lampaction();
		System.out.println("print.................................");
		setNextOrPrew();
		System.out.println("print.................................");
		setWALLPAPER();
		System.out.println("print.................................");
		SetScroll() ;
		System.out.println("print.................................");
	}

	/**
	 * Reads "full" from the settings file and sets or clears FLAG_FULLSCREEN on the window, so
	 * calling it again after the checkbox changes applies the new choice at once.
	 */
	private void setFullScreen() {
		SharedPreferences mdata = getSharedPreferences(file, 0);
		Boolean FullVal = mdata.getBoolean("full", false);
		if (FullVal) {
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(attrs);
		} else {
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
			getWindow().setAttributes(attrs);
		}
	}
	/**
	 * Binds the fullscreen checkbox to the "full" preference and moves the search bar on scroll.
	 * It uses the shared data field, which must already be assigned by an earlier call.
	 */
	private void SetScroll() {
		CheckBox full = (CheckBox) findViewById(R.id.cbfull);
		Boolean FullVal = data.getBoolean("full", false);
		full.setChecked(FullVal);
		full.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,boolean arg1) {
						SharedPreferences.Editor e = data.edit();
						e.putBoolean("full", arg1);
						// Committed synchronously so that setFullScreen(), which reads the
						// preference again, sees the new value.
						e.commit();
						setFullScreen();
					}
				});
		ListView scrollView = (ListView) findViewById(R.id.contentlist);
		scrollView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
				
				// scrollBehaviour decides from the scroll position; true slides the search bar
				// into view, and false slides it down out of view.
				if (scrollBehaviour.scrollBehaviour(firstVisibleItem, visibleItemCount, totalItemCount)) {
					show();
				} else {
					hide();
				}
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}
		});
	}

	/**
	 * Sets the root layout background to one of six drawables picked by the "wall" preference,
	 * defaulting to 4; any other stored number leaves the background unchanged. It also assigns
	 * the shared data field.
	 */
	private void setWALLPAPER() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rv);
		data = getSharedPreferences(file, 0);
		int wallpaperNumber = data.getInt(wallpaper, 4);
		switch (wallpaperNumber) {
		case 1:
			rl.setBackgroundResource(R.drawable.d1);
			break;
		case 2:
			rl.setBackgroundResource(R.drawable.d2);
			break;
		case 3:
			rl.setBackgroundResource(R.drawable.d3);
			break;
		case 4:
			rl.setBackgroundResource(R.drawable.d4);
			break;
		case 5:
			rl.setBackgroundResource(R.drawable.d5);
			break;
		case 6:
			rl.setBackgroundResource(R.drawable.d6);
			break;
		}
	}

	/**
	 * next advances entryIndex within the current section and prew steps back toward entry 1; both
	 * reload through checktoopendb().
	 */
	private void setNextOrPrew() {
		next = (Button) findViewById(R.id.next);
		prew = (Button) findViewById(R.id.prew);
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Bundle extras = getIntent().getExtras();
				// "next" selects which offset turns the global entryIndex into a position within
				// its section. For example, with section 2 and entryIndex = 80, position = 80 - 76
				// = 4. A missing or unknown value leaves position at 0.
				int section = extras.getInt("next");
				int position = 0;
				switch (section) {
				case 1:
					position = entryIndex;
					break;
				case 2:
					position = entryIndex - 76;
					break;
				case 3:
					position = entryIndex - 148;
					break;
				case 4:
					position = entryIndex - 213;
					break;
				case 5:
					position = entryIndex - 279;
					break;
				case 6:
					position = entryIndex - 312;
					break;
				}
				// Advances only while the position is below the "all" extra. With all = 3 in
				// section 1, entryIndex 2 moves to 3, and at 3 the toast shows instead. A missing
				// "all" reads as 0, so next never advances.
				if (extras.getInt("all") > position) {
					entryIndex++;
					checktoopendb();
					// Blanks the title that checktoopendb() has just set from the extras, so
					// stepped-to entries show no title.
					tt.setText("");
				} else {
					Toast.makeText(getApplicationContext(), " این بخش تمام شد  ", Toast.LENGTH_LONG).show();
				}
			}
		});
		prew.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Only the lower bound of 1 is checked going backward; no section offset is
				// applied.
				if (entryIndex > 1) {
					entryIndex--;
					checktoopendb();
					tt.setText("");
				}
			}
		});
	}

	/**
	 * Performs the same lookup as setWALLPAPER(): the "wall" preference (default 4) selects one of
	 * six backgrounds for the root layout.
	 */
	private void setWallpaper() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rv);
		data = getSharedPreferences(file, 0);
		int wallpaperNumber = data.getInt(wallpaper, 4);
		switch (wallpaperNumber) {
		case 1:
			rl.setBackgroundResource(R.drawable.d1);
			break;
		case 2:
			rl.setBackgroundResource(R.drawable.d2);
			break;
		case 3:
			rl.setBackgroundResource(R.drawable.d3);
			break;
		case 4:
			rl.setBackgroundResource(R.drawable.d4);
			break;
		case 5:
			rl.setBackgroundResource(R.drawable.d5);
			break;
		case 6:
			rl.setBackgroundResource(R.drawable.d6);
			break;
		}
	}

	/**
	 * Each tap moves the cycle 1→2→3→1 and sets the window brightness to 0.9, 0.5 and 0.1 in turn,
	 * swapping the lamp icon to match. The setting is applied through this window's attributes.
	 */
	private void lampaction() {
		final ImageView lamp = (ImageView) findViewById(R.id.lamp);
		lamp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (lamps == 1) {
					lamps = 2;
					WindowManager.LayoutParams layout = getWindow()
							.getAttributes();
					layout.screenBrightness = 0.9f;
					getWindow().setAttributes(layout);
					lamp.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.lampon));
				} else if (lamps == 2) {
					lamps = 3;
					WindowManager.LayoutParams layout = getWindow()
							.getAttributes();
					layout.screenBrightness = 0.5f;
					getWindow().setAttributes(layout);
					lamp.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.lampcenter));
				} else if (lamps == 3) {
					lamps = 1;
					WindowManager.LayoutParams layout = getWindow()
							.getAttributes();
					layout.screenBrightness = 0.1f;
					getWindow().setAttributes(layout);
					lamp.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.lampoff));
				}
			}
		});

	}

	/**
	 * Wires the email and share icons and the three font-size controls. Each font control writes
	 * fontTXT to the settings file and then reloads the entry through checktoopendb().
	 */
	private void setnaORyes() {// ---------------------------------------EMAIL
		ImageView email = (ImageView) findViewById(R.id.ae);
		email.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getApplicationContext(),
						SendEmail.class);
				startActivity(intent);
			}
		});
		ImageView love = (ImageView) findViewById(R.id.love);
		love.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				String msg = "سلام ! برنامه اوقات شریف روزانه ایران منشعب شده از نهضت مقدس‎ دانلود کنید ، \n"
						+ "www.cafebazaar.ir/app/com.melnera.slidingexample/";
				sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
			}
		});
		data = getSharedPreferences(file, 0);
		final SharedPreferences.Editor editor = data.edit();
		ImageView fontButton = (ImageView) findViewById(R.id.fontss);
		fontButton.setOnClickListener(new View.OnClickListener() {
			// Counter private to this listener that starts at 1 each time the activity is created.
			// Taps raise it to at most 4 and store it, whatever size was saved before.
			int fonts = 1;

			@Override
			public void onClick(View arg0) {
				if (fonts < 4) {
					fonts++;
				}
				editor.putInt(fontTXT, fonts);
				editor.commit();
				checktoopendb();
			}
		});
		Button are = (Button) findViewById(R.id.are);
		Button no = (Button) findViewById(R.id.na);
		are.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Raises the saved size with no upper limit; an unset value counts as 2, so the
				// first tap stores 3.
				int fontSize = data.getInt(fontTXT, 2) + 1;
				Log.d("yes no", "" + fontSize);
				editor.putInt(fontTXT, fontSize);
				editor.commit();
				checktoopendb();
			}
		});

		no.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The guard reads an unset size as 1 and skips, while the decrement uses default
				// 2. A stored 2 becomes 1, and at 1 nothing changes.
				if (data.getInt(fontTXT, 1) > 1) {
					int fontSize = data.getInt(fontTXT, 2) - 1;
					Log.d("yes no", "" + fontSize);
					editor.putInt(fontTXT, fontSize);
					editor.commit();
					checktoopendb();
				}
			}
		});
	}

	private void sethomeBTN() {
		Button btnhome = (Button) findViewById(R.id.btnhome);
		btnhome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				finish();
				overridePendingTransition(R.anim.slide_in_back,
						R.anim.oslide_in_activity);
			}
		});
	}

	/**
	 * Restores the root layout's keep-screen-on flag from scrTXT and keeps the toggle, the
	 * preference and the flag in step on every change. It shows a yellow toast when the flag is
	 * turned on and a red one when it is turned off. The listener uses the rl field assigned here.
	 */
	private void setKeepScreenToggle() {
		// ---------------tb
		rl = (RelativeLayout) findViewById(R.id.rv);
		final ToggleButton tb = (ToggleButton) findViewById(R.id.toggleButton1);
		data = getSharedPreferences(file, 0);
		Boolean sVal = data.getBoolean(scrTXT, false);
		if (sVal) {
			rl.setKeepScreenOn(true);
			tb.setChecked(true);
		} else {
			rl.setKeepScreenOn(false);
			tb.setChecked(false);
		}
		tb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				SharedPreferences.Editor editor = data.edit();
				editor.putBoolean(scrTXT, isChecked);
				editor.commit();
				Boolean sVal = data.getBoolean(scrTXT, false);
				if (sVal) {
					rl.setKeepScreenOn(true);
					Toast toast = Toast.makeText(ChaharSQLite.this,"حالت مطالعه روشن شد", Toast.LENGTH_SHORT);
					// Colors the toast text by finding the standard android.R.id.message view
					// inside the default toast layout.
					TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
					v.setTextColor(Color.YELLOW);
					toast.show();
				} else {
					rl.setKeepScreenOn(false);
					Toast toastt = Toast.makeText(ChaharSQLite.this,"غیرفعال شد", Toast.LENGTH_SHORT);
					TextView v = (TextView) toastt.getView().findViewById(android.R.id.message);
					v.setTextColor(Color.RED);
					toastt.show();
				}
			}
		});
	}

	// --------------------------------------BACK
	private void setupBackClick() {
		// Routes the back view to this activity's onClick and draws its label in the bundled font,
		// after PersianReshape.reshape() processes the string resource.
		back = findViewById(R.id.backtohome);
		txtb = (TextView) findViewById(R.id.txtback);
		back.setOnClickListener(this);
		Typeface face = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		txtb.setText(PersianReshape.reshape(getResources().getString(R.string.back)));
		txtb.setTypeface(face);
	}

	/**
	 * overridePendingTransition() follows finish() so the slide-back animation replaces the
	 * default exit animation.
	 */
	private void finishthis() {
		finish();
		overridePendingTransition(R.anim.slide_in_back,R.anim.oslide_in_activity);
	}

	private void setupListMenuClick() {
		fehrest = findViewById(R.id.listmenu);
		fehrest.setOnClickListener(this);
	}

	private void setupShabClick() {
		shab = findViewById(R.id.shab);
		shab.setOnClickListener(this);
	}

	private void finishthiss() {
		finish();
		overridePendingTransition(R.anim.slide_in_back,R.anim.oslide_in_activity);
	}

	@SuppressWarnings("unused")
	private void finishthisss() {
		finish();
		overridePendingTransition(R.anim.slide_in_back,R.anim.oslide_in_activity);
	}

	/**
	 * Routes the settoring button to onClick, which scrolls the list back to its first row.
	 */
	private void setupTopButton() {
		Button b1 = (Button) findViewById(R.id.settoring);
		b1.setOnClickListener(this);
	}

	// --------------------------------------LIST
	private void showList() {
		// Hands the same list to the adapter again and reattaches it to the list view that
		// checktoopendb() has already filled.
		listView = (ListView) findViewById(R.id.contentlist);
		adapter.setData(list);
		listView.setAdapter(adapter);
	}

	/**
	 * Reloads the entry at entryIndex into a fresh adapter in the current mode. The helper is closed
	 * only after the list has been handed to the adapter. Mode 1 also restores the title font and
	 * wallpaper. Both modes read the title from the intent extras.
	 */
	private void checktoopendb() {
		System.out.println(wallpaperMode);
		// Remembered for LastReading.
		getSharedPreferences(file, 0).edit().putInt("last", entryIndex).commit();
		// A wallpaperMode other than 0 or 1 skips the reload entirely, which would leave the
		// previous list showing.
		switch (wallpaperMode) {
		case 1:
			Bundle bundle = getIntent().getExtras();
			adapter = new ListAdapter(this, true);
			listView = (ListView) findViewById(R.id.contentlist);
			// A cache color hint of 0 lets the list draw over the layout background instead of a
			// solid color while scrolling.
			listView.setCacheColorHint(0);
			listView.requestFocus(0);
			hotornot info = new hotornot(this);
			info.open();
			list = info.getdatabyID(entryIndex);
			adapter.setData(list);
			listView.setAdapter(adapter);
			info.close();
			Typeface face = Typeface.createFromAsset(getAssets(),
					"fonts/byekan.TTF");
			tt = (TextView) findViewById(R.id.title);
			tt.setText(bundle.getString("title"));
			tt.setTypeface(face);
			// Reapplies the saved wallpaper, because mode 0 may have painted the root black.
			setWALLPAPER();
			break;
		case 0:
			Bundle b = getIntent().getExtras();
			RelativeLayout rvs = (RelativeLayout) findViewById(R.id.rv);
			// Black replaces any wallpaper; setWALLPAPER() is not called in this mode.
			rvs.setBackgroundColor(getResources().getColor(R.color.black));
			adapter = new ListAdapter(this, false);
			listView = (ListView) findViewById(R.id.contentlist);
			listView.setCacheColorHint(0);
			listView.requestFocus(0);
			hotornot u = new hotornot(this);
			u.open();
			list = u.getdatabyID(entryIndex);
			adapter.setData(list);
			listView.setAdapter(adapter);
			u.close();
			Typeface face1 = Typeface.createFromAsset(getAssets(),
					"fonts/byekan.TTF");
			tt = (TextView) findViewById(R.id.title);
			tt.setText(b.getString("title"));
			tt.setTypeface(face1);
			break;
		}
	}

	/**
	 * Handles the four views registered with this listener: listmenu toggles the background mode,
	 * shab and backtohome close the activity, and settoring scrolls to the top.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.listmenu:

			// Toggles the mode. It rebuilds the list with the opposite adapter flag and flips
			// wallpaperMode, so the next checktoopendb() reload keeps the chosen mode.
			switch (wallpaperMode) {
			case 1:
				RelativeLayout rvs = (RelativeLayout) findViewById(R.id.rv);
				rvs.setBackgroundColor(getResources().getColor(R.color.black));
				adapter = new ListAdapter(this, false);
				listView = (ListView) findViewById(R.id.contentlist);
				listView.setCacheColorHint(0);
				listView.requestFocus(0);
				hotornot inf = new hotornot(this);
				inf.open();
				list = inf.getdatabyID(entryIndex);
				adapter.setData(list);
				listView.setAdapter(adapter);
				inf.close();
				wallpaperMode = 0;
				break;
			case 0:
				// The wallpaper is applied here and again by setWallpaper() at the end; the reload
				// in between does not touch the background.
				setWALLPAPER();
				Bundle bundle = getIntent().getExtras();
				adapter = new ListAdapter(this, true);
				listView = (ListView) findViewById(R.id.contentlist);
				listView.setCacheColorHint(0);
				listView.requestFocus(0);
				hotornot info = new hotornot(this);
				info.open();
				list = info.getdatabyID(entryIndex);
				adapter.setData(list);
				listView.setAdapter(adapter);
				info.close();
				Typeface face = Typeface.createFromAsset(getAssets(),
						"fonts/byekan.TTF");
				tt = (TextView) findViewById(R.id.title);
				tt.setText(bundle.getString("title"));
				tt.setTypeface(face);
				wallpaperMode = 1;
				setWallpaper();
				break;
			}
			break;
		case R.id.shab:
			finishthiss();
			break;
		case R.id.backtohome:
			finishthis();
			break;
		case R.id.settoring:
			// Jumps to the first row without a scroll animation.
			listView.setSelection(0);
			break;
		}
	
	}

	/**
	 * Slides the search bar back to its laid-out position, while hide() moves it 260 pixels down.
	 * A new animation starts on every scroll callback.
	 */
	private void show() {
		RelativeLayout relLayout = (RelativeLayout) findViewById(R.id.search);
		ObjectAnimator.ofFloat(relLayout, "translationY", 0).start();
	}

	private void hide() {
		RelativeLayout relLayout = (RelativeLayout) findViewById(R.id.search);
		ObjectAnimator.ofFloat(relLayout, "translationY", 260).start();
	}
}
