/*
 * A lazily created singleton over the app's default SharedPreferences that stores flags and
 * timestamps. Some methods use the prefs field, built once from App.getAppContext(). Others fetch
 * the default preferences again from a passed or app context. Within this application package,
 * both paths name the same store. Every write uses apply, so it is saved asynchronously.
 */
package btc.free.get.btccrane.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import btc.free.get.btccrane.App;

import get.ether.R;

public class AppPrefs {
    private static AppPrefs instance;

    private final SharedPreferences prefs;

    /**
     * App.getAppContext() must already be set when the first instance is created.
     */
    private AppPrefs() {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public boolean isFirstLaunch() {
        // Returns true until resetFirstLaunch stores false under the same resource-named key.
        return prefs.getBoolean(appContext().getString(R.string.is_first_launch), true);
    }

    /**
     * Stored under the key "text". NotificationReceiver reads it, increments it and saves it back
     * on each notification to rotate its texts.
     */
    public void saveNotificationIndex (Context c, int index) {
        PreferenceManager.getDefaultSharedPreferences(c)
                .edit()
                .putInt("text", index)
                .apply();
    }

    public int getNotificationIndex (Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c)
                .getInt("text", 0);
    }

    /**
     * Holds the wall-clock time of the last notification. NotificationReceiver waits two hours
     * after it before showing another.
     */
    public void setNotificationTime (long value) {
        PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                .edit()
                .putLong("notificationTime", value)
                .apply();
    }
    public long getNotificationTime() {
        return PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                .getLong("notificationTime", 0);
    }

    public void setGdprConsent(boolean b) {
        putBoolean("GDPR-Consent", b);
    }

    public boolean hasGdprConsent() {
        // Returns true when nothing has been saved.
        return prefs.getBoolean("GDPR-Consent", true);
    }

    public void setRateDismissedTime(long value) {
        PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                .edit()
                .putLong("jknfjernfewfk", value)
                .apply();
    }

    /**
     * Returns 0 when the value was never set.
     */
    public long getRateDismissedTime() {
        return PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                .getLong("jknfjernfewfk", 0);
    }

    public void resetFirstLaunch() {
        putBoolean(appContext().getString(R.string.is_first_launch), false);
    }

    public boolean isTutorialEnabled() {
        // When no value is stored, the default comes from the boolean resource tutorial_default.
        return prefs.getBoolean(appContext().getString(R.string.sp_tutorail), App.getAppContext().getResources().getBoolean(R.bool.tutorial_default));
    }

    private Context appContext() { return App.getAppContext(); }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

}
