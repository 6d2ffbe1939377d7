/*
 * Initializes the Appodeal ad SDK for the given activity, after turning off its location
 * permission check.
 */
package btc.free.get.btccrane.helper;

import android.app.Activity;

import com.appodeal.ads.Appodeal;

public class AdsInitializer {

    public static void initAds(Activity activity) {
        Appodeal.disableLocationPermissionCheck();
        Appodeal.initialize(activity, "YOUR_APPODEAL_APP_KEY", 640);
    }
}
