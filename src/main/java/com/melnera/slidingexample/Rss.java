/*
 * Downloads a feed on a background task and pulls each item's title and link into two parallel
 * lists. It then shows the titles and opens the tapped item's link. Subclasses change only the
 * address, by overriding feedUrl.
 */
package com.melnera.slidingexample;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.xmlpull.v1.XmlPullParser;

import ir.aminb.erfan.R;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import server.Sync;

/** The site's news feed: the items' titles; a tap opens the item's link. */
public class Rss extends ListActivity {
	/** The feed's address. */
	public static String URL = "http://publisher-site.example/feed/";
	/**
	 * Filled in doInBackground and shown only from onPostExecute, so both lists grow in item
	 * order.
	 */
	final List<String> titles = new ArrayList<String>();
	final List<String> links = new ArrayList<String>();

	String feedUrl() {
		return URL;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AsyncTask<String, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(String... urls) {
				try {
					read(Sync.fetch(urls[0]));
					return true;
				} catch (Exception e) {
					// A failed fetch or parse is not reported, and whatever titles were read
					// before the failure are still shown.
					return false;
				}
			}

			@Override
			protected void onPostExecute(Boolean ok) {
				setListAdapter(new ArrayAdapter<String>(Rss.this, R.layout.list_row, titles));
			}
		}.execute(feedUrl());
	}

	private void read(String feed) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(feed));
		boolean inItem = false;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				// inItem keeps the channel's own title and link, which sit outside any item, out
				// of the lists.
				if (parser.getName().equals("item")) {
					inItem = true;
				} else if (inItem && parser.getName().equals("title")) {
					// nextText reads the element's text and moves on to its end tag.
					titles.add(parser.nextText());
				} else if (inItem && parser.getName().equals("link")) {
					links.add(parser.nextText());
				}
			} else if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) {
				inItem = false;
			}
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position))));
	}
}
