package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK: no ad service here, it keeps the app id and the user's consent.
 */
public class StartAppSDK {
    private static String appId;
    private static boolean userConsent;

    public static void init(Context context, String id, boolean returnAds) {
        // returnAds is ignored. StartApp uses it to turn its return ads on or off.
        appId = id;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean consent) {
        userConsent = consent;
    }

    public static boolean hasUserConsent() {
        return userConsent;
    }
}
