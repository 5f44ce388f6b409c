/*
 * Posts status-bar notifications whose tap sends the given Intent as a broadcast, and clears all
 * of the app's notifications. The first overload looks up the title from a string resource id and
 * uses "title message" as the ticker text before calling the full overload. Each posted
 * notification gets its own random id, so new notifications are added beside earlier ones instead
 * of replacing them.
 */
package com.brarobex.banma.common.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.brarobex.banma.R;

import java.util.Random;

public class Notify {
    private static int MessageID;

    public void notification(Context context, String message, Intent intent, int chapterName, String announceId) {
        // chapterName is used as a string resource id: its text becomes the title and the first
        // part of the ticker.
        String title = context.getString(chapterName);
        notification(context, title + " " + message, title, message, intent, announceId);
    }
    public void notification(Context context, String tickerText, String title, String message, Intent intent, String announceId) {

        // One random value serves as both the PendingIntent request code and the notification id.
        // Distinct codes keep FLAG_UPDATE_CURRENT from rewriting the extras of an earlier
        // notification's PendingIntent.
        int requestId = new Random(System.nanoTime()).nextInt();
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        long when = System.currentTimeMillis();

        Notification.Builder builder = new Notification.Builder(context);
        // Auto-cancel removes the notification when it is tapped, and DEFAULT_ALL turns on the
        // default sound, vibration and lights.
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(tickerText)
                .setWhen(when)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(contentIntent);
        mgr.notify(requestId, builder.build());
    }

    // clear notification bar
    public void cancelNotify(Context context)
    {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, including ones not created
        // through this class.
        notificationManager.cancelAll();

    }

}
