/*
 * Each ad alarm tries to show the interstitial and then arms the next alarm: the regular one after
 * a shown ad, the fallback one when none was loaded.
 */
package btc.free.get.btccrane.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import btc.free.get.btccrane.helper.AlarmScheduler;

/**
 * Runs on the ad alarm: shows an interstitial and arms the next alarm, sooner when none was ready.
 */
public class AdReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The call also starts loading the next ad, so the next alarm has one to show.
        if (InterstitialAdLoader.showInterstitial()) {
            AlarmScheduler.scheduleAdAlarm(context);
        } else {
            AlarmScheduler.scheduleAdFallbackAlarm(context);
        }
    }
}
