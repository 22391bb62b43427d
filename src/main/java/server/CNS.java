/*
 * Reports whether an active network exists and is connected; with no active network,
 * getActiveNetworkInfo gives null and the result is false.
 */
package server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Checks the network state. */
public class CNS {
	public static boolean Check(Context c) {
		ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
