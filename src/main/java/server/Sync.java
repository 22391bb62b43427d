/*
 * Runs as an AsyncTask. doInBackground downloads the news list for its type and keeps the entry
 * with the highest id, and onPostExecute writes it to "settings" on the main thread. fetch is also
 * used by Rss and LatestVersion.
 */
package server;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Fetches the news of one type from the news server, a JSON array of {"id", "title", "text"},
 * and stores the newest in "settings" for NotificationService.
 */
public class Sync extends AsyncTask<Void, Void, JSONObject> {
	/** The news server; the type is added to its end. */
	public static String URL = "http://news.publisher-site.example/news.php?type=";
	private final String type;
	private final Context context;

	public Sync(String type, Context context) {
		this.type = type;
		this.context = context;
	}

	public static String fetch(String address) throws IOException {
		InputStream in = new URL(address).openStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len;
		// read returns -1 at the end of the stream, which ends the loop.
		while ((len = in.read(buffer)) > 0) {
			out.write(buffer, 0, len);
		}
		in.close();
		return out.toString("UTF-8");
	}

	@Override
	protected JSONObject doInBackground(Void... params) {
		try {
			// The type is URL-encoded before it is added to the end of URL.
			JSONArray news = new JSONArray(fetch(URL + URLEncoder.encode(type, "UTF-8")));
			JSONObject newest = null;
			for (int i = 0; i < news.length(); i++) {
				JSONObject n = news.getJSONObject(i);
				// Picks by id, not by order: ids 1, 3, 2 leave the one with id 3.
				if (newest == null || n.getInt("id") > newest.getInt("id")) {
					newest = n;
				}
			}
			return newest;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(JSONObject newest) {
		// A failed fetch or an empty array leaves the stored news untouched.
		if (newest == null) {
			return;
		}
		context.getSharedPreferences("settings", 0).edit().putInt("newsid", newest.optInt("id")).putString("newstitle", newest.optString("title"))
				.putString("newstext", newest.optString("text")).commit();
	}
}
