package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK: no ad service here, it only notes that it was started.
 */
public class AppLovinSdk {
    private static boolean initialized;

    /**
     * Only sets a flag; the real SDK starts its services.
     */
    public static void initializeSdk(Context context) {
        initialized = true;
    }
}
