package serverconfig.great.app.serverconfig.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Part of the small replacement for the server config library: keeps the first launch time and
 * the last fetched config.
 */
public class ConfigPrefs {
    private static final String FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String CONFIG = "config";
    private static ConfigPrefs instance;

    private final SharedPreferences prefs;

    private ConfigPrefs(Context context) {
        prefs = context.getSharedPreferences("server_config", Context.MODE_PRIVATE);
        if (!prefs.contains(FIRST_LAUNCH_TIME)) {
            prefs.edit().putLong(FIRST_LAUNCH_TIME, System.currentTimeMillis()).apply();
        }
    }

    public static void init(Context context) {
        instance = new ConfigPrefs(context);
    }

    public static ConfigPrefs getInstance() {
        return instance;
    }

    public long getFirstLaunchTime() {
        return prefs.getLong(FIRST_LAUNCH_TIME, System.currentTimeMillis());
    }

    public String getConfig() {
        return prefs.getString(CONFIG, "{}");
    }

    public void setConfig(String config) {
        prefs.edit().putString(CONFIG, config).apply();
    }
}
