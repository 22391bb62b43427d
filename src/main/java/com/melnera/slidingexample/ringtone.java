/*
 * Lists three sound file names and plays the tapped one from the mahdavi folder on external
 * storage, using a single MediaPlayer.
 */
package com.melnera.slidingexample;

import android.app.ListActivity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.aminb.erfan.R;

import java.io.File;

/** The sounds that MainActivity copies to the mahdavi folder; a tap plays one, a second stops it. */
public class ringtone extends ListActivity {
	static final String[] SOUNDS = { "r1.mp3", "r2.mp3", "r3.mp3" };
	MediaPlayer mp;
	/**
	 * Position of the sound playing now, or -1 when none is playing.
	 */
	int playing = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.list_row, SOUNDS));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Taken before stop, which resets playing to -1.
		boolean again = position == playing;
		stop();
		if (again) {
			return;
		}
		File f = new File(Environment.getExternalStorageDirectory() + "/mahdavi", SOUNDS[position]);
		mp = MediaPlayer.create(this, Uri.fromFile(f));
		// create returns null when the file cannot be opened; then nothing plays and playing stays
		// -1.
		if (mp != null) {
			mp.start();
			playing = position;
		}
	}

	private void stop() {
		if (mp != null) {
			mp.release();
			mp = null;
		}
		playing = -1;
	}

	@Override
	protected void onDestroy() {
		// Releases the player so the sound stops when the activity goes.
		stop();
		super.onDestroy();
	}
}
