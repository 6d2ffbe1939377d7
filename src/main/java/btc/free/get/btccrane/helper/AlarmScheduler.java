/*
 * Schedules wake-up alarms that broadcast either to NotificationReceiver or to AdReceiver. The
 * request alarm fires two hours from now. The two ad alarms take their delays from ServerConfig.
 * Each method picks the alarm call by API level: plain set below KitKat and setExact from KitKat
 * on. For the ad alarms, setExactAndAllowWhileIdle is used above API 22.
 */
package btc.free.get.btccrane.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import btc.free.get.btccrane.ads.AdReceiver;

import serverconfig.great.app.serverconfig.ServerConfig;

public class AlarmScheduler {
    public static final String TAG = AlarmScheduler.class.getName();

    public static void scheduleRequestAlarm(Context c) {
        Intent intent = new Intent(c, NotificationReceiver.class);
        intent.putExtra("request", true);
        // Request code 2 keeps this PendingIntent apart from the ad alarms, which use code 1.
        PendingIntent pending = PendingIntent.getBroadcast(c, 2, intent, 0);
        AlarmManager manager = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        // 7,200,000 ms is two hours. Before KitKat, set already fires at the exact time. From
        // KitKat on, set may be batched, which is why setExact is used there.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
            manager.set(AlarmManager.RTC_WAKEUP, 7200000L + System.currentTimeMillis(), pending);
        else
            manager.setExact(AlarmManager.RTC_WAKEUP, 7200000L + System.currentTimeMillis(), pending);
    }

    public static void scheduleAdAlarm(Context context){

        PendingIntent pi = PendingIntent.getBroadcast(context, 1, new Intent(context, AdReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager mgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // The delay is added to the wall-clock time in milliseconds, so ServerConfig must supply
        // it in milliseconds.
        long time = ServerConfig.getInstance().getAdDelay();

        // Above API 22, setExactAndAllowWhileIdle lets the alarm fire while the device is idle.
        // API levels 19 to 22 use setExact.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
            mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pi);
        else if (Build.VERSION.SDK_INT > 22)
            mgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pi);
        else
            mgr.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pi);

    }

    public static void scheduleAdFallbackAlarm(Context context) {
        // Uses the same request code and the same AdReceiver intent as scheduleAdAlarm. Scheduling
        // either alarm therefore replaces a pending alarm of the other.
        PendingIntent pi = PendingIntent.getBroadcast(context, 1, new Intent(context, AdReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager mgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        long time = ServerConfig.getInstance().getAdFallbackDelay();

        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
            mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pi);
        else if (Build.VERSION.SDK_INT > 22)
            mgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pi);
        else
            mgr.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pi);
    }
}
