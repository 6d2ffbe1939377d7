/*
 * Handles boot broadcasts and the two-hour request alarm, and shows a reminder when both ad
 * intervals have passed. On boot it only sets the alarm again. For other broadcasts with
 * notifications enabled, it checks the two last ad times against the 30-minute interval and the
 * last notification against two hours. Notifications rotate through a string array using an index
 * kept in AppPrefs. Each one records its time.
 */
package btc.free.get.btccrane.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.MainActivity;

import get.ether.R;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // QUICKBOOT_POWERON is a non-standard boot action, checked alongside the standard one.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || "android.intent.action.QUICKBOOT_POWERON".equals(intent.getAction())) {
            AlarmScheduler.scheduleRequestAlarm(context);
        } else if (App.getUserData().notificationsEnabled) {
            // Remaining time is the interval plus the last ad time, minus now. With an ad shown 10
            // minutes ago, this is 20 minutes, so that ad has not expired.
            long firstRemaining = (AppConstants.intervalMs + App.getUserData().lastAdTimeFirst) - System.currentTimeMillis();
            boolean secondExpired = (AppConstants.intervalMs + App.getUserData().lastAdTimeSecond) - System.currentTimeMillis() <= 0;
            boolean firstExpired = firstRemaining <= 0;
            if (firstExpired && secondExpired) {
                // A notification within the last 7,200,000 ms blocks a new one. A stored time of 0
                // always lets one through.
                if (System.currentTimeMillis() - AppPrefs.getInstance().getNotificationTime() < 7200000) {
                    AlarmScheduler.scheduleRequestAlarm(context);
                } else {
                    showNotification(context);
                    AlarmScheduler.scheduleRequestAlarm(context);
                }
            } else {
                AlarmScheduler.scheduleRequestAlarm(context);
            }
        }
    }

    public static void showNotification(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context);
        String[] texts = context.getResources().getStringArray(R.array.notifications);
        // The index is incremented before use, so the first notification shows texts[1 % length].
        // With three texts the order is 1, 2, 0, 1.
        int i = AppPrefs.getInstance().getNotificationIndex(context);
        AppPrefs.getInstance().saveNotificationIndex(context, ++i);
        String text = texts[i % texts.length];
        Bitmap largeIcon = BitmapFactory.decodeResource(App.getAppContext().getResources(), R.drawable.ic_ether_32);
        nb.setFullScreenIntent(null, true)
                .setSmallIcon(R.drawable.ic_ether_32)
                .setLargeIcon(largeIcon)
                .setContentIntent(pendingIntent)
                .setTicker(context.getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(context.getString(R.string.app_name));
        // API 21 and up set the message category. API 16 to 20 raise the priority instead. Older
        // versions set neither.
        if (Build.VERSION.SDK_INT >= 21)
            nb.setCategory(Notification.CATEGORY_MESSAGE);
        else if (Build.VERSION.SDK_INT >= 16)
            nb.setPriority(Notification.PRIORITY_HIGH);

        nb.setDefaults(Notification.DEFAULT_LIGHTS);

        try {
            // The time is saved before notify, so a notify that fails still counts toward the
            // two-hour gap.
            AppPrefs.getInstance().setNotificationTime(System.currentTimeMillis());
            // The fixed id 123 replaces the previous notification instead of adding another.
            manager.notify(123, nb.build());
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
