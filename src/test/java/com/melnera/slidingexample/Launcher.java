/*
 * Launches MainActivity the way the home screen does, with a MAIN intent in the LAUNCHER category,
 * and prints what the first screen shows. It prints the date label, the saying, and the button
 * labels of each of the three tab containers, with each container on its own line.
 */
package com.melnera.slidingexample;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.aminb.erfan.R;

/**
 * Starts the app in its host as the launcher does and prints its main screen. Not part of the
 * test run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainActivity a = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// Drains the main looper so that anything posted during setup has run before any view text
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("date:   " + ((TextView) a.findViewById(R.id.textView1)).getText());
		System.out.println("saying: " + ((TextView) a.findViewById(R.id.randomt)).getText());
		int[] tabs = { R.id.l1, R.id.l2, R.id.l3 };
		for (int tab : tabs) {
			StringBuilder tiles = new StringBuilder();
			ViewGroup group = (ViewGroup) a.findViewById(tab);
			for (int i = 0; i < group.getChildCount(); i++) {
				View v = group.getChildAt(i);
				// Each child is cast to Button, so a child of another type throws
				// ClassCastException; only the first label gets no separator, giving for example
				// "A | B | C".
				tiles.append(i == 0 ? "" : " | ").append(((Button) v).getText());
			}
			System.out.println("tiles:  " + tiles);
		}
	}
}
