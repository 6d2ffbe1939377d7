/*
 * Writes event names to logcat and forwards them to a shared Facebook AppEventsLogger. setLogger
 * must be called before logEvent, or the logger field is still null.
 */
package btc.free.get.btccrane.helper;

import android.util.Log;

import com.facebook.appevents.AppEventsLogger;

public class FacebookLogger {
    public static final String TAG = FacebookLogger.class.getName();

    private static AppEventsLogger logger;

    public static void logEvent(String eventName) {
        Log.i(TAG, "Fb event: " + eventName);
        logger.logEvent(eventName);
    }

    public static void setLogger(AppEventsLogger logger) {
        FacebookLogger.logger = logger;
    }
}
