package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK entry point: no Facebook service here, it only keeps the app id.
 */
public class FacebookSdk {
    private static String applicationId;
    private static boolean initialized;

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void sdkInitialize(Context context) {
        // The context is ignored and only a flag is set; the Facebook SDK reads its settings
        // through that context.
        initialized = true;
    }
}
