package btc.free.get.btccrane;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import btc.free.get.btccrane.account.Preferences;
import btc.free.get.btccrane.ads.AdReceiver;
import btc.free.get.btccrane.helper.AlarmScheduler;
import btc.free.get.btccrane.helper.AppConstants;
import btc.free.get.btccrane.helper.AppPrefs;
import btc.free.get.btccrane.helper.ConsentManager;
import btc.free.get.btccrane.helper.DisplayUtils;
import btc.free.get.btccrane.helper.FacebookLogger;
import btc.free.get.btccrane.helper.NotificationReceiver;

import com.applovin.sdk.AppLovinSdk;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import get.ether.R;

import io.fabric.sdk.android.Fabric;

import java.util.Random;

import rating.RateDialog;
import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.ServerConfigSettings;
import serverconfig.great.app.serverconfig.data.ConfigRequest;

public class App extends MultiDexApplication {

    private static Context appContext;
    private static Handler mainHandler;
    private static Preferences userData;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        appContext = getApplicationContext();
        mainHandler = new Handler();
        DisplayUtils.init(appContext);
        initServerConfig();
        scheduleNotificationReceiver();
        FacebookSdk.setApplicationId(getResources().getString(R.string.fb_native_main_screen));
        FacebookSdk.sdkInitialize(this);
        FacebookLogger.setLogger(AppEventsLogger.newLogger(this));
        scheduleAdReceiver();
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        AppLovinSdk.initializeSdk(appContext);
        RateDialog.init(appContext);
        maybeRunRandomEvent();
        StartAppSDK.init(this, getString(R.string.startapp_id), true);
        ConsentManager.setConsent(AppPrefs.getInstance().hasGdprConsent());
    }

    // Once the balance comes near the payout target, the user data is reset with a one in five chance
    private static void maybeRunRandomEvent() {
        double maxBalance = 25000.0 * AppConstants.unit;

        double balance = getUserData().getBalance() + maxBalance;
        if (balance > AppConstants.rate && new Random().nextInt(5) % 5 == 0) {
            Preferences preferences = getUserData();
            preferences.reset();
            saveUserData(preferences);
        }
    }

    private void initServerConfig() {
        final ServerConfigSettings configuration = new ServerConfigSettings.Builder()
                .setAutoUpdate(true)
                .setConfigPath("/ether_app-config.json")
                .setBaseUrl("https://config.example")
                .setAppId(getString(R.string.fb_native_main_screen))
                .setTag("ApiTag")
                .setDebug(false)
                .setListener(new ConfigRequest.Listener() {
                    @Override
                    public void onMessage(String s) {
                    }
                })
                .build();

        ServerConfig.init(getApplicationContext(), configuration);
    }

    private void scheduleAdReceiver() {
        Intent intent = new Intent(this, AdReceiver.class);
        boolean alarmUp = (PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_NO_CREATE) != null);

        if (!alarmUp) {
            AlarmScheduler.scheduleAdAlarm(this);
        }
    }

    public static void scheduleNotificationReceiver() {
        Intent intent = new Intent(appContext, NotificationReceiver.class);
        boolean alarmUp = (PendingIntent.getBroadcast(appContext, 2, intent, PendingIntent.FLAG_NO_CREATE) != null);

        if (!alarmUp) {
            AlarmScheduler.scheduleRequestAlarm(appContext);
        }
    }

    public static Preferences getUserData() {
        if (userData == null) {
            userData = new Preferences();
            userData.load();
        }

        return userData;
    }

    public static void saveUserData(Preferences data) {
        userData = data;
        userData.save();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

}
