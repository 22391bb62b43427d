/*
 * Runs as an AsyncTask given one address. doInBackground fetches and parses the JSON through
 * Sync.fetch. onPostExecute then compares its version with the installed versionCode on the main
 * thread before offering the download.
 */
package paysite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import org.json.JSONObject;

import server.Sync;

/**
 * Reads {"version": N, "url": "..."} from the given address and, when N is above this build's
 * versionCode, offers the download. A failed check stays silent.
 */
public class LatestVersion extends AsyncTask<String, Void, JSONObject> {
	private final Activity activity;

	public LatestVersion(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected JSONObject doInBackground(String... urls) {
		try {
			return new JSONObject(Sync.fetch(urls[0]));
		} catch (Exception e) {
			// Any fetch or parse error becomes null, which onPostExecute treats as no newer
			// version.
			return null;
		}
	}

	@Override
	protected void onPostExecute(JSONObject json) {
		try {
			int code = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
			if (json == null || json.getInt("version") <= code) {
				return;
			}
			final String url = json.getString("url");
			new AlertDialog.Builder(activity).setTitle("نسخه جدید").setMessage("نسخه جدید برنامه آماده است. دریافت می کنید؟")
					.setPositiveButton("دریافت", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The download address from the JSON is opened as it is with
							// ACTION_VIEW.
							activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						}
					}).setNegativeButton("بعدا", null).show();
		} catch (Exception e) {
		}
	}
}
