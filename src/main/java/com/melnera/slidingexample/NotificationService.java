/*
 * Reads the news that Sync stored in "settings" and posts it as one notification that opens
 * MainActivity. It then records the news id so later calls skip it.
 */
package com.melnera.slidingexample;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;

import ir.aminb.erfan.R;

/** Posts the news that server.Sync stored, once for each piece of news. */
public class NotificationService {

	public void Start(Context ctx) {
		SharedPreferences data = ctx.getSharedPreferences("settings", 0);
		int id = data.getInt("newsid", 0);
		// Stops when no news id is stored or this id was already posted.
		if (id == 0 || id == data.getInt("newsshown", 0)) {
			return;
		}
		PendingIntent cointent = PendingIntent.getActivity(ctx, 0, new Intent(ctx, MainActivity.class), 0);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx);
		builder.setContentIntent(cointent).setSmallIcon(R.drawable.ic_launcher).setTicker(data.getString("newstitle", "")).setWhen(System.currentTimeMillis()).setAutoCancel(true).setContentTitle(data.getString("newstitle", "")).setContentText(data.getString("newstext", ""));
		NotificationManager nmanager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id makes newer news replace the earlier notification rather than add a second
		// one.
		nmanager.notify(2561, builder.getNotification());
		data.edit().putInt("newsshown", id).commit();
	}
}
