/*
 * Shows the forum feed by returning its own URL from feedUrl; everything else comes from Rss.
 */
package com.melnera.slidingexample;

/** The forum's feed, shown as Rss shows the site's. */
public class Rssforum extends Rss {
	/** The feed's address. */
	public static String URL = "http://publisher-site.example/forum/feed/";

	@Override
	String feedUrl() {
		return URL;
	}
}
