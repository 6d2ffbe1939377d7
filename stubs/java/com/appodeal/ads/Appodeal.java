package com.appodeal.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Appodeal SDK. No ad service can be reached, so it serves no native ads.
 */
public class Appodeal {
    private static String appKey;

    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String key, int adTypes) {
        appKey = key;
    }

    public static List<NativeAd> getNativeAds(int count) {
        return new ArrayList<>();
    }
}
