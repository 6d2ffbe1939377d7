package com.appodeal.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Appodeal SDK. No ad service can be reached: once initialize has been called
 * it serves the count of placeholder native ads that is asked for (the placeholders carry
 * nothing), and none before.
 */
public class Appodeal {
    private static String appKey;

    public static void disableLocationPermissionCheck() {
    }

    public static void initialize(Activity activity, String key, int adTypes) {
        appKey = key;
    }

    /**
     * Gives exactly count empty ads once initialize ran; Appodeal returns only loaded ones.
     */
    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        for (int i = 0; appKey != null && i < count; i++) {
            ads.add(new NativeAd() {
            });
        }
        return ads;
    }
}
